/*
 * Returns whatever String the page's static helper produces for the given item.
 */
package uni.UNIBA8A23F

val announcementTitle = fun(item: Any): String {
    return GenPagesIndexIndex.`setup$lambda$50$gen_announcementTitle_fn`(item)
}
