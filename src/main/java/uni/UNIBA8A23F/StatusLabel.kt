/*
 * Keeps tFunction and hands it, with the given value, to gen_statusLabel_fn.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

class StatusLabel (val tFunction: KFunction<String>): Function1<String, String> {
    override fun invoke(value: String): String {
        return gen_statusLabel_fn(tFunction, value)
    }
}
