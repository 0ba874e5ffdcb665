/*
 * A no-argument handler that captures three setting keys and five function references, then
 * forwards them all to one GenPagesGameSettings call.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

typealias OnResetDefaultsTapFn = () -> Unit

/**
 * The nine values are passed positionally in constructor order, so adding or reordering one must
 * match the delegate's parameter list.
 */
class OnResetDefaultsTap(val lt: KFunction<String>, val closeSelector: KFunction<Unit>, val streamingKey: String, val storyFontSizeKey: String, val storyFontFamilyKey: String, val setNarrativePerson: KFunction<Unit>, val personalityKey: String, val setCharacterPersonality: KFunction<Unit>, val refreshState: KFunction<Unit>): OnResetDefaultsTapFn {
	override fun invoke(): Unit {
		return GenPagesGameSettings.`setup$lambda$14$gen_onResetDefaultsTap_fn`(lt, closeSelector, streamingKey, storyFontSizeKey, storyFontFamilyKey, setNarrativePerson, personalityKey, setCharacterPersonality, refreshState);
	}
}
