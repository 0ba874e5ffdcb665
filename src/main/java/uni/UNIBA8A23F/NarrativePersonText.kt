/*
 * Combines a captured String-returning function, lt, with a key given per call, forwarding both to
 * GenPagesGameSettings for a String.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

typealias NarrativePersonTextFn = (String) -> String

class NarrativePersonText(val lt: KFunction<String>): NarrativePersonTextFn {
	override fun invoke(key: String): String {
		return GenPagesGameSettings.`setup$lambda$14$gen_narrativePersonText_fn`(lt, key);
	}
}
