/*
 * A stateless singleton function value of one argument. Each call passes its argument unchanged to
 * GenPagesSaveList's setup-local gen_saveLocalId_fn and returns the String that function yields.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the local gen_saveLocalId_fn of GenPagesSaveList's setup.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal object GenPagesSaveListSetupSaveLocalId: FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_saveLocalId_fn",
    "setup\$lambda\$35\$gen_saveLocalId_fn(Ljava/lang/Object;)Ljava/lang/String;",
    0
), (Any) -> String {
    /**
     * The declared non-null String return matches the signature string passed to the base
     * constructor.
     */
    override fun invoke(p1: Any): String {
        return GenPagesSaveList.`setup$lambda$35$gen_saveLocalId_fn`(p1)
    }
}
