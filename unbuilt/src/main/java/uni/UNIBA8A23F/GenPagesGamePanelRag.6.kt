package uni.UNIBA8A23F

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM

/**
 * Page whose shown part is static metadata and styles, held in the companion so they are shared by
 * every instance, not built per page.
 */
open class GenPagesGamePanelRag : Page {
	companion object {
		/**
		 * With inheritAttrs true, attributes given to the page that are not declared props are
		 * passed through to its root.
		 */
		var inheritAttrs = true
		/**
		 * Empty maps: this page injects nothing, emits no events and registers no child
		 * components.
		 */
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		/**
		 * Built from an empty map, so the page declares no props.
		 */
		var props: Map<String, Map<String, Any?>> = _nP(_uM())
		/**
		 * Stays empty because there are no props whose values would need casting.
		 */
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = _uM()

		// Class name -> selector context ("" for the plain rule) -> style declarations
		fun getStyles0(): Map<String, Map<String, Map<String, Any?>>> {
			// Entries come in three shapes. Entries with no state or theme variant are one plain
			// declaration map passed through _pS. Entries with variants use _uM with a "" key for
			// the base rule plus one key per extra selector. "page" has no "" key at all, so its
			// base rule only applies together with .game-panel-rag-page.
			return _uM(
				"page" to _uM(".game-panel-rag-page" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#eef4f0"), ".game-panel-rag-page.dark" to _uM("backgroundColor" to "#101614")),
				"status-bar" to _pS(_uM("width" to "750rpx")),
				"nav-bar" to _pS(_uM("height" to "96rpx", "paddingTop" to 0, "paddingRight" to "28rpx", "paddingBottom" to 0, "paddingLeft" to "28rpx", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid")),
				"nav-left" to _pS(_uM("width" to "88rpx", "height" to "88rpx", "alignItems" to "center", "justifyContent" to "center")),
				"nav-right" to _pS(_uM("width" to "88rpx", "height" to "88rpx", "alignItems" to "center", "justifyContent" to "center")),
				"nav-back-icon" to _pS(_uM("width" to "36rpx", "height" to "36rpx")),
				"nav-right-icon" to _pS(_uM("width" to "36rpx", "height" to "36rpx")),
				"popup-close-icon" to _pS(_uM("width" to "36rpx", "height" to "36rpx")),
				"nav-title" to _uM("" to _uM("fontSize" to "32rpx", "fontWeight" to "700", "color" to "#20372f"), ".page.game-panel-rag-page.dark " to _uM("color" to "#e4efe9")),
				"content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
				"panel-wrap" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "8rpx", "paddingLeft" to "24rpx")),
				"summary-card" to _uM("" to _uM("paddingTop" to "28rpx", "paddingRight" to "28rpx", "paddingBottom" to "28rpx", "paddingLeft" to "28rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "backgroundColor" to "#ffffff", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#dbe7df", "borderRightColor" to "#dbe7df", "borderBottomColor" to "#dbe7df", "borderLeftColor" to "#dbe7df", "marginBottom" to "20rpx"), ".page.game-panel-rag-page.dark " to _uM("backgroundColor" to "#141c19", "borderTopColor" to "#26352d", "borderRightColor" to "#26352d", "borderBottomColor" to "#26352d", "borderLeftColor" to "#26352d")),
				"summary-main" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")),
				"summary-copy" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to "24rpx")),
				"summary-switch" to _uM("" to _uM("width" to "104rpx", "height" to "60rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "backgroundColor" to "#d9e8e0", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#c5d9cf", "borderRightColor" to "#c5d9cf", "borderBottomColor" to "#c5d9cf", "borderLeftColor" to "#c5d9cf", "position" to "relative", "overflow" to "hidden"), ".on" to _uM("backgroundColor" to "#34c08f", "borderTopColor" to "#34c08f", "borderRightColor" to "#34c08f", "borderBottomColor" to "#34c08f", "borderLeftColor" to "#34c08f"), ".busy" to _uM("opacity" to 0.7), ".page.game-panel-rag-page.dark " to _uM("backgroundColor" to "#24332c", "borderTopColor" to "#31453b", "borderRightColor" to "#31453b", "borderBottomColor" to "#31453b", "borderLeftColor" to "#31453b"), ".page.game-panel-rag-page.dark .on" to _uM("backgroundColor" to "#2f8f73", "borderTopColor" to "#46aa8c", "borderRightColor" to "#46aa8c", "borderBottomColor" to "#46aa8c", "borderLeftColor" to "#46aa8c")),
				"summary-switch-knob" to _uM("" to _uM("width" to "50rpx", "height" to "50rpx", "borderTopLeftRadius" to "25rpx", "borderTopRightRadius" to "25rpx", "borderBottomRightRadius" to "25rpx", "borderBottomLeftRadius" to "25rpx", "backgroundColor" to "#ffffff", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#eef4f0", "borderRightColor" to "#eef4f0", "borderBottomColor" to "#eef4f0", "borderLeftColor" to "#eef4f0", "position" to "absolute", "left" to "4rpx", "top" to "3rpx", "boxShadow" to "0 6rpx 16rpx rgba(15, 35, 28, 0.18)"), ".summary-switch.on " to _uM("left" to "48rpx", "boxShadow" to "0 8rpx 18rpx rgba(15, 35, 28, 0.2)"), ".page.game-panel-rag-page.dark " to _uM("backgroundColor" to "#f4fbf7", "borderTopColor" to "#d8e8df", "borderRightColor" to "#d8e8df", "borderBottomColor" to "#d8e8df", "borderLeftColor" to "#d8e8df")),
				"summary-title" to _uM("" to _uM("fontSize" to "34rpx", "fontWeight" to "700", "color" to "#20372f"), ".page.game-panel-rag-page.dark " to _uM("color" to "#e4efe9")),
				"summary-desc" to _uM("" to _uM("marginTop" to "10rpx", "fontSize" to "23rpx", "lineHeight" to "35rpx", "color" to "#6d8278"), ".page.game-panel-rag-page.dark " to _uM("color" to "#8da398")),
				"summary-grid" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to "24rpx")),
				"summary-metric" to _uM("" to _uM("width" to "31%", "paddingTop" to "20rpx", "paddingRight" to "18rpx", "paddingBottom" to "20rpx", "paddingLeft" to "18rpx", "borderTopLeftRadius" to "22rpx", "borderTopRightRadius" to "22rpx", "borderBottomRightRadius" to "22rpx", "borderBottomLeftRadius" to "22rpx", "backgroundColor" to "#f5f8f6"), ".page.game-panel-rag-page.dark " to _uM("backgroundColor" to "#18221e", "borderTopColor" to "#2a3931", "borderRightColor" to "#2a3931", "borderBottomColor" to "#2a3931", "borderLeftColor" to "#2a3931")),
				"summary-metric-num" to _uM("" to _uM("fontSize" to "34rpx", "fontWeight" to "700", "color" to "#1f493c"), ".page.game-panel-rag-page.dark " to _uM("color" to "#dfece5")),
				"summary-metric-label" to _uM("" to _uM("marginTop" to "8rpx", "fontSize" to "21rpx", "color" to "#7a9186"), ".page.game-panel-rag-page.dark " to _uM("color" to "#8da398")),
				"summary-tip" to _uM("" to _uM("marginTop" to "18rpx", "fontSize" to "22rpx", "lineHeight" to "34rpx", "color" to "#2f8f73"), ".page.game-panel-rag-page.dark " to _uM("color" to "#6fd0aa")),
				"summary-actions" to _pS(_uM("marginTop" to "20rpx")),
				"summary-toggle-btn" to _uM("" to _uM("paddingTop" to "18rpx", "paddingRight" to "22rpx", "paddingBottom" to "18rpx", "paddingLeft" to "22rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#e9f3ee", "alignItems" to "center", "justifyContent" to "center"), ".active" to _uM("backgroundColor" to "#2f8f73"), ".page.game-panel-rag-page.dark " to _uM("backgroundColor" to "#20312b"), ".page.game-panel-rag-page.dark .active" to _uM("backgroundColor" to "#2f8f73")),
				"summary-toggle-btn-text" to _uM("" to _uM("fontSize" to "24rpx", "fontWeight" to "700", "color" to "#2c6654"), ".summary-toggle-btn.active " to _uM("color" to "#ffffff"), ".page.game-panel-rag-page.dark " to _uM("color" to "#8ec5af"), ".page.game-panel-rag-page.dark .summary-toggle-btn.active " to _uM("color" to "#ffffff")),
				"section-card" to _uM("" to _uM("paddingTop" to "28rpx", "paddingRight" to "28rpx", "paddingBottom" to "28rpx", "paddingLeft" to "28rpx", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "backgroundColor" to "#ffffff", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#dbe7df", "borderRightColor" to "#dbe7df", "borderBottomColor" to "#dbe7df", "borderLeftColor" to "#dbe7df", "marginBottom" to "20rpx"), ".page.game-panel-rag-page.dark " to _uM("backgroundColor" to "#141c19", "borderTopColor" to "#26352d", "borderRightColor" to "#26352d", "borderBottomColor" to "#26352d", "borderLeftColor" to "#26352d")),
				"section-head" to _pS(_uM("marginBottom" to "18rpx")),
				"section-title" to _uM("" to _uM("fontSize" to "30rpx", "fontWeight" to "700", "color" to "#213830"), ".page.game-panel-rag-page.dark " to _uM("color" to "#e4efe9")),
				"section-sub" to _uM("" to _uM("marginTop" to "8rpx", "fontSize" to "22rpx", "lineHeight" to "34rpx", "color" to "#73887d"), ".page.game-panel-rag-page.dark " to _uM("color" to "#8da398")),
				"empty-card" to _uM("" to _uM("alignItems" to "center", "paddingTop" to "42rpx", "paddingRight" to "26rpx", "paddingBottom" to "42rpx", "paddingLeft" to "26rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "#f6f9f7"), ".page.game-panel-rag-page.dark " to _uM("backgroundColor" to "#18221e", "borderTopColor" to "#2a3931", "borderRightColor" to "#2a3931", "borderBottomColor" to "#2a3931", "borderLeftColor" to "#2a3931")),
				"empty-icon" to _pS(_uM("width" to "52rpx", "height" to "52rpx", "opacity" to 0.7)),
				"empty-title" to _uM("" to _uM("marginTop" to "18rpx", "fontSize" to "28rpx", "fontWeight" to "700", "color" to "#233a31"), ".page.game-panel-rag-page.dark " to _uM("color" to "#e4efe9")),
				"empty-desc" to _uM("" to _uM("marginTop" to "10rpx", "fontSize" to "22rpx", "lineHeight" to "34rpx", "textAlign" to "center", "color" to "#758a80"), ".page.game-panel-rag-page.dark " to _uM("color" to "#8da398")),
				"entry-card" to _uM("" to _uM("paddingTop" to "22rpx", "paddingRight" to "22rpx", "paddingBottom" to "22rpx", "paddingLeft" to "22rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "#f7faf8", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e2ebe5", "borderRightColor" to "#e2ebe5", "borderBottomColor" to "#e2ebe5", "borderLeftColor" to "#e2ebe5", "marginBottom" to "14rpx"), ".page.game-panel-rag-page.dark " to _uM("backgroundColor" to "#18221e", "borderTopColor" to "#2a3931", "borderRightColor" to "#2a3931", "borderBottomColor" to "#2a3931", "borderLeftColor" to "#2a3931")),
				"entry-head" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")),
				"entry-badge" to _uM("" to _uM("paddingTop" to "8rpx", "paddingRight" to "14rpx", "paddingBottom" to "8rpx", "paddingLeft" to "14rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#e7f4ee"), ".assistant" to _uM("backgroundColor" to "#eceafe")),
				"entry-badge-text" to _uM("" to _uM("fontSize" to "20rpx", "fontWeight" to "700", "color" to "#2b7c63"), ".entry-badge.assistant " to _uM("color" to "#5e56be")),
				"entry-index" to _uM("" to _uM("fontSize" to "21rpx", "color" to "#799085"), ".page.game-panel-rag-page.dark " to _uM("color" to "#8da398")),
				"entry-text" to _uM("" to _uM("marginTop" to "16rpx", "fontSize" to "25rpx", "lineHeight" to "38rpx", "color" to "#213830"), ".page.game-panel-rag-page.dark " to _uM("color" to "#e4efe9")),
				"entry-meta" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to "16rpx")),
				"entry-meta-text" to _uM("" to _uM("fontSize" to "21rpx", "color" to "#779084"), ".page.game-panel-rag-page.dark " to _uM("color" to "#8da398")),
				"entry-vector-preview" to _uM("" to _uM("marginTop" to "10rpx", "paddingTop" to "16rpx", "paddingRight" to "18rpx", "paddingBottom" to "16rpx", "paddingLeft" to "18rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "backgroundColor" to "#eff5f1", "fontSize" to "20rpx", "lineHeight" to "30rpx", "color" to "#486156"), ".page.game-panel-rag-page.dark " to _uM("backgroundColor" to "#111815", "color" to "#90a69b")),
				"popup-mask" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(10,16,13,0.42)", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "28rpx", "paddingRight" to "28rpx", "paddingBottom" to "28rpx", "paddingLeft" to "28rpx", "zIndex" to 60)),
				"popup-card" to _uM("" to _uM("width" to "100%", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "backgroundColor" to "#ffffff", "paddingTop" to "28rpx", "paddingRight" to "28rpx", "paddingBottom" to "28rpx", "paddingLeft" to "28rpx"), ".page.game-panel-rag-page.dark " to _uM("backgroundColor" to "#141c19", "borderTopColor" to "#26352d", "borderRightColor" to "#26352d", "borderBottomColor" to "#26352d", "borderLeftColor" to "#26352d")),
				"popup-settings" to _pS(_uM("maxHeight" to "980rpx")),
				"popup-detail" to _pS(_uM("maxHeight" to "1080rpx")),
				"popup-head" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")),
				"popup-title" to _uM("" to _uM("fontSize" to "30rpx", "fontWeight" to "700", "color" to "#213830"), ".page.game-panel-rag-page.dark " to _uM("color" to "#e4efe9")),
				"popup-close" to _pS(_uM("width" to "64rpx", "height" to "64rpx", "alignItems" to "center", "justifyContent" to "center")),
				"popup-desc" to _uM("" to _uM("marginTop" to "14rpx", "fontSize" to "22rpx", "lineHeight" to "34rpx", "color" to "#71877c"), ".page.game-panel-rag-page.dark " to _uM("color" to "#8da398")),
				"popup-hint" to _uM("" to _uM("marginTop" to "14rpx", "fontSize" to "22rpx", "lineHeight" to "34rpx", "color" to "#2f8f73"), ".page.game-panel-rag-page.dark " to _uM("color" to "#8da398")),
				"field-card" to _uM("" to _uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to "22rpx", "paddingRight" to "22rpx", "paddingBottom" to "22rpx", "paddingLeft" to "22rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "#f7faf8", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e1ebe4", "borderRightColor" to "#e1ebe4", "borderBottomColor" to "#e1ebe4", "borderLeftColor" to "#e1ebe4", "marginTop" to "16rpx"), ".page.game-panel-rag-page.dark " to _uM("backgroundColor" to "#18221e", "borderTopColor" to "#2a3931", "borderRightColor" to "#2a3931", "borderBottomColor" to "#2a3931", "borderLeftColor" to "#2a3931")),
				"field-copy" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to "24rpx")),
				"field-title" to _uM("" to _uM("fontSize" to "26rpx", "fontWeight" to "700", "color" to "#213830"), ".page.game-panel-rag-page.dark " to _uM("color" to "#e4efe9")),
				"field-desc" to _uM("" to _uM("marginTop" to "8rpx", "fontSize" to "22rpx", "lineHeight" to "34rpx", "color" to "#71877c"), ".page.game-panel-rag-page.dark " to _uM("color" to "#8da398")),
				"form-input" to _uM("" to _uM("width" to "214rpx", "minHeight" to "82rpx", "paddingTop" to 0, "paddingRight" to "22rpx", "paddingBottom" to 0, "paddingLeft" to "22rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#ffffff", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#d7e4dc", "borderRightColor" to "#d7e4dc", "borderBottomColor" to "#d7e4dc", "borderLeftColor" to "#d7e4dc", "fontSize" to "26rpx", "color" to "#20372f", "textAlign" to "right"), ".page.game-panel-rag-page.dark " to _uM("backgroundColor" to "#101815", "borderTopColor" to "#2a3a32", "borderRightColor" to "#2a3a32", "borderBottomColor" to "#2a3a32", "borderLeftColor" to "#2a3a32", "color" to "#e4efe9")),
				"popup-actions" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to "22rpx")),
				"ghost-btn" to _uM("" to _uM("width" to "48%", "height" to "84rpx", "borderTopLeftRadius" to "22rpx", "borderTopRightRadius" to "22rpx", "borderBottomRightRadius" to "22rpx", "borderBottomLeftRadius" to "22rpx", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#fff1ef", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#f0d5d0", "borderRightColor" to "#f0d5d0", "borderBottomColor" to "#f0d5d0", "borderLeftColor" to "#f0d5d0"), ".page.game-panel-rag-page.dark " to _uM("backgroundColor" to "#2a1d1b", "borderTopColor" to "#5c342f", "borderRightColor" to "#5c342f", "borderBottomColor" to "#5c342f", "borderLeftColor" to "#5c342f")),
				"primary-btn" to _pS(_uM("width" to "48%", "height" to "84rpx", "borderTopLeftRadius" to "22rpx", "borderTopRightRadius" to "22rpx", "borderBottomRightRadius" to "22rpx", "borderBottomLeftRadius" to "22rpx", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#2f8f73")),
				"ghost-btn-text" to _uM("" to _uM("fontSize" to "25rpx", "fontWeight" to "700", "color" to "#b54d45"), ".page.game-panel-rag-page.dark " to _uM("color" to "#f0a198")),
				"primary-btn-text" to _pS(_uM("fontSize" to "25rpx", "fontWeight" to "700", "color" to "#f5fffb")),
				"detail-block" to _pS(_uM("marginTop" to "18rpx")),
				"detail-label" to _uM("" to _uM("fontSize" to "24rpx", "fontWeight" to "700", "color" to "#213830"), ".page.game-panel-rag-page.dark " to _uM("color" to "#e4efe9")),
				"detail-sub" to _uM("" to _uM("marginTop" to "8rpx", "fontSize" to "21rpx", "color" to "#74897f"), ".page.game-panel-rag-page.dark " to _uM("color" to "#8da398")),
				"detail-scroll" to _uM("" to _uM("marginTop" to "12rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#f6f9f7", "paddingTop" to "18rpx", "paddingRight" to "18rpx", "paddingBottom" to "18rpx", "paddingLeft" to "18rpx"), ".page.game-panel-rag-page.dark " to _uM("backgroundColor" to "#18221e", "borderTopColor" to "#2a3931", "borderRightColor" to "#2a3931", "borderBottomColor" to "#2a3931", "borderLeftColor" to "#2a3931")),
				"detail-text-scroll" to _pS(_uM("height" to "220rpx", "display" to "flex", "flexDirection" to "column")),
				"detail-vector-scroll" to _pS(_uM("height" to "360rpx", "display" to "flex", "flexDirection" to "column")),
				"detail-text" to _uM("" to _uM("fontSize" to "23rpx", "lineHeight" to "35rpx", "color" to "#223a31", "whiteSpace" to "pre-wrap", "wordBreak" to "break-word", "flexShrink" to 0), ".page.game-panel-rag-page.dark " to _uM("color" to "#e4efe9")),
				"detail-vector" to _uM("" to _uM("fontSize" to "20rpx", "lineHeight" to "30rpx", "color" to "#486156", "whiteSpace" to "pre-wrap", "wordBreak" to "break-all", "flexShrink" to 0), ".page.game-panel-rag-page.dark " to _uM("color" to "#8ea69a")),
				"pagination-container" to _uM("" to _uM("marginTop" to "24rpx", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "#f7faf8", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e2ebe5", "borderRightColor" to "#e2ebe5", "borderBottomColor" to "#e2ebe5", "borderLeftColor" to "#e2ebe5"), ".page.game-panel-rag-page.dark " to _uM("backgroundColor" to "#18221e", "borderTopColor" to "#2a3931", "borderRightColor" to "#2a3931", "borderBottomColor" to "#2a3931", "borderLeftColor" to "#2a3931")),
				"pagination-info" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to "18rpx")),
				"pagination-text" to _uM("" to _uM("fontSize" to "24rpx", "fontWeight" to "700", "color" to "#213830"), ".page.game-panel-rag-page.dark " to _uM("color" to "#e4efe9")),
				"pagination-count" to _uM("" to _uM("fontSize" to "22rpx", "color" to "#73887d"), ".page.game-panel-rag-page.dark " to _uM("color" to "#8da398")),
				"pagination-buttons" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between")),
				"pagination-btn" to _uM("" to _uM("width" to "48%", "height" to "72rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "backgroundColor" to "#2f8f73", "alignItems" to "center", "justifyContent" to "center"), ".disabled" to _uM("backgroundColor" to "#d7e3db", "opacity" to 0.6), ".page.game-panel-rag-page.dark " to _uM("backgroundColor" to "#2f8f73"), ".page.game-panel-rag-page.dark .disabled" to _uM("backgroundColor" to "#2a3931")),
				"pagination-btn-text" to _uM("" to _uM("fontSize" to "24rpx", "fontWeight" to "700", "color" to "#f5fffb"), ".pagination-btn.disabled " to _uM("color" to "#8da398"), ".page.game-panel-rag-page.dark " to _uM("color" to "#f5fffb"), ".page.game-panel-rag-page.dark .pagination-btn.disabled " to _uM("color" to "#6d8278"))
			)
		}
	}
}
