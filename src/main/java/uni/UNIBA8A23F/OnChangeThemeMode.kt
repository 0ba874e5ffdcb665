/*
 * A no-argument handler that holds the openSelector and lt function references and passes both to
 * GenPagesGameSettings.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

typealias OnChangeThemeModeFn = () -> Unit

class OnChangeThemeMode(val openSelector: KFunction<Unit>, val lt: KFunction<String>): OnChangeThemeModeFn {
	override fun invoke(): Unit {
		return GenPagesGameSettings.`setup$lambda$14$gen_onChangeThemeMode_fn`(openSelector, lt);
	}
}
