/*
 * Exposes a string-to-string function that forwards each value to
 * GenPagesGamePanelMemory.gen_decodeQueryValue_fn.
 */
package uni.UNIBA8A23F

internal object DecodeQueryValue : (String) -> String {
  override fun invoke(value: String): String {
  			return GenPagesGamePanelMemory.gen_decodeQueryValue_fn(value);
  		}
}
