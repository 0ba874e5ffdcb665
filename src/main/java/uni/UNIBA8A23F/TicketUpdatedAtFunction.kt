package uni.UNIBA8A23F

// Function reference to the gen_ticketUpdatedAt_fn local function of GenPagesProfileFeedback's setup.
object TicketUpdatedAtFunction : (Any) -> String {
  /**
   * The argument is passed through as is, with no conversion here.
   */
  override fun invoke(p0: Any): String = GenPagesProfileFeedback.`setup$lambda$15$gen_ticketUpdatedAt_fn`(p0)
}
