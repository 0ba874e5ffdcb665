/*
 * Passes a map value, which may be null, to a static routine and returns its result unchanged. It
 * has no captured state, so one shared object instance is enough.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the page setup's local gen_ensureMapShape_fn.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
object EnsureMapShapeFunction : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_ensureMapShape_fn",
    "setup\$lambda\$65\$gen_ensureMapShape_fn(Ljava/lang/Object;)Ljava/lang/Object;",
    0
), (Any?) -> Any? {
    override fun invoke(map: Any?): Any? {
        // Arity 1 matches the single Object parameter; null passes through as is.
        return GenPagesCharacterCreate.`setup$lambda$65$gen_ensureMapShape_fn`(map)
    }
}
