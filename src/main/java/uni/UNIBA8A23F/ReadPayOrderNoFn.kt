/*
 * Binds a readPayField reference so setupLambda86_gen_readPayOrderNo_fn in GenPagesProfileBalance
 * runs as an (Any) -> String callable.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

internal class ReadPayOrderNoFn(private val readPayField: KFunction<String>
) : (Any) -> String {
	override fun invoke(p0: Any): String {
		return GenPagesProfileBalance.setupLambda86_gen_readPayOrderNo_fn(this.readPayField, p0);
	}
}
