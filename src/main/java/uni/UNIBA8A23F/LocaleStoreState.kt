/*
 * Holds the single required locale string and, in __v_create, hands itself as the raw object to a
 * LocaleStoreStateReactiveObject with the given flags.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class LocaleStoreState constructor(
    @JsonNotNull
    open var locale: String
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return LocaleStoreStateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
    }
}
