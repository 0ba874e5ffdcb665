/*
 * Keeps textField and tFn from construction; invoke forwards them with the character to
 * gen_raceAgeText_fn and returns its string.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

internal class RaceAgeTextFunction(val textField: KFunction<String>, val tFn: KFunction<String>) : (Any) -> String {
    override fun invoke(character: Any): String {
        return GenPagesCharacterList.gen_raceAgeText_fn(textField, tFn, character)
    }
}
