package uni.UNIBA8A23F

// Function reference to the gen_ticketContent_fn local function of GenPagesProfileFeedback's setup.
object TicketContentFunction : (Any) -> String {
  /**
   * Any argument is forwarded unchecked, and the target decides how to read it.
   */
  override fun invoke(p0: Any): String = GenPagesProfileFeedback.`setup$lambda$15$gen_ticketContent_fn`(p0)
}
