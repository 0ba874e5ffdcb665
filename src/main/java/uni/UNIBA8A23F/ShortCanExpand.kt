/*
 * Predicate on a ShortTermDisplay whose answer comes from gen_shortCanExpand_fn; it holds no
 * state.
 */
package uni.UNIBA8A23F

internal object ShortCanExpand : (ShortTermDisplay) -> Boolean {
  override fun invoke(item: ShortTermDisplay): Boolean {
  			return GenPagesGamePanelMemory.gen_shortCanExpand_fn(item);
  		}
}
