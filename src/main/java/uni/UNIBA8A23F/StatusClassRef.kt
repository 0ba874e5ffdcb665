/*
 * A stateless singleton that exposes gen_statusClass_fn as a function from String to String.
 */
package uni.UNIBA8A23F

internal object StatusClassRef : (String) -> String {
	operator override fun invoke(status: String): String {
		return GenPagesProfileFeedback.gen_statusClass_fn(status)
	}
}
