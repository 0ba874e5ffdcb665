/*
 * Gives a LocalSave reactive access: each of its ten properties is overridden to read and write
 * the wrapped __v_raw save instead of the copies handed to the LocalSave constructor. A read
 * returns what _tRG yields for the key, the raw value and the readonly and shallow flags. A write
 * first asks __v_canSet, then stores into raw and reports the key with its old and new value to
 * _tRS. Wrappers made by __v_clone share one raw save and differ only in their flags.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The constructor arguments are a snapshot of raw at wrap time; the overrides below never read
 * them back.
 */
class LocalSaveReactiveObject(__v_raw: LocalSave, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : LocalSave(__v_raw.local_id, __v_raw.character_id, __v_raw.name, __v_raw.memory, __v_raw.chat_history, __v_raw.game_state, __v_raw.created_at, __v_raw.updated_at, __v_raw.cloud_id, __v_raw.cloud_updated_at), IUTSReactive<LocalSave> {
    override var __v_raw: LocalSave = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * The new wrapper keeps this one's __v_raw but takes the flags passed in, so a readonly and a
     * writable wrapper can both view the same save.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LocalSaveReactiveObject {
        return LocalSaveReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    open override var local_id: String
        get() {
            // The key string matches the property name here and in every accessor below; renaming
            // a property means changing its string as well.
            return _tRG(__v_raw, "local_id", __v_raw.local_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write is silent: raw, and so every wrapper over it, keeps the old
            // local_id, and _tRS is not called.
            if (!__v_canSet("local_id")) {
                return
            }
            val oldValue = __v_raw.local_id
            __v_raw.local_id = value
            _tRS(__v_raw, "local_id", oldValue, value)
        }
    open override var character_id: Number
        get() {
            return _tRG(__v_raw, "character_id", __v_raw.character_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("character_id")) {
                return
            }
            // Taken before the assignment so _tRS sees the previous number; if character_id is 3
            // and 7 is assigned, _tRS gets 3 then 7.
            val oldValue = __v_raw.character_id
            __v_raw.character_id = value
            _tRS(__v_raw, "character_id", oldValue, value)
        }
    open override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    open override var memory: Any?
        get() {
            return _tRG(__v_raw, "memory", __v_raw.memory, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("memory")) {
                return
            }
            // memory may be null on either side; a null old value or a null assignment goes
            // through the same check, write and report steps.
            val oldValue = __v_raw.memory
            __v_raw.memory = value
            _tRS(__v_raw, "memory", oldValue, value)
        }
    /**
     * Only assigning a whole new array runs this setter; adding to or removing from the array
     * returned by the getter does not reach this _tRS call.
     */
    open override var chat_history: UTSArray<Any?>
        get() {
            return _tRG(__v_raw, "chat_history", __v_raw.chat_history, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("chat_history")) {
                return
            }
            val oldValue = __v_raw.chat_history
            __v_raw.chat_history = value
            _tRS(__v_raw, "chat_history", oldValue, value)
        }
    open override var game_state: Any?
        get() {
            return _tRG(__v_raw, "game_state", __v_raw.game_state, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("game_state")) {
                return
            }
            val oldValue = __v_raw.game_state
            __v_raw.game_state = value
            _tRS(__v_raw, "game_state", oldValue, value)
        }
    open override var created_at: String
        get() {
            return _tRG(__v_raw, "created_at", __v_raw.created_at, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("created_at")) {
                return
            }
            val oldValue = __v_raw.created_at
            __v_raw.created_at = value
            _tRS(__v_raw, "created_at", oldValue, value)
        }
    open override var updated_at: String
        get() {
            return _tRG(__v_raw, "updated_at", __v_raw.updated_at, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("updated_at")) {
                return
            }
            val oldValue = __v_raw.updated_at
            __v_raw.updated_at = value
            _tRS(__v_raw, "updated_at", oldValue, value)
        }
    open override var cloud_id: Number?
        get() {
            return _tRG(__v_raw, "cloud_id", __v_raw.cloud_id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("cloud_id")) {
                return
            }
            // Both cloud fields are nullable, so clearing one by assigning null passes null as the
            // new value to _tRS like any other write.
            val oldValue = __v_raw.cloud_id
            __v_raw.cloud_id = value
            _tRS(__v_raw, "cloud_id", oldValue, value)
        }
    open override var cloud_updated_at: String?
        get() {
            return _tRG(__v_raw, "cloud_updated_at", __v_raw.cloud_updated_at, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("cloud_updated_at")) {
                return
            }
            val oldValue = __v_raw.cloud_updated_at
            __v_raw.cloud_updated_at = value
            _tRS(__v_raw, "cloud_updated_at", oldValue, value)
        }
}
