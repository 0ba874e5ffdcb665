/*
 * A callable that takes a ContinueCharacter and passes it, together with the captured
 * openGameByUrl function reference, to GenPagesIndexIndex.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

internal class ContinueGameFn(private val openGameByUrl: KFunction<Unit>): (ContinueCharacter) -> Unit {
    override operator fun invoke(character: ContinueCharacter) {
        GenPagesIndexIndex.`setup$lambda$50$gen_onContinueGame_fn`(openGameByUrl, character);
    }
}
