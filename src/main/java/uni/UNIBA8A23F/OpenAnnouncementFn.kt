/*
 * A no-argument callable that passes a key string, a Number box, three Boolean refs and a
 * readNoRemind function reference to GenPagesIndexIndex.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * announcementReadKey is fixed at construction, while announcementMaxId is passed as its ObjectRef
 * box, so the target sees the box's current element.
 */
internal class OpenAnnouncementFn(private val announcementReadKey: String, private val announcementMaxId: ObjectRef<Number>, private val hasNewAnnouncement: Ref<Boolean>, private val noRemindChecked: Ref<Boolean>, private val readNoRemind: KFunction<Boolean>, private val showAnnouncement: Ref<Boolean>): () -> Unit {
    override operator fun invoke() {
        GenPagesIndexIndex.`setup$lambda$50$gen_onOpenAnnouncement_fn`(this.announcementReadKey, this.announcementMaxId, hasNewAnnouncement, noRemindChecked, readNoRemind, showAnnouncement);
    }
}
