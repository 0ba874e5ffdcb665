/*
 * Declared as an object because it captures nothing, so one shared instance serves every caller.
 * Each call hands its argument straight to the static option parser and returns that parser's
 * UTSArray of strings.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Function reference to the page's local gen_parseOptions_fn. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal object GenPagesGamePlayCompanionSetup1ParseOptions1 : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_parseOptions_fn", "setup\$lambda\$104\$gen_parseOptions_fn(Ljava/lang/Object;)Lio/dcloud/uts/UTSArray;", 0), Function1<Any, UTSArray<String>> {
    override fun invoke(value: Any): UTSArray<String> {
        return GenPagesGamePlay.`setup$lambda$104$gen_parseOptions_fn`(value)
    }
}
