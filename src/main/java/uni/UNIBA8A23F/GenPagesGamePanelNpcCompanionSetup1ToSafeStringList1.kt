/*
 * A singleton Function1 that forwards any value, null included, to the static toSafeStringList
 * helper and returns a UTSArray<String>.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Reference to the local toSafeStringList function of setup. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal object GenPagesGamePanelNpcCompanionSetup1ToSafeStringList1 : FunctionReferenceImpl(
    1, Intrinsics.Kotlin::class.java, "gen_toSafeStringList_fn",
    "setup\$lambda\$22\$gen_toSafeStringList_fn(Ljava/lang/Object;)Lio/dcloud/uts/UTSArray;", 0
), Function1<Any?, UTSArray<String>> {
    override fun invoke(raw: Any?): UTSArray<String> {
        // The declared return type is non-null, so a normal return always gives callers an array
        // object rather than null.
        return GenPagesGamePanelNpc.`setup$lambda$22$gen_toSafeStringList_fn`(raw)
    }
}
