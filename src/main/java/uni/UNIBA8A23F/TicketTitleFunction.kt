package uni.UNIBA8A23F

// Function reference to the gen_ticketTitle_fn local function of GenPagesProfileFeedback's setup.
object TicketTitleFunction : (Any) -> String {
  /**
   * Exceptions thrown by the target reach the caller unchanged.
   */
  override fun invoke(p0: Any): String = GenPagesProfileFeedback.`setup$lambda$15$gen_ticketTitle_fn`(p0)
}
