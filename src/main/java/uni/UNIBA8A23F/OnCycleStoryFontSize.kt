/*
 * A no-argument handler that keeps the openSelector and lt references and hands them to
 * GenPagesGameSettings each time it runs.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

typealias OnCycleStoryFontSizeFn = () -> Unit

class OnCycleStoryFontSize(val openSelector: KFunction<Unit>, val lt: KFunction<String>): OnCycleStoryFontSizeFn {
	override fun invoke(): Unit {
		return GenPagesGameSettings.`setup$lambda$14$gen_onCycleStoryFontSize_fn`(openSelector, lt);
	}
}
