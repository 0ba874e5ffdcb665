/*
 * Returns whatever String the page's static helper produces for the given item.
 */
package uni.UNIBA8A23F

val announcementTag = fun(item: Any): String {
    return GenPagesIndexIndex.`setup$lambda$50$gen_announcementTag_fn`(item)
}
