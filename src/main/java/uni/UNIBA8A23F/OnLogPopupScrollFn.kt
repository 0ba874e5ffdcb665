/*
 * Adapts the page's onLogPopupScroll routine to a one-argument event callback. Three numeric Ref
 * holders are captured once and passed with every event.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

// Bound reference to the onLogPopupScroll local function of the game page setup.
class OnLogPopupScrollFn : (Any) -> Unit {
    private val logScrollTopPx: Ref<Number>
    private val logScrollHeightPx: Ref<Number>
    private val logViewportHeightPx: Ref<Number>
    constructor(logScrollTopPx: Ref<Number>, logScrollHeightPx: Ref<Number>, logViewportHeightPx: Ref<Number>) {
        this.logScrollTopPx = logScrollTopPx
        this.logScrollHeightPx = logScrollHeightPx
        this.logViewportHeightPx = logViewportHeightPx
    }
    /**
     * The event stays untyped as Any. The Refs are the page's own objects, so any value the
     * routine assigns shows up in the page's bindings.
     */
    override fun invoke(event: Any) {
        return GenPagesGamePlay.`setup$lambda$104$gen_onLogPopupScroll_fn`(this.logScrollTopPx, this.logScrollHeightPx, this.logViewportHeightPx, event)
    }
}
