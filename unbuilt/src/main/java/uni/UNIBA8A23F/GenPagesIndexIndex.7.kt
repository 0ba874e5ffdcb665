package uni.UNIBA8A23F

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM

open class GenPagesIndexIndex : Page {
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Computed getter, so every read rebuilds this map.
         */
        val styles1: Map<String, Map<String, Map<String, Any>>>
            get() {
                // reveal-block pairs its two timing functions with its two properties in order, so
                // opacity uses ease and transform uses the cubic-bezier curve.
                return _uM("@TRANSITION" to _uM("reveal-block" to _uM("property" to "opacity,transform", "timingFunction" to "ease, cubic-bezier(0.2, 0.78, 0.24, 1)"), "launch-overlay" to _uM("property" to "opacity", "duration" to "0.36s", "timingFunction" to "ease")))
            }
    }
}
