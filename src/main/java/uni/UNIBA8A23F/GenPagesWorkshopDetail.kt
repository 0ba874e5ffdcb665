/*
 * Builds the workshop world detail page. setup keeps one world record in a reactive ref, and every
 * field accessor, computed value and handler reads from it. On load, a stored copy is applied
 * first and synchronously, then the server detail from getWorldDetail replaces it when it arrives.
 * Cached values, network responses and JSON strings all go through the normalize step before
 * applyWorldDetail stores them, so the rest of the page sees one flat set of keys. The subscribe
 * and rate handlers call the server first and only then write the returned counts into the current
 * world object. The render function draws cover, metadata, lore, attribute schema, tags, a
 * five-star row and a bottom bar from that state.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.await
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.parseInt
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.toString

import kotlin.reflect.KFunction
import kotlin.reflect.KFunction1
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component with no instance logic of its own. The constructor only forwards to Page, and
 * everything else lives in the companion: setup, the helper functions it binds, the component
 * options and the style sheet.
 */
open class GenPagesWorkshopDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        // Runs once per page instance. Every value declared here is closure state shared by the
        // lifecycle hooks, the click handlers and the returned render function. The render
        // function only reads this state. Requests start from onLoad and from the handlers.
        var setup: (__props: GenPagesWorkshopDetail) -> Any = fun(__props): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesWorkshopDetail
            val _cache = __ins.renderCache
            val createEmptyWorld = CreateEmptyWorldFn::invoke
            val lt = GenPagesWorkshopDetailCompanionSetup1Lt1::invoke
            // Starts as the empty record so every accessor finds a neutral value (id 0, empty
            // texts, empty arrays) before any data arrives. applyWorldDetail later replaces the
            // whole value with a normalized record.
            val world = ref<Any?>(createEmptyWorld())
            val isDark = computed(fun(): Boolean {
                return isDarkTheme()
            }
            )
            // In dark mode each icon path gets the light variant, so /static/icons/globe becomes
            // globe-light.svg instead of globe.svg.
            val iconSuffix = computed(fun(): String {
                return if (isDark.value) "-light.svg" else ".svg"
            }
            )
            // The signed-in user's own score, with 0 meaning not rated. Stars whose value is at or
            // below it get the active class, and onRate sets it to the submitted score only after
            // the server accepts it.
            val userRating = ref<Number>(0)
            // Hint shown under the stars. An empty string hides the hint element entirely.
            val ratingMessage = ref("")
            // Drives both bottom bar labels. It is recomputed on every detail apply and flipped by
            // onToggleSubscribe only after subscribeWorld resolves.
            val isSubscribed = ref(false)
            // Each accessor is built from the world ref itself rather than from its current value,
            // so later reassignments of world.value are visible to it.
            val worldId = WorldIdFn(world)::invoke
            val worldName = WorldNameFn(world)::invoke
            val worldDescription = WorldDescriptionFn(world)::invoke
            val worldCategory = WorldCategoryFn(world)::invoke
            val worldType = WorldTypeFn(world)::invoke
            val worldRulePrompt = WorldRulePromptFn(world)::invoke
            val worldCoverImage = WorldCoverImageFn(world)::invoke
            val worldDownloadCount = WorldDownloadCountFn(world)::invoke
            val worldSubscriptionCount = WorldSubscriptionCountFn(world)::invoke
            val worldIsOfficial = WorldIsOfficialFn(world)::invoke
            val worldTags = WorldTagsFn(world)::invoke
            val isWorldSubscribedOrOfficialLocal = IsWorldSubscribedOrOfficialLocalFn(worldIsOfficial, world as Ref<Any>, worldId)::invoke
            val schemaKey = SchemaKeyFn::invoke
            val schemaType = SchemaTypeFn::invoke
            val schemaDescription = SchemaDescriptionFn::invoke
            val chooseText = ChooseTextFn::invoke
            // Storage key prefix. Combined with the id written in base 10, world 42 is stored
            // under workshop_detail_cache_42.
            val WORLD_DETAIL_CACHE_PREFIX = "workshop_detail_cache_"
            val worldCacheKey = WorldCacheKeyFn(WORLD_DETAIL_CACHE_PREFIX)::invoke
            val pickWorldSource = PickWorldSourceFn::invoke as KFunction1<Any, Any>
            // Rebuilds the schema list from world.attribute_schema as plain key, type and
            // description texts. A missing or non-array schema gives an empty list, which hides
            // the Core Attributes card. Entries whose three texts are all empty are still kept,
            // and the render substitutes placeholder labels for them.
            val attributeSchemaItems = computed(fun(): UTSArray<Any> {
                val schema = readField(world.value, "attribute_schema")
                if (!UTSArray.isArray(schema)) {
                    return _uA()
                }
                var items = _uA<Any>()
                run {
                    var i: Number = 0
                    while(i < (schema as UTSArray<Any>).length){
                        val item = schema[i]
                        items.push(object : UTSJSONObject() {
                            var key = toText(readField(item, "key"))
                            var type = toText(readField(item, "type"))
                            var description = toText(readField(item, "description"))
                        })
                        i++
                    }
                }
                return items
            }
            )
            // Shows the average rating only when it is a positive number. Null, blank text, "0",
            // "0.0", unparsable text and values of zero or less all fall to the same N/A label
            // pair. For example, "4.5" shows 4.5, while "abc" parses to NaN and falls through.
            val ratingDisplay = computed(fun(): String {
                var rating = readField(world.value as Any, "rating")
                if (rating == null) {
                    return lt("暂无", "N/A")
                }
                // Numeric ratings skip text parsing. Here 0 and negative numbers also produce the
                // N/A pair, so a freshly created world with rating 0 shows no average.
                if (UTSAndroid.`typeof`(rating) == "number") {
                    var r = rating as Number
                    if (r > 0) {
                        return "" + r.toString(10)
                    }
                    return lt("暂无", "N/A")
                }
                // Text ratings are trimmed before the zero checks, so " 0 " counts as no rating.
                var raw = toText(rating).trim()
                if (raw == "" || raw == "0" || raw == "0.0") {
                    return lt("暂无", "N/A")
                }
                var n = parseFloat(raw)
                // NaN never equals itself
                if (numberEquals(n, n) && n > 0) {
                    return "" + n.toString(10)
                }
                return lt("暂无", "N/A")
            }
            )
            // Whole number of ratings. Numeric values are floored (2.9 becomes 2), text goes
            // through parseInt, and anything not positive, including NaN from unparsable text,
            // becomes 0. A 0 result hides the parenthesised count in the meta row.
            val ratingCountDisplay = computed(fun(): Number {
                var ratingCount = readField(world.value as Any, "rating_count")
                if (UTSAndroid.`typeof`(ratingCount) == "number") {
                    var n = Math.floor(ratingCount as Number)
                    if (n > 0) {
                        return n
                    }
                    return 0
                }
                // Text counts such as "12" become 12. A non-integer prefix like "x3" yields NaN,
                // which fails the self-equality check and returns 0.
                var count = parseInt(toText(ratingCount))
                if (numberEquals(count, count) && count > 0) {
                    return count
                }
                return 0
            }
            )
            // The info section, lore card and bottom bar each receive the same dark inline
            // background in dark mode and no inline style otherwise. They are applied on top of
            // the class rules in styles0.
            val infoSectionStyle = computed(fun(): String {
                if (isDark.value) {
                    return "background-color: #1d2924;"
                }
                return ""
            }
            )
            val ruleCardStyle = computed(fun(): String {
                if (isDark.value) {
                    return "background-color: #1d2924;"
                }
                return ""
            }
            )
            val bottomBarStyle = computed(fun(): String {
                if (isDark.value) {
                    return "background-color: #1d2924;"
                }
                return ""
            }
            )
            // Reapplied in onLoad and again in every onShow, so returning to the page refreshes
            // the navigation bar theme.
            val applyThemeAndDefaultHeader = GenPagesWorkshopDetailCompanionSetup1RefreshTheme1(worldId, worldName, world as Ref<Any>, lt)::invoke
            // Load chain: raw input is normalized into a flat record, then applyWorldDetail stores
            // it. Both the cache path and the network path use that order and the same cache key
            // builder. The rating refresh reuses the normalizer but copies back only the rating
            // fields.
            val normalizeWorld = NormalizeWorldFn(pickWorldSource, chooseText)::invoke as KFunction1<Any, Any>
            val applyWorldDetail = ApplyWorldDetailFn(world as Ref<Any>, userRating, ratingMessage, lt, isSubscribed, isWorldSubscribedOrOfficialLocal)::invoke
            val loadCachedWorld = LoadCachedWorldFn(worldCacheKey, normalizeWorld, applyWorldDetail)::invoke
            val loadWorld = LoadWorldFn(normalizeWorld, applyWorldDetail, worldCacheKey)::invoke
            val refreshWorldRating = RefreshWorldRatingFn(normalizeWorld, world)::invoke
            // Runs the theme step first, so the loading name is placed before any data arrives.
            onLoad(fun(options){
                applyThemeAndDefaultHeader()
                // The id is taken from the id query option, and from world_id only when the first
                // is missing or not positive. A value such as "abc" or -3 in both ends with the
                // invalid id toast, and nothing is loaded.
                var id = toInt(readField(options, "id"), 0)
                if (id <= 0) {
                    id = toInt(readField(options, "world_id"), 0)
                }
                if (id <= 0) {
                    uni_showToast(ShowToastOptions(title = lt("世界ID无效", "Invalid world id"), icon = "none"))
                    return
                }
                // The cache read is synchronous, so a stored copy is on screen at once. loadWorld
                // is not awaited, and when its response arrives it overwrites whatever the cache
                // step applied.
                loadCachedWorld(id)
                loadWorld(id)
            }
            )
            onShow(fun(){
                applyThemeAndDefaultHeader()
            }
            )
            // Handlers for the bottom bar and the stars. onRate receives ratingDisplay so its
            // message can quote the recomputed average, and it receives refreshWorldRating so it
            // can re-read the server copy afterwards.
            val onStart = OnStartFn(worldId)::invoke
            val onToggleSubscribe = OnToggleSubscribeFn(worldIsOfficial, lt, world as Ref<Any>, isSubscribed, worldId, worldSubscriptionCount, worldDownloadCount)::invoke
            val onRate = OnRateFn(userRating, worldId, world as Ref<Any>, worldSubscriptionCount, worldDownloadCount, ratingDisplay, ratingMessage, lt, refreshWorldRating)::invoke
            // Rerun whenever the reactive values it reads change. Optional blocks are present only
            // when their data is non-empty: cover image, world type tag, lore card, schema card,
            // tags and the rating section. Each absent block leaves a v-if comment node in its
            // place.
            return fun(): Any {
                return _cE("view", _uM("class" to _nC(_uA(
                        "page workshop-detail-page",
                        _uM("dark" to unref(isDark))
                    ))), _uA(
                    _cE("scroll-view", _uM("class" to "content", "scroll-y" to "true"), _uA(
                        _cE("view", _uM("class" to "cover"), _uA(
                            if (worldCoverImage() != "") {
                                // With a cover_image the image fills the cover. Otherwise a
                                // placeholder globe icon is drawn using the themed suffix. The
                                // category badge on the cover falls back to the Official World
                                // label pair whenever category is empty, whatever is_official
                                // holds.
                                _cE("image", _uM("key" to 0, "class" to "cover-img", "src" to worldCoverImage(), "mode" to "aspectFill"), null, 8 /* PROPS */, _uA(
                                    "src"
                                ))
                            } else {
                                _cE("view", _uM("key" to 1, "class" to "cover-empty"), _uA(
                                    _cE("image", _uM("class" to "cover-icon", "src" to "/static/icons/globe" + unref(iconSuffix), "mode" to "aspectFit"), null, 8 /* PROPS */, _uA(
                                        "src"
                                    ))
                                ))
                            },
                            _cE("view", _uM("class" to "cover-mask")),
                            _cE("text", _uM("class" to "cover-category"), _tD(if (worldCategory() != "") worldCategory() else lt("官方世界", "Official World")), 1 /* TEXT */)
                        )),
                        _cE("view", _uM("class" to "info-section", "style" to _nS(unref(infoSectionStyle))), _uA(
                            _cE("text", _uM("class" to "world-name"), _tD(worldName()), 1 /* TEXT */),
                            _cE("view", _uM("class" to "world-meta"), _uA(
                                _cE("view", _uM("class" to "meta-item"), _uA(
                                    _cE("image", _uM("class" to "meta-icon", "src" to "/static/icons/star" + unref(iconSuffix), "mode" to "aspectFit"), null, 8 /* PROPS */, _uA(
                                        "src"
                                    )),
                                    _cE("text", _uM("class" to "meta-text"), _tD(unref(ratingDisplay)), 1 /* TEXT */),
                                    if (unref(ratingCountDisplay) > 0) {
                                        // The count in parentheses appears only when
                                        // ratingCountDisplay is positive, e.g. "4.5 (12)". When
                                        // the count is 0 only the average text remains.
                                        _cE("text", _uM("key" to 0, "class" to "meta-text"), "(" + _tD(unref(ratingCountDisplay)) + ")", 1 /* TEXT */)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("view", _uM("class" to "meta-item"), _uA(
                                    _cE("image", _uM("class" to "meta-icon", "src" to "/static/icons/download" + unref(iconSuffix), "mode" to "aspectFit"), null, 8 /* PROPS */, _uA(
                                        "src"
                                    )),
                                    _cE("text", _uM("class" to "meta-text"), _tD(worldDownloadCount()), 1 /* TEXT */)
                                )),
                                _cE("view", _uM("class" to "meta-item"), _uA(
                                    _cE("text", _uM("class" to "meta-tag"), _tD(lt("订阅", "Subs")) + " " + _tD(worldSubscriptionCount()), 1 /* TEXT */)
                                )),
                                _cE("view", _uM("class" to "meta-item"), _uA(
                                    _cE("text", _uM("class" to "meta-tag"), _tD(worldCategory()), 1 /* TEXT */)
                                )),
                                if (worldType() != "") {
                                    // The world type tag is shown only for a non-empty world_type.
                                    // The category tag before it is always rendered, even with
                                    // empty text.
                                    _cE("view", _uM("key" to 0, "class" to "meta-item"), _uA(
                                        _cE("text", _uM("class" to "meta-tag"), _tD(worldType()), 1 /* TEXT */)
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            _cE("text", _uM("class" to "world-desc"), _tD(worldDescription()), 1 /* TEXT */)
                        ), 4 /* STYLE */),
                        if (worldRulePrompt() != "") {
                            // The lore card is shown only when rule_prompt is non-empty. Its body
                            // uses pre-wrap styling, so line breaks in the prompt are kept.
                            _cE("view", _uM("key" to 0, "class" to "section-card", "style" to _nS(unref(ruleCardStyle))), _uA(
                                _cE("text", _uM("class" to "section-title"), _tD(lt("世界观", "World Lore")), 1 /* TEXT */),
                                _cE("text", _uM("class" to "section-body"), _tD(worldRulePrompt()), 1 /* TEXT */)
                            ), 4 /* STYLE */)
                        } else {
                            _cC("v-if", true)
                        },
                        if (unref(attributeSchemaItems).length > 0) {
                            // The schema card is shown only when at least one schema entry exists.
                            // Each entry is keyed by its list index.
                            _cE("view", _uM("key" to 1, "class" to "section-card"), _uA(
                                _cE("text", _uM("class" to "section-title"), _tD(lt("核心属性", "Core Attributes")), 1 /* TEXT */),
                                _cE("view", _uM("class" to "schema-list"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(unref(attributeSchemaItems), fun(item, index, __index, _cached): Any {
                                        // Empty key and type texts are replaced with the Unnamed
                                        // Field and Undefined Type label pairs. An empty
                                        // description omits its line.
                                        return _cE("view", _uM("class" to "schema-item", "key" to index), _uA(
                                            _cE("view", _uM("class" to "schema-head"), _uA(
                                                _cE("text", _uM("class" to "schema-name"), _tD(if (schemaKey(item) != "") schemaKey(item) else lt("未命名字段", "Unnamed Field")), 1 /* TEXT */),
                                                _cE("text", _uM("class" to "schema-type"), _tD(if (schemaType(item) != "") schemaType(item) else lt("未定义类型", "Undefined Type")), 1 /* TEXT */)
                                            )),
                                            if (schemaDescription(item) != "") {
                                                _cE("text", _uM("key" to 0, "class" to "schema-desc"), _tD(schemaDescription(item)), 1 /* TEXT */)
                                            } else {
                                                _cC("v-if", true)
                                            }
                                        ))
                                    }
                                    ), 128 /* KEYED_FRAGMENT */)
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (worldTags().length > 0) {
                            // The tag list is rebuilt from worldTags on every render, so blank
                            // tags never appear and an empty result removes the whole section.
                            _cE("view", _uM("key" to 2, "class" to "tags-section"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(worldTags(), fun(tag, index, __index, _cached): Any {
                                    return _cE("view", _uM("class" to "tag-item", "key" to index), _uA(
                                        _cE("text", _uM("class" to "tag-text"), _tD(tag), 1 /* TEXT */)
                                    ))
                                }
                                ), 128 /* KEYED_FRAGMENT */)
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (worldId() > 0) {
                            // The rating section requires a positive world id. While the empty
                            // record or a loading placeholder is shown (id 0), no stars are
                            // offered.
                            _cE("view", _uM("key" to 3, "class" to "rate-section"), _uA(
                                _cE("text", _uM("class" to "rate-title"), _tD(lt("为这个世界评分", "Rate this world")), 1 /* TEXT */),
                                _cE("view", _uM("class" to "rate-stars"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(5, fun(star, index, __index, _cached): Any {
                                        // Iterating a number in the list renderer yields 1 to 5,
                                        // so star equals the score sent to onRate. With userRating
                                        // 3, the first three stars get the active class.
                                        return _cE("view", _uM("class" to "rate-star", "key" to star, "onClick" to fun(){
                                            onRate(star)
                                        }
                                        ), _uA(
                                            _cE("text", _uM("class" to _nC(_uA(
                                                    "rate-star-text",
                                                    _uM("active" to (star <= unref(userRating)))
                                                ))), "★", 2 /* CLASS */)
                                        ), 8 /* PROPS */, _uA(
                                            "onClick"
                                        ))
                                    }
                                    ), 64 /* STABLE_FRAGMENT */)
                                )),
                                if (unref(ratingMessage) != "") {
                                    // Shows the hint set by applyWorldDetail or onRate, such as
                                    // the current average after a successful rating.
                                    _cE("text", _uM("key" to 0, "class" to "rate-hint"), _tD(unref(ratingMessage)), 1 /* TEXT */)
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("style" to _nS(_uM("height" to "200rpx"))), null, 4 /* STYLE */)
                    )),
                    _cE("view", _uM("class" to "bottom-bar", "style" to _nS(unref(bottomBarStyle))), _uA(
                        _cE("view", _uM("class" to "bottom-btn-sub", "onClick" to onToggleSubscribe), _uA(
                            _cE("text", _uM("class" to "bottom-btn-sub-text"), _tD(if (unref(isSubscribed)) lt("取消订阅", "Unsubscribe") else lt("订阅世界", "Subscribe")), 1 /* TEXT */)
                        )),
                        _cE("view", _uM("class" to "bottom-btn", "onClick" to onStart), _uA(
                            _cE("text", _uM("class" to "bottom-btn-text"), _tD(if (unref(isSubscribed)) lt("使用已订阅世界创建角色", "Create Character with Subscribed World") else lt("使用此世界创建角色", "Create Character with This World")), 1 /* TEXT */)
                        ))
                    ), 4 /* STYLE */)
                ), 2 /* CLASS */)
            }
        }
        // Neutral world record used before any data arrives. The readers that ask for keys not
        // listed here, such as subscription_count, usage_count or my_rating, rely on their own
        // fallback values.
        fun `setup$lambda$19$gen_createEmptyWorld_fn`(): Any {
            return _uO("id" to 0, "name" to "", "description" to "", "category" to "", "world_type" to "", "rule_prompt" to "", "attribute_schema" to _uA<Any>(), "author" to "", "cover_image" to "", "download_count" to 0, "rating" to 0, "rating_count" to 0, "tags" to _uA<Any>(), "is_official" to false, "created_at" to "")
        }
        // Returns the English text when isEnglishLocale() is true and the Chinese text otherwise.
        // Every call in this page passes the Chinese string first.
        fun `setup$lambda$19$gen_lt_fn`(zh: String, en: String): String {
            return if (isEnglishLocale()) en else zh
        }
        // Gives 0 when id is missing or not an integer. The rating section and onLoad treat 0 or
        // less as no world.
        fun `setup$lambda$19$gen_worldId_fn`(world: Ref<Any?>): Number {
            return toInt(readField(world.value, "id"), 0)
        }
        fun `setup$lambda$19$gen_worldName_fn`(world: Ref<Any?>): String {
            return toText(readField(world.value, "name"))
        }
        fun `setup$lambda$19$gen_worldDescription_fn`(world: Ref<Any?>): String {
            return toText(readField(world.value, "description"))
        }
        fun `setup$lambda$19$gen_worldCategory_fn`(world: Ref<Any?>): String {
            return toText(readField(world.value, "category"))
        }
        fun `setup$lambda$19$gen_worldType_fn`(world: Ref<Any?>): String {
            return toText(readField(world.value, "world_type"))
        }
        fun `setup$lambda$19$gen_worldRulePrompt_fn`(world: Ref<Any?>): String {
            return toText(readField(world.value, "rule_prompt"))
        }
        fun `setup$lambda$19$gen_worldCoverImage_fn`(world: Ref<Any?>): String {
            return toText(readField(world.value, "cover_image"))
        }
        // Prefers usage_count, then download_count, then 0. A record holding usage_count 12 and
        // download_count 30 therefore shows 12 in the download meta item.
        fun `setup$lambda$19$gen_worldDownloadCount_fn`(world: Ref<Any?>): Number {
            return toInt(readField(world.value, "usage_count"), toInt(readField(world.value, "download_count"), 0))
        }
        fun `setup$lambda$19$gen_worldSubscriptionCount_fn`(world: Ref<Any?>): Number {
            return toInt(readField(world.value, "subscription_count"), 0)
        }
        // Counts as official when the value converts to integer 1, or when its text equals true
        // ignoring case. So 1, "1" and "TRUE" all qualify, while "yes" or 2 do not.
        fun `setup$lambda$19$gen_worldIsOfficial_fn`(world: Ref<Any?>): Boolean {
            var rawOfficial = readField(world.value, "is_official")
            return numberEquals(toInt(rawOfficial, 0), 1) || toText(rawOfficial).toLowerCase() == "true"
        }
        // Keeps only non-blank trimmed tag texts, in their original order. A non-array value gives
        // an empty list, which removes the tag section from the render.
        fun `setup$lambda$19$gen_worldTags_fn`(world: Ref<Any?>): UTSArray<String> {
            val rawTags = readField(world.value, "tags")
            if (!UTSArray.isArray(rawTags)) {
                return _uA<String>()
            }
            var nextTags = _uA<String>()
            run {
                var index: Number = 0
                while(index < (rawTags as UTSArray<Any>).length){
                    var tagName = toText(rawTags[index]).trim()
                    if (tagName != "") {
                        nextTags.push(tagName)
                    }
                    index++
                }
            }
            return nextTags
        }
        // Decides subscription in a fixed order. Official worlds always count as subscribed. Next
        // comes the record's is_subscribed flag, which accepts boolean true, "true" in any case,
        // or 1. Last comes the locally saved id list from getSubscribedWorldIds.
        fun `setup$lambda$19$gen_isWorldSubscribedOrOfficialLocal_fn`(worldIsOfficial: KFunction<Boolean>, world: Ref<Any>, worldId: KFunction<Number>): Boolean {
            val worldIsOfficial = worldIsOfficial as () -> Boolean
            val worldId = worldId as () -> Number
            if (worldIsOfficial()) {
                return true
            }
            // Reads the field stored by normalizeWorld, which is already a boolean, but also
            // accepts raw text or numbers.
            var rawSubscribed = readField(world.value, "is_subscribed")
            if (rawSubscribed === true || toText(rawSubscribed).toLowerCase() == "true" || numberEquals(toInt(rawSubscribed, 0), 1)) {
                return true
            }
            // A non-positive id returns false before the local id list is consulted. An unloaded
            // world is therefore subscribed only through the official or flag checks.
            var savedWorldId = worldId()
            if (savedWorldId <= 0) {
                return false
            }
            return getSubscribedWorldIds().indexOf(savedWorldId) >= 0
        }
        // The three schema readers return empty text for missing fields, and the render then
        // substitutes placeholder labels.
        fun `setup$lambda$19$gen_schemaKey_fn`(item: Any): String {
            return toText(readField(item, "key"))
        }
        fun `setup$lambda$19$gen_schemaType_fn`(item: Any): String {
            return toText(readField(item, "type"))
        }
        fun `setup$lambda$19$gen_schemaDescription_fn`(item: Any): String {
            return toText(readField(item, "description"))
        }
        // Only the exact empty string triggers the fallback. A primary text made of spaces is
        // returned as is.
        fun `setup$lambda$19$gen_chooseText_fn`(primary: String, fallback: String): String {
            return if (primary != "") primary else fallback
        }
        // Builds the per-world storage key, e.g. id 7 gives the prefix followed by 7. The load and
        // cache paths use the same builder, so the key is identical for both.
        fun `setup$lambda$19$gen_worldCacheKey_fn`(WORLD_DETAIL_CACHE_PREFIX: String, id: Number): String {
            return WORLD_DETAIL_CACHE_PREFIX + id.toString(10)
        }
        // The detail may arrive wrapped in data / item / world envelopes
        fun `setup$lambda$19$gen_pickWorldSource_fn`(source: Any): Any {
            // Candidates are checked in a fixed order: the source itself, then its data, item and
            // world fields, then data.item and data.world. The first candidate with a positive id,
            // a name or a title wins. For { data: { world: { id: 7 } } }, the outer object and
            // data lack all three, so data.world is returned. If none qualify, the original source
            // comes back unchanged.
            var candidates = _uA<Any?>(
                source
            )
            var nestedData = readField(source, "data")
            if (nestedData != null) {
                candidates.push(nestedData)
            }
            var nestedItem = readField(source, "item")
            if (nestedItem != null) {
                candidates.push(nestedItem)
            }
            var nestedWorld = readField(source, "world")
            if (nestedWorld != null) {
                candidates.push(nestedWorld)
            }
            var deepItem = readField(nestedData, "item")
            if (deepItem != null) {
                candidates.push(deepItem)
            }
            var deepWorld = readField(nestedData, "world")
            if (deepWorld != null) {
                candidates.push(deepWorld)
            }
            var index: Number = 0
            while(index < candidates.length){
                var current = candidates[index]
                if (current == null) {
                    index++
                    continue
                }
                // A title alone is enough to accept a candidate, because normalizeWorld later uses
                // title when name is empty.
                var idValue = toInt(readField(current, "id"), 0)
                var nameValue = toText(readField(current, "name"))
                var titleValue = toText(readField(current, "title"))
                if (idValue > 0 || nameValue != "" || titleValue != "") {
                    return current
                }
                index++
            }
            return source
        }
        // Applies the navigation bar theme on each call. While the record is still empty (id 0 and
        // no name), it also writes the loading label into world.name, so the page shows that text
        // instead of a blank title.
        fun `setup$lambda$19$gen_refreshTheme_fn`(worldId: KFunction<Number>, worldName: KFunction<String>, world: Ref<Any>, lt: KFunction<String>){
            val worldId = worldId as () -> Number
            val worldName = worldName as () -> String
            val lt = lt as (String, String) -> String
            applyThemeNavigationBar()
            // A loaded world always has a non-zero id or a name, so this branch never overwrites
            // real data on later onShow calls.
            if (numberEquals(worldId(), 0) && worldName() == "") {
                val next = world.value as UTSJSONObject
                next["name"] = lt("加载中...", "Loading...")
                world.value = next
            }
        }
        // Turns any detail shape into the flat record the page reads. Top-level fields win over
        // payload fields. category falls back to payload.sub_category; world_type, rule_prompt and
        // cover_image fall back to the payload field of the same name; name falls back to title.
        // rating and my_rating are copied raw, so ratingDisplay can still handle text values.
        fun `setup$lambda$19$gen_normalizeWorld_fn`(pickWorldSource: KFunction<Any>, chooseText: KFunction<String>, source: Any): Any {
            val pickWorldSource = pickWorldSource as (Any) -> Any
            val chooseText = chooseText as (String, String) -> String
            var worldInfo = source
            // Only strings that start with { or [ after trimming are parsed. A parse error or a
            // null result keeps the original string, which then goes through the envelope search
            // unchanged.
            if (UTSAndroid.`typeof`(source) == "string") {
                var raw = (source as String).trim()
                if (raw != "" && (raw.startsWith("{") || raw.startsWith("["))) {
                    try {
                        var parsed = JSON.parse(raw)
                        if (parsed != null) {
                            worldInfo = parsed
                        }
                    }
                     catch (_e: Throwable) {
                    }
                }
            }
            // Envelope unwrapping happens after parsing, so a JSON string that contains a data
            // wrapper is handled like an already parsed object.
            worldInfo = pickWorldSource(worldInfo)
            var payload = readField(worldInfo, "payload")
            if (payload == null) {
                payload = UTSJSONObject()
            }
            var topTags = readField(worldInfo, "tags")
            var payloadTags = readField(payload, "tags")
            var topSchema = readField(worldInfo, "attribute_schema")
            var payloadSchema = readField(payload, "attribute_schema")
            // The schema and tags rules differ. Tags take the top-level array whenever it is an
            // array, even an empty one, over the payload array. The schema takes the top-level
            // array only when it is non-empty. With top [] and payload [x], tags end up empty but
            // the schema becomes [x].
            var schema = if (UTSArray.isArray(topSchema)) topSchema as UTSArray<Any> else _uA<Any>()
            var payloadSchemaArr = if (UTSArray.isArray(payloadSchema)) payloadSchema as UTSArray<Any> else _uA<Any>()
            var rawTagsList = _uA<String>()
            // Tags are trimmed and blank entries dropped here, so the stored record already holds
            // a clean list of strings.
            var tagsSource: UTSArray<Any> = if (UTSArray.isArray(topTags)) topTags as UTSArray<Any> else if (UTSArray.isArray(payloadTags)) payloadTags as UTSArray<Any> else _uA<Any>()
            if (tagsSource.length > 0) {
                run {
                    var index: Number = 0
                    while(index < tagsSource.length){
                        var tagName = toText(tagsSource[index]).trim()
                        if (tagName != "") {
                            rawTagsList.push(tagName)
                        }
                        index++
                    }
                }
            }
            var name = toText(readField(worldInfo, "name"))
            var title = toText(readField(worldInfo, "title"))
            var description = toText(readField(worldInfo, "description"))
            var category = toText(readField(worldInfo, "category"))
            var worldTypeValue = toText(readField(worldInfo, "world_type"))
            var rulePrompt = toText(readField(worldInfo, "rule_prompt"))
            var coverImage = toText(readField(worldInfo, "cover_image"))
            var payloadCategory = toText(readField(payload, "sub_category"))
            var payloadWorldType = toText(readField(payload, "world_type"))
            var payloadRulePrompt = toText(readField(payload, "rule_prompt"))
            var payloadCoverImage = toText(readField(payload, "cover_image"))
            // The three boolean flags accept the exact text "true" (case sensitive here) or
            // integer 1. usage_count falls back to download_count and then 0. payload is kept in
            // the record, as an empty object when absent.
            return _uO(
                "id" to toInt(readField(worldInfo, "id"), 0),
                "name" to chooseText(name, title),
                "description" to description,
                "category" to chooseText(category, payloadCategory),
                "world_type" to chooseText(worldTypeValue, payloadWorldType),
                "rule_prompt" to chooseText(rulePrompt, payloadRulePrompt),
                "attribute_schema" to if (schema.length > 0) schema else payloadSchemaArr,
                "author" to toText(readField(worldInfo, "author")),
                "cover_image" to chooseText(coverImage, payloadCoverImage),
                "download_count" to toInt(readField(worldInfo, "download_count"), 0),
                "usage_count" to toInt(readField(worldInfo, "usage_count"), toInt(readField(worldInfo, "download_count"), 0)),
                "subscription_count" to toInt(readField(worldInfo, "subscription_count"), 0),
                "heat_score" to toNumber(readField(worldInfo, "heat_score"), 0),
                "rating" to readField(worldInfo, "rating"),
                "rating_count" to toInt(readField(worldInfo, "rating_count"), 0),
                "my_rating" to readField(worldInfo, "my_rating"),
                "is_subscribed" to (toText(readField(worldInfo, "is_subscribed")) == "true" || numberEquals(toInt(readField(worldInfo, "is_subscribed"), 0), 1)),
                "tags" to rawTagsList,
                "is_official" to (toText(readField(worldInfo, "is_official")) == "true" || numberEquals(toInt(readField(worldInfo, "is_official"), 0), 1)),
                "is_private" to (toText(readField(worldInfo, "is_private")) == "true" || numberEquals(toInt(readField(worldInfo, "is_private"), 0), 1)),
                "creator_user_id" to toInt(readField(worldInfo, "creator_user_id"), 0),
                "created_at" to toText(readField(worldInfo, "created_at")),
                "payload" to payload
            )
        }
        // Stores a normalized record and derives the UI state that depends on it. The order
        // matters: world is replaced first, because the subscription check at the end reads the
        // newly stored record.
        fun `setup$lambda$19$gen_applyWorldDetail_fn`(world: Ref<Any>, userRating: Ref<Number>, ratingMessage: Ref<String>, lt: KFunction<String>, isSubscribed: Ref<Boolean>, isWorldSubscribedOrOfficialLocal: KFunction<Boolean>, detailSource: Any){
            val lt = lt as (String, String) -> String
            val isWorldSubscribedOrOfficialLocal = isWorldSubscribedOrOfficialLocal as () -> Boolean
            // The whole value is replaced, so any fields written earlier by the handlers are
            // discarded in favour of this source.
            world.value = detailSource
            // A missing or non-integer my_rating gives 0, which clears the hint. A my_rating of 4
            // gives a message quoting 4 that invites the user to rate again.
            userRating.value = toInt(readField(detailSource, "my_rating"), 0)
            ratingMessage.value = if (userRating.value > 0) lt("你已评 " + userRating.value.toString(10) + " 分，可再次修改", "You rated " + userRating.value.toString(10) + ". Tap again to update.") else ""
            isSubscribed.value = isWorldSubscribedOrOfficialLocal()
        }
        // Synchronous cache read. It returns true only when a stored value normalizes to a
        // positive id, and in that case the value has already been applied. A null entry, an entry
        // without a positive id, or any thrown error returns false and leaves world untouched.
        fun `setup$lambda$19$gen_loadCachedWorld_fn`(worldCacheKey: KFunction<String>, normalizeWorld: KFunction<Any>, applyWorldDetail: KFunction<Unit>, id: Number): Boolean {
            val worldCacheKey = worldCacheKey as (Number) -> String
            val normalizeWorld = normalizeWorld as (Any) -> Any
            val applyWorldDetail = applyWorldDetail as (Any) -> Unit
            try {
                // The stored value is whatever loadWorld saved. Passing it through normalizeWorld
                // again reads back the same flat keys, and also handles a value that comes back as
                // a JSON string.
                var cached = uni_getStorageSync(worldCacheKey(id))
                if (cached == null) {
                    return false
                }
                var normalized = normalizeWorld(cached)
                if (toInt(readField(normalized, "id"), 0) <= 0) {
                    return false
                }
                applyWorldDetail(normalized)
                console.log("[workshop.detail.cache] hit id=" + id.toString(10))
                return true
            }
             catch (_e: Throwable) {
                return false
            }
        }
        // Fetches the server detail, normalizes it, applies it and then writes the normalized
        // record to the cache under the same key. Validation here accepts a positive id or a
        // non-empty name, which is looser than the cache path that needs a positive id.
        fun `setup$lambda$19$gen_loadWorld_fn`(normalizeWorld: KFunction<Any>, applyWorldDetail: KFunction<Unit>, worldCacheKey: KFunction<String>, id: Number): UTSPromise<Unit> {
            val normalizeWorld = normalizeWorld as (Any) -> Any
            val applyWorldDetail = applyWorldDetail as (Any) -> Unit
            val worldCacheKey = worldCacheKey as (Number) -> String
            return wrapUTSPromise(suspend w@{
                try {
                    var detail = await(getWorldDetail(id))
                    var normalized = normalizeWorld(detail as Any)
                    var normalizedId = toInt(readField(normalized, "id"), 0)
                    var normalizedName = toText(readField(normalized, "name"))
                    // Throwing sends control to the outer catch, so a payload with neither id nor
                    // name is neither applied nor cached. Whatever the cache step showed stays on
                    // screen.
                    if (normalizedId <= 0 && normalizedName == "") {
                        throw UTSError("invalid world detail payload")
                    }
                    applyWorldDetail(normalized)
                    // Storage errors are caught separately, so a good response is still displayed
                    // and logged even when saving it fails.
                    try {
                        uni_setStorageSync(worldCacheKey(id), normalized)
                    }
                     catch (_e: Throwable) {
                    }
                    console.log("[workshop.detail.load] ok id=" + id.toString(10))
                }
                 catch (_e: Throwable) {
                    console.log("[workshop.detail.load] failed id=" + id.toString(10))
                }
            })
        }
        // Re-reads the server detail after a rating. Only rating, rating_count and my_rating are
        // copied into the current world object, and other fields keep their values. An id of 0 or
        // less returns at once, and errors are swallowed, so the values written by onRate remain.
        fun `setup$lambda$19$gen_refreshWorldRating_fn`(normalizeWorld: KFunction<Any>, world: Ref<Any?>, id: Number): UTSPromise<Unit> {
            val normalizeWorld = normalizeWorld as (Any) -> Any
            return wrapUTSPromise(suspend w@{
                if (id <= 0) {
                    return@w
                }
                try {
                    var refreshed = await(getWorldDetail(id))
                    var normalized = normalizeWorld(refreshed as Any)
                    // Writes into the object already held by world and assigns it back, rather
                    // than applying the whole fetched record.
                    val next = world.value as UTSJSONObject
                    next["rating"] = readField(normalized, "rating")
                    next["rating_count"] = toInt(readField(normalized, "rating_count"), 0)
                    next["my_rating"] = toInt(readField(normalized, "my_rating"), 0)
                    world.value = next
                }
                 catch (_e: Throwable) {
                }
            })
        }
        // Stops when checkLogin() returns false. Otherwise it opens character creation with the
        // current id in the query, e.g. world_id=42 for world 42. The subscription state is not
        // checked here; it only changes the button label.
        fun `setup$lambda$19$gen_onStart_fn`(worldId: KFunction<Number>){
            val worldId = worldId as () -> Number
            if (!checkLogin()) {
                return
            }
            navigateToSafe("/pages/character/create?world_id=" + worldId().toString(10))
        }
        // Toggles subscription on the server and mirrors the result locally. Official worlds, and
        // private worlds owned by the signed-in user, only show a toast. Otherwise the request
        // asks for the inverse of isSubscribed.
        fun `setup$lambda$19$gen_onToggleSubscribe_fn`(worldIsOfficial: KFunction<Boolean>, lt: KFunction<String>, world: Ref<Any>, isSubscribed: Ref<Boolean>, worldId: KFunction<Number>, worldSubscriptionCount: KFunction<Number>, worldDownloadCount: KFunction<Number>): UTSPromise<Unit> {
            val worldIsOfficial = worldIsOfficial as () -> Boolean
            val lt = lt as (String, String) -> String
            val worldId = worldId as () -> Number
            val worldSubscriptionCount = worldSubscriptionCount as () -> Number
            val worldDownloadCount = worldDownloadCount as () -> Number
            return wrapUTSPromise(suspend w@{
                if (worldIsOfficial()) {
                    uni_showToast(ShowToastOptions(title = lt("官方世界默认订阅", "Official worlds are subscribed by default"), icon = "none"))
                    return@w
                }
                // A private flag counts when it converts to 1 or its text equals true ignoring
                // case, matching the looser accessor rules rather than the normalizer's.
                var worldIsPrivate = numberEquals(toInt(readField(world.value, "is_private"), 0), 1) || toText(readField(world.value, "is_private")).toLowerCase() == "true"
                var worldOwnerId = toInt(readField(world.value, "creator_user_id"), 0)
                var currentUserId = toInt(readField(userState.userInfo, "id"), 0)
                // The owner check needs a positive current user id, so a signed-out user with id 0
                // never matches a world whose creator_user_id is also 0.
                if (worldIsPrivate && currentUserId > 0 && numberEquals(currentUserId, worldOwnerId)) {
                    uni_showToast(ShowToastOptions(title = lt("私人世界默认订阅，无法取消", "Private worlds are subscribed by default"), icon = "none"))
                    return@w
                }
                // Local state changes only after subscribeWorld resolves. On failure, only the
                // failure toast appears, and the label and counts stay as they were.
                var nextSubscribed = !isSubscribed.value
                try {
                    val summary = await(subscribeWorld(worldId(), nextSubscribed))
                    setWorldSubscribed(worldId(), nextSubscribed)
                    isSubscribed.value = nextSubscribed
                    val next = world.value as UTSJSONObject
                    next["is_subscribed"] = nextSubscribed
                    // Each count falls back to the value currently shown when the summary lacks
                    // it. For example, a summary without usage_count keeps the displayed download
                    // number, and heat_score falls back to the stored score and then 0.
                    next["subscription_count"] = toInt(readField(summary as Any, "subscription_count"), worldSubscriptionCount())
                    next["usage_count"] = toInt(readField(summary, "usage_count"), worldDownloadCount())
                    next["download_count"] = toInt(readField(summary, "download_count"), worldDownloadCount())
                    next["heat_score"] = toNumber(readField(summary, "heat_score"), toNumber(readField(world.value, "heat_score"), 0))
                    world.value = next
                    uni_showToast(ShowToastOptions(title = if (nextSubscribed) lt("已订阅世界", "Subscribed") else lt("已取消订阅", "Unsubscribed"), icon = "none"))
                }
                 catch (_e: Throwable) {
                    uni_showToast(ShowToastOptions(title = lt("订阅状态更新失败", "Subscription update failed"), icon = "none"))
                }
            })
        }
        // Submits a score from 1 to 5 after a login check. isUpdatingExistingRating is captured
        // before the request, so the message can tell a first rating from a change. On success the
        // user's score, the returned average and count, and the usage counters are written into
        // world. The new figures are then broadcast, and a background refresh is started.
        fun `setup$lambda$19$gen_onRate_fn`(userRating: Ref<Number>, worldId: KFunction<Number>, world: Ref<Any>, worldSubscriptionCount: KFunction<Number>, worldDownloadCount: KFunction<Number>, ratingDisplay: ComputedRef<String>, ratingMessage: Ref<String>, lt: KFunction<String>, refreshWorldRating: KFunction<UTSPromise<Unit>>, score: Number): UTSPromise<Unit> {
            val worldId = worldId as () -> Number
            val worldSubscriptionCount = worldSubscriptionCount as () -> Number
            val worldDownloadCount = worldDownloadCount as () -> Number
            val lt = lt as (String, String) -> String
            val refreshWorldRating = refreshWorldRating as (Number) -> UTSPromise<Unit>
            return wrapUTSPromise(suspend w@{
                if (!checkLogin()) {
                    return@w
                }
                // Taken from userRating before it is overwritten with the new score. Reading it
                // after the call would always report an update.
                var isUpdatingExistingRating = userRating.value > 0
                try {
                    val summary = await(rateWorld(worldId(), score))
                    userRating.value = score
                    val next = world.value as UTSJSONObject
                    var ratingRaw = readField(summary as Any, "rating")
                    var ratingCountRaw = readField(summary, "rating_count")
                    // Summary values may be numbers or text. Text is parsed, and NaN results
                    // become 0 just below, so rating "4.2" gives 4.2 and rating_count "" gives 0.
                    var nextRating: Number = if (UTSAndroid.`typeof`(ratingRaw) == "number") ratingRaw as Number else parseFloat(toText(ratingRaw))
                    var nextRatingCount: Number = if (UTSAndroid.`typeof`(ratingCountRaw) == "number") ratingCountRaw as Number else parseInt(toText(ratingCountRaw))
                    // NaN never equals itself
                    if (!numberEquals(nextRating, nextRating)) {
                        nextRating = 0
                    }
                    if (!numberEquals(nextRatingCount, nextRatingCount)) {
                        nextRatingCount = 0
                    }
                    next["rating"] = nextRating
                    next["rating_count"] = nextRatingCount
                    next["my_rating"] = score
                    next["subscription_count"] = toInt(readField(summary, "subscription_count"), worldSubscriptionCount())
                    next["usage_count"] = toInt(readField(summary, "usage_count"), worldDownloadCount())
                    next["download_count"] = toInt(readField(summary, "download_count"), worldDownloadCount())
                    next["heat_score"] = toNumber(readField(summary, "heat_score"), toNumber(readField(world.value, "heat_score"), 0))
                    world.value = next
                    // Listeners on workshop_world_rated receive the world id, the new average and
                    // count, the user's score and the updated record itself.
                    uni__emit("workshop_world_rated", object : UTSJSONObject() {
                        var world_id = worldId()
                        var rating = nextRating
                        var rating_count = nextRatingCount
                        var my_rating = score
                        var world = next
                    })
                    // Read only after the new rating has been written into world, so the message
                    // quotes the text ratingDisplay derives from the stored rating. A stored 0
                    // average therefore appears as the N/A label.
                    var displayScore = ratingDisplay.value
                    ratingMessage.value = if (isUpdatingExistingRating) lt("评分已更新为 " + score.toString(10) + " 分，当前均分 " + displayScore, "Rating updated to " + score.toString(10) + ". Current average: " + displayScore) else lt("评分成功，当前均分 " + displayScore, "Rating submitted. Current average: " + displayScore)
                    // Not awaited. The follow-up fetch runs after the message is set, and its own
                    // errors are swallowed inside refreshWorldRating.
                    refreshWorldRating(worldId())
                }
                 catch (_e: Throwable) {
                    // On failure, only the hint text changes. userRating and world keep their
                    // previous values, so the stars still show the old score.
                    ratingMessage.value = lt("评分失败", "Rating failed")
                }
            })
        }
        ;
        // Built once on first access from this page's sheet, styles0, together with GenApp.styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        // Component options: attributes are inherited, and no props, emits, injections or child
        // components are declared.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        // The getter builds a new map on each access, but styles reads it only once through its
        // lazy initializer. Entries keyed by the .page.workshop-detail-page.dark selector hold the
        // dark colours paired with the dark class that the root view receives from isDark. The
        // .active entries colour the selected stars.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _uM(".workshop-detail-page" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#f2f6f3"), ".workshop-detail-page.dark" to _uM("backgroundColor" to "#131a17")), "content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "cover" to _pS(_uM("height" to "360rpx", "overflow" to "hidden", "position" to "relative", "justifyContent" to "flex-end")), "cover-img" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%")), "cover-empty" to _uM("" to _uM("width" to "100%", "height" to "100%", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#e2ede6"), ".page.workshop-detail-page.dark " to _uM("backgroundColor" to "#25332d")), "cover-icon" to _pS(_uM("width" to "120rpx", "height" to "120rpx", "opacity" to 0.3)), "cover-mask" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to 0, "height" to "110rpx", "backgroundImage" to "linear-gradient(180deg, rgba(0, 0, 0, 0), rgba(0, 0, 0, 0.4))", "backgroundColor" to "rgba(0,0,0,0)")), "cover-category" to _pS(_uM("position" to "relative", "zIndex" to 2, "alignSelf" to "flex-start", "marginTop" to 0, "marginRight" to "24rpx", "marginBottom" to "18rpx", "marginLeft" to "24rpx", "fontSize" to "24rpx", "color" to "#ffffff", "backgroundColor" to "rgba(0,0,0,0.28)", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "paddingTop" to "6rpx", "paddingRight" to "14rpx", "paddingBottom" to "6rpx", "paddingLeft" to "14rpx")), "info-section" to _uM("" to _uM("paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx"), ".page.workshop-detail-page.dark " to _uM("backgroundColor" to "#1d2924")), "world-name" to _uM("" to _uM("fontSize" to "40rpx", "fontWeight" to "700", "color" to "#1f2b26", "marginBottom" to "16rpx"), ".page.workshop-detail-page.dark " to _uM("color" to "#e7f0eb")), "world-meta" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to "20rpx")), "meta-item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginRight" to "24rpx")), "meta-icon" to _uM("" to _uM("width" to "28rpx", "height" to "28rpx", "marginRight" to "6rpx", "opacity" to 0.5), ".page.workshop-detail-page.dark " to _uM("opacity" to 1)), "meta-text" to _uM("" to _uM("fontSize" to "26rpx", "color" to "#6d7f75"), ".page.workshop-detail-page.dark " to _uM("color" to "#7f9287")), "meta-tag" to _uM("" to _uM("fontSize" to "22rpx", "color" to "#2f5d50", "backgroundColor" to "#e2ede6", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "paddingTop" to "4rpx", "paddingRight" to "12rpx", "paddingBottom" to "4rpx", "paddingLeft" to "12rpx"), ".page.workshop-detail-page.dark " to _uM("backgroundColor" to "#25332d", "color" to "#b9c8c0")), "world-desc" to _uM("" to _uM("fontSize" to "28rpx", "color" to "#4b5563", "lineHeight" to "44rpx"), ".page.workshop-detail-page.dark " to _uM("color" to "#7f9287")), "section-card" to _uM("" to _uM("marginTop" to "24rpx", "marginRight" to "32rpx", "marginBottom" to "24rpx", "marginLeft" to "32rpx", "paddingTop" to "28rpx", "paddingRight" to "28rpx", "paddingBottom" to "28rpx", "paddingLeft" to "28rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#ffffff", "boxShadow" to "0 2rpx 12rpx rgba(0, 0, 0, 0.04)"), ".page.workshop-detail-page.dark " to _uM("backgroundColor" to "#1d2924")), "section-title" to _uM("" to _uM("fontSize" to "28rpx", "fontWeight" to "700", "color" to "#1f2b26", "marginBottom" to "16rpx"), ".page.workshop-detail-page.dark " to _uM("color" to "#e7f0eb")), "section-body" to _uM("" to _uM("fontSize" to "26rpx", "lineHeight" to "42rpx", "color" to "#4b5563", "whiteSpace" to "pre-wrap"), ".page.workshop-detail-page.dark " to _uM("color" to "#9aa9a1")), "schema-item" to _uM("" to _uM("paddingTop" to "18rpx", "paddingRight" to "20rpx", "paddingBottom" to "18rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#f2f6f3", "marginBottom" to "14rpx"), ".page.workshop-detail-page.dark " to _uM("backgroundColor" to "#25332d")), "schema-head" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to "8rpx")), "schema-name" to _uM("" to _uM("fontSize" to "26rpx", "fontWeight" to "700", "color" to "#1f2b26"), ".page.workshop-detail-page.dark " to _uM("color" to "#e7f0eb")), "schema-type" to _uM("" to _uM("fontSize" to "22rpx", "color" to "#2f5d50", "backgroundColor" to "#e2ede6", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "paddingTop" to "4rpx", "paddingRight" to "14rpx", "paddingBottom" to "4rpx", "paddingLeft" to "14rpx"), ".page.workshop-detail-page.dark " to _uM("backgroundColor" to "#25332d", "color" to "#b9c8c0")), "schema-desc" to _uM("" to _uM("fontSize" to "24rpx", "lineHeight" to "38rpx", "color" to "#6d7f75"), ".page.workshop-detail-page.dark " to _uM("color" to "#9aa9a1")), "tags-section" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "paddingTop" to 0, "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx")), "tag-item" to _uM("" to _uM("backgroundColor" to "#e5ece7", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "paddingTop" to "8rpx", "paddingRight" to "24rpx", "paddingBottom" to "8rpx", "paddingLeft" to "24rpx", "marginRight" to "12rpx", "marginBottom" to "12rpx"), ".page.workshop-detail-page.dark " to _uM("backgroundColor" to "#25332d")), "tag-text" to _uM("" to _uM("fontSize" to "24rpx", "color" to "#6d7f75"), ".page.workshop-detail-page.dark " to _uM("color" to "#7f9287")), "rate-section" to _pS(_uM("paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx")), "rate-title" to _uM("" to _uM("fontSize" to "26rpx", "color" to "#6d7f75", "marginBottom" to "16rpx"), ".page.workshop-detail-page.dark " to _uM("color" to "#7f9287")), "rate-stars" to _pS(_uM("flexDirection" to "row")), "rate-star" to _pS(_uM("paddingTop" to "8rpx", "paddingRight" to "8rpx", "paddingBottom" to "8rpx", "paddingLeft" to "8rpx")), "rate-star-text" to _uM("" to _uM("fontSize" to "48rpx", "color" to "#d1d5db"), ".active" to _uM("color" to "#f59e0b"), ".page.workshop-detail-page.dark " to _uM("color" to "#2e4139"), ".page.workshop-detail-page.dark .active" to _uM("color" to "#f59e0b")), "rate-hint" to _uM("" to _uM("fontSize" to "24rpx", "color" to "#7f9287", "marginTop" to "12rpx"), ".page.workshop-detail-page.dark " to _uM("color" to "#7f9287")), "bottom-bar" to _uM("" to _uM("paddingTop" to "24rpx", "paddingRight" to "32rpx", "paddingBottom" to "48rpx", "paddingLeft" to "32rpx", "backgroundColor" to "#ffffff", "boxShadow" to "0 -4rpx 16rpx rgba(0, 0, 0, 0.06)", "flexDirection" to "row"), ".page.workshop-detail-page.dark " to _uM("backgroundColor" to "#1d2924")), "bottom-btn-sub" to _uM("" to _uM("alignItems" to "center", "justifyContent" to "center", "height" to "96rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#e5ece7", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "marginRight" to "12rpx"), ".page.workshop-detail-page.dark " to _uM("backgroundColor" to "#25332d")), "bottom-btn-sub-text" to _uM("" to _uM("fontSize" to "26rpx", "color" to "#4b5563", "fontWeight" to "400"), ".page.workshop-detail-page.dark " to _uM("color" to "#7f9287")), "bottom-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "center", "height" to "96rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundImage" to "linear-gradient(135deg, #2f5d50, #2f8f73)", "backgroundColor" to "rgba(0,0,0,0)")), "bottom-btn-text" to _pS(_uM("fontSize" to "30rpx", "fontWeight" to "700", "color" to "#ffffff")))
            }
    }
}
