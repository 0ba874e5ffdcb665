/*
 * A stateless single instance that makes GenPagesProfileBalance's log normalizer usable as a
 * Function1 from a non-null Any to a nullable result.
 */
package uni.UNIBA8A23F

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal object GenPagesProfileBalanceCompanionSetup1NormalizeLog1 : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_normalizeLog_fn", "setup\$lambda\$86\$gen_normalizeLog_fn(Ljava/lang/Object;)Ljava/lang/Object;", 0), Function1<Any, Any?> {
    /**
     * The input is forwarded as is and the nullable result is returned unchanged, so callers must
     * handle null themselves.
     */
    override fun invoke(p0: Any): Any? {
        return GenPagesProfileBalance.`setup$lambda$86$gen_normalizeLog_fn`(p0)
    }
}
