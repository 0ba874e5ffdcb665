/*
 * A stateless single instance that exposes GenPagesProfileBalance's quota normalizer as a
 * Function1 taking a non-null Any and returning Any?.
 */
package uni.UNIBA8A23F

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal object GenPagesProfileBalanceCompanionSetup1NormalizeQuota1 : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_normalizeQuota_fn", "setup\$lambda\$86\$gen_normalizeQuota_fn(Ljava/lang/Object;)Ljava/lang/Object;", 0), Function1<Any, Any?> {
    /**
     * The argument is forwarded unchanged, and the nullable result goes straight back to the
     * caller.
     */
    override fun invoke(p0: Any): Any? {
        return GenPagesProfileBalance.`setup$lambda$86$gen_normalizeQuota_fn`(p0)
    }
}
