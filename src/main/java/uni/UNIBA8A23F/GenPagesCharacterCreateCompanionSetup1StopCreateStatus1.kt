/*
 * Exposes the matching creation-status stop routine as a no-argument callable, forwarding the same
 * four references on each call.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

import kotlin.jvm.internal.Ref as InternalRef

/**
 * The boxed timer version lets the stop routine reassign that value, not only read it.
 */
internal class GenPagesCharacterCreateCompanionSetup1StopCreateStatus1(private val isCreatingStartup: Ref<Boolean>, private val creationStage: Ref<Number>, private val creationElapsedSeconds: Ref<Number>, private val creationTimerVersion: InternalRef.ObjectRef<Number>): () -> Unit {
    override fun invoke() {
        return GenPagesCharacterCreate.`setup$lambda$65$gen_stopCreateStatus_fn`(isCreatingStartup, creationStage, creationElapsedSeconds, creationTimerVersion)
    }
}
