/*
 * A singleton two-argument function value that keeps no state. Each call passes an item and a
 * String to GenPagesSaveList's setup-local gen_saveName_fn and returns that function's String.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the local gen_saveName_fn of GenPagesSaveList's setup.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal object GenPagesSaveListSetupSaveName: FunctionReferenceImpl(
    2,
    Intrinsics.Kotlin::class.java,
    "gen_saveName_fn",
    "setup\$lambda\$35\$gen_saveName_fn(Ljava/lang/Object;Ljava/lang/String;)Ljava/lang/String;",
    0
), (Any, String) -> String {
    /**
     * Both parameters must line up with the arity 2 and the two-parameter signature string given
     * to the base constructor.
     */
    override fun invoke(p1: Any, p2: String): String {
        return GenPagesSaveList.`setup$lambda$35$gen_saveName_fn`(p1, p2)
    }
}
