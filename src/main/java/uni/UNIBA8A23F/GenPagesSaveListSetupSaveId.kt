/*
 * A singleton function value of one argument that holds no state. Each invoke hands its argument
 * to GenPagesSaveList's setup-local gen_saveId_fn and returns the resulting Number.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the local gen_saveId_fn of GenPagesSaveList's setup.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal object GenPagesSaveListSetupSaveId: FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_saveId_fn",
    "setup\$lambda\$35\$gen_saveId_fn(Ljava/lang/Object;)Ljava/lang/Number;",
    0
), (Any) -> Number {
    /**
     * The one parameter here must stay in step with the arity 1 given to the base constructor.
     */
    override fun invoke(p1: Any): Number {
        return GenPagesSaveList.`setup$lambda$35$gen_saveId_fn`(p1)
    }
}
