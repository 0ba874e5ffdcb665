/*
 * A singleton one-argument function value that maps a key string through gen_t_fn.
 */
package uni.UNIBA8A23F

internal object TFunction : (String) -> String {
    override fun invoke(key: String): String {
        return GenPagesCharacterList.gen_t_fn(key)
    }
}
