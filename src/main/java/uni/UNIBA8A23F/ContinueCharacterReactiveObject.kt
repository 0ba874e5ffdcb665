/*
 * Wraps a ContinueCharacter so that every property read and write goes through the uni-app
 * reactive helpers. Each getter hands the raw object's current value to _tRG together with the
 * readonly and shallow flags. Each setter first asks __v_canSet, then writes the raw object and
 * passes the old and new values to _tRS. The raw instance is the one store of state, and all six
 * properties follow the same pattern.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor requires all six values, so they are read from the raw object, but
 * the overridden accessors below never consult those copies.
 */
class ContinueCharacterReactiveObject(
    __v_raw: ContinueCharacter,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean
) : ContinueCharacter(__v_raw.character_id, __v_raw.character_name, __v_raw.world_name, __v_raw.save_name, __v_raw.local_id, __v_raw.updated_at), IUTSReactive<ContinueCharacter> {
    override var __v_raw: ContinueCharacter
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The constructor parameters are plain parameters rather than properties, so this block
     * assigns them to the overridden members.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Returns a new proxy over the same raw object with different flags, so switching to a
     * readonly or shallow view does not copy the character.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ContinueCharacterReactiveObject {
        return ContinueCharacterReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var character_id: Number
        get() = _tRG(__v_raw, "character_id", __v_raw.character_id, __v_isReadonly, __v_isShallow)
        set(value) {
            // When a write is rejected, the setter returns silently: the raw value is unchanged
            // and _tRS is not called.
            if (!__v_canSet("character_id")) {
                return
            }
            // The old value is captured before the assignment so that _tRS receives both values.
            // For example, changing the id from 3 to 7 passes 3 and 7.
            val old_character_id = __v_raw.character_id
            __v_raw.character_id = value
            // The notification follows the raw write, so a getter called from a reaction already
            // sees the new value.
            _tRS(__v_raw, "character_id", old_character_id, value)
        }
    /**
     * Uses the same get and set sequence as character_id, with the key string matching the
     * property name.
     */
    override var character_name: String
        get() = _tRG(__v_raw, "character_name", __v_raw.character_name, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("character_name")) {
                return
            }
            val old_character_name = __v_raw.character_name
            __v_raw.character_name = value
            _tRS(__v_raw, "character_name", old_character_name, value)
        }
    override var world_name: String
        get() = _tRG(__v_raw, "world_name", __v_raw.world_name, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("world_name")) {
                return
            }
            val old_world_name = __v_raw.world_name
            __v_raw.world_name = value
            _tRS(__v_raw, "world_name", old_world_name, value)
        }
    override var save_name: String
        get() = _tRG(__v_raw, "save_name", __v_raw.save_name, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("save_name")) {
                return
            }
            val old_save_name = __v_raw.save_name
            __v_raw.save_name = value
            _tRS(__v_raw, "save_name", old_save_name, value)
        }
    override var local_id: String
        get() = _tRG(__v_raw, "local_id", __v_raw.local_id, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("local_id")) {
                return
            }
            val old_local_id = __v_raw.local_id
            __v_raw.local_id = value
            _tRS(__v_raw, "local_id", old_local_id, value)
        }
    /**
     * This is the last property that follows the pattern. A new field on ContinueCharacter needs a
     * matching override here, or writes to it would skip __v_canSet and _tRS.
     */
    override var updated_at: String
        get() = _tRG(__v_raw, "updated_at", __v_raw.updated_at, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("updated_at")) {
                return
            }
            val old_updated_at = __v_raw.updated_at
            __v_raw.updated_at = value
            _tRS(__v_raw, "updated_at", old_updated_at, value)
        }
}
