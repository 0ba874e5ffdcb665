/*
 * Predicate on a ShortTermDisplay that delegates to gen_shortExpanded_fn; it is a stateless
 * singleton.
 */
package uni.UNIBA8A23F

internal object ShortExpanded : (ShortTermDisplay) -> Boolean {
  override fun invoke(item: ShortTermDisplay): Boolean {
  			return GenPagesGamePanelMemory.gen_shortExpanded_fn(item);
  		}
}
