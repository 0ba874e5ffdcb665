/*
 * Stateless singleton that forwards a String to a GenPagesGameHistory helper and returns its
 * result.
 */
package uni.UNIBA8A23F

private typealias DecodeQueryValueFnFn = (String) -> String

internal object DecodeQueryValueFn : DecodeQueryValueFnFn {
    override fun invoke(value: String): String = GenPagesGameHistory.`setup$lambda$12$gen_decodeQueryValue_fn`(value)
}
