/*
 * Adapts the static iconByTheme helper into a Function1 from a path string to a string, holding
 * the isDarkMode computed ref.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Reference to the local iconByTheme function of setup, bound to the dark mode flag. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesGamePanelNpcCompanionSetup1IconByTheme1(
    private val isDarkMode: ComputedRef<Boolean>
) : FunctionReferenceImpl(
    1, Intrinsics.Kotlin::class.java, "gen_iconByTheme_fn",
    "setup\$lambda\$22\$gen_iconByTheme_fn(Lio/dcloud/uniapp/vue/ComputedRef;Ljava/lang/String;)Ljava/lang/String;",
    0
), Function1<String, String> {
    override fun invoke(path: String): String {
        // The ref itself, not its current value, is passed, so the helper can read the flag as it
        // stands at the moment of each call.
        return GenPagesGamePanelNpc.`setup$lambda$22$gen_iconByTheme_fn`(this.isDarkMode, path)
    }
}
