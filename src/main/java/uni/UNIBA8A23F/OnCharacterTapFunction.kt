/*
 * A singleton one-argument function value that passes the tapped character to
 * gen_onCharacterTap_fn.
 */
package uni.UNIBA8A23F

internal object OnCharacterTapFunction : (Any) -> Unit {
    override fun invoke(character: Any) {
        return GenPagesCharacterList.gen_onCharacterTap_fn(character)
    }
}
