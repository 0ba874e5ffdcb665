/*
 * Maps an index to the String that the page's static helper computes.
 */
package uni.UNIBA8A23F

val enterStyle = fun(index: Number): String {
    return GenPagesIndexIndex.`setup$lambda$50$gen_enterStyle_fn`(index)
}
