/*
 * Passes a base-info value, which may be null, to a static routine and returns whatever it
 * produces, also possibly null. With no captured state, a single object instance serves every
 * caller.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the page setup's local gen_ensureBaseInfoShape_fn.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
object EnsureBaseInfoShapeFunction : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_ensureBaseInfoShape_fn",
    "setup\$lambda\$65\$gen_ensureBaseInfoShape_fn(Ljava/lang/Object;)Ljava/lang/Object;",
    0
), (Any?) -> Any? {
    override fun invoke(baseInfo: Any?): Any? {
        // Arity 1 matches the lone Object parameter in the descriptor.
        return GenPagesCharacterCreate.`setup$lambda$65$gen_ensureBaseInfoShape_fn`(baseInfo)
    }
}
