/*
 * Invoking it passes a held Unit-returning function reference to a GenPagesProfileBalance helper,
 * and nothing is returned.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

internal class LoadPreferredProvidersFunction(private val storePreferredId: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        GenPagesProfileBalance.`setup$lambda$86$gen_loadPreferredProviders_fn`(storePreferredId)
    }
}
