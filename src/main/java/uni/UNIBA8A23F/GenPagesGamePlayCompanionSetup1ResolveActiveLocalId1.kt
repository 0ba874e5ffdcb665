/*
 * Wraps the active-local-id resolver as a no-argument function returning a String. It holds the
 * localId ObjectRef box rather than a copy of its string, so a later reassignment of the box's
 * element is visible to each call.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

/** Function reference to the page's local gen_resolveActiveLocalId_fn. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesGamePlayCompanionSetup1ResolveActiveLocalId1 (internal val localId: Ref.ObjectRef<String>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_resolveActiveLocalId_fn", "setup\$lambda\$104\$gen_resolveActiveLocalId_fn(Lkotlin/jvm/internal/Ref\$ObjectRef;)Ljava/lang/String;", 0), Function0<String> {
    override fun invoke(): String {
        return GenPagesGamePlay.`setup$lambda$104$gen_resolveActiveLocalId_fn`(this.localId)
    }
}
