/*
 * Holds the game store's state: a character list, a list of local saves, an optional current
 * character and save, and playing and loading flags that start as false. It supplies its own
 * reactive wrapper.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * 游戏状态
 */
open class GameStoreState(
    @JsonNotNull
    open var characters: UTSArray<Any>,
    @JsonNotNull
    open var saves: UTSArray<LocalSave>,
    open var currentCharacter: Any? = null,
    open var currentSave: Any? = null,
    @JsonNotNull
    open var isPlaying: Boolean = false,
    @JsonNotNull
    open var isLoading: Boolean = false
) : UTSReactiveObject() {
    /**
     * Wraps this instance in a GameStoreStateReactiveObject, passing the readonly, shallow and
     * skip flags unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return GameStoreStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
