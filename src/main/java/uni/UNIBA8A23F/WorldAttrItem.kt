/*
 * Keeps the name, value, current, max and attrType of one item in a UTSReactiveObject. __v_create
 * hands this instance to WorldAttrItemReactiveObject, which routes later reads and writes through
 * its own accessors.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class WorldAttrItem(
  name: String,
  value: String,
  current: Number,
  max: Number,
  attrType: String
): UTSReactiveObject() {
  /**
   * Every property is open so that WorldAttrItemReactiveObject can override its getter and setter.
   */
  @JsonNotNull
  open var name: String = name;
  @JsonNotNull
  open var value: String = value;
  @JsonNotNull
  open var current: Number = current;
  @JsonNotNull
  open var max: Number = max;
  @JsonNotNull
  open var attrType: String = attrType;
  init{
    this.name = name
    this.value = value
    this.current = current
    this.max = max
    this.attrType = attrType
  }
  /**
   * The wrapper keeps this very instance as __v_raw and passes the three flags through unchanged.
   */
  open override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return WorldAttrItemReactiveObject(this as WorldAttrItem, __v_isReadonly, __v_isShallow, __v_skip);
  }
}
