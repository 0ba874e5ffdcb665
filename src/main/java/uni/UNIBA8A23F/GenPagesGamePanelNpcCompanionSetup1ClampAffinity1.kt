/*
 * Adapts the static clampAffinity helper into a Function1 that holds toSafeAffinity. The helper
 * receives that reference ahead of the caller's value, as the signature string records.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/** Reference to the local clampAffinity function of setup. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesGamePanelNpcCompanionSetup1ClampAffinity1(
    private val toSafeAffinity: KFunction<Number>
) : FunctionReferenceImpl(
    1, Intrinsics.Kotlin::class.java, "gen_clampAffinity_fn",
    "setup\$lambda\$22\$gen_clampAffinity_fn(Lkotlin/reflect/KFunction;Ljava/lang/Object;)Ljava/lang/Number;",
    0
), Function1<Any?, Number> {
    override fun invoke(value: Any?): Number {
        // Any value, null included, is forwarded untouched, and the Number result comes straight
        // from the helper.
        return GenPagesGamePanelNpc.`setup$lambda$22$gen_clampAffinity_fn`(this.toSafeAffinity, value)
    }
}
