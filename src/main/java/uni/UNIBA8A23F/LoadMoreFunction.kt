/*
 * A singleton no-argument function value that only calls gen_loadMore_fn.
 */
package uni.UNIBA8A23F

internal object LoadMoreFunction : () -> Unit {
    override fun invoke() {
        return GenPagesCharacterList.gen_loadMore_fn()
    }
}
