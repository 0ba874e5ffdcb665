/*
 * Wraps a GameStoreState so that every access to its six properties goes through the stored raw
 * object. Reads pass the raw value and the readonly and shallow flags to _tRG. Writes are first
 * checked with __v_canSet, then stored on __v_raw, then reported to _tRS with the old and new
 * values. The wrapper keeps no property values of its own, so every wrapper built on the same raw
 * object sees and changes the same state.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

@Suppress("invisible_reference", "invisible_member")
class GameStoreStateReactiveObject(__v_raw: GameStoreState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : GameStoreState(__v_raw.characters, __v_raw.saves, __v_raw.currentCharacter, __v_raw.currentSave, __v_raw.isPlaying, __v_raw.isLoading), IUTSReactive<GameStoreState> {
    override var __v_raw: GameStoreState
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The clone reuses this.__v_raw rather than copying it, so both wrappers share one state and
     * differ only in their three flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): GameStoreStateReactiveObject {
        return GameStoreStateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    open override var characters: UTSArray<Any>
        get() {
            // The current raw value is read here and handed to _tRG with both flags; whatever _tRG
            // returns is what callers see.
            return _tRG<GameStoreState, String, UTSArray<Any>>(this.__v_raw, "characters", this.__v_raw.characters, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses the key, the write is dropped silently: the raw value stays
            // unchanged, nothing is thrown and _tRS is not called.
            if (!this.`__v_canSet`("characters")) {
                return
            }
            // The old value must be taken before the assignment, because afterwards the raw field
            // already holds the new value and _tRS would get the same value twice.
            val oldValue = this.__v_raw.characters
            this.__v_raw.characters = value
            _tRS<GameStoreState>(this.__v_raw, "characters", oldValue, value)
        }
    open override var saves: UTSArray<LocalSave>
        get() {
            return _tRG<GameStoreState, String, UTSArray<LocalSave>>(this.__v_raw, "saves", this.__v_raw.saves, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.`__v_canSet`("saves")) {
                return
            }
            val oldValue = this.__v_raw.saves
            this.__v_raw.saves = value
            _tRS<GameStoreState>(this.__v_raw, "saves", oldValue, value)
        }
    /**
     * Same read and write pattern as characters; this property and currentSave are nullable, so
     * null passes straight through to and from the raw state.
     */
    open override var currentCharacter: Any?
        get() {
            return _tRG<GameStoreState, String, Any?>(this.__v_raw, "currentCharacter", this.__v_raw.currentCharacter, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.`__v_canSet`("currentCharacter")) {
                return
            }
            val oldValue = this.__v_raw.currentCharacter
            this.__v_raw.currentCharacter = value
            _tRS<GameStoreState>(this.__v_raw, "currentCharacter", oldValue, value)
        }
    open override var currentSave: Any?
        get() {
            return _tRG<GameStoreState, String, Any?>(this.__v_raw, "currentSave", this.__v_raw.currentSave, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.`__v_canSet`("currentSave")) {
                return
            }
            val oldValue = this.__v_raw.currentSave
            this.__v_raw.currentSave = value
            _tRS<GameStoreState>(this.__v_raw, "currentSave", oldValue, value)
        }
    open override var isPlaying: Boolean
        get() {
            return _tRG<GameStoreState, String, Boolean>(this.__v_raw, "isPlaying", this.__v_raw.isPlaying, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.`__v_canSet`("isPlaying")) {
                return
            }
            val oldValue = this.__v_raw.isPlaying
            this.__v_raw.isPlaying = value
            _tRS<GameStoreState>(this.__v_raw, "isPlaying", oldValue, value)
        }
    open override var isLoading: Boolean
        get() {
            return _tRG<GameStoreState, String, Boolean>(this.__v_raw, "isLoading", this.__v_raw.isLoading, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.`__v_canSet`("isLoading")) {
                return
            }
            val oldValue = this.__v_raw.isLoading
            this.__v_raw.isLoading = value
            _tRS<GameStoreState>(this.__v_raw, "isLoading", oldValue, value)
        }
    /**
     * The four overriding fields have no initializers, so they receive their values here from the
     * constructor arguments.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
