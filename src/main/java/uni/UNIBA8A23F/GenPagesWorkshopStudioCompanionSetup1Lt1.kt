/*
 * A stateless singleton exposing the lt helper as a function from two Strings to a String. Several
 * wrappers here take a KFunction<String> named lt that this shape fits.
 */
package uni.UNIBA8A23F

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal object `GenPagesWorkshopStudio$Companion$setup$1$lt$1` : FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "gen_lt_fn", "setup\$lambda\$49\$gen_lt_fn(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", 0), Function2<String, String, String> {
    /**
     * Both arguments are forwarded in the same order, so swapping them at a call site changes what
     * the helper receives.
     */
    override fun invoke(p0: String, p1: String): String {
        return GenPagesWorkshopStudio.`setup$lambda$49$gen_lt_fn`(p0, p1)
    }
}
