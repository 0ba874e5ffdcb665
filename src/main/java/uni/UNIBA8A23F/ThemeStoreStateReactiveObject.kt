/*
 * Proxies a ThemeStoreState so that reads of mode and version go through _tRG and writes go
 * through _tRS. The values stay in the wrapped raw object, and the overridden accessors touch only
 * __v_raw. __v_clone builds a new wrapper over the same raw object with other flags.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * 主题状态的响应式包装，读写均转发到原始对象
 */
class ThemeStoreStateReactiveObject : ThemeStoreState, IUTSReactive<ThemeStoreState> {
  override var __v_raw: ThemeStoreState;
  override var __v_isReadonly: Boolean;
  override var __v_isShallow: Boolean;
  override var __v_skip: Boolean;
  /**
   * The superclass constructor needs initial values, so the raw fields are passed to it, but later
   * access always goes to __v_raw.
   */
  constructor(__v_raw: ThemeStoreState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.mode, __v_raw.version) {
    this.__v_raw = __v_raw
    this.__v_isReadonly = __v_isReadonly
    this.__v_isShallow = __v_isShallow
    this.__v_skip = __v_skip
  }
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ThemeStoreStateReactiveObject {
    return ThemeStoreStateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }
  override var mode: String
    get() {
      return _tRG(__v_raw, "mode", __v_raw.mode, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      // If __v_canSet refuses the key, the assignment returns silently and the raw object keeps
      // its old value.
      if (!__v_canSet("mode")) {
        return
      }
      // The old value is captured before assignment so that _tRS gets both the previous and the
      // new value.
      val rawValue = __v_raw.mode
      __v_raw.mode = value
      _tRS(__v_raw, "mode", rawValue, value)
    }
  override var version: Number
    get() {
      // The current raw value and the readonly and shallow flags go to _tRG, and its result is
      // what callers read.
      return _tRG(__v_raw, "version", __v_raw.version, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("version")) {
        return
      }
      val rawValue = __v_raw.version
      __v_raw.version = value
      _tRS(__v_raw, "version", rawValue, value)
    }
}
