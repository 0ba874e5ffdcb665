package uni.UNIBA8A23F

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts._uM

// Companion part that builds the style table for the index page: page, navigation bar, hero, sections,
// quick links, world cards, feature list, modal and launch overlay rules.
open class GenPagesIndexIndex : Page() {

    /**
     * The companion holds the style table so it can be built without a page instance. Each class
     * name maps to a set of selector contexts, and each context maps to a set of style properties.
     * Lengths are given in rpx, where 750rpx spans the full screen width. So a 620rpx modal leaves
     * 65rpx on each side, and the 32rpx side padding used by the bars, hero and sections lines
     * those blocks up on a common edge. Plain numbers carry no unit and mean what the property
     * makes of them. For example, 0 is a length, 0.18 is an opacity, 999 is a stacking order, and
     * lineHeight 1.5 is a multiple of the font size. By contrast, lineHeight "30rpx" is a fixed
     * length.
     */
    companion object {

        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            return _uM(
                "page" to _uM(
                    ".index-index-page" to _uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "backgroundColor" to "#f2f6f3"
                    ),
                    ".index-index-page.dark" to _uM(
                        "backgroundColor" to "#131a17"
                    )
                ),
                "status-bar" to _uM(
                    "" to _uM(
                        "backgroundColor" to "#f2f6f3"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundColor" to "#1d2924"
                    )
                ),
                "nav-bar" to _uM(
                    "" to _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "justifyContent" to "space-between",
                        "paddingTop" to 0,
                        "paddingRight" to "32rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "32rpx",
                        "height" to "88rpx",
                        "backgroundColor" to "#f2f6f3"
                    ),
                    ".page.index-index-page.appPlus " to _uM(
                        "paddingTop" to "6rpx",
                        "paddingRight" to "28rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "28rpx",
                        "height" to "104rpx"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundColor" to "#1d2924"
                    )
                ),
                "nav-left" to _pS(
                    _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center"
                    )
                ),
                "nav-logo" to _uM(
                    "" to _uM(
                        "width" to "62rpx",
                        "height" to "62rpx"
                    ),
                    ".page.index-index-page.appPlus " to _uM(
                        "width" to "66rpx",
                        "height" to "66rpx"
                    )
                ),
                "nav-title" to _uM(
                    "" to _uM(
                        "fontSize" to "34rpx",
                        "fontWeight" to "700",
                        "color" to "#1f2b26",
                        "marginLeft" to "12rpx"
                    ),
                    ".page.index-index-page.appPlus " to _uM(
                        "fontSize" to "36rpx",
                        "marginLeft" to "14rpx"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#e7f0eb"
                    )
                ),
                "nav-right" to _pS(
                    _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center"
                    )
                ),
                "nav-icon-btn" to _uM(
                    "" to _uM(
                        "width" to "72rpx",
                        "height" to "72rpx",
                        "alignItems" to "center",
                        "justifyContent" to "center",
                        "position" to "relative"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundColor" to "#2a3c34",
                        "borderTopLeftRadius" to "16rpx",
                        "borderTopRightRadius" to "16rpx",
                        "borderBottomRightRadius" to "16rpx",
                        "borderBottomLeftRadius" to "16rpx"
                    )
                ),
                "nav-icon" to _pS(
                    _uM(
                        "width" to "44rpx",
                        "height" to "44rpx"
                    )
                ),
                "badge-dot" to _pS(
                    _uM(
                        "position" to "absolute",
                        "top" to "12rpx",
                        "right" to "12rpx",
                        "width" to "16rpx",
                        "height" to "16rpx",
                        "borderTopLeftRadius" to "8rpx",
                        "borderTopRightRadius" to "8rpx",
                        "borderBottomRightRadius" to "8rpx",
                        "borderBottomLeftRadius" to "8rpx",
                        "backgroundColor" to "#ef4444"
                    )
                ),
                "content" to _uM(
                    "" to _uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundColor" to "#131a17"
                    )
                ),
                "reveal-block" to _uM(
                    "" to _uM(
                        "opacity" to 0,
                        "transform" to "translateY(28rpx)",
                        "transitionProperty" to "opacity,transform",
                        "transitionTimingFunction" to "ease, cubic-bezier(0.2, 0.78, 0.24, 1)"
                    ),
                    ".entered" to _uM(
                        "opacity" to 1,
                        "transform" to "translateY(0)"
                    )
                ),
                "hero-section" to _uM(
                    "" to _uM(
                        "paddingTop" to "24rpx",
                        "paddingRight" to "32rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "32rpx"
                    ),
                    ".page.index-index-page.appPlus " to _uM(
                        "paddingTop" to "34rpx"
                    )
                ),
                "hero-bg" to _pS(
                    _uM(
                        "borderTopLeftRadius" to "24rpx",
                        "borderTopRightRadius" to "24rpx",
                        "borderBottomRightRadius" to "24rpx",
                        "borderBottomLeftRadius" to "24rpx",
                        "backgroundColor" to "#365449",
                        "backgroundImage" to "linear-gradient(140deg, #2b4239, #6f8577 62%, #9ead97)",
                        "overflow" to "hidden",
                        "position" to "relative"
                    )
                ),
                "hero-grid" to _uM(
                    "" to _uM(
                        "position" to "absolute",
                        "left" to 0,
                        "top" to 0,
                        "right" to 0,
                        "bottom" to 0,
                        "opacity" to 0.18,
                        "backgroundImage" to "linear-gradient(90deg, rgba(255, 255, 255, 0.09) 1rpx, transparent 1rpx), linear-gradient(0deg, rgba(255, 255, 255, 0.09) 1rpx, transparent 1rpx)",
                        "backgroundSize" to "48rpx 48rpx"
                    ),
                    ".hero-bg.playing " to _uM(
                        "animation" to "hero-grid-drift 16s linear infinite"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "opacity" to 0.12
                    )
                ),
                "hero-sheen" to _uM(
                    "" to _uM(
                        "position" to "absolute",
                        "top" to "-20%",
                        "bottom" to "-20%",
                        "left" to "-35%",
                        "width" to "36%",
                        "backgroundImage" to "linear-gradient(90deg, rgba(255, 255, 255, 0), rgba(255, 255, 255, 0.16), rgba(255, 255, 255, 0))",
                        "backgroundColor" to "rgba(0,0,0,0)",
                        "transform" to "skewX(-18deg)",
                        "opacity" to 0.75
                    ),
                    ".hero-bg.playing " to _uM(
                        "animation" to "hero-sheen-sweep 4.8s ease-in-out infinite"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundImage" to "linear-gradient(90deg, rgba(255, 255, 255, 0), rgba(208, 240, 223, 0.14), rgba(255, 255, 255, 0))",
                        "backgroundColor" to "rgba(0,0,0,0)"
                    )
                ),
                "hero-glow" to _uM(
                    "" to _uM(
                        "position" to "absolute",
                        "borderTopLeftRadius" to "999rpx",
                        "borderTopRightRadius" to "999rpx",
                        "borderBottomRightRadius" to "999rpx",
                        "borderBottomLeftRadius" to "999rpx",
                        "backgroundColor" to "rgba(255,255,255,0.14)"
                    ),
                    ".glow-top" to _uM(
                        "width" to "320rpx",
                        "height" to "320rpx",
                        "right" to "-70rpx",
                        "top" to "-110rpx"
                    ),
                    ".glow-bottom" to _uM(
                        "width" to "260rpx",
                        "height" to "260rpx",
                        "left" to "-80rpx",
                        "bottom" to "-120rpx",
                        "backgroundColor" to "rgba(225,244,235,0.18)"
                    ),
                    ".hero-bg.playing .glow-top" to _uM(
                        "animation" to "hero-glow-top 7.2s ease-in-out infinite"
                    ),
                    ".hero-bg.playing .glow-bottom" to _uM(
                        "animation" to "hero-glow-bottom 8s ease-in-out infinite"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundColor" to "rgba(174,226,198,0.12)"
                    ),
                    ".page.index-index-page.dark .glow-bottom" to _uM(
                        "backgroundColor" to "rgba(109,157,133,0.18)"
                    )
                ),
                "hero-ink" to _uM(
                    "" to _uM(
                        "position" to "absolute",
                        "borderTopLeftRadius" to "999rpx",
                        "borderTopRightRadius" to "999rpx",
                        "borderBottomRightRadius" to "999rpx",
                        "borderBottomLeftRadius" to "999rpx",
                        "backgroundColor" to "rgba(255,255,255,0.12)"
                    ),
                    ".ink-left" to _uM(
                        "width" to "240rpx",
                        "height" to "240rpx",
                        "left" to "-80rpx",
                        "top" to "-40rpx"
                    ),
                    ".ink-right" to _uM(
                        "width" to "300rpx",
                        "height" to "300rpx",
                        "right" to "-120rpx",
                        "bottom" to "-120rpx"
                    ),
                    ".hero-bg.playing .ink-left" to _uM(
                        "animation" to "hero-ink-left 8.4s ease-in-out infinite"
                    ),
                    ".hero-bg.playing .ink-right" to _uM(
                        "animation" to "hero-ink-right 9.2s ease-in-out infinite"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundColor" to "rgba(255,255,255,0.08)"
                    )
                ),
                "hero-inner" to _pS(
                    _uM(
                        "paddingTop" to "56rpx",
                        "paddingRight" to "40rpx",
                        "paddingBottom" to "56rpx",
                        "paddingLeft" to "40rpx",
                        "alignItems" to "center",
                        "position" to "relative",
                        "zIndex" to 1
                    )
                ),
                "hero-sparkle" to _pS(
                    _uM(
                        "width" to "64rpx",
                        "height" to "64rpx",
                        "marginBottom" to "20rpx"
                    )
                ),
                "hero-kicker" to _pS(
                    _uM(
                        "fontSize" to "20rpx",
                        "letterSpacing" to "2rpx",
                        "color" to "rgba(255,255,255,0.72)",
                        "marginBottom" to "12rpx"
                    )
                ),
                "hero-title" to _pS(
                    _uM(
                        "fontSize" to "44rpx",
                        "fontWeight" to "700",
                        "color" to "#ffffff",
                        "marginBottom" to "12rpx"
                    )
                ),
                "hero-subtitle" to _pS(
                    _uM(
                        "fontSize" to "26rpx",
                        "color" to "rgba(255,255,255,0.85)",
                        "marginBottom" to "40rpx",
                        "textAlign" to "center",
                        "lineHeight" to 1.5
                    )
                ),
                "hero-btn" to _uM(
                    "" to _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "justifyContent" to "center",
                        "backgroundImage" to "linear-gradient(135deg, #2f5d50, #2f8f73)",
                        "backgroundColor" to "rgba(0,0,0,0)",
                        "borderTopLeftRadius" to "999rpx",
                        "borderTopRightRadius" to "999rpx",
                        "borderBottomRightRadius" to "999rpx",
                        "borderBottomLeftRadius" to "999rpx",
                        "paddingTop" to "20rpx",
                        "paddingRight" to "56rpx",
                        "paddingBottom" to "20rpx",
                        "paddingLeft" to "56rpx",
                        "borderTopWidth" to "2rpx",
                        "borderRightWidth" to "2rpx",
                        "borderBottomWidth" to "2rpx",
                        "borderLeftWidth" to "2rpx",
                        "borderTopStyle" to "solid",
                        "borderRightStyle" to "solid",
                        "borderBottomStyle" to "solid",
                        "borderLeftStyle" to "solid",
                        "borderTopColor" to "rgba(255,255,255,0.24)",
                        "borderRightColor" to "rgba(255,255,255,0.24)",
                        "borderBottomColor" to "rgba(255,255,255,0.24)",
                        "borderLeftColor" to "rgba(255,255,255,0.24)"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundImage" to "linear-gradient(135deg, #2f5d50, #2f8f73)",
                        "backgroundColor" to "rgba(0,0,0,0)",
                        "borderTopColor" to "rgba(255,255,255,0.18)",
                        "borderRightColor" to "rgba(255,255,255,0.18)",
                        "borderBottomColor" to "rgba(255,255,255,0.18)",
                        "borderLeftColor" to "rgba(255,255,255,0.18)"
                    )
                ),
                "hero-btn-icon" to _uM(
                    "" to _uM(
                        "width" to "36rpx",
                        "height" to "36rpx",
                        "marginRight" to "12rpx",
                        "paddingTop" to "6rpx",
                        "paddingRight" to "6rpx",
                        "paddingBottom" to "6rpx",
                        "paddingLeft" to "6rpx",
                        "borderTopLeftRadius" to "999rpx",
                        "borderTopRightRadius" to "999rpx",
                        "borderBottomRightRadius" to "999rpx",
                        "borderBottomLeftRadius" to "999rpx",
                        "backgroundColor" to "rgba(255,255,255,0.22)"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundColor" to "rgba(255,255,255,0.18)"
                    )
                ),
                "hero-btn-text" to _uM(
                    "" to _uM(
                        "fontSize" to "30rpx",
                        "fontWeight" to "700",
                        "color" to "#ffffff"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#ffffff"
                    )
                ),
                "hero-sparkle-motion" to _pS(
                    _uM(
                        "animation" to "hero-sparkle-float 4.2s ease-in-out infinite"
                    )
                ),
                "hero-btn-motion" to _uM(
                    ".breathing" to _uM(
                        "boxShadow" to "0 12rpx 34rpx rgba(23, 64, 53, 0.26)",
                        "animation" to "hero-btn-breathe 2.8s ease-in-out infinite"
                    )
                ),
                "section" to _pS(
                    _uM(
                        "paddingTop" to "36rpx",
                        "paddingRight" to "32rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "32rpx"
                    )
                ),
                "section-header" to _pS(
                    _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "justifyContent" to "space-between",
                        "marginBottom" to "24rpx"
                    )
                ),
                "section-title" to _uM(
                    "" to _uM(
                        "fontSize" to "32rpx",
                        "fontWeight" to "700",
                        "color" to "#1f2b26",
                        "marginBottom" to "24rpx"
                    ),
                    ".section-header " to _uM(
                        "marginBottom" to 0
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#e7f0eb"
                    )
                ),
                "section-more" to _pS(
                    _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center"
                    )
                ),
                "section-more-text" to _uM(
                    "" to _uM(
                        "fontSize" to "26rpx",
                        "color" to "#7f9287"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#7f9287"
                    )
                ),
                "section-more-icon" to _pS(
                    _uM(
                        "width" to "32rpx",
                        "height" to "32rpx"
                    )
                ),
                "save-scroll" to _pS(
                    _uM(
                        "flexDirection" to "row"
                    )
                ),
                "save-list" to _pS(
                    _uM(
                        "flexDirection" to "row",
                        "paddingBottom" to "8rpx"
                    )
                ),
                "save-card" to _uM(
                    "" to _uM(
                        "width" to "280rpx",
                        "backgroundColor" to "#ffffff",
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "20rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "20rpx",
                        "paddingTop" to "28rpx",
                        "paddingRight" to "28rpx",
                        "paddingBottom" to "28rpx",
                        "paddingLeft" to "28rpx",
                        "marginRight" to "20rpx",
                        "boxShadow" to "0 4rpx 16rpx rgba(0, 0, 0, 0.06)",
                        "justifyContent" to "space-between"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundColor" to "#1d2924"
                    )
                ),
                "save-card-top" to _pS(
                    _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "minWidth" to 0,
                        "marginBottom" to "16rpx"
                    )
                ),
                "save-card-badge" to _pS(
                    _uM(
                        "width" to "48rpx",
                        "height" to "48rpx",
                        "borderTopLeftRadius" to "12rpx",
                        "borderTopRightRadius" to "12rpx",
                        "borderBottomRightRadius" to "12rpx",
                        "borderBottomLeftRadius" to "12rpx",
                        "backgroundColor" to "#e2ede6",
                        "alignItems" to "center",
                        "justifyContent" to "center",
                        "flexShrink" to 0,
                        "marginRight" to "12rpx"
                    )
                ),
                "save-card-badge-icon" to _pS(
                    _uM(
                        "width" to "28rpx",
                        "height" to "28rpx"
                    )
                ),
                "save-card-name" to _uM(
                    "" to _uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "minWidth" to 0,
                        "fontSize" to "28rpx",
                        "fontWeight" to "400",
                        "color" to "#1f2b26",
                        "whiteSpace" to "nowrap",
                        "overflow" to "hidden",
                        "textOverflow" to "ellipsis"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#e7f0eb"
                    )
                ),
                "save-card-sub" to _uM(
                    "" to _uM(
                        "fontSize" to "22rpx",
                        "color" to "#6d7f75",
                        "marginBottom" to "8rpx"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#7f9287"
                    )
                ),
                "save-card-edit" to _uM(
                    "" to _uM(
                        "width" to "48rpx",
                        "height" to "48rpx",
                        "borderTopLeftRadius" to "12rpx",
                        "borderTopRightRadius" to "12rpx",
                        "borderBottomRightRadius" to "12rpx",
                        "borderBottomLeftRadius" to "12rpx",
                        "alignItems" to "center",
                        "justifyContent" to "center",
                        "backgroundColor" to "#e2ede6",
                        "flexShrink" to 0,
                        "marginLeft" to "10rpx"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundColor" to "#25332d"
                    )
                ),
                "save-card-edit-icon" to _pS(
                    _uM(
                        "width" to "26rpx",
                        "height" to "26rpx"
                    )
                ),
                "save-card-time" to _uM(
                    "" to _uM(
                        "fontSize" to "22rpx",
                        "color" to "#7f9287",
                        "marginBottom" to "20rpx"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#7f9287"
                    )
                ),
                "save-card-btn" to _pS(
                    _uM(
                        "backgroundColor" to "#2f5d50",
                        "borderTopLeftRadius" to "999rpx",
                        "borderTopRightRadius" to "999rpx",
                        "borderBottomRightRadius" to "999rpx",
                        "borderBottomLeftRadius" to "999rpx",
                        "alignItems" to "center",
                        "justifyContent" to "center",
                        "paddingTop" to "12rpx",
                        "paddingRight" to 0,
                        "paddingBottom" to "12rpx",
                        "paddingLeft" to 0
                    )
                ),
                "save-card-btn-text" to _pS(
                    _uM(
                        "fontSize" to "24rpx",
                        "fontWeight" to "400",
                        "color" to "#ffffff"
                    )
                ),
                "quick-grid" to _pS(
                    _uM(
                        "flexDirection" to "row",
                        "flexWrap" to "wrap",
                        "justifyContent" to "space-between"
                    )
                ),
                "quick-item" to _uM(
                    "" to _uM(
                        "width" to "48%",
                        "boxSizing" to "border-box",
                        "backgroundColor" to "#ffffff",
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "20rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "20rpx",
                        "paddingTop" to "22rpx",
                        "paddingRight" to "20rpx",
                        "paddingBottom" to "22rpx",
                        "paddingLeft" to "20rpx",
                        "marginBottom" to "20rpx",
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "boxShadow" to "0 2rpx 12rpx rgba(0, 0, 0, 0.04)"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundColor" to "#1d2924"
                    )
                ),
                "quick-icon-wrap" to _uM(
                    "" to _uM(
                        "width" to "68rpx",
                        "height" to "68rpx",
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "20rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "20rpx",
                        "alignItems" to "center",
                        "justifyContent" to "center",
                        "marginRight" to "14rpx",
                        "flexShrink" to 0
                    ),
                    ".quick-tone-one " to _uM(
                        "backgroundColor" to "#e2ede6"
                    ),
                    ".quick-tone-two " to _uM(
                        "backgroundColor" to "#e7f0ea"
                    ),
                    ".quick-tone-three " to _uM(
                        "backgroundColor" to "#e4efe8"
                    ),
                    ".quick-tone-four " to _uM(
                        "backgroundColor" to "#ebf2ed"
                    )
                ),
                "quick-icon" to _pS(
                    _uM(
                        "width" to "40rpx",
                        "height" to "40rpx"
                    )
                ),
                "quick-label" to _uM(
                    "" to _uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "minWidth" to 0,
                        "fontSize" to "24rpx",
                        "lineHeight" to "30rpx",
                        "fontWeight" to "400",
                        "color" to "#2f3b34",
                        "lines" to 2,
                        "overflow" to "hidden",
                        "textOverflow" to "ellipsis"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#e7f0eb"
                    )
                ),
                "world-scroll" to _pS(
                    _uM(
                        "flexDirection" to "row",
                        "height" to "420rpx"
                    )
                ),
                "world-list" to _pS(
                    _uM(
                        "flexDirection" to "row",
                        "paddingBottom" to "8rpx"
                    )
                ),
                "world-card" to _uM(
                    "" to _uM(
                        "width" to "300rpx",
                        "height" to "400rpx",
                        "backgroundColor" to "#ffffff",
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "20rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "20rpx",
                        "marginRight" to "20rpx",
                        "overflow" to "hidden",
                        "boxShadow" to "0 4rpx 16rpx rgba(0, 0, 0, 0.06)"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundColor" to "#1d2924"
                    )
                ),
                "world-card-cover" to _pS(
                    _uM(
                        "height" to "160rpx",
                        "overflow" to "hidden",
                        "position" to "relative",
                        "justifyContent" to "flex-end"
                    )
                ),
                "world-card-cover-img" to _pS(
                    _uM(
                        "position" to "absolute",
                        "left" to 0,
                        "top" to 0,
                        "width" to "100%",
                        "height" to "100%"
                    )
                ),
                "world-card-cover-fallback" to _pS(
                    _uM(
                        "width" to "100%",
                        "height" to "100%",
                        "alignItems" to "center",
                        "justifyContent" to "center"
                    )
                ),
                "world-card-cover-mask" to _pS(
                    _uM(
                        "position" to "absolute",
                        "left" to 0,
                        "right" to 0,
                        "bottom" to 0,
                        "height" to "72rpx",
                        "backgroundImage" to "linear-gradient(180deg, rgba(0, 0, 0, 0), rgba(0, 0, 0, 0.38))",
                        "backgroundColor" to "rgba(0,0,0,0)"
                    )
                ),
                "world-card-cover-category" to _pS(
                    _uM(
                        "position" to "relative",
                        "zIndex" to 2,
                        "alignSelf" to "flex-start",
                        "marginTop" to 0,
                        "marginRight" to "12rpx",
                        "marginBottom" to "10rpx",
                        "marginLeft" to "12rpx",
                        "fontSize" to "20rpx",
                        "color" to "#ffffff",
                        "backgroundColor" to "rgba(0,0,0,0.28)",
                        "borderTopLeftRadius" to "999rpx",
                        "borderTopRightRadius" to "999rpx",
                        "borderBottomRightRadius" to "999rpx",
                        "borderBottomLeftRadius" to "999rpx",
                        "paddingTop" to "4rpx",
                        "paddingRight" to "12rpx",
                        "paddingBottom" to "4rpx",
                        "paddingLeft" to "12rpx"
                    )
                ),
                "world-card-cover-icon" to _pS(
                    _uM(
                        "width" to "56rpx",
                        "height" to "56rpx",
                        "opacity" to 0.4
                    )
                ),
                "world-card-info" to _pS(
                    _uM(
                        "paddingTop" to "20rpx",
                        "paddingRight" to "24rpx",
                        "paddingBottom" to "20rpx",
                        "paddingLeft" to "24rpx",
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%"
                    )
                ),
                "world-card-name" to _uM(
                    "" to _uM(
                        "fontSize" to "28rpx",
                        "fontWeight" to "700",
                        "color" to "#1f2b26",
                        "marginBottom" to "8rpx"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#f0f7f3"
                    )
                ),
                "world-card-desc" to _uM(
                    "" to _uM(
                        "fontSize" to "22rpx",
                        "color" to "#6d7f75",
                        "marginBottom" to "12rpx",
                        "lines" to 2,
                        "overflow" to "hidden",
                        "textOverflow" to "ellipsis"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#c3d5cb"
                    )
                ),
                "world-card-meta" to _pS(
                    _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center"
                    )
                ),
                "world-card-meta-chip" to _uM(
                    "" to _uM(
                        "fontSize" to "20rpx",
                        "color" to "#4e6157",
                        "backgroundColor" to "#edf4ef",
                        "borderTopLeftRadius" to "999rpx",
                        "borderTopRightRadius" to "999rpx",
                        "borderBottomRightRadius" to "999rpx",
                        "borderBottomLeftRadius" to "999rpx",
                        "paddingTop" to "4rpx",
                        "paddingRight" to "12rpx",
                        "paddingBottom" to "4rpx",
                        "paddingLeft" to "12rpx",
                        "marginRight" to "8rpx"
                    ),
                    ".sub" to _uM(
                        "backgroundColor" to "#e2ede6",
                        "color" to "#2f5d50"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundColor" to "#2f4a3f",
                        "color" to "#d5e8dd"
                    ),
                    ".page.index-index-page.dark .sub" to _uM(
                        "backgroundColor" to "#3f6658",
                        "color" to "#ffffff"
                    )
                ),
                "feature-list" to _uM(
                    "" to _uM(
                        "backgroundColor" to "#ffffff",
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "20rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "20rpx",
                        "overflow" to "hidden",
                        "boxShadow" to "0 2rpx 12rpx rgba(0, 0, 0, 0.04)"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundColor" to "#1d2924"
                    )
                ),
                "feature-item" to _pS(
                    _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "paddingTop" to "28rpx",
                        "paddingRight" to "24rpx",
                        "paddingBottom" to "28rpx",
                        "paddingLeft" to "24rpx",
                        "borderBottomWidth" to "1rpx",
                        "borderBottomColor" to "#e5ece7",
                        "borderBottomStyle" to "solid",
                        "borderBottomWidth:last-child" to 0
                    )
                ),
                "feature-icon-wrap" to _pS(
                    _uM(
                        "width" to "72rpx",
                        "height" to "72rpx",
                        "borderTopLeftRadius" to "16rpx",
                        "borderTopRightRadius" to "16rpx",
                        "borderBottomRightRadius" to "16rpx",
                        "borderBottomLeftRadius" to "16rpx",
                        "backgroundColor" to "#e2ede6",
                        "alignItems" to "center",
                        "justifyContent" to "center",
                        "marginRight" to "24rpx"
                    )
                ),
                "feature-icon" to _pS(
                    _uM(
                        "width" to "36rpx",
                        "height" to "36rpx"
                    )
                ),
                "feature-content" to _pS(
                    _uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%"
                    )
                ),
                "feature-name" to _uM(
                    "" to _uM(
                        "fontSize" to "28rpx",
                        "fontWeight" to "400",
                        "color" to "#1f2b26",
                        "marginBottom" to "6rpx"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#e7f0eb"
                    )
                ),
                "feature-desc" to _uM(
                    "" to _uM(
                        "fontSize" to "24rpx",
                        "color" to "#6d7f75"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#7f9287"
                    )
                ),
                "modal-mask" to _pS(
                    _uM(
                        "position" to "fixed",
                        "top" to 0,
                        "left" to 0,
                        "right" to 0,
                        "bottom" to 0,
                        "backgroundColor" to "rgba(0,0,0,0.5)",
                        "alignItems" to "center",
                        "justifyContent" to "center",
                        "zIndex" to 999
                    )
                ),
                "modal-content" to _uM(
                    "" to _uM(
                        "width" to "620rpx",
                        "backgroundColor" to "#ffffff",
                        "borderTopLeftRadius" to "24rpx",
                        "borderTopRightRadius" to "24rpx",
                        "borderBottomRightRadius" to "24rpx",
                        "borderBottomLeftRadius" to "24rpx",
                        "overflow" to "hidden"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundColor" to "#1d2924"
                    )
                ),
                "modal-header" to _pS(
                    _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "justifyContent" to "space-between",
                        "paddingTop" to "32rpx",
                        "paddingRight" to "32rpx",
                        "paddingBottom" to "32rpx",
                        "paddingLeft" to "32rpx",
                        "borderBottomWidth" to "1rpx",
                        "borderBottomColor" to "#e5ece7",
                        "borderBottomStyle" to "solid"
                    )
                ),
                "modal-title" to _uM(
                    "" to _uM(
                        "fontSize" to "32rpx",
                        "fontWeight" to "700",
                        "color" to "#1f2b26"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#e7f0eb"
                    )
                ),
                "modal-header-main" to _pS(
                    _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "minWidth" to 0
                    )
                ),
                "modal-close" to _pS(
                    _uM(
                        "width" to "56rpx",
                        "height" to "56rpx",
                        "alignItems" to "center",
                        "justifyContent" to "center"
                    )
                ),
                "modal-close-icon" to _pS(
                    _uM(
                        "width" to "36rpx",
                        "height" to "36rpx"
                    )
                ),
                "modal-body" to _pS(
                    _uM(
                        "paddingTop" to "24rpx",
                        "paddingRight" to "32rpx",
                        "paddingBottom" to "32rpx",
                        "paddingLeft" to "32rpx",
                        "height" to "600rpx"
                    )
                ),
                "announcement-item" to _pS(
                    _uM(
                        "marginBottom" to "28rpx",
                        "marginBottom:last-child" to 0
                    )
                ),
                "announcement-tag" to _pS(
                    _uM(
                        "fontSize" to "22rpx",
                        "color" to "#2f5d50",
                        "backgroundColor" to "#e2ede6",
                        "borderTopLeftRadius" to "6rpx",
                        "borderTopRightRadius" to "6rpx",
                        "borderBottomRightRadius" to "6rpx",
                        "borderBottomLeftRadius" to "6rpx",
                        "paddingTop" to "4rpx",
                        "paddingRight" to "12rpx",
                        "paddingBottom" to "4rpx",
                        "paddingLeft" to "12rpx",
                        "marginBottom" to "8rpx",
                        "alignSelf" to "flex-start"
                    )
                ),
                "announcement-text" to _uM(
                    "" to _uM(
                        "fontSize" to "28rpx",
                        "color" to "#2f3b34",
                        "marginBottom" to "6rpx",
                        "marginTop" to "8rpx"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#e7f0eb"
                    )
                ),
                "announcement-title" to _uM(
                    "" to _uM(
                        "fontSize" to "26rpx",
                        "color" to "#1f2b26",
                        "fontWeight" to "700"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#e7f0eb"
                    )
                ),
                "announcement-time" to _uM(
                    "" to _uM(
                        "fontSize" to "22rpx",
                        "color" to "#7f9287"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#7f9287"
                    )
                ),
                "announcement-empty" to _pS(
                    _uM(
                        "paddingTop" to "20rpx",
                        "paddingRight" to 0,
                        "paddingBottom" to "8rpx",
                        "paddingLeft" to 0,
                        "alignItems" to "center"
                    )
                ),
                "announcement-empty-text" to _pS(
                    _uM(
                        "fontSize" to "24rpx",
                        "color" to "#7f9287"
                    )
                ),
                "modal-footer" to _uM(
                    "" to _uM(
                        "paddingTop" to "16rpx",
                        "paddingRight" to "32rpx",
                        "paddingBottom" to "24rpx",
                        "paddingLeft" to "32rpx",
                        "borderTopWidth" to "1rpx",
                        "borderTopColor" to "#e5ece7",
                        "borderTopStyle" to "solid"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "borderTopColor" to "#2e4139"
                    )
                ),
                "no-remind-row" to _uM(
                    ".modal-footer " to _uM(
                        "display" to "none"
                    ),
                    "" to _uM(
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "marginBottom" to "16rpx"
                    ),
                    ".inline" to _uM(
                        "marginBottom" to 0,
                        "marginLeft" to "32rpx"
                    )
                ),
                "no-remind-check" to _uM(
                    "" to _uM(
                        "width" to "36rpx",
                        "height" to "36rpx",
                        "borderTopLeftRadius" to "8rpx",
                        "borderTopRightRadius" to "8rpx",
                        "borderBottomRightRadius" to "8rpx",
                        "borderBottomLeftRadius" to "8rpx",
                        "borderTopWidth" to "2rpx",
                        "borderRightWidth" to "2rpx",
                        "borderBottomWidth" to "2rpx",
                        "borderLeftWidth" to "2rpx",
                        "borderTopStyle" to "solid",
                        "borderRightStyle" to "solid",
                        "borderBottomStyle" to "solid",
                        "borderLeftStyle" to "solid",
                        "borderTopColor" to "#d7e3db",
                        "borderRightColor" to "#d7e3db",
                        "borderBottomColor" to "#d7e3db",
                        "borderLeftColor" to "#d7e3db",
                        "alignItems" to "center",
                        "justifyContent" to "center",
                        "marginRight" to "12rpx",
                        "backgroundColor" to "#ffffff"
                    ),
                    ".checked" to _uM(
                        "backgroundColor" to "#2f5d50",
                        "borderTopColor" to "#2f5d50",
                        "borderRightColor" to "#2f5d50",
                        "borderBottomColor" to "#2f5d50",
                        "borderLeftColor" to "#2f5d50"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundColor" to "#1d2924",
                        "borderTopColor" to "#3f6658",
                        "borderRightColor" to "#3f6658",
                        "borderBottomColor" to "#3f6658",
                        "borderLeftColor" to "#3f6658"
                    ),
                    ".page.index-index-page.dark .checked" to _uM(
                        "backgroundColor" to "#3f6658",
                        "borderTopColor" to "#3f6658",
                        "borderRightColor" to "#3f6658",
                        "borderBottomColor" to "#3f6658",
                        "borderLeftColor" to "#3f6658"
                    )
                ),
                "no-remind-check-mark" to _pS(
                    _uM(
                        "fontSize" to "22rpx",
                        "color" to "#ffffff",
                        "fontWeight" to "700"
                    )
                ),
                "no-remind-text" to _uM(
                    "" to _uM(
                        "fontSize" to "24rpx",
                        "color" to "#6d7f75"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#9fb3a8"
                    )
                ),
                "modal-confirm-btn" to _uM(
                    "" to _uM(
                        "backgroundColor" to "#2f5d50",
                        "borderTopLeftRadius" to "14rpx",
                        "borderTopRightRadius" to "14rpx",
                        "borderBottomRightRadius" to "14rpx",
                        "borderBottomLeftRadius" to "14rpx",
                        "alignItems" to "center",
                        "justifyContent" to "center",
                        "paddingTop" to "18rpx",
                        "paddingRight" to 0,
                        "paddingBottom" to "18rpx",
                        "paddingLeft" to 0
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundColor" to "#3f6658"
                    )
                ),
                "modal-confirm-text" to _pS(
                    _uM(
                        "fontSize" to "28rpx",
                        "color" to "#ffffff",
                        "fontWeight" to "700"
                    )
                ),
                "launch-overlay" to _uM(
                    "" to _uM(
                        "position" to "fixed",
                        "top" to 0,
                        "left" to 0,
                        "right" to 0,
                        "bottom" to 0,
                        "backgroundImage" to "linear-gradient(180deg, #f2f6f3, #e7eee9)",
                        "backgroundColor" to "rgba(0,0,0,0)",
                        "alignItems" to "center",
                        "justifyContent" to "center",
                        "zIndex" to 1300,
                        "opacity" to 1,
                        "transitionProperty" to "opacity",
                        "transitionDuration" to "0.36s",
                        "transitionTimingFunction" to "ease"
                    ),
                    ".leaving" to _uM(
                        "opacity" to 0
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "backgroundImage" to "linear-gradient(180deg, #1a221f, #141b18)",
                        "backgroundColor" to "rgba(0,0,0,0)"
                    )
                ),
                "launch-inner" to _uM(
                    "" to _uM(
                        "alignItems" to "center",
                        "opacity" to 0,
                        "transform" to "translateY(24rpx) scale(0.96)"
                    ),
                    ".launch-overlay.entered " to _uM(
                        "opacity" to 1,
                        "transform" to "translateY(0) scale(1)"
                    )
                ),
                "launch-logo" to _pS(
                    _uM(
                        "width" to "210rpx",
                        "height" to "210rpx",
                        "marginBottom" to "26rpx"
                    )
                ),
                "launch-title" to _uM(
                    "" to _uM(
                        "fontSize" to "44rpx",
                        "color" to "#1f2b26",
                        "fontWeight" to "700",
                        "letterSpacing" to "4rpx",
                        "marginBottom" to "10rpx"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#e7f0eb"
                    )
                ),
                "launch-subtitle" to _uM(
                    "" to _uM(
                        "fontSize" to "24rpx",
                        "color" to "#6d7f75",
                        "letterSpacing" to "2rpx"
                    ),
                    ".page.index-index-page.dark " to _uM(
                        "color" to "#a8beb3"
                    )
                )
            )
        }

    }
}
