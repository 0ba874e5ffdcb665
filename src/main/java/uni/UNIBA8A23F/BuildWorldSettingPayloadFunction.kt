/*
 * Builds a world-setting payload by calling a static routine with the captured selectedWorld
 * computed ref. The call takes no arguments, so through this object that ref is the routine's sole
 * input.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the page setup's local gen_buildWorldSettingPayload_fn.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
class BuildWorldSettingPayloadFunction(
    private val selectedWorld: ComputedRef<Any?>,
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_buildWorldSettingPayload_fn",
    "setup\$lambda\$65\$gen_buildWorldSettingPayload_fn(Lio/dcloud/uniapp/vue/ComputedRef;)Ljava/lang/Object;",
    0
), () -> Any? {
    override fun invoke(): Any? {
        // The result may be null, as the Any? return type allows.
        return GenPagesCharacterCreate.`setup$lambda$65$gen_buildWorldSettingPayload_fn`(selectedWorld)
    }
}
