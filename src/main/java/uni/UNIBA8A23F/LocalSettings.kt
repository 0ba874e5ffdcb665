/*
 * Holds two notification switches, both off when not given, and in __v_create wraps itself as the
 * raw store of a LocalSettingsReactiveObject.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class LocalSettings constructor(
    @JsonNotNull
    open var notify_story: Boolean = false,
    @JsonNotNull
    open var notify_ticket: Boolean = false
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LocalSettingsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
