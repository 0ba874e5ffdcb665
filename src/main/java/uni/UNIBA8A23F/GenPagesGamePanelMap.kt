/*
 * Shows a game panel's map as a zoomable, draggable board of points or as a scrollable list of
 * locations, with a two-tab bar switching between them. The companion's setup builds reactive refs
 * for theme, panel data, container size, scale and offsets. It passes them into helper objects for
 * zooming and touch handling and returns a render function that rebuilds the node tree whenever
 * any ref it reads changes. Panel data is rebuilt from buildPanelData on every load and show; on
 * load, resolvePanelSave first receives the decoded local_id query value. Point positions are
 * percentage strings turned into pixels as percent times container size times scale plus offset,
 * and every zoom or drag recomputes the offsets and then clamps them.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import kotlin.jvm.internal.Ref as KRef
import kotlin.reflect.KFunction

/**
 * Page whose behaviour all lives in the companion's setup and helper functions; the constructor
 * only forwards the instance and renderer to Page.
 */
open class GenPagesGamePanelMap : io.dcloud.uniapp.framework.Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    companion object {
        // Runs once per page instance: refs and computed values created here live as long as the
        // page, and the returned closure is the render function re-run on each reactive change it
        // read.
        var setup: (GenPagesGamePanelMap) -> Any = fun(__props: GenPagesGamePanelMap): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesGamePanelMap
            val _cache = __ins.renderCache
            // Stays 0 until onLoad fills it, so the status-bar view has zero height on the first
            // render.
            val statusBarHeight = ref<Number>(0)
            val isDarkMode = computed(fun(): Boolean {
                return getThemeState().mode == "dark"
            }
            )
            val pageBgStyle = computed(fun(): String {
                return if (isDarkMode.value) {
                    "background-color:#131a17;"
                } else {
                    "background-color:#f2f6f3;"
                }
            }
            )
            // Bound to the view with class status-bar in the render function, where its height is
            // the status bar height; statusBarStyle is bound to the nav-bar view.
            val navBarStyle = computed(fun(): String {
                return "height:" + statusBarHeight.value.toString(10) + "px;" + (if (isDarkMode.value) {
                    "background-color:#13201b;"
                } else {
                    "background-color:#eef4f0;"
                })
            }
            )
            val statusBarStyle = computed(fun(): String {
                return if (isDarkMode.value) {
                    "background-color:#13201b;border-bottom-color:#26352f;"
                } else {
                    "background-color:#eef4f0;border-bottom-color:#d7e3db;"
                }
            }
            )
            // Held as an untyped object: every field is read by name through readField and toText,
            // so a renamed field in the built panel data silently yields an empty value here
            // instead of a compile error.
            val panelData = ref<Any>(createEmptyPanelData())
            // Only "map" and "list" are set by the tab handlers; the render function shows the map
            // for the first and the list for the second, so any other value would show neither.
            val currentTab = ref("map")
            // Width and height stay 0 until initContainerSize sees a positive window size; while
            // either is 0, percentage positions are passed through as plain CSS percentages.
            val containerWidth = ref<Number>(0)
            val containerHeight = ref<Number>(0)
            // 1.0 means unscaled; the buttons and pinch both keep it within 1 to 10.
            val mapScale = ref<Number>(1.0)
            // Pixel offsets of the scaled map; after every change clampOffset keeps each in
            // [container size - container size * scale, 0].
            val mapOffsetX = ref<Number>(0)
            val mapOffsetY = ref<Number>(0)
            // Touch bookkeeping uses plain Kotlin refs rather than reactive refs, so updating it
            // on every touchmove never triggers a re-render; a distance of 0 means no pinch
            // baseline yet.
            val lastTouchDist = KRef.ObjectRef<Number>()
            lastTouchDist.element = 0
            val lastTouchX = KRef.ObjectRef<Number>()
            lastTouchX.element = 0
            val lastTouchY = KRef.ObjectRef<Number>()
            lastTouchY.element = 0
            // Starts false; only a single-finger touchstart sets it true, which enables panning in
            // onTouchMove.
            val isDragging = KRef.BooleanRef()
            val zoomPercent = computed(fun(): String {
                // Rounds to a whole percent, e.g. a scale of 1.5 shows "150%".
                return Math.round(mapScale.value * 100).toString(10) + "%"
            }
            )
            val parsePct = ParsePctRef
            // Receives the container size refs, the percentage parser and the scale and offset
            // refs in the same order as the leading parameters of gen_pctToPixelStyle_fn.
            val pctToPixelStyle = PctToPixelStyleRef(containerWidth, containerHeight, parsePct::invoke, mapScale, mapOffsetX, mapOffsetY)
            val renderPointStyle = computed(fun(): String {
                // Positions the current-location marker from mapCurrent.left and mapCurrent.top,
                // so it moves with zoom and pan exactly like the other points.
                val current = readField(panelData.value, "mapCurrent")
                return pctToPixelStyle(
                    toText(readField(current, "left")),
                    toText(readField(current, "top"))
                )
            }
            )
            val calcPointStyle = CalcPointStyle(pctToPixelStyle::invoke)
            val clampOffset = ClampOffset(containerWidth, containerHeight, mapScale, mapOffsetX, mapOffsetY)
            val initContainerSize = InitContainerSize(containerWidth, containerHeight)
            // Receives the same panel data, size, scale and offset refs as gen_zoomAtCenter_fn,
            // plus the clamp helper so a zoom never leaves the map short of the container edges.
            val zoomAtCenter = ZoomAtCenterRef(panelData, parsePct::invoke, containerWidth, mapScale, mapOffsetX, containerHeight, mapOffsetY, clampOffset::invoke)
            // The 10 here is the button zoom ceiling and the 10 passed to onTouchMove is the pinch
            // ceiling; change both together or the two gestures allow different maximum scales.
            val zoomIn = ZoomInRef(zoomAtCenter::invoke, 10, mapScale)
            val zoomOut = ZoomOutRef(zoomAtCenter::invoke, mapScale)
            val getTouchDist = TouchDist
            val onTouchStart = OnTouchStartRef(lastTouchDist, getTouchDist::invoke, isDragging, lastTouchX, lastTouchY)
            val onTouchMove = OnTouchMove(isDragging, getTouchDist::invoke, lastTouchDist, mapScale, 10, mapOffsetX, mapOffsetY, clampOffset::invoke, lastTouchX, lastTouchY)
            val onTouchEnd = OnTouchEnd(lastTouchDist, isDragging)
            val coordinateText = computed(fun(): String {
                return toText(readField(panelData.value, "locationCoordinate"))
            }
            )
            // Any non-array value becomes an empty array, so the length checks in the render
            // function can always choose between the board and the empty message.
            val mapRenderPoints = computed(fun(): UTSArray<Any> {
                val list = readField(panelData.value, "mapRenderPoints")
                if (UTSArray.isArray(list)) {
                    return list as UTSArray<Any>
                }
                return utsArrayOf()
            }
            )
            // Same fallback as mapRenderPoints, but for the list tab's data field.
            val mapPointList = computed(fun(): UTSArray<Any> {
                val list = readField(panelData.value, "mapPointList")
                if (UTSArray.isArray(list)) {
                    return list as UTSArray<Any>
                }
                return utsArrayOf()
            }
            )
            val refreshTheme = RefreshThemeRef
            val loadPanelData = GenPagesGamePanelMapCompanionSetup1LoadPanelData1(panelData)
            val mapPointName = MapPointName
            val mapListName = MapListName
            val mapListType = MapListType
            val mapListDesc = MapListDesc
            val mapListX = MapListX
            val mapListY = MapListY
            val iconByTheme = GenPagesGamePanelMapCompanionSetup1IconByTheme1(isDarkMode)
            val goBack = GenPagesGamePanelMapCompanionSetup1GoBack1
            // Order matters: resolvePanelSave receives the decoded local_id before loadPanelData
            // rebuilds the panel data, and the container size is set last, before the first styled
            // positions are needed.
            onLoad(fun(options: Any) {
                statusBarHeight.value = getStatusBarHeight()
                refreshTheme()
                // A missing local_id goes through toText and decodeQueryValue like any other value
                // before it reaches resolvePanelSave.
                val localId = decodeQueryValue(toText(readField(options, "local_id")))
                resolvePanelSave(localId)
                loadPanelData()
                initContainerSize()
            })
            // Runs on every return to the page, so panel data reflects changes made elsewhere; it
            // does not call resolvePanelSave again or re-read the status bar height.
            onShow(fun() {
                refreshTheme()
                loadPanelData()
                initContainerSize()
            }
            )
            val lt = GenPagesGamePanelMapCompanionSetup1Lt1
            return fun(): Any? {
                // The dark class on the root is what the ".page.game-panel_map-page.dark"
                // selectors in styles0 match against.
                return createElementVNode("view", utsMapOf("class" to normalizeClass(utsArrayOf(
                    "page game-panel_map-page",
                    utsMapOf("dark" to isDarkMode.value)
                )), "style" to normalizeStyle(pageBgStyle.value)), utsArrayOf(
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(navBarStyle.value), "class" to "status-bar"), null, 4),
                    createElementVNode("view", utsMapOf("class" to "nav-bar", "style" to normalizeStyle(statusBarStyle.value)), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "nav-left", "onClick" to goBack), utsArrayOf(
                            createElementVNode("image", utsMapOf("class" to "nav-back-icon", "src" to iconByTheme("arrow-left"), "mode" to "aspectFit"), null, 8, utsArrayOf(
                                "src"
                            ))
                        )),
                        createElementVNode("text", utsMapOf("class" to "nav-title"), toDisplayString(lt("地图探索", "Map Exploration")), 1),
                        createElementVNode("view", utsMapOf("class" to "nav-right"))
                    ), 4),
                    createElementVNode("view", utsMapOf("class" to "tab-bar"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to normalizeClass(utsArrayOf(
                            "tab-item",
                            utsMapOf("active" to (currentTab.value == "map"))
                        )), "onClick" to fun(){
                            // Switching tabs keeps scale and offsets, so returning to the map
                            // shows the same zoom and position.
                            currentTab.value = "map"
                        }), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to normalizeClass(utsArrayOf(
                                "tab-text",
                                utsMapOf("active" to (currentTab.value == "map"))
                            ))), toDisplayString(lt("地图", "Map")), 3)
                        ), 10, utsArrayOf(
                            "onClick"
                        )),
                        createElementVNode("view", utsMapOf("class" to normalizeClass(utsArrayOf(
                            "tab-item",
                            utsMapOf("active" to (currentTab.value == "list"))
                        )), "onClick" to fun(){
                            currentTab.value = "list"
                        }), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to normalizeClass(utsArrayOf(
                                "tab-text",
                                utsMapOf("active" to (currentTab.value == "list"))
                            ))), toDisplayString(lt("地点列表", "Locations")), 3)
                        ), 10, utsArrayOf(
                            "onClick"
                        ))
                    )),
                    if (currentTab.value == "map") {
                        // The coordinate text and zoom buttons sit above the touch area via zIndex
                        // in styles0, so taps on them reach their own handlers.
                        createElementVNode("view", utsMapOf("key" to 0, "class" to "map-full"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "coord-text"), toDisplayString(lt("坐标：", "Coordinates:")) + " " + toDisplayString(coordinateText.value), 1),
                            createElementVNode("view", utsMapOf("class" to "zoom-btns"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "zoom-btn", "onClick" to zoomIn), "+"),
                                createElementVNode("text", utsMapOf("class" to "zoom-level"), toDisplayString(zoomPercent.value), 1),
                                createElementVNode("text", utsMapOf("class" to "zoom-btn", "onClick" to zoomOut), "-")
                            )),
                            createElementVNode("view", utsMapOf("class" to "map-touch-area", "onTouchstart" to onTouchStart, "onTouchmove" to onTouchMove, "onTouchend" to onTouchEnd), utsArrayOf(
                                if (mapRenderPoints.value.length.compareTo(0) > 0) {
                                    // The board, and with it the current-location marker, appears
                                    // only when at least one render point exists; with no points
                                    // the marker is hidden even if mapCurrent is set.
                                    createElementVNode("view", utsMapOf("key" to 0, "class" to "map-board"), utsArrayOf(
                                        createElementVNode("view", utsMapOf("class" to "map-grid")),
                                        createElementVNode("view", utsMapOf("class" to "map-current", "style" to normalizeStyle(renderPointStyle.value)), null, 4),
                                        createElementVNode(Fragment, null, RenderHelpers.renderList(mapRenderPoints.value, fun(point, index, __index, _cached): Any {
                                            // Each point is placed from its own left and top
                                            // fields through calcPointStyle; the list index is the
                                            // key, so reordering the points re-uses nodes by
                                            // position.
                                            return createElementVNode("view", utsMapOf("class" to "map-point", "key" to index, "style" to normalizeStyle(calcPointStyle(point))), utsArrayOf(
                                                createElementVNode("text", utsMapOf("class" to "map-point-dot")),
                                                createElementVNode("text", utsMapOf("class" to "map-point-label"), toDisplayString(mapPointName(point)), 1)
                                            ), 4)
                                        }
                                        ), 128)
                                    ))
                                } else {
                                    createCommentVNode("v-if", true)
                                },
                                if (numberEquals(mapRenderPoints.value.length, 0)) {
                                    // The exact complement of the board condition, so exactly one
                                    // of the board and the empty message is shown.
                                    createElementVNode("view", utsMapOf("key" to 1, "class" to "map-empty"), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "empty-text"), toDisplayString(lt("暂无地图数据", "No map data yet")), 1)
                                    ))
                                } else {
                                    createCommentVNode("v-if", true)
                                }
                            ), 32)
                        ))
                    } else {
                        createCommentVNode("v-if", true)
                    },
                    if (currentTab.value == "list") {
                        // The list tab reads mapPointList, not mapRenderPoints, so the two tabs
                        // can show different sets of points.
                        createElementVNode("scroll-view", utsMapOf("key" to 1, "class" to "content", "scroll-y" to "true"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "panel-wrap"), utsArrayOf(
                                if (mapPointList.value.length.compareTo(0) > 0) {
                                    createElementVNode("view", utsMapOf("key" to 0, "class" to "card-list"), utsArrayOf(
                                        createElementVNode(Fragment, null, RenderHelpers.renderList(mapPointList.value, fun(point, index, __index, _cached): Any {
                                            return createElementVNode("view", utsMapOf("class" to "card-item", "key" to index), utsArrayOf(
                                                createElementVNode("view", utsMapOf("class" to "card-head"), utsArrayOf(
                                                    createElementVNode("text", utsMapOf("class" to "card-title"), toDisplayString(mapListName(point)), 1),
                                                    createElementVNode("text", utsMapOf("class" to "card-count"), toDisplayString(mapListType(point)), 1)
                                                )),
                                                if (mapListDesc(point) != "") {
                                                    createElementVNode("text", utsMapOf("key" to 0, "class" to "card-desc"), toDisplayString(mapListDesc(point)), 1)
                                                } else {
                                                    createCommentVNode("v-if", true)
                                                },
                                                createElementVNode("text", utsMapOf("class" to "card-desc"), "x: " + toDisplayString(mapListX(point)) + " · y: " + toDisplayString(
                                                    mapListY(point)
                                                ), 1)
                                            ))
                                        }
                                        ), 128)
                                    ))
                                } else {
                                    // Shown when mapPointList is empty or not an array.
                                    createElementVNode("text", utsMapOf("key" to 1, "class" to "empty-text"), toDisplayString(lt("暂无地图地点数据", "No location data yet")), 1)
                                }
                            )),
                            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("height" to "28rpx"))), null, 4)
                        ))
                    } else {
                        createCommentVNode("v-if", true)
                    }
                ), 6)
            }
        }
        // Strips the percent sign and divides by 100, so "35%" and "35" both give 0.35; text that
        // does not parse gives 0.5, which places the point at the middle of the map.
        fun `setup$lambda$16$gen_parsePct_fn`(str: String): Number {
            val v = parseFloat(str.replace("%", ""))
            return if (isNaN(v)) 0.5 else v / 100
        }
        // Worked example: a container of 400 by 800, position "25%" and "50%", scale 2 and offsets
        // -100 and -200 give x = 0.25*400*2 - 100 = 100 and y = 0.5*800*2 - 200 = 600, returned as
        // "left:100px;top:600px;".
        fun `setup$lambda$16$gen_pctToPixelStyle_fn`(containerWidth: Ref<Number>, containerHeight: Ref<Number>, parsePct: KFunction<Number>, mapScale: Ref<Number>, mapOffsetX: Ref<Number>, mapOffsetY: Ref<Number>, cx: String, cy: String): String {
            val parsePct = parsePct as (String) -> Number
            // Before the container size is known, the raw strings become CSS, e.g.
            // "left:25%;top:50%;", which ignores scale and offsets.
            if (numberEquals(containerWidth.value, 0) || numberEquals(containerHeight.value, 0)) {
                return "left:" + cx + ";top:" + cy + ";"
            }
            val rawX = parsePct(cx) * containerWidth.value * mapScale.value + mapOffsetX.value
            val rawY = parsePct(cy) * containerHeight.value * mapScale.value + mapOffsetY.value
            return "left:" + rawX.toString(10) + "px;top:" + rawY.toString(10) + "px;"
        }
        // Reads left and top from any point object and defers to the pixel conversion, so all
        // markers share one formula.
        fun `setup$lambda$16$gen_calcPointStyle_fn`(pctToPixelStyle: KFunction<String>, position: Any): String {
            val pctToPixelStyle = pctToPixelStyle as (String, String) -> String
            return pctToPixelStyle(
                toText(readField(position, "left")),
                toText(readField(position, "top"))
            )
        }
        // Keeps the scaled map covering the whole container.
        fun `setup$lambda$16$gen_clampOffset_fn`(containerWidth: Ref<Number>, containerHeight: Ref<Number>, mapScale: Ref<Number>, mapOffsetX: Ref<Number>, mapOffsetY: Ref<Number>) {
            // Example: width 400 at scale 2 gives a scaled width of 800 and an allowed X offset
            // range of -400 to 0, so -500 becomes -400 and 30 becomes 0; at scale 1 the range
            // collapses to 0, which pins the map in place.
            val visW = containerWidth.value
            val visH = containerHeight.value
            val scaledW = visW * mapScale.value
            val scaledH = visH * mapScale.value
            val maxX = 0
            mapOffsetX.value = Math.min(maxX, Math.max(visW - scaledW, mapOffsetX.value))
            mapOffsetY.value = Math.min(0, Math.max(visH - scaledH, mapOffsetY.value))
        }
        fun `setup$lambda$16$gen_initContainerSize_fn`(containerWidth: Ref<Number>, containerHeight: Ref<Number>) {
            // Uses the window size, not a measured size of the map area, as the container size for
            // both clamping and positioning.
            val res = getSystemInfoSync()
            val w = res.windowWidth
            val h = res.windowHeight
            // A zero or negative size leaves the previous values in place instead of collapsing
            // every position to the container origin.
            if (w.compareTo(0) > 0 && h.compareTo(0) > 0) {
                containerWidth.value = w
                containerHeight.value = h
            }
        }
        // Rescales while keeping the current location marker at the same screen position.
        fun `setup$lambda$16$gen_zoomAtCenter_fn`(panelData: Ref<Any>, parsePct: KFunction<Number>, containerWidth: Ref<Number>, mapScale: Ref<Number>, mapOffsetX: Ref<Number>, containerHeight: Ref<Number>, mapOffsetY: Ref<Number>, clampOffset: KFunction<Unit>, newScale: Number) {
            val parsePct = parsePct as (String) -> Number
            val clampOffset = clampOffset as () -> Unit
            val current = readField(panelData.value, "mapCurrent")
            val curX = parsePct(
                toText(readField(current, "left"))
            ) * containerWidth.value * mapScale.value + mapOffsetX.value
            val curY = parsePct(
                toText(readField(current, "top"))
            ) * containerHeight.value * mapScale.value + mapOffsetY.value
            val scaledRatio = newScale / mapScale.value
            mapScale.value = newScale
            mapOffsetX.value = curX - ((curX - mapOffsetX.value) * scaledRatio)
            mapOffsetY.value = curY - ((curY - mapOffsetY.value) * scaledRatio)
            clampOffset()
        }
        // Steps by 0.5 up to maxZoom; at the ceiling it still calls zoomAtCenter with an unchanged
        // scale, which only re-clamps the offsets.
        fun `setup$lambda$16$gen_zoomIn_fn`(zoomAtCenter: KFunction<Unit>, maxZoom: Number, mapScale: Ref<Number>) {
            val zoomAtCenter = zoomAtCenter as (Number) -> Unit
            val newScale = Math.min(maxZoom, mapScale.value + 0.5)
            zoomAtCenter(newScale)
        }
        fun `setup$lambda$16$gen_zoomOut_fn`(zoomAtCenter: KFunction<Unit>, mapScale: Ref<Number>) {
            val zoomAtCenter = zoomAtCenter as (Number) -> Unit
            // Steps down by 0.5 but never below 1; reaching 1 forces both offsets back to 0
            // through the clamp.
            val newScale = Math.max(1, mapScale.value - 0.5)
            zoomAtCenter(newScale)
        }
        // Returns 0 with fewer than two touches; otherwise the straight-line distance between the
        // first two, e.g. touches at (0, 0) and (30, 40) give 50.
        fun `setup$lambda$16$gen_getTouchDist_fn`(event: UniTouchEvent): Number {
            if (event.touches.length.compareTo(2) < 0) {
                return 0
            }
            val first = event.touches[0]
            val second = event.touches[1]
            val dx = second.clientX - first.clientX
            val dy = second.clientY - first.clientY
            return Math.sqrt(dx * dx + dy * dy)
        }
        // Two or more fingers start a pinch by recording the baseline distance and turning
        // dragging off; one finger records its start point and turns dragging on.
        fun `setup$lambda$16$gen_onTouchStart_fn`(lastTouchDist: KRef.ObjectRef<Number>, getTouchDist: KFunction<Number>, isDragging: KRef.BooleanRef, lastTouchX: KRef.ObjectRef<Number>, lastTouchY: KRef.ObjectRef<Number>, event: UniTouchEvent) {
            val getTouchDist = getTouchDist as (UniTouchEvent) -> Number
            if (event.touches.length.compareTo(2) >= 0) {
                lastTouchDist.element = getTouchDist(event)
                isDragging.element = false
            } else {
                lastTouchX.element = event.touches[0].clientX
                lastTouchY.element = event.touches[0].clientY
                isDragging.element = true
            }
        }
        // A pinch scales relative to the midpoint of the two touches; a drag moves the map by the
        // finger's change in position. Both clamp the offsets afterwards.
        fun `setup$lambda$16$gen_onTouchMove_fn`(isDragging: KRef.BooleanRef, getTouchDist: KFunction<Number>, lastTouchDist: KRef.ObjectRef<Number>, mapScale: Ref<Number>, maxZoom: Number, mapOffsetX: Ref<Number>, mapOffsetY: Ref<Number>, clampOffset: KFunction<Unit>, lastTouchX: KRef.ObjectRef<Number>, lastTouchY: KRef.ObjectRef<Number>, event: UniTouchEvent) {
            val getTouchDist = getTouchDist as (UniTouchEvent) -> Number
            val clampOffset = clampOffset as () -> Unit
            if (event.touches.length.compareTo(2) >= 0) {
                isDragging.element = false
                val newDist = getTouchDist(event)
                // With no baseline, i.e. the first two-finger move after a single-finger start,
                // this move only records the distance and changes nothing.
                if (lastTouchDist.element.compareTo(0) > 0) {
                    // The ratio is relative to the previous move, not to the gesture start, so
                    // small steps multiply: going from 100 to 150 px gives 1.5, and at scale 2 the
                    // new scale is 3.
                    val scaleRatio = newDist / lastTouchDist.element
                    val centerX = (event.touches[0].clientX + event.touches[1].clientX) / 2
                    val centerY = (event.touches[0].clientY + event.touches[1].clientY) / 2
                    val newScale = Math.min(maxZoom, Math.max(1, mapScale.value * scaleRatio))
                    // Offsets are computed with the old scale still in mapScale and the scale is
                    // assigned after them; swapping these lines would make the ratio always 1 and
                    // the pinch would not keep its midpoint still.
                    mapOffsetX.value = centerX - ((centerX - mapOffsetX.value) * (newScale / mapScale.value))
                    mapOffsetY.value = centerY - ((centerY - mapOffsetY.value) * (newScale / mapScale.value))
                    mapScale.value = newScale
                    clampOffset()
                }
                // Recorded on every two-finger move so the next ratio is incremental.
                lastTouchDist.element = newDist
            } else if (isDragging.element && mapScale.value.compareTo(1) > 0) {
                val deltaX = event.touches[0].clientX - lastTouchX.element
                val deltaY = event.touches[0].clientY - lastTouchY.element
                mapOffsetX.value = mapOffsetX.value + deltaX
                mapOffsetY.value = mapOffsetY.value + deltaY
                clampOffset()
                // Stored after applying the delta so each move adds only the distance since the
                // previous move.
                lastTouchX.element = event.touches[0].clientX
                lastTouchY.element = event.touches[0].clientY
            }
        }
        // Clears both the pinch baseline and dragging on any touchend, even if fingers remain on
        // the screen.
        fun `setup$lambda$16$gen_onTouchEnd_fn`(lastTouchDist: KRef.ObjectRef<Number>, isDragging: KRef.BooleanRef, event: UniTouchEvent) {
            lastTouchDist.element = 0
            isDragging.element = false
        }
        // Called from both onLoad and onShow.
        fun `setup$lambda$16$gen_refreshTheme_fn`() {
            initTheme()
        }
        fun `setup$lambda$16$gen_loadPanelData_fn`(panelData: Ref<Any>) {
            // Replaces the whole object, so every computed value that reads panelData is
            // re-evaluated.
            panelData.value = buildPanelData()
        }
        // Label under each map point; reads the same name field as mapListName.
        fun `setup$lambda$16$gen_mapPointName_fn`(point: Any): String {
            return toText(readField(point, "name"))
        }
        fun `setup$lambda$16$gen_mapListName_fn`(point: Any): String {
            return toText(readField(point, "name"))
        }
        fun `setup$lambda$16$gen_mapListType_fn`(point: Any): String {
            return toText(readField(point, "type"))
        }
        fun `setup$lambda$16$gen_mapListDesc_fn`(point: Any): String {
            return toText(readField(point, "desc"))
        }
        // Coordinates are shown as text exactly as stored, without the percentage-to-pixel
        // conversion used on the map.
        fun `setup$lambda$16$gen_mapListX_fn`(point: Any): String {
            return toText(readField(point, "x"))
        }
        fun `setup$lambda$16$gen_mapListY_fn`(point: Any): String {
            return toText(readField(point, "y"))
        }
        // Dark mode picks the "-light" variant, e.g. "arrow-left" becomes
        // "/static/icons/arrow-left-light.svg" in dark mode and "/static/icons/arrow-left.svg"
        // otherwise.
        fun `setup$lambda$16$gen_iconByTheme_fn`(isDarkMode: ComputedRef<Boolean>, name: String): String {
            return if (isDarkMode.value) {
                "/static/icons/" + name + "-light.svg"
            } else {
                "/static/icons/" + name + ".svg"
            }
        }
        // Tries three exits in order: go back when there is a previous page, otherwise redirect to
        // the play page of the current save, otherwise relaunch the index page.
        fun `setup$lambda$16$gen_goBack_fn`() {
            val pages = getCurrentPages()
            if (UTSArray.isArray(pages) && pages.length.compareTo(1) > 0) {
                navigateBack.invoke(null)
                return
            }
            val currentSave = getGameState().currentSave
            // A missing save or an empty local_id falls through to relaunching the index page.
            if (currentSave != null) {
                val local_id = toText(readField(currentSave, "local_id"))
                if (local_id != "") {
                    // The id is URL-encoded so characters such as & or = in it cannot break the
                    // query string.
                    redirectTo.invoke(RedirectToOptions(url = "/pages/game/play?local_id=" + encodeURIComponent(local_id)))
                    return
                }
            }
            reLaunch.invoke(ReLaunchOptions(url = "/pages/index/index"))
        }
        // Every visible label goes through this, so both the Chinese and English texts must be
        // supplied at each call site.
        fun `setup$lambda$16$gen_lt_fn`(zh: String, en: String): String {
            return if (isEnglishLocale()) en else zh
        }
        // Built once on first access from this page's styles0 merged with GenApp.styles through
        // _nCS.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(utsArrayOf(
                styles0
            ), utsArrayOf(
                GenApp.styles
            ))
        }
        // The getter builds a new map on every access; keys are class names, then selectors, where
        // "" is the base rule and ".page.game-panel_map-page.dark " holds the dark-mode override.
        // The map-current and map-point rules use translate(-50%, -50%), so computed left and top
        // place the centre of each marker, not its corner.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("page" to utsMapOf(".game-panel_map-page" to utsMapOf("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "backgroundColor" to "#f2f6f3"), ".game-panel_map-page.dark" to utsMapOf("backgroundColor" to "#0f1714")), "status-bar" to utsMapOf("" to utsMapOf("backgroundColor" to "#eef4f0"), ".page.game-panel_map-page.dark " to utsMapOf("backgroundColor" to "#13201b", "borderBottomColor" to "#26352f")), "nav-bar" to utsMapOf("" to utsMapOf("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 0, "paddingRight" to "16rpx", "paddingBottom" to 0, "paddingLeft" to "16rpx", "height" to "96rpx", "backgroundColor" to "#eef4f0", "borderBottomWidth" to "1rpx", "borderBottomColor" to "#d7e3db", "borderBottomStyle" to "solid"), ".page.game-panel_map-page.dark " to utsMapOf("backgroundColor" to "#13201b", "borderBottomColor" to "#26352f")), "nav-left" to _pS(utsMapOf("width" to "80rpx", "height" to "80rpx", "alignItems" to "center", "justifyContent" to "center")), "nav-back-icon" to _pS(utsMapOf("width" to "40rpx", "height" to "40rpx")), "nav-title" to utsMapOf("" to utsMapOf("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "center", "fontSize" to "30rpx", "fontWeight" to "700", "color" to "#1f2b26"), ".page.game-panel_map-page.dark " to utsMapOf("color" to "#edf7f1")), "nav-right" to _pS(utsMapOf("width" to "80rpx")), "tab-bar" to utsMapOf("" to utsMapOf("flexDirection" to "row", "backgroundColor" to "#eef4f0", "borderBottomWidth" to "1rpx", "borderBottomColor" to "#d7e3db", "borderBottomStyle" to "solid"), ".page.game-panel_map-page.dark " to utsMapOf("backgroundColor" to "#13201b", "borderBottomColor" to "#26352f")), "tab-item" to utsMapOf("" to utsMapOf("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0, "borderBottomWidth" to "4rpx", "borderBottomColor" to "rgba(0,0,0,0)", "borderBottomStyle" to "solid"), ".active" to utsMapOf("borderBottomColor" to "#2f5d50"), ".page.game-panel_map-page.dark .active" to utsMapOf("borderBottomColor" to "#4aa685")), "tab-text" to utsMapOf("" to utsMapOf("fontSize" to "26rpx", "color" to "#7f9287"), ".active" to utsMapOf("color" to "#2f5d50", "fontWeight" to "700"), ".page.game-panel_map-page.dark " to utsMapOf("color" to "#aebfb7"), ".page.game-panel_map-page.dark .active" to utsMapOf("color" to "#d8efe5")), "map-full" to utsMapOf("" to utsMapOf("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative", "overflow" to "hidden"), ".page.game-panel_map-page.dark " to utsMapOf("backgroundColor" to "#0f1714")), "map-touch-area" to _pS(utsMapOf("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "overflow" to "hidden")), "zoom-btns" to utsMapOf("" to utsMapOf("position" to "absolute", "right" to "20rpx", "bottom" to "40rpx", "zIndex" to 10, "flexDirection" to "column", "alignItems" to "center", "backgroundColor" to "rgba(255,255,255,0.85)", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "8rpx", "paddingRight" to "8rpx", "paddingBottom" to "8rpx", "paddingLeft" to "8rpx"), ".page.game-panel_map-page.dark " to utsMapOf("backgroundColor" to "rgba(22,36,31,0.92)")), "zoom-btn" to utsMapOf("" to utsMapOf("fontSize" to "40rpx", "color" to "#2f5d50", "width" to "64rpx", "height" to "64rpx", "textAlign" to "center", "lineHeight" to "64rpx", "fontWeight" to "700"), ".page.game-panel_map-page.dark " to utsMapOf("color" to "#4aa685")), "zoom-level" to utsMapOf("" to utsMapOf("fontSize" to "20rpx", "color" to "#2f5d50", "textAlign" to "center", "paddingTop" to "4rpx", "paddingRight" to 0, "paddingBottom" to "4rpx", "paddingLeft" to 0), ".page.game-panel_map-page.dark " to utsMapOf("color" to "#4aa685")), "coord-text" to utsMapOf("" to utsMapOf("position" to "absolute", "left" to "24rpx", "top" to "16rpx", "zIndex" to 5, "fontSize" to "22rpx", "color" to "#2f3b34", "backgroundColor" to "rgba(255,255,255,0.8)", "paddingTop" to "4rpx", "paddingRight" to "16rpx", "paddingBottom" to "4rpx", "paddingLeft" to "16rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx"), ".page.game-panel_map-page.dark " to utsMapOf("color" to "#d8efe5", "backgroundColor" to "rgba(22,36,31,0.92)")), "map-empty" to _pS(utsMapOf("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "center")), "content" to utsMapOf("" to utsMapOf("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#f2f6f3"), ".page.game-panel_map-page.dark " to utsMapOf("backgroundColor" to "#0f1714")), "panel-wrap" to _pS(utsMapOf("paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx")), "empty-text" to utsMapOf("" to utsMapOf("width" to "100%", "fontSize" to "22rpx", "color" to "#7f9287", "textAlign" to "center", "paddingTop" to "22rpx", "paddingRight" to 0, "paddingBottom" to "18rpx", "paddingLeft" to 0), ".page.game-panel_map-page.dark " to utsMapOf("color" to "#aebfb7")), "card-list" to _pS(utsMapOf("marginBottom" to "10rpx")), "card-item" to utsMapOf("" to utsMapOf("backgroundColor" to "#edf4ef", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopColor" to "#d7e3db", "borderRightColor" to "#d7e3db", "borderBottomColor" to "#d7e3db", "borderLeftColor" to "#d7e3db", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "paddingTop" to "14rpx", "paddingRight" to "14rpx", "paddingBottom" to "14rpx", "paddingLeft" to "14rpx", "marginBottom" to "10rpx"), ".page.game-panel_map-page.dark " to utsMapOf("backgroundColor" to "#182621", "borderTopColor" to "#2b3b34", "borderRightColor" to "#2b3b34", "borderBottomColor" to "#2b3b34", "borderLeftColor" to "#2b3b34")), "card-head" to _pS(utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "card-title" to utsMapOf("" to utsMapOf("fontSize" to "24rpx", "color" to "#1f2b26", "fontWeight" to "700"), ".page.game-panel_map-page.dark " to utsMapOf("color" to "#edf7f1")), "card-count" to utsMapOf("" to utsMapOf("fontSize" to "22rpx", "color" to "#2f5d50", "fontWeight" to "700"), ".page.game-panel_map-page.dark " to utsMapOf("color" to "#d8efe5")), "card-desc" to utsMapOf("" to utsMapOf("fontSize" to "22rpx", "color" to "#6d7f75", "marginTop" to "6rpx"), ".page.game-panel_map-page.dark " to utsMapOf("color" to "#aebfb7")), "map-board" to utsMapOf("" to utsMapOf("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "#edf4ef", "overflow" to "hidden"), ".page.game-panel_map-page.dark " to utsMapOf("backgroundColor" to "#182621", "borderTopColor" to "#2b3b34", "borderRightColor" to "#2b3b34", "borderBottomColor" to "#2b3b34", "borderLeftColor" to "#2b3b34")), "map-grid" to utsMapOf("" to utsMapOf("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "backgroundImage" to "linear-gradient(to bottom, rgba(63, 77, 107, 0.05), rgba(63, 77, 107, 0.02))"), ".page.game-panel_map-page.dark " to utsMapOf("backgroundImage" to "linear-gradient(to bottom, rgba(154, 176, 164, 0.08), rgba(154, 176, 164, 0.03))")), "map-current" to _pS(utsMapOf("position" to "absolute", "width" to "18rpx", "height" to "18rpx", "borderTopLeftRadius" to "9rpx", "borderTopRightRadius" to "9rpx", "borderBottomRightRadius" to "9rpx", "borderBottomLeftRadius" to "9rpx", "backgroundColor" to "#ef4444", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "transform" to "translate(-50%, -50%)", "zIndex" to 3)), "map-point" to _pS(utsMapOf("position" to "absolute", "transform" to "translate(-50%, -50%)", "alignItems" to "center", "zIndex" to 4)), "map-point-dot" to _pS(utsMapOf("width" to "14rpx", "height" to "14rpx", "borderTopLeftRadius" to "7rpx", "borderTopRightRadius" to "7rpx", "borderBottomRightRadius" to "7rpx", "borderBottomLeftRadius" to "7rpx", "backgroundColor" to "#2f5d50")), "map-point-label" to utsMapOf("" to utsMapOf("fontSize" to "20rpx", "color" to "#1f2b26", "backgroundColor" to "rgba(255,255,255,0.85)", "paddingTop" to "2rpx", "paddingRight" to "8rpx", "paddingBottom" to "2rpx", "paddingLeft" to "8rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "marginTop" to "4rpx", "whiteSpace" to "nowrap"), ".page.game-panel_map-page.dark " to utsMapOf("color" to "#edf7f1", "backgroundColor" to "rgba(22,36,31,0.92)")))
            }
        // The page declares no props, emits, injections or child components; these tables are all
        // empty.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        var props = _nP(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
