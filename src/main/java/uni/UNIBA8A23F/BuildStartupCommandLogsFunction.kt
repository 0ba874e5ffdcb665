/*
 * Produces a UTSArray of strings from a startup value of any type by forwarding it to a static
 * routine. It captures no state, so one object instance serves all callers.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the page setup's local gen_buildStartupCommandLogs_fn.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
object BuildStartupCommandLogsFunction : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_buildStartupCommandLogs_fn",
    "setup\$lambda\$65\$gen_buildStartupCommandLogs_fn(Ljava/lang/Object;)Lio/dcloud/uts/UTSArray;",
    0
), (Any) -> UTSArray<String> {
    override fun invoke(startup: Any): UTSArray<String> {
        // The target's array is returned as is, with no copy or filtering here.
        return GenPagesCharacterCreate.`setup$lambda$65$gen_buildStartupCommandLogs_fn`(startup)
    }
}
