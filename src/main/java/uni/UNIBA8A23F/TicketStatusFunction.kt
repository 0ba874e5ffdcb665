package uni.UNIBA8A23F

// Function reference to the gen_ticketStatus_fn local function of GenPagesProfileFeedback's setup.
object TicketStatusFunction : (Any) -> String {
  /**
   * A single shared instance with no state of its own; every call goes straight to the target.
   */
  override fun invoke(p0: Any): String = GenPagesProfileFeedback.`setup$lambda$15$gen_ticketStatus_fn`(p0)
}
