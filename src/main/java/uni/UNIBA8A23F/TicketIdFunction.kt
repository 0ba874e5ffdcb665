package uni.UNIBA8A23F

// Function reference to the gen_ticketId_fn local function of GenPagesProfileFeedback's setup.
object TicketIdFunction : (Any) -> Number {
  /**
   * Returns Number, so callers must not assume a particular numeric subtype.
   */
  override fun invoke(p0: Any): Number = GenPagesProfileFeedback.`setup$lambda$15$gen_ticketId_fn`(p0)
}
