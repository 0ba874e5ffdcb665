/*
 * Calls the page helper with no arguments and returns nothing.
 */
package uni.UNIBA8A23F

val goToCharacterList = fun() {
    GenPagesIndexIndex.`setup$lambda$50$gen_goToCharacterList_fn`()
}
