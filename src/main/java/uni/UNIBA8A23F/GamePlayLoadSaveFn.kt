/*
 * Lets a no-argument callback run the page's loadSave routine against the page's live state. The
 * constructor captures nine shared holders and function references once. Each invoke hands all of
 * them, in a fixed order, to GenPagesGamePlay. The references are holder objects, not plain
 * values, so whatever that routine reads or assigns through them is the page's current state at
 * call time.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

// Bound reference to the loadSave local function of the game page setup.
class GamePlayLoadSaveFn : () -> Unit {
    /**
     * A mutable holder rather than a String, so an id the page assigns after construction is the
     * one seen at invoke time.
     */
    private val localId: ObjectRef<String>
    private val gameStateRef: Ref<Any>
    private val normalizeGameStateAliases: KFunction<UTSJSONObject>
    private val memoryRef: Ref<Any>
    private val ensureMemoryShape: KFunction<UTSJSONObject>
    private val chatHistoryRef: Ref<UTSArray<Any>>
    private val characterId: ObjectRef<Number>
    private val optionsRef: Ref<UTSArray<String>>
    private val panelRef: Ref<PanelData>
    constructor(localId: ObjectRef<String>, gameStateRef: Ref<Any>, normalizeGameStateAliases: KFunction<UTSJSONObject>, memoryRef: Ref<Any>, ensureMemoryShape: KFunction<UTSJSONObject>, chatHistoryRef: Ref<UTSArray<Any>>, characterId: ObjectRef<Number>, optionsRef: Ref<UTSArray<String>>, panelRef: Ref<PanelData>) {
        this.localId = localId
        this.gameStateRef = gameStateRef
        this.normalizeGameStateAliases = normalizeGameStateAliases
        this.memoryRef = memoryRef
        this.ensureMemoryShape = ensureMemoryShape
        this.chatHistoryRef = chatHistoryRef
        this.characterId = characterId
        this.optionsRef = optionsRef
        this.panelRef = panelRef
    }
    /**
     * Arguments are matched by position: gameStateRef and memoryRef are both Ref<Any>, so swapping
     * them would still compile.
     */
    override fun invoke() {
        return GenPagesGamePlay.`setup$lambda$104$gen_loadSave_fn`(this.localId, this.gameStateRef, this.normalizeGameStateAliases, this.memoryRef, this.ensureMemoryShape, this.chatHistoryRef, this.characterId, this.optionsRef, this.panelRef)
    }
}
