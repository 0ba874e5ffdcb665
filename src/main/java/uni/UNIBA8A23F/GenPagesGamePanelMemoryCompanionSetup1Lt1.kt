/*
 * Translation function of the memory panel, returning whatever GenPagesGamePanelMemory.gen_lt_fn
 * picks from its two strings.
 */
package uni.UNIBA8A23F

/**
 * Holds no state; key and fallback are forwarded in the same order.
 */
internal object GenPagesGamePanelMemoryCompanionSetup1Lt1 : (String, String) -> String {
  override fun invoke(key: String, fallback: String): String {
  			return GenPagesGamePanelMemory.gen_lt_fn(key, fallback);
  		}
}
