/*
 * A singleton two-argument function that forwards zh and en to the static lt helper and returns
 * its string.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Reference to the local lt function of setup. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal object GenPagesGamePanelNpcCompanionSetup1Lt1 : FunctionReferenceImpl(
    2, Intrinsics.Kotlin::class.java, "gen_lt_fn",
    "setup\$lambda\$22\$gen_lt_fn(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", 0
), Function2<String, String, String> {
    override fun invoke(zh: String, en: String): String {
        // Both arguments are String and are passed by position, so a swapped pair would still
        // compile; keep zh first and en second.
        return GenPagesGamePanelNpc.`setup$lambda$22$gen_lt_fn`(zh, en)
    }
}
