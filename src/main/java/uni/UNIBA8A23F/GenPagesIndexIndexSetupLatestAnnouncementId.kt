/*
 * The returned function gives the shared holder to the helper, so any later change to it is seen.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.Ref

fun latestAnnouncementId(announcementMaxId: Ref.ObjectRef<Number>) = fun(): Number {
    return GenPagesIndexIndex.`setup$lambda$50$gen_latestAnnouncementId_fn`(announcementMaxId)
}
