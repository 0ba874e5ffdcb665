/*
 * Wraps the payload-normalizing helper as a one-argument function that carries an emptyPayload
 * reference and forwards any input, null included.
 */
package uni.UNIBA8A23F

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class `GenPagesWorkshopStudio$Companion$setup$1$normalizePayload$1`(private val emptyPayload: KFunction<Any>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_normalizePayload_fn", "setup\$lambda\$49\$gen_normalizePayload_fn(Lkotlin/reflect/KFunction;Ljava/lang/Object;)Ljava/lang/Object;", 0), Function1<Any?, Any?> {
    /**
     * Null is passed straight through, so any fallback to an empty payload is decided inside the
     * helper.
     */
    override fun invoke(p0: Any?): Any? {
        return GenPagesWorkshopStudio.`setup$lambda$49$gen_normalizePayload_fn`(emptyPayload, p0)
    }
}
