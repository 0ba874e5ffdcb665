/*
 * Wraps the profile page's balance formatter as a callable function value.
 */
package uni.UNIBA8A23F

class FormatBalanceValueRef : (Number) -> String {
    override operator fun invoke(value: Number): String {
        return GenPagesProfileIndex.gen_formatBalanceValue_fn(value)
    }
}
