/*
 * Returns whatever String the page's static helper produces for the given item.
 */
package uni.UNIBA8A23F

val announcementContent = fun(item: Any): String {
    return GenPagesIndexIndex.`setup$lambda$50$gen_announcementContent_fn`(item)
}
