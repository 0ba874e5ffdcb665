/*
 * Routes notify_story and notify_ticket through the wrapped LocalSettings: reads return _tRG's
 * result for the key and raw value, and writes are dropped when __v_canSet refuses, otherwise they
 * update raw and pass the old and new flag to _tRS.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class LocalSettingsReactiveObject(__v_raw: LocalSettings, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : LocalSettings(__v_raw.notify_story, __v_raw.notify_ticket), IUTSReactive<LocalSettings> {
    override var __v_raw: LocalSettings = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    /**
     * Clones share __v_raw, so toggling a switch through one wrapper changes what any other
     * wrapper over the same settings reads.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LocalSettingsReactiveObject {
        return LocalSettingsReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    open override var notify_story: Boolean
        get() {
            return _tRG(__v_raw, "notify_story", __v_raw.notify_story, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("notify_story")) {
                return
            }
            // Captured first, so turning notify_story on from false calls _tRS with the key,
            // false, then true.
            val oldValue = __v_raw.notify_story
            __v_raw.notify_story = value
            _tRS(__v_raw, "notify_story", oldValue, value)
        }
    open override var notify_ticket: Boolean
        get() {
            return _tRG(__v_raw, "notify_ticket", __v_raw.notify_ticket, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("notify_ticket")) {
                return
            }
            val oldValue = __v_raw.notify_ticket
            __v_raw.notify_ticket = value
            _tRS(__v_raw, "notify_ticket", oldValue, value)
        }
}
