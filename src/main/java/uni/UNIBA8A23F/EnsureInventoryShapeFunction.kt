/*
 * Passes an inventory value, which may be null, to a static routine and returns its possibly null
 * result. Nothing is captured, so one object instance is shared by all callers.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the page setup's local gen_ensureInventoryShape_fn.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
object EnsureInventoryShapeFunction : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_ensureInventoryShape_fn",
    "setup\$lambda\$65\$gen_ensureInventoryShape_fn(Ljava/lang/Object;)Ljava/lang/Object;",
    0
), (Any?) -> Any? {
    override fun invoke(inventory: Any?): Any? {
        // A null inventory is allowed by the Any? type and is handed straight on.
        return GenPagesCharacterCreate.`setup$lambda$65$gen_ensureInventoryShape_fn`(inventory)
    }
}
