/*
 * Wraps the change-theme handler with the isDarkMode computed value and the t and applyTheme
 * references. This produces a no-argument function object for a theme action.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * isDarkMode is held as the ComputedRef itself, not as a Boolean read at construction, so the
 * handler receives the ref on each call.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class OnChangeTheme(
    private val isDarkMode: ComputedRef<Boolean>,
    private val t: KFunction<String>,
    private val applyTheme: KFunction<Unit>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_onChangeTheme_fn",
    "setup\$lambda\$18\$gen_onChangeTheme_fn(Lio/dcloud/uniapp/vue/ComputedRef;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V",
    0
), Function0<Unit> {
    override fun invoke() {
        return GenPagesProfileSettings.`setup$lambda$18$gen_onChangeTheme_fn`(this.isDarkMode, this.t, this.applyTheme)
    }
}
