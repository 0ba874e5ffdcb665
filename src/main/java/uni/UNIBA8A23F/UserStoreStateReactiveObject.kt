/*
 * Wraps a UserStoreState so that token, userInfo and isLogin are read from and written to the raw
 * object. Each getter passes the raw field and the readonly and shallow flags to _tRG. Each setter
 * first checks __v_canSet, then writes the raw field and passes the old and new values to _tRS.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class UserStoreStateReactiveObject : UserStoreState, IUTSReactive<UserStoreState> {
    override var __v_raw: UserStoreState
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass only gets a one-time copy of the raw values; the overridden accessors always
     * use __v_raw instead.
     */
    constructor(__v_raw: UserStoreState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.token, __v_raw.userInfo, __v_raw.isLogin) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * A clone shares the same raw object, so wrappers with different flags see and change the same
     * state.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserStoreStateReactiveObject {
        return UserStoreStateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var token: String
        get() {
            return _tRG(this.__v_raw, "token", this.__v_raw.token, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // If __v_canSet returns false, the write is dropped without error and the raw field
            // keeps its value.
            if (this.__v_canSet("token") == false) {
                return
            }
            // The old value is saved before it is overwritten so that _tRS gets both the old and
            // the new value.
            val token = this.__v_raw.token
            this.__v_raw.token = value
            _tRS(this.__v_raw, "token", token, value)
        }
    override var userInfo: Any?
        get() {
            return _tRG(this.__v_raw, "userInfo", this.__v_raw.userInfo, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (this.__v_canSet("userInfo") == false) {
                return
            }
            val userInfo = this.__v_raw.userInfo
            this.__v_raw.userInfo = value
            _tRS(this.__v_raw, "userInfo", userInfo, value)
        }
    override var isLogin: Boolean
        get() {
            return _tRG(this.__v_raw, "isLogin", this.__v_raw.isLogin, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (this.__v_canSet("isLogin") == false) {
                return
            }
            val isLogin = this.__v_raw.isLogin
            this.__v_raw.isLogin = value
            _tRS(this.__v_raw, "isLogin", isLogin, value)
        }
}
