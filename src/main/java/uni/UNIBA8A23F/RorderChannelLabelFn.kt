/*
 * Captures the rorderChannel reference and passes it, with each argument, to
 * GenPagesProfileBalance's channel-label function, returning a String.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

internal class RorderChannelLabelFn(private val rorderChannel: KFunction<String>
) : (Any) -> String {
	override fun invoke(p0: Any): String {
		return GenPagesProfileBalance.setupLambda86_gen_rorderChannelLabel_fn(this.rorderChannel, p0);
	}
}
