/*
 * A zero-argument function object for the streaming toggle. It captures the streamingOn ref, the
 * streaming storage key, the label ref and translate, and invoke passes exactly these four to the
 * static GenPagesGameSettings handler. The caller supplies nothing, so the arity is 0. The
 * descriptor lists Ref, String, Ref and KFunction with a void return, in the same order as the
 * call.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the settings page's gen_onToggleStreaming_fn.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class SetupOnToggleStreaming(
    private val streamingOn: Ref<Boolean>,
    private val streamingKey: String,
    private val streamingLabel: Ref<String>,
    private val translate: KFunction<String>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_onToggleStreaming_fn",
    "setup\$lambda\$14\$gen_onToggleStreaming_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/String;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V",
    0
), () -> Unit {
    override fun invoke() {
        GenPagesGameSettings.`setup$lambda$14$gen_onToggleStreaming_fn`(streamingOn, streamingKey, streamingLabel, translate)
    }
}
