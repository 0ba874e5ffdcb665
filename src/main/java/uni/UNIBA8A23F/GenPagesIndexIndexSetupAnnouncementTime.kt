/*
 * Returns whatever String the page's static helper produces for the given item.
 */
package uni.UNIBA8A23F

val announcementTime = fun(item: Any): String {
    return GenPagesIndexIndex.`setup$lambda$50$gen_announcementTime_fn`(item)
}
