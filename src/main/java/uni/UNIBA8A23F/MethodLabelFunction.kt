/*
 * Maps a key string to a label string by passing it, with the held t1 reference, to a
 * GenPagesProfileBalance helper.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

internal class MethodLabelFunction(private val t1: KFunction<String>): Function1<String, String> {
    override fun invoke(key: String): String {
        return GenPagesProfileBalance.`setup$lambda$86$gen_methodLabel_fn`(t1, key)
    }
}
