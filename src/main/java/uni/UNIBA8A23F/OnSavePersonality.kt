/*
 * A no-argument handler that captures a normalizer, a draft Ref, a setter and lt, then forwards
 * them to GenPagesGameSettings.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

typealias OnSavePersonalityFn = () -> Unit

/**
 * Holding the Ref rather than its value lets the delegate see the draft as it stands when invoked,
 * not when this object was built.
 */
class OnSavePersonality(val normalizePersonalityInput: KFunction<String>, val personalityDraft: Ref<String>, val setCharacterPersonality: KFunction<Unit>, val lt: KFunction<String>): OnSavePersonalityFn {
	override fun invoke(): Unit {
		return GenPagesGameSettings.`setup$lambda$14$gen_onSavePersonality_fn`(normalizePersonalityInput, personalityDraft, setCharacterPersonality, lt);
	}
}
