package uni.UNIBA8A23F

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import kotlin.reflect.KFunction1

open class GenPagesGamePanelRag : Page {
    companion object {
        // Renders one entry card of the RAG entry list; a click selects the entry at its index.
        private fun buildEntryCard(roleLabel: KFunction1<String, String>, vectorPreview: KFunction1<UTSArray<Number>, String>, cStr: ComputedRef<String>, vectorValuesPreview: KFunction1<UTSArray<Number>, String>, selectEntry: KFunction1<Number, Unit>, entry: RagEntry, index: Number, keyIndex: Number, cached: Any?): Any? {
            // Cards are keyed by entry.id, so re-renders match cards by entry identity, while the
            // click handler passes the list position instead of the id.
            return _cE("view", _uM("key" to entry.id, "class" to "entry-card", "onClick" to fun(){
                // index is captured when this card is built, so a click selects whatever entry
                // sits at that position in the list that rendered it.
                selectEntry(index)
            }
            ), _uA(
                _cE("view", _uM("class" to "entry-head"), _uA(
                    _cE("view", _uM("class" to _nC(_uA(
                        "entry-badge",
                        _uM("assistant" to (entry.role == "assistant"))
                    ))), _uA(
                        _cE("text", _uM("class" to "entry-badge-text"), _tD(roleLabel(entry.role)), 1)
                    ), 2),
                    _cE("text", _uM("class" to "entry-index"), "#" + _tD(entry.histIndex), 1)
                )),
                _cE("text", _uM("class" to "entry-text"), _tD(truncateText(entry.text, 80)), 1),
                _cE("view", _uM("class" to "entry-meta"), _uA(
                    _cE("text", _uM("class" to "entry-meta-text"), _tD(vectorPreview(entry.vector)), 1),
                    _cE("text", _uM("class" to "entry-meta-text"), _tD(unref(cStr)), 1)
                )),
                _cE("text", _uM("class" to "entry-vector-preview"), _tD(vectorValuesPreview(entry.vector)), 1)
            ), 8, _uA(
                "onClick"
            ))
        }

        public var setup: (__props: GenPagesGamePanelRag) -> Any

        public val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return stylesDelegate.value
            }
    }
}
