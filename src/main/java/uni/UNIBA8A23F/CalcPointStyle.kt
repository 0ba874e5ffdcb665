/*
 * Adapts a one-argument delegate call to a Function1, turning any point value into a style string.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

internal class CalcPointStyle(
    private val pctToPixelStyle: KFunction<String>
): Function1<Any, String> {
    override fun invoke(point: Any): String {
        return GenPagesGamePanelMap.`setup$lambda$16$gen_calcPointStyle_fn`(pctToPixelStyle, point)
    }
}
