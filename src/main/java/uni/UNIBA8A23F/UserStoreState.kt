/*
 * Holds a session's token, optional user info and login flag, which is false by default, and
 * builds its reactive wrapper through __v_create.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 用户状态接口
 */
open class UserStoreState (
    @JsonNotNull
    open var token: String,
    open var userInfo: Any? = null,
    @JsonNotNull
    open var isLogin: Boolean = false
) : UTSReactiveObject() {
    /**
     * Returns a UserStoreStateReactiveObject that keeps this instance as __v_raw, with the given
     * readonly, shallow and skip flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserStoreStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
