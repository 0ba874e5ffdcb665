/*
 * Adapts GenPagesGamePanelNpc's static affinityColor helper into a Function1 that holds the two
 * function references the helper takes first. The signature string passed to FunctionReferenceImpl
 * lists them in the same order as the fields.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/** Reference to the local affinityColor function of setup, bound to its captured helpers. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesGamePanelNpcCompanionSetup1AffinityColor1(
    private val clampAffinity: KFunction<Number>,
    private val mixColor: KFunction<String>
) : FunctionReferenceImpl(
    1, Intrinsics.Kotlin::class.java, "gen_affinityColor_fn",
    "setup\$lambda\$22\$gen_affinityColor_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/Object;)Ljava/lang/String;",
    0
), Function1<Any?, String> {
    override fun invoke(value: Any?): String {
        // The captured clampAffinity and mixColor go first, and the caller's value, which may be
        // null, goes last.
        return GenPagesGamePanelNpc.`setup$lambda$22$gen_affinityColor_fn`(this.clampAffinity, this.mixColor, value)
    }
}
