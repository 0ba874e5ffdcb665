/*
 * Converts any value, null included, to a string by forwarding it with the captured readLooseField
 * function to GenPagesProfileBalance.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

internal class DescribeErrorRef(
    private val readLooseField: KFunction<Any>
) : (Any?) -> String {
    override fun invoke(e: Any?): String {
        return GenPagesProfileBalance.`setup$lambda$86$gen_describeError_fn`(readLooseField, e)
    }
}
