/*
 * A stateless object exposing the NPC list resolver as a Function1. Unlike the other parsers here,
 * its parameter is nullable, so a null input is passed through to the static method, which returns
 * a UTSArray.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Function reference to the page's local gen_resolveNpcList_fn; accepts null. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal object GenPagesGamePlayCompanionSetup1ResolveNpcList1 : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_resolveNpcList_fn", "setup\$lambda\$104\$gen_resolveNpcList_fn(Ljava/lang/Object;)Lio/dcloud/uts/UTSArray;", 0), Function1<Any?, UTSArray<Any>> {
    override fun invoke(value: Any?): UTSArray<Any> {
        return GenPagesGamePlay.`setup$lambda$104$gen_resolveNpcList_fn`(value)
    }
}
