/*
 * Passes arity 4 to FunctionReferenceImpl and implements Function4, forwarding the four arguments
 * unchanged to setup$lambda$104$gen_toBoundInt_fn on GenPagesGamePlay and returning that
 * function's Number.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Reference to the page setup's local gen_toBoundInt_fn; it captures nothing, so one instance is shared. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal object GenPagesGamePlayToBoundInt : FunctionReferenceImpl(
    4,
    Intrinsics.Kotlin::class.java,
    "gen_toBoundInt_fn",
    "setup\$lambda\$104\$gen_toBoundInt_fn(Ljava/lang/Object;Ljava/lang/Number;Ljava/lang/Number;Ljava/lang/Number;)Ljava/lang/Number;",
    0
), Function4<Any, Number, Number, Number, Number> {
    /**
     * Order matters at call sites: fallback, min and max are all Number, so swapping them is not
     * caught by the type checker.
     */
    override fun invoke(raw: Any, fallback: Number, min: Number, max: Number): Number {
        return GenPagesGamePlay.`setup$lambda$104$gen_toBoundInt_fn`(
            raw,
            fallback,
            min,
            max
        )
    }
}
