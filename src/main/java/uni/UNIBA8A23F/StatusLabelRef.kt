/*
 * Binds a captured labelFn to gen_statusLabel_fn, passing it first and the status string second on
 * each call.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

internal class StatusLabelRef(private val labelFn: KFunction<String>) : (String) -> String {
	operator override fun invoke(status: String): String {
		return GenPagesProfileFeedback.gen_statusLabel_fn(labelFn, status)
	}
}
