/*
 * Keeps the tFn given at construction; invoke passes it and the character to
 * gen_doDeleteCharacter_fn and returns that call's promise unchanged.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class DoDeleteCharacterFunction(val tFn: KFunction<String>) : (Any) -> UTSPromise<Unit> {
    override fun invoke(character: Any): UTSPromise<Unit> {
        return GenPagesCharacterList.gen_doDeleteCharacter_fn(tFn, character)
    }
}
