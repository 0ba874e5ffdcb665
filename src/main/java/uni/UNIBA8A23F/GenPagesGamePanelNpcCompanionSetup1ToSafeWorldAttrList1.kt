/*
 * A singleton Function1 that passes any value, null included, to the static toSafeWorldAttrList
 * helper and returns its UTSArray<WorldAttrItem>, with no captured state.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Reference to the local toSafeWorldAttrList function of setup. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal object GenPagesGamePanelNpcCompanionSetup1ToSafeWorldAttrList1 : FunctionReferenceImpl(
    1, Intrinsics.Kotlin::class.java, "gen_toSafeWorldAttrList_fn",
    "setup\$lambda\$22\$gen_toSafeWorldAttrList_fn(Ljava/lang/Object;)Lio/dcloud/uts/UTSArray;", 0
), Function1<Any?, UTSArray<WorldAttrItem>> {
    override fun invoke(raw: Any?): UTSArray<WorldAttrItem> {
        // Because the return type is non-null, a normal return always yields an array object; the
        // helper alone decides what that array contains.
        return GenPagesGamePanelNpc.`setup$lambda$22$gen_toSafeWorldAttrList_fn`(raw)
    }
}
