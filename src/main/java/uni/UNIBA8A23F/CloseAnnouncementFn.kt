/*
 * Wraps a shared Ref<Boolean> in a no-argument callable that forwards it to GenPagesIndexIndex.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

internal class CloseAnnouncementFn(private val showAnnouncement: Ref<Boolean>): () -> Unit {
    override operator fun invoke() {
        GenPagesIndexIndex.`setup$lambda$50$gen_onCloseAnnouncement_fn`(showAnnouncement);
    }
}
