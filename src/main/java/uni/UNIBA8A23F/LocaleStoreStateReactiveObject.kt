/*
 * Wraps a LocaleStoreState so it can act as a reactive object, keeping the real state in __v_raw.
 * Reads of locale go through _tRG with the readonly and shallow flags. Writes stop early when
 * __v_canSet refuses, and otherwise go to the raw object before _tRS gets the old and new values.
 * __v_clone makes another wrapper over the same raw state with new flags.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class LocaleStoreStateReactiveObject(__v_raw: LocaleStoreState, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : LocaleStoreState(__v_raw.locale), IUTSReactive<LocaleStoreState> {

	override var __v_raw: LocaleStoreState = __v_raw;
	override var __v_isReadonly: Boolean = __v_isReadonly;
	override var __v_isShallow: Boolean = __v_isShallow;
	override var __v_skip: Boolean = __v_skip;

	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): LocaleStoreStateReactiveObject {
		return LocaleStoreStateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
	}

	override var locale: String
		get() {
			return _tRG(this.__v_raw, "locale", this.__v_raw.locale, this.__v_isReadonly, this.__v_isShallow);
		}
		set(value) {
			if (!this.__v_canSet("locale")) {
				return;
			}
			// The old value is saved before the assignment so that _tRS receives both values.
			val locale = this.__v_raw.locale;
			this.__v_raw.locale = value;
			_tRS(this.__v_raw, "locale", locale, value);
		}
}
