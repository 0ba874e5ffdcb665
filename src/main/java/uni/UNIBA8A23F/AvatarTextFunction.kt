/*
 * Keeps the textField function given at construction, so callers pass only the character, and
 * invoke forwards both to gen_avatarText_fn.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

internal class AvatarTextFunction(val textField: KFunction<String>) : (Any) -> String {
    override fun invoke(character: Any): String {
        return GenPagesCharacterList.gen_avatarText_fn(textField, character)
    }
}
