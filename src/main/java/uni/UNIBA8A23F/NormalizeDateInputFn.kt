/*
 * A stateless singleton callable that maps a String to a String through GenPagesIndexIndex.
 */
package uni.UNIBA8A23F

internal object NormalizeDateInputFn : (String) -> String {
    override operator fun invoke(input: String): String {
        return GenPagesIndexIndex.`setup$lambda$50$gen_normalizeDateInput_fn`(input)
    }
}
