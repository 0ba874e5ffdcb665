/*
 * Maps an icon name to a string by calling the settings page's setup$lambda$18$gen_iconByTheme_fn
 * with the held dark-mode ref and the name. The FunctionReferenceImpl base is given arity 1, the
 * name gen_iconByTheme_fn and a signature string listing a ComputedRef and a String parameter;
 * only invoke does the work.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * Keeps the ComputedRef object, not a read Boolean, and passes it ahead of the string on every
 * call.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesProfileSettingsCompanionSetup1IconByTheme1(
    private val isDarkMode: ComputedRef<Boolean>
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_iconByTheme_fn",
    "setup\$lambda\$18\$gen_iconByTheme_fn(Lio/dcloud/uniapp/vue/ComputedRef;Ljava/lang/String;)Ljava/lang/String;",
    0
), Function1<String, String> {
    override fun invoke(p1: String): String {
        return GenPagesProfileSettings.`setup$lambda$18$gen_iconByTheme_fn`(this.isDarkMode, p1)
    }
}
