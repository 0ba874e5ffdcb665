/*
 * A singleton no-argument function value that only calls gen_goCreate_fn.
 */
package uni.UNIBA8A23F

internal object GoCreateFunction : () -> Unit {
    override fun invoke() {
        return GenPagesCharacterList.gen_goCreate_fn()
    }
}
