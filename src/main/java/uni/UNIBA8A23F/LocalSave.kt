/*
 * Plain data for one local save: its local_id, character, name, chat history, optional memory and
 * game state, timestamps and optional cloud link.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class LocalSave constructor(
    @JsonNotNull
    open var local_id: String,
    @JsonNotNull
    open var character_id: Number,
    @JsonNotNull
    open var name: String,
    open var memory: Any? = null,
    @JsonNotNull
    open var chat_history: UTSArray<Any?>,
    open var game_state: Any? = null,
    @JsonNotNull
    open var created_at: String,
    @JsonNotNull
    open var updated_at: String,
    open var cloud_id: Number? = null,
    open var cloud_updated_at: String? = null
) : UTSReactiveObject() {
    /**
     * Hands this object in as the raw store; the cast cannot fail because LocalSaveReactiveObject
     * extends LocalSave.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LocalSaveReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
