/*
 * A stateless singleton that exposes the empty-payload helper as a zero-argument function value.
 * Invoking it calls the helper on GenPagesWorkshopStudio and returns its result unchanged.
 */
package uni.UNIBA8A23F

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * This wrapper captures nothing, so one shared object serves every caller, and its reported arity
 * is 0.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal object `GenPagesWorkshopStudio$Companion$setup$1$emptyPayload$1` : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_emptyPayload_fn", "setup\$lambda\$49\$gen_emptyPayload_fn()Ljava/lang/Object;", 0), Function0<Any?> {
    override fun invoke(): Any? {
        return GenPagesWorkshopStudio.`setup$lambda$49$gen_emptyPayload_fn`()
    }
}
