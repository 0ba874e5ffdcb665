/*
 * Wraps one HistoryEntry so that content and chatIndex are read from and written to the wrapped
 * raw entry, not the proxy's own inherited fields. Each getter hands _tRG the raw object, the key,
 * the raw value and the readonly and shallow flags. Each setter checks __v_canSet first.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

// Reactive proxy: reads are tracked and writes go through to the raw entry and trigger updates.
class HistoryEntryReactiveObject: HistoryEntry, IUTSReactive<HistoryEntry> {
    override var __v_raw: HistoryEntry
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    constructor(__v_raw: HistoryEntry, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.content, __v_raw.chatIndex) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * A clone keeps the same raw entry, so proxies with different flags all read and change one
     * shared HistoryEntry.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HistoryEntryReactiveObject {
        return HistoryEntryReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var content: String
        get() {
            return _tRG(this.__v_raw, "content", this.__v_raw.content, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("content")) {
                return
            }
            val oldValue = this.__v_raw.content
            this.__v_raw.content = value
            _tRS(this.__v_raw, "content", oldValue, value)
        }
    override var chatIndex: Number
        get() {
            return _tRG(this.__v_raw, "chatIndex", this.__v_raw.chatIndex, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("chatIndex")) {
                return
            }
            // Example: changing chatIndex from 3 to 5 captures 3 here, stores 5 on the raw entry,
            // then calls _tRS with 3 and 5.
            val oldValue = this.__v_raw.chatIndex
            this.__v_raw.chatIndex = value
            _tRS(this.__v_raw, "chatIndex", oldValue, value)
        }
}
