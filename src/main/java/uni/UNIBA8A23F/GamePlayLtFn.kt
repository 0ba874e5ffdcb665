/*
 * Exposes the page's two-string lt routine as a function value.
 */
package uni.UNIBA8A23F

val GamePlayLtFn = fun(primaryText: String, secondaryText: String): String {
    return GenPagesGamePlay.`setup$lambda$104$gen_lt_fn`(primaryText, secondaryText)
}
