/*
 * Keeps tFn and the promise-returning doDeleteCharacter given at construction; invoke hands both,
 * plus the character, to gen_onDeleteCharacter_fn and returns no value.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class OnDeleteCharacterFunction(val tFn: KFunction<String>, val doDeleteCharacter: KFunction<UTSPromise<Unit>>) : (Any) -> Unit {
    override fun invoke(character: Any) {
        return GenPagesCharacterList.gen_onDeleteCharacter_fn(tFn, doDeleteCharacter, character)
    }
}
