/*
 * Stateless singleton that forwards any value to GenPagesGamePanelRag and returns its Boolean
 * result.
 */
package uni.UNIBA8A23F

object ResolveSwitchValueFunction : (Any) -> Boolean {
    override operator fun invoke(p0: Any): Boolean {
        return GenPagesGamePanelRag.`setup$lambda$32$gen_resolveSwitchValue_fn`(p0)
    }
}
