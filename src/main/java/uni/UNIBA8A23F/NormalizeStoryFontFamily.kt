/*
 * A stateless singleton that takes any font-family value and returns GenPagesGameSettings' String
 * for it.
 */
package uni.UNIBA8A23F

typealias NormalizeStoryFontFamilyFn = (Any) -> String

object NormalizeStoryFontFamily: NormalizeStoryFontFamilyFn {
	override fun invoke(family: Any): String {
		return GenPagesGameSettings.`setup$lambda$14$gen_normalizeStoryFontFamily_fn`(family);
	}
}
