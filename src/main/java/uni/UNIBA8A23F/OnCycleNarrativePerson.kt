/*
 * A no-argument handler that keeps the openSelector and lt references and hands them to
 * GenPagesGameSettings each time it runs.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

typealias OnCycleNarrativePersonFn = () -> Unit

class OnCycleNarrativePerson(val openSelector: KFunction<Unit>, val lt: KFunction<String>): OnCycleNarrativePersonFn {
	override fun invoke(): Unit {
		return GenPagesGameSettings.`setup$lambda$14$gen_onCycleNarrativePerson_fn`(openSelector, lt);
	}
}
