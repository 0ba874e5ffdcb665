/*
 * Forwards a name to the page helper and returns nothing.
 */
package uni.UNIBA8A23F

val goTo = fun(name: String) {
    GenPagesIndexIndex.`setup$lambda$50$gen_goTo_fn`(name)
}
