/*
 * Bundles the handler functions a caller supplies for thinking text, content deltas, usage data,
 * an embedding vector, a final result and an error message. Every handler is required except
 * onEmbedding.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

class WsCallbacks(
  onThinking: (thinking: String) -> Unit,
  onContent: (delta: String) -> Unit,
  onUsage: (usage: Any) -> Unit,
  onEmbedding: ((vector: UTSArray<Number>) -> Unit)? = null,
  onDone: (result: Any) -> Unit,
  onError: (error: String) -> Unit
): UTSObject() {
  var onThinking: (thinking: String) -> Unit;
  var onContent: (delta: String) -> Unit;
  var onUsage: (usage: Any) -> Unit;
  /**
   * Because this handler is nullable, any call must check it for null first or use a safe call.
   */
  var onEmbedding: ((vector: UTSArray<Number>) -> Unit)? = null;
  var onDone: (result: Any) -> Unit;
  var onError: (error: String) -> Unit;
  init{
    this.onThinking = onThinking
    this.onContent = onContent
    this.onUsage = onUsage
    this.onEmbedding = onEmbedding
    this.onDone = onDone
    this.onError = onError
  }
}
