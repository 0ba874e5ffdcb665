/*
 * Reactive record of a content string and a chatIndex number, each marked @JsonNotNull. __v_create
 * returns a HistoryEntryReactiveObject built over this same instance, so reactive reads and writes
 * land on these fields.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class HistoryEntry: UTSReactiveObject {
    @JsonNotNull
    open var content: String = ""
    @JsonNotNull
    open var chatIndex: Number = 0
    constructor(content: String, chatIndex: Number) : super() {
        this.content = content
        this.chatIndex = chatIndex
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return HistoryEntryReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
