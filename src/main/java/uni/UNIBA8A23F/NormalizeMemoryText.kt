/*
 * Stateless singleton that forwards each string to gen_normalizeMemoryText_fn and returns its
 * result.
 */
package uni.UNIBA8A23F

internal object NormalizeMemoryText : (String) -> String {
  override fun invoke(value: String): String {
  			return GenPagesGamePanelMemory.gen_normalizeMemoryText_fn(value);
  		}
}
