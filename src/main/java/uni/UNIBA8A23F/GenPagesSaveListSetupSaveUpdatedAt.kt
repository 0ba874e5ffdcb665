/*
 * A fieldless singleton function value of one argument. Each invoke passes its argument to
 * GenPagesSaveList's setup-local gen_saveUpdatedAt_fn and returns the String it produces.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the local gen_saveUpdatedAt_fn of GenPagesSaveList's setup.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal object GenPagesSaveListSetupSaveUpdatedAt: FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_saveUpdatedAt_fn",
    "setup\$lambda\$35\$gen_saveUpdatedAt_fn(Ljava/lang/Object;)Ljava/lang/String;",
    0
), (Any) -> String {
    /**
     * The declared non-null String return mirrors the signature string passed to the base
     * constructor.
     */
    override fun invoke(p1: Any): String {
        return GenPagesSaveList.`setup$lambda$35$gen_saveUpdatedAt_fn`(p1)
    }
}
