/*
 * A stateless singleton that turns any input into the Number GenPagesGameSettings returns for it.
 */
package uni.UNIBA8A23F

typealias NormalizeStoryFontSizeFn = (Any) -> Number

object NormalizeStoryFontSize: NormalizeStoryFontSizeFn {
	override fun invoke(input: Any): Number {
		return GenPagesGameSettings.`setup$lambda$14$gen_normalizeStoryFontSize_fn`(input);
	}
}
