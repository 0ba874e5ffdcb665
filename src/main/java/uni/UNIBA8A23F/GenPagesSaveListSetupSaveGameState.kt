/*
 * A fieldless singleton function value of one argument. Each invoke passes its argument straight
 * to GenPagesSaveList's setup-local gen_saveGameState_fn and returns whatever it yields.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the local gen_saveGameState_fn of GenPagesSaveList's setup.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal object GenPagesSaveListSetupSaveGameState: FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_saveGameState_fn",
    "setup\$lambda\$35\$gen_saveGameState_fn(Ljava/lang/Object;)Ljava/lang/Object;",
    0
), (Any) -> Any? {
    /**
     * The result type is nullable Any?, so callers must be ready for null rather than a game state
     * object.
     */
    override fun invoke(p1: Any): Any? {
        return GenPagesSaveList.`setup$lambda$35$gen_saveGameState_fn`(p1)
    }
}
