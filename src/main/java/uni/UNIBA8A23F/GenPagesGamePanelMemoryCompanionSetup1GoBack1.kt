/*
 * Back action of the memory panel; each call hands the current local id holder to gen_goBack_fn.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Captures the ObjectRef itself, not its value, so later id changes are seen.
 */
internal class GenPagesGamePanelMemoryCompanionSetup1GoBack1(private val currentLocalId: ObjectRef<String>): () -> Unit {
  override fun invoke() {
  			return GenPagesGamePanelMemory.gen_goBack_fn(this.currentLocalId);
  		}
}
