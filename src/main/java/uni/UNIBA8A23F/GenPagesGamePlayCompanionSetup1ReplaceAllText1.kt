/*
 * An object with no captured state that exposes the page's three-string replacement helper as a
 * Function3. Calls forward text, oldValue and newValue in that order and return the resulting
 * string.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Function reference to the page's local gen_replaceAllText_fn. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal object GenPagesGamePlayCompanionSetup1ReplaceAllText1 : FunctionReferenceImpl(3, Intrinsics.Kotlin::class.java, "gen_replaceAllText_fn", "setup\$lambda\$104\$gen_replaceAllText_fn(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", 0), Function3<String, String, String, String> {
    override fun invoke(text: String, oldValue: String, newValue: String): String {
        return GenPagesGamePlay.`setup$lambda$104$gen_replaceAllText_fn`(text, oldValue, newValue)
    }
}
