/*
 * Maps a ShortTermDisplay to the string gen_shortContent_fn returns; it is a stateless singleton.
 */
package uni.UNIBA8A23F

internal object ShortContent : (ShortTermDisplay) -> String {
  override fun invoke(item: ShortTermDisplay): String {
  			return GenPagesGamePanelMemory.gen_shortContent_fn(item);
  		}
}
