/*
 * Lets the feedback page keep gen_refreshTheme_fn as a stored () -> Unit value.
 */
package uni.UNIBA8A23F

/**
 * Captures nothing; it only forwards to the shared page function.
 */
internal object GenPagesProfileFeedbackCompanionSetup1RefreshTheme1 : () -> Unit {
	operator override fun invoke() {
		return GenPagesProfileFeedback.gen_refreshTheme_fn()
	}
}
