/*
 * Exposes a creation-status start routine as a no-argument callable, forwarding its four held
 * references on each call.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

import kotlin.jvm.internal.Ref as InternalRef

/**
 * A mutable box holds the timer version, so the forwarded routine can reassign it and not only
 * read it.
 */
internal class GenPagesCharacterCreateCompanionSetup1StartCreateStatus1(private val isCreatingStartup: Ref<Boolean>, private val creationStage: Ref<Number>, private val creationElapsedSeconds: Ref<Number>, private val creationTimerVersion: InternalRef.ObjectRef<Number>): () -> Unit {
    override fun invoke() {
        return GenPagesCharacterCreate.`setup$lambda$65$gen_startCreateStatus_fn`(isCreatingStartup, creationStage, creationElapsedSeconds, creationTimerVersion)
    }
}
