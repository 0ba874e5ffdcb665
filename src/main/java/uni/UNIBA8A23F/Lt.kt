/*
 * Stateless singleton taking a message and a fallback string, both forwarded unchanged to the page
 * function.
 */
package uni.UNIBA8A23F

object Lt: (String, String) -> String {
    override fun invoke(message: String, fallback: String): String {
        return GenPagesGamePanelInventory.gen_lt_fn(message, fallback)
    }
}
