/*
 * A callable that turns a String into a Number by passing it, with the captured normalizeDateInput
 * reference, to GenPagesIndexIndex.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

internal class ParseTimeMsFn(private val normalizeDateInput: KFunction<String>): (String) -> Number {
    override operator fun invoke(input: String): Number {
        return GenPagesIndexIndex.`setup$lambda$50$gen_parseTimeMs_fn`(normalizeDateInput, input);
    }
}
