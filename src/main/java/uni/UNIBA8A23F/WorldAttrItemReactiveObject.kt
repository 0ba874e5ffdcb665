/*
 * Wraps a raw WorldAttrItem, and every property is served by the wrapped object instead of
 * inherited state. Each getter passes the raw object, the key string, the raw field value and the
 * readonly and shallow flags to _tRG. Each setter first asks __v_canSet, then writes the raw
 * field, then reports the key, the old value and the new value to _tRS.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass receives copies of the raw values, but the overriding accessors below never read
 * those inherited fields; they use __v_raw.
 */
class WorldAttrItemReactiveObject(__v_raw: WorldAttrItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): WorldAttrItem(__v_raw.name, __v_raw.value, __v_raw.current, __v_raw.max, __v_raw.attrType), IUTSReactive<WorldAttrItem> {
  override var __v_raw: WorldAttrItem;
  override var __v_isReadonly: Boolean;
  override var __v_isShallow: Boolean;
  override var __v_skip: Boolean;
  init{
    this.__v_raw = __v_raw
    this.__v_isReadonly = __v_isReadonly
    this.__v_isShallow = __v_isShallow
    this.__v_skip = __v_skip
  }
  /**
   * The clone shares the same __v_raw, so a write through either wrapper changes the same
   * WorldAttrItem.
   */
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): WorldAttrItemReactiveObject {
    return WorldAttrItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
  }
  /**
   * Each key string must equal its property name; value, current, max and attrType follow the same
   * pattern.
   */
  override var name: String
    get() {
      return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      // When this check fails, the setter returns before the raw field changes and before _tRS is
      // called.
      if (!__v_canSet("name")) {
        return
      }
      // The old value is read before the write so that _tRS gets both values. For example,
      // renaming "HP" to "MP" passes old "HP" and new "MP".
      val old = __v_raw.name;
      __v_raw.name = value;
      _tRS(__v_raw, "name", old, value)
    }
  override var value: String
    get() {
      return _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("value")) {
        return
      }
      val old = __v_raw.value;
      __v_raw.value = value;
      _tRS(__v_raw, "value", old, value)
    }
  override var current: Number
    get() {
      return _tRG(__v_raw, "current", __v_raw.current, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("current")) {
        return
      }
      val old = __v_raw.current;
      __v_raw.current = value;
      _tRS(__v_raw, "current", old, value)
    }
  override var max: Number
    get() {
      return _tRG(__v_raw, "max", __v_raw.max, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("max")) {
        return
      }
      val old = __v_raw.max;
      __v_raw.max = value;
      _tRS(__v_raw, "max", old, value)
    }
  override var attrType: String
    get() {
      return _tRG(__v_raw, "attrType", __v_raw.attrType, __v_isReadonly, __v_isShallow)
    }
    set(value) {
      if (!__v_canSet("attrType")) {
        return
      }
      val old = __v_raw.attrType;
      __v_raw.attrType = value;
      _tRS(__v_raw, "attrType", old, value)
    }
}
