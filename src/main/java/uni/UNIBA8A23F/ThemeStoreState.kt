/*
 * Plain theme state with a mode string and a numeric version, which Vue's reactive layer wraps.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 主题状态
 */
open class ThemeStoreState (
	@JsonNotNull
	open var mode: String,
	@JsonNotNull
	open var version: Number
) : UTSReactiveObject() {
	/**
	 * Returns a ThemeStoreStateReactiveObject around this instance and passes the readonly,
	 * shallow and skip flags through unchanged.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return ThemeStoreStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
