/*
 * A singleton function value of one argument with no fields. Each call forwards its argument
 * unchanged to GenPagesSaveList's setup-local gen_saveCloudId_fn and returns the Number it
 * produces.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the local gen_saveCloudId_fn of GenPagesSaveList's setup.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal object GenPagesSaveListSetupSaveCloudId: FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_saveCloudId_fn",
    "setup\$lambda\$35\$gen_saveCloudId_fn(Ljava/lang/Object;)Ljava/lang/Number;",
    0
), (Any) -> Number {
    /**
     * The single parameter matches the arity 1 and the one-Object signature string passed to the
     * base constructor.
     */
    override fun invoke(p1: Any): Number {
        return GenPagesSaveList.`setup$lambda$35$gen_saveCloudId_fn`(p1)
    }
}
