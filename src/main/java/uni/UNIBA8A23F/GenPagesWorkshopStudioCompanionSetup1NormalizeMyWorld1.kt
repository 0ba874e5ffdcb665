/*
 * Wraps the world-normalizing helper as a one-argument function that carries a normalizePayload
 * reference. extractMyWorldItems expects a reference of this kind, and normalizePayload in turn
 * expects one for emptyPayload, forming a chain of bound helpers.
 */
package uni.UNIBA8A23F

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class `GenPagesWorkshopStudio$Companion$setup$1$normalizeMyWorld$1`(private val normalizePayload: KFunction<Any>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_normalizeMyWorld_fn", "setup\$lambda\$49\$gen_normalizeMyWorld_fn(Lkotlin/reflect/KFunction;Ljava/lang/Object;)Ljava/lang/Object;", 0), Function1<Any, Any?> {
    /**
     * The input is non-null Any here, while normalizePayload accepts Any?, so null must be ruled
     * out before this call.
     */
    override fun invoke(p0: Any): Any? {
        return GenPagesWorkshopStudio.`setup$lambda$49$gen_normalizeMyWorld_fn`(normalizePayload, p0)
    }
}
