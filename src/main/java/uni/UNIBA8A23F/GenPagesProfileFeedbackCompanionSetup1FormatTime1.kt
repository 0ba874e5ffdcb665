/*
 * Singleton callable that passes a nullable time string to the feedback page's gen_formatTime_fn.
 */
package uni.UNIBA8A23F

/**
 * Captures nothing; a null value is forwarded as is, not filtered here.
 */
internal object GenPagesProfileFeedbackCompanionSetup1FormatTime1 : (String?) -> String {
	operator override fun invoke(value: String?): String {
		return GenPagesProfileFeedback.gen_formatTime_fn(value)
	}
}
