/*
 * Holds the shared currentLocalId box and forwards it to a GenPagesGameHistory helper, returning
 * whatever nullable value that helper yields.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.Ref.ObjectRef

private typealias ResolveCurrentSaveFnFn = () -> Any?

internal class ResolveCurrentSaveFn(private val `currentLocalId`: ObjectRef<String>): ResolveCurrentSaveFnFn {
    override fun invoke(): Any? = GenPagesGameHistory.`setup$lambda$12$gen_resolveCurrentSave_fn`(`currentLocalId`)
}
