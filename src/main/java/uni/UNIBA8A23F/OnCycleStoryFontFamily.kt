/*
 * A no-argument handler that keeps the openSelector and lt references and hands them to
 * GenPagesGameSettings each time it runs.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

typealias OnCycleStoryFontFamilyFn = () -> Unit

class OnCycleStoryFontFamily(val openSelector: KFunction<Unit>, val lt: KFunction<String>): OnCycleStoryFontFamilyFn {
	override fun invoke(): Unit {
		return GenPagesGameSettings.`setup$lambda$14$gen_onCycleStoryFontFamily_fn`(openSelector, lt);
	}
}
