/*
 * Turns a row into a display string by forwarding it, with the captured formatNum and labelFn
 * functions, to GenPagesProfileBalance.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

internal class CostLabelRef(
    private val formatNum: KFunction<String>,
    private val labelFn: KFunction<String>
) : (Any) -> String {
    override fun invoke(row: Any): String {
        return GenPagesProfileBalance.`setup$lambda$86$gen_costLabel_fn`(formatNum, labelFn, row)
    }
}
