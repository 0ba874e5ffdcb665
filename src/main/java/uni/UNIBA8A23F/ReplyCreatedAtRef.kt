/*
 * A stateless singleton that exposes gen_replyCreatedAt_fn as a function from payload to String.
 */
package uni.UNIBA8A23F

internal object ReplyCreatedAtRef : (Any) -> String {
	operator override fun invoke(payload: Any): String {
		return GenPagesProfileFeedback.gen_replyCreatedAt_fn(payload)
	}
}
