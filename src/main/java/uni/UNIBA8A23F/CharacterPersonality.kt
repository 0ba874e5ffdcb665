/*
 * Binds a personality key into a no-argument callable whose String result comes from
 * GenPagesGameSettings.
 */
package uni.UNIBA8A23F

typealias CharacterPersonalityFn = () -> String

class CharacterPersonality(val personalityKey: String): CharacterPersonalityFn {
	override fun invoke(): String {
		return GenPagesGameSettings.`setup$lambda$14$gen_getCharacterPersonality_fn`(personalityKey);
	}
}
