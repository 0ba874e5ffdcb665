/*
 * A stateless singleton that accepts any value and returns the String GenPagesGameSettings
 * produces from it.
 */
package uni.UNIBA8A23F

typealias NormalizePersonalityInputFn = (Any) -> String

object NormalizePersonalityInput: NormalizePersonalityInputFn {
	override fun invoke(input: Any): String {
		return GenPagesGameSettings.`setup$lambda$14$gen_normalizePersonalityInput_fn`(input);
	}
}
