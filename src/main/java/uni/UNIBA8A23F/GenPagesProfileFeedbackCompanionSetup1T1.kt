package uni.UNIBA8A23F

// Function reference to the gen_t_fn local function of GenPagesProfileFeedback's setup.
object GenPagesProfileFeedbackCompanionSetup1T1 : (String) -> String {
  /**
   * Backticks are needed because the target name contains dollar signs.
   */
  override fun invoke(p0: String): String = GenPagesProfileFeedback.`setup$lambda$15$gen_t_fn`(p0)
}
