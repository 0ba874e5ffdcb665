package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * 游戏状态
 */
open class GameStoreState(
    @JsonNotNull
    var characters: UTSArray<Any>,
    @JsonNotNull
    var saves: UTSArray<LocalSave>,
    var currentCharacter: Any? = null,
    var currentSave: Any? = null,
    @JsonNotNull
    var isPlaying: Boolean = false,
    @JsonNotNull
    var isLoading: Boolean = false
) : UTSReactiveObject() {
    /**
     * Wraps this instance as the raw object of a GameStoreStateReactiveObject, passing the
     * readonly, shallow and skip flags through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return GameStoreStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
