/*
 * Builds the workshop page: setup creates reactive state for three tabs (the world hall, the
 * user's own worlds and the create/edit form), wires small handler objects to the companion and
 * top-level functions, and returns a render function that draws the active tab. Hall loads fill
 * allWorlds and featuredWorlds; my-world loads fill myWorlds and, while a world is edited, refill
 * the form refs. Form refs feed buildPayload and submitWorld, whose success reloads my worlds.
 * Per-list request counters drop responses that arrive after a newer request started.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.`$on` as uni_on
import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.*
import io.dcloud.uts.Map
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose behaviour lives entirely in the companion: the constructor only hands the
 * instance and renderer to Page, and setup supplies state and rendering.
 */
open class GenPagesWorkshopBrowse : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * setup runs once per page instance; every ref and handler below is created per instance
         * and captured by the returned render closure, which reads the refs again on each render.
         * The unchecked casts turn captured KFunction references back into callable function
         * types.
         */
        @Suppress("UNCHECKED_CAST")
        var setup: (__props: GenPagesWorkshopBrowse) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            // Translation function; helpers receive it as KFunction<String> and cast it to
            // (String) -> String before calling it with a key.
            val t = SetupT::invoke
            // Filled from getStatusBarHeight in onLoad and used as the pixel height of the spacer
            // at the top of the page.
            val statusBarHeight = ref<Number>(0)
            // "browse" (world hall), "my" (my worlds) or "create" (the create/edit form)
            val activeTab = ref("browse")
            // Holds only the current page of hall results; each successful load replaces it
            // instead of appending.
            val allWorlds = ref(UTSArray<Any>())
            // Derived from allWorlds by buildFeaturedWorlds after every successful hall load,
            // never edited on its own apart from rating updates.
            val featuredWorlds = ref(UTSArray<Any>())
            val isLoading = ref(false)
            val isRefreshing = ref(false)
            // Bound to the search field; it is trimmed only when a request is sent, so the field
            // keeps whatever the user typed.
            val keyword = ref("")
            // "" means all categories and is sent as null
            val activeCategory = ref("")
            // currentPage is the 1-based page the next hall load requests; totalPages and hasMore
            // come from the last successful response.
            val currentPage = ref<Number>(1)
            val totalPages = ref<Number>(1)
            val hasMore = ref(false)
            // One of the four keys rendered as sort chips; it also forms the label key, as in
            // workshop.sort_latest.
            val sortBy = ref("comprehensive")
            // Toggled between desc and asc by toggleSortOrder; its value also selects the label of
            // the order chip.
            val sortOrder = ref("desc")
            val myWorlds = ref(UTSArray<Any>())
            // 0 means the form creates a new world; a positive id means the form edits that world,
            // and it is set to the new id after a create succeeds.
            val editingId = ref<Number>(0)
            val title = ref("")
            val description = ref("")
            val subCategory = ref("")
            val worldType = ref("")
            // Raw tag text; parseTags turns it into a list only when the payload is built.
            val tagText = ref("")
            val rulePrompt = ref("")
            // coverPath is the value sent in the payload, while coverPreview is what the image
            // shows; pickAndUploadCover sets both and resetForm clears both.
            val coverPath = ref<String?>("")
            val coverPreview = ref("")
            val isPrivate = ref(false)
            // Rows are JSON objects with id, key, type and description; resetForm and
            // removeAttribute keep at least one row in it.
            val attributeSchema = ref(UTSArray<Any>())
            val submitting = ref(false)
            val deleting = ref(false)
            val uploadingCover = ref(false)
            val rewardEnabled = ref(false)
            val rewardThreshold = ref<Number>(0)
            // Plain counters wrapped in ObjectRef so every handler shares one mutable value. Each
            // load bumps its counter and applies a response only if the counter is unchanged: if
            // requests 3 and 4 overlap and 3 answers last, its data is dropped.
            val worldReqSeq = ObjectRef<Number>()
            worldReqSeq.element = 0
            val myWorldReqSeq = ObjectRef<Number>()
            myWorldReqSeq.element = 0
            // 2 * 1024 * 1024 = 2097152 bytes; a picked cover larger than this is refused before
            // upload.
            val coverMaxSizeBytes: Number = WORKSHOP_COVER_MAX_SIZE_BYTES
            val coverSizeHint = computed(fun(): String {
                return workshopCoverSizeHint(t)
            })
            // Recomputed from isDarkTheme; iconByTheme reads it to choose icons for the current
            // theme.
            val isDarkMode = computed(fun(): Boolean {
                return isDarkTheme()
            })
            val categoryOptions = computed(fun(): UTSArray<CategoryOption__1> {
                return workshopCategoryOptions(t)
            })
            // Accessors over loosely typed world objects; the render code and handlers read every
            // world field through them.
            val worldIdOf = SetupWorldIdOf::invoke
            val worldNameOf = SetupWorldNameOf::invoke
            val worldDescriptionOf = SetupWorldDescriptionOf::invoke
            val worldCoverImageOf = SetupWorldCoverImageOf::invoke
            val worldRatingOf = SetupWorldRatingOf::invoke
            val worldDownloadCountOf = SetupWorldDownloadCountOf::invoke
            val worldHeatScoreOf = SetupWorldHeatScoreOf::invoke
            val worldIsOfficialOf = SetupWorldIsOfficialOf::invoke
            val worldStatusOf = SetupWorldStatusOf::invoke
            val worldReviewReasonOf = SetupWorldReviewReasonOf::invoke
            val worldPayloadOf = SetupWorldPayloadOf::invoke
            // Payload readers go through worldPayloadOf, which falls back to a new empty object
            // when a world has no payload.
            val worldPayloadSubCategoryOf = SetupWorldPayloadSubCategoryOf(worldPayloadOf)
            val worldPayloadTypeOf = SetupWorldPayloadTypeOf(worldPayloadOf)
            val tabLabel = SetupTabLabel(t)
            val emptyPayload = SetupEmptyPayload::invoke
            // Every call of emptyAttribute produces a row with a new id taken from
            // workshopAttributeSeq.
            val emptyAttribute = SetupEmptyAttribute::invoke as KFunction<Any>
            val normalizePayload = GenPagesWorkshopBrowseCompanionSetupNormalizePayload(emptyPayload)::invoke as KFunction<Any>
            val extractWorldItems = SetupExtractWorldItems::invoke
            val extractMyWorldItems = SetupExtractMyWorldItems::invoke
            // The featured sort and the subscribed mark on cards both use this one test, so they
            // always agree about which worlds count as subscribed or official.
            val isWorldSubscribedOrOfficialLocal = SetupIsWorldSubscribedOrOfficialLocal(worldIsOfficialOf, worldIdOf)::invoke
            val sortWorldsBySubscriptionLocal = SortWorldsBySubscriptionLocal(isWorldSubscribedOrOfficialLocal, worldHeatScoreOf, worldDownloadCountOf)
            // Featured = the official worlds of the current page, subscribed first, at most 6, as on the home page.
            fun buildFeaturedWorlds(worlds: UTSArray<Any>): UTSArray<Any> {
                return GenPagesIndexIndex.`setup$lambda$50$gen_pickOfficialWorlds_fn`(worldIsOfficialOf, sortWorldsBySubscriptionLocal(worlds), 6)
            }
            // Both lookups search only the lists currently held, so isSubscribed is false for an
            // id that is not on the loaded hall page.
            val findAllWorldById = SetupFindAllWorldById(allWorlds, worldIdOf)
            val findMyWorldById = SetupFindMyWorldById(myWorlds, worldIdOf)
            val isSubscribed = SetupIsSubscribed(findAllWorldById::invoke, isWorldSubscribedOrOfficialLocal)
            // Captures the refs it reads for request parameters and the refs it fills from the
            // response; see setupLambda96_gen_loadWorldData_fn.
            val loadWorldData = GenPagesWorkshopBrowseCompanionSetupLoadWorldData(worldReqSeq, allWorlds, isLoading, keyword, activeCategory, extractWorldItems, currentPage, featuredWorlds, ::buildFeaturedWorlds, hasMore, totalPages, sortBy, sortOrder)
            val resolveCoverPreview = ResolveCoverPreview::invoke
            // Fills every form ref from one world through the studio page's helper;
            // loadMyWorldData and editWorld both call it.
            fun applyWorldToForm(world: Any) {
                GenPagesWorkshopStudio.gen_applyWorldToForm_fn(normalizePayload, editingId, title, description, subCategory, worldType, tagText, rulePrompt, coverPath.let { it as Ref<String> }, coverPreview, resolveCoverPreview, isPrivate, attributeSchema, emptyAttribute, world)
            }
            val loadMyWorldData = GenPagesWorkshopBrowseCompanionSetupLoadMyWorldData(myWorldReqSeq, myWorlds, extractMyWorldItems, editingId, findMyWorldById::invoke, ::applyWorldToForm)
            val loadRewardConfig = GenPagesWorkshopBrowseCompanionSetupLoadRewardConfig(rewardEnabled, rewardThreshold)
            // onCategoryChange, onSearch, onSortChange and toggleSortOrder set currentPage back to
            // 1 before reloading; onPageChange and loadMore move to another page instead.
            val onCategoryChange = GenPagesWorkshopBrowseCompanionSetupOnCategoryChange(activeCategory, currentPage, loadWorldData::invoke)
            val onPageChange = GenPagesWorkshopBrowseCompanionSetupOnPageChange(totalPages, currentPage, loadWorldData::invoke)
            val onRefresh = GenPagesWorkshopBrowseCompanionSetupOnRefresh(isRefreshing, loadWorldData::invoke, loadMyWorldData::invoke)
            val onSearch = GenPagesWorkshopBrowseCompanionSetupOnSearch(currentPage, loadWorldData::invoke)
            val onSortChange = GenPagesWorkshopBrowseCompanionSetupOnSortChange(sortBy, currentPage, loadWorldData::invoke)
            val toggleSortOrder = SetupToggleSortOrder(sortOrder, currentPage, loadWorldData::invoke)
            val loadMore = SetupLoadMore(hasMore, isLoading, currentPage, loadWorldData::invoke)
            val onTogglePrivateButton = GenPagesWorkshopBrowseCompanionSetupOnTogglePrivateButton(isPrivate)
            // Copies the new rating of the rated world into every list entry with its id; true when one matched.
            fun applyRatedWorldToList(list: UTSArray<Any>, rated: Any): Boolean {
                // A rated object without a usable world_id gives 0, and the id > 0 check then
                // leaves every entry untouched.
                val id = toInt(readField(rated, "world_id"), 0)
                var found = false
                for (w in list) {
                    if (id > 0 && numberEquals(worldIdOf(w), id)) {
                        // Only these three fields are copied, in place, so every other field of
                        // the listed world is kept.
                        for (key in _uA("rating", "rating_count", "my_rating")) {
                            (w as UTSJSONObject)[key] = readField(rated, key)
                        }
                        found = true
                    }
                }
                return found
            }
            // Updates allWorlds and featuredWorlds; whether any entry matched is ignored.
            val onWorkshopWorldRated = GenPagesWorkshopBrowseCompanionSetupOnWorkshopWorldRated(::applyRatedWorldToList, allWorlds, featuredWorlds)
            val onWorldTap = GenPagesWorkshopBrowseCompanionSetupOnWorldTap(t)
            // Returns the form to create mode with empty fields and one fresh attribute row.
            val resetForm = ResetForm(editingId.let { it as Ref<Number?> }, title, description, subCategory, worldType, tagText, rulePrompt, coverPath, coverPreview, isPrivate, attributeSchema, emptyAttribute)
            // startCreateNew empties the form and editWorld fills it from a world; both then
            // switch to the create tab.
            val startCreateNew = StartCreateNew(resetForm::invoke, activeTab)
            val editWorld = SetupEditWorld(::applyWorldToForm, activeTab)
            val onAttributeInput = GenPagesWorkshopBrowseCompanionSetupOnAttributeInput(attributeSchema)
            val setAttributeType = SetAttributeType(attributeSchema)
            val removeAttribute = RemoveAttribute(attributeSchema, emptyAttribute)
            fun addAttribute() {
                GenPagesWorkshopStudio.gen_addAttribute_fn(attributeSchema, emptyAttribute, activeTab)
            }
            fun categoryLabelByValue(category: String): String {
                return GenPagesWorkshopStudio.gen_categoryLabelByValue_fn(t, category)
            }
            val displayCategory = SetupDisplayCategory(::categoryLabelByValue, t)
            fun chooseSubCategory() {
                GenPagesWorkshopStudio.gen_chooseSubCategory_fn(categoryOptions, subCategory)
            }
            val parseTags = ParseTags::invoke
            fun buildAttributeSchema(): UTSArray<WorkshopAttributeSchemaItem> {
                return GenPagesWorkshopStudio.gen_buildAttributeSchema_fn(attributeSchema, t)
            }
            fun buildPayload(): WorkshopWorldPayloadInput {
                return GenPagesWorkshopStudio.gen_buildPayload_fn(subCategory, worldType, parseTags, tagText, coverPath.let { it as Ref<String> }, ::buildAttributeSchema, rulePrompt)
            }
            val submitWorld = SetupSubmitWorld(title, t, description, subCategory, rulePrompt, submitting, editingId, ::buildPayload, isPrivate, loadMyWorldData::invoke)
            val performDelete = PerformDelete(deleting, resetForm::invoke, activeTab, loadMyWorldData::invoke, t)
            // deleteCurrent asks for confirmation, then calls performDelete with the id that was
            // being edited when the dialog opened.
            val deleteCurrent = SetupDeleteCurrent(editingId, deleting, t, performDelete::invoke)
            val pickImageFile = PickImageFile(t)
            // Takes the file from pickImageFile, checks its size against coverMaxSizeBytes and,
            // after uploading, writes coverPath and coverPreview.
            val pickAndUploadCover = PickAndUploadCover(uploadingCover, pickImageFile::invoke, coverMaxSizeBytes, coverSizeHint, title, coverPath, coverPreview, resolveCoverPreview, t)
            fun clearCover() {
                GenPagesWorkshopStudio.gen_clearCover_fn(coverPath.let { it as Ref<String> }, coverPreview, t)
            }
            val openRewardRules = OpenRewardRules(rewardThreshold, t)
            val statusLabel = StatusLabel(t)
            val goLogin = SetupGoLogin
            val iconByTheme = SetupIconByTheme(isDarkMode)
            fun refreshTheme() {
                GenPagesIndexIndex.setupLambda50GenRefreshThemeFn()
            }
            // Runs once per load, in this order: status bar height, theme, the rating listener, an
            // empty form, then the hall and the reward settings. A rating event updates the hall
            // lists in place without a reload.
            onLoad(fun(_: OnLoadOptions) {
                statusBarHeight.value = getStatusBarHeight()
                refreshTheme()
                uni_on("workshop_world_rated", fun(rated: Any?) {
                    if (rated != null) {
                        onWorkshopWorldRated(rated)
                    }
                })
                resetForm()
                loadWorldData()
                loadRewardConfig()
            })
            // Runs on every show, so returning from the login page loads my worlds; a logged-out
            // user keeps whatever myWorlds already held.
            onShow(fun() {
                refreshTheme()
                initUserState()
                if (userState.isLogin) {
                    loadMyWorldData()
                }
            })
            // One hall card. A rating of 0 prints the no-rating text, so 4.5 shows as 4.5 but an
            // unrated world never shows 0. The marks after the name come from worldIsOfficialOf
            // and isSubscribed.
            fun worldCard(w: Any): Any {
                val id = worldIdOf(w)
                val rating = worldRatingOf(w)
                return _cE("view", _uM("key" to id, "class" to "card", "onClick" to fun() { onWorldTap(w) }), _uA(
                    _cE("image", _uM("class" to "cover", "src" to worldCoverImageOf(w), "mode" to "aspectFill")),
                    _cE("text", _uM("class" to "name"), _tD(worldNameOf(w) + (if (worldIsOfficialOf(w)) " · " + t("workshop.status_official") else "") + (if (isSubscribed(id)) " · " + t("home.subscribed") else "")), 1),
                    _cE("text", _uM("class" to "muted"), _tD(displayCategory(readString(w, "category")) + " · " + worldDescriptionOf(w)), 1),
                    _cE("text", _uM("class" to "muted"), _tD(t("workshop.rating") + " " + (if (rating > 0) rating.toString(10) else t("workshop.no_rating")) + " · " + t("workshop.popularity") + " " + worldHeatScoreOf(w).toString(10) + " · ↓" + worldDownloadCountOf(w).toString(10)), 1),
                    _cE("image", _uM("class" to "icon", "src" to iconByTheme("chevron-right")))
                ), 8, _uA("onClick"))
            }
            // Hall children in order: reward notice when enabled, search row, category chips, sort
            // chips, featured names, the world list and the pager, all inside a scroll view with
            // pull-to-refresh.
            fun renderHall(): Any {
                val children = _uA<Any?>()
                if (rewardEnabled.value) {
                    // The summary text has {count} replaced by rewardThreshold, which is 0 when
                    // the config gave none.
                    children.push(_cE("view", _uM("class" to "row"), _uA(
                        _cE("text", _uM("class" to "muted"), _tD(t("workshop.reward_on") + " · " + t("workshop.reward_summary").replace("{count}", rewardThreshold.value.toString(10))), 1),
                        workshopButton(t("workshop.reward_view_rules"), openRewardRules)
                    )))
                }
                // The search field only writes keyword; the request starts when the search button
                // calls onSearch.
                children.push(_cE("view", _uM("class" to "row"), _uA(
                    workshopField(keyword.value, t("workshop.search_placeholder"), "input") { v -> keyword.value = v },
                    workshopButton(t("common.search"), onSearch)
                )))
                // The all chip uses the empty category, matching the initial activeCategory, so it
                // is the selected chip on first render.
                children.push(_cE("view", _uM("class" to "row"), _uA(workshopChip(t("common.all"), activeCategory.value == "") { onCategoryChange("") }).also { row ->
                    for (o in categoryOptions.value) {
                        row.push(workshopChip(o.label, activeCategory.value == o.value) { onCategoryChange(o.value) })
                    }
                }))
                // One chip per sort key; the last chip is always shown selected, displays the
                // current order and flips it.
                children.push(_cE("view", _uM("class" to "row"), _uA<Any?>(_cE("text", _uM("class" to "muted"), _tD(t("workshop.sort_by")), 1)).also { row ->
                    for (s in _uA("comprehensive", "latest", "popular", "rating")) {
                        row.push(workshopChip(t("workshop.sort_" + s), sortBy.value == s) { onSortChange(s) })
                    }
                    row.push(workshopChip(t("workshop.sort_" + sortOrder.value), true, toggleSortOrder))
                }))
                // The featured section appears only when the last load found featured worlds;
                // tapping a name opens the world as a card does.
                if (featuredWorlds.value.length > 0) {
                    children.push(_cE("text", _uM("class" to "section"), _tD(t("workshop.featured")), 1))
                    children.push(_cE(Fragment, null, RenderHelpers.renderList(featuredWorlds.value, fun(w, _, _, _): Any {
                        return _cE("view", _uM("class" to "chip", "onClick" to fun() { onWorldTap(w) }), _uA(
                            _cE("text", null, _tD(worldNameOf(w)), 1)
                        ), 8, _uA("onClick"))
                    }), 128))
                }
                children.push(_cE("text", _uM("class" to "section"), _tD(t("workshop.world_hall")), 1))
                // With an empty list, isLoading decides between the loading text and the empty
                // text.
                if (allWorlds.value.length == 0) {
                    children.push(_cE("text", _uM("class" to "muted"), _tD(if (isLoading.value) t("common.loading") else t("workshop.empty_title")), 1))
                }
                children.push(_cE(Fragment, null, RenderHelpers.renderList(allWorlds.value, fun(w, _, _, _): Any {
                    return worldCard(w)
                }), 128))
                // Page buttons pass currentPage plus or minus 1; onPageChange ignores values
                // outside 1..totalPages, so the back button on page 1 does nothing.
                children.push(_cE("view", _uM("class" to "row"), _uA(
                    workshopButton("<") { onPageChange(currentPage.value - 1) },
                    _cE("text", _uM("class" to "muted"), _tD(currentPage.value.toString(10) + " / " + totalPages.value.toString(10)), 1),
                    workshopButton(">") { onPageChange(currentPage.value + 1) }
                )))
                // Reaching the bottom calls loadMore, which loads the next page in place of the
                // current one; pulling down runs onRefresh, with isRefreshing driving the
                // refresher state.
                return _cE("scroll-view", _uM("class" to "content", "scroll-y" to "true", "onScrolltolower" to loadMore, "refresher-enabled" to "true", "refresher-triggered" to unref(isRefreshing), "onRefresherrefresh" to onRefresh), children, 40, _uA("refresher-triggered"))
            }
            // Logged-out users get a prompt with a login button instead of the list.
            fun renderMine(): Any {
                if (!userState.isLogin) {
                    return _cE("view", _uM("class" to "content"), _uA(
                        _cE("text", _uM("class" to "section"), _tD(t("workshop.login_view_title")), 1),
                        _cE("text", _uM("class" to "muted"), _tD(t("workshop.login_view_desc")), 1),
                        workshopButton(t("workshop.login_cta"), goLogin)
                    ))
                }
                val list = myWorlds.value
                // Only approved and pending are counted; other statuses appear only in the total,
                // so 5 worlds with 2 approved and 1 pending leave 2 in neither count.
                val approved = list.filter { worldStatusOf(it) == "approved" }.size
                val pending = list.filter { worldStatusOf(it) == "pending" }.size
                return _cE("scroll-view", _uM("class" to "content", "scroll-y" to "true"), _uA(
                    _cE("text", _uM("class" to "section"), _tD(t("workshop.my_title")), 1),
                    _cE("text", _uM("class" to "muted"), _tD(t("workshop.summary_all") + " " + list.length.toString(10) + " · " + t("workshop.summary_approved") + " " + approved.toString() + " · " + t("workshop.summary_pending") + " " + pending.toString()), 1),
                    if (list.length == 0) {
                        // With no worlds, a button to start a new world replaces the list.
                        _cE("view", null, _uA(
                            _cE("text", _uM("class" to "muted"), _tD(t("workshop.empty_title")), 1),
                            workshopButton(t("workshop.empty_cta"), startCreateNew)
                        ))
                    } else {
                        _cE(Fragment, null, RenderHelpers.renderList(list, fun(w, _, _, _): Any {
                            // Each row gets its status label and class, the display category of
                            // its payload, and updated_at formatted by SetupFormatTime.
                            return workshopMyWorldRow(t, w, worldIdOf(w), worldNameOf(w), worldStatusOf(w), statusLabel, StatusClass, worldReviewReasonOf(w), displayCategory(worldPayloadSubCategoryOf(w)), worldPayloadTypeOf(w), SetupFormatTime(readString(w, "updated_at")), editWorld)
                        }), 128)
                    }
                ))
            }
            // The form renders in edit mode when editingId is positive; an empty subCategory shows
            // the placeholder text instead of a category.
            fun renderForm(): Any {
                if (!userState.isLogin) {
                    return _cE("view", _uM("class" to "content"), _uA(
                        _cE("text", _uM("class" to "section"), _tD(t("workshop.login_create_title")), 1),
                        _cE("text", _uM("class" to "muted"), _tD(t("workshop.login_create_desc")), 1),
                        workshopButton(t("workshop.login_cta"), goLogin)
                    ))
                }
                // Attribute edits with key type go through setAttributeType and other keys through
                // onAttributeInput; both change the row with that id in place.
                return _cE("scroll-view", _uM("class" to "content", "scroll-y" to "true"), _uA(
                    workshopButton(t("workshop.new_blank"), startCreateNew),
                    _cE("view", null, workshopFormNodes(t, editingId.value > 0, title, worldType, description, tagText, rulePrompt, if (subCategory.value != "") displayCategory(subCategory.value) else t("workshop.form_category_placeholder"), ::chooseSubCategory,
                        coverSizeHint.value, coverPreview.value, uploadingCover.value, { pickAndUploadCover() }, ::clearCover, isPrivate, onTogglePrivateButton, attributeSchema, { a -> GenPagesWorkshopStudio.gen_attributeHintText_fn(t, a) },
                        { id, k, v -> if (k == "type") setAttributeType(id, v) else onAttributeInput(id, k, v) }, { id -> removeAttribute(id) }, ::addAttribute, submitting.value, { submitWorld() }, deleting.value, deleteCurrent))
                ))
            }
            // The render function; the page key includes the theme version, so a theme change
            // builds the whole tree anew. Any activeTab other than my or create shows the hall.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page", "key" to "theme-" + unref(themeState).version.toString(10)), _uA(
                    _cE("view", _uM("style" to _nS("height:" + statusBarHeight.value.toString(10) + "px;")), null, 4),
                    _cE("text", _uM("class" to "title"), _tD(t("workshop.title")), 1),
                    _cE("text", _uM("class" to "muted"), _tD(t("workshop.subtitle")), 1),
                    _cE("view", _uM("class" to "row"), _uA(
                        workshopChip(tabLabel("browse"), activeTab.value == "browse") { activeTab.value = "browse" },
                        workshopChip(tabLabel("my"), activeTab.value == "my") { activeTab.value = "my" },
                        workshopChip(tabLabel("create"), activeTab.value == "create") { activeTab.value = "create" }
                    )),
                    when (activeTab.value) {
                        "my" -> renderMine()
                        "create" -> renderForm()
                        else -> renderHall()
                    }
                ))
            }
        }
        // Sets the world list state from one page of GET /game/workshop/worlds ({items, total_pages, has_more}).
        fun setupLambda96_gen_loadWorldData_fn(worldReqSeq: ObjectRef<Number>, allWorlds: Ref<UTSArray<Any>>, isLoading: Ref<Boolean>, keyword: Ref<String>, activeCategory: Ref<String>, extractWorldItems: KFunction<UTSArray<Any>>, currentPage: Ref<Number>, featuredWorlds: Ref<UTSArray<Any>>, buildFeaturedWorlds: KFunction<UTSArray<Any>>, hasMore: Ref<Boolean>, totalPages: Ref<Number>, sortBy: Ref<String>, sortOrder: Ref<String>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // The counter is bumped before the request, so an older request still in flight
                // sees a different value when it returns.
                worldReqSeq.element = worldReqSeq.element + 1
                val reqId = worldReqSeq.element
                isLoading.value = true
                try {
                    val res = await(getWorlds(LoadWorldDataParams(currentPage, keyword.value.trim(), activeCategory.value, sortBy, sortOrder)))
                    // a newer request has started; its result wins
                    if (!numberEquals(reqId, worldReqSeq.element)) {
                        return@w
                    }
                    // The extractor pulls the item list out of the response, and featured worlds
                    // are rebuilt from it at once so the two lists stay in step.
                    allWorlds.value = (extractWorldItems as (Any) -> UTSArray<Any>)(res)
                    featuredWorlds.value = (buildFeaturedWorlds as (UTSArray<Any>) -> UTSArray<Any>)(allWorlds.value)
                    hasMore.value = readBool(res, "has_more")
                    // A missing, zero or negative total_pages becomes 1, so the pager always shows
                    // at least 1 / 1.
                    totalPages.value = Math.max(toInt(readField(res, "total_pages"), 1), 1)
                } catch (e: Throwable) {
                    // A failed load only logs; the previous lists and page counters stay as they
                    // were.
                    console.log("[workshop.loadWorldData] failed=" + getRequestErrorMessage(e, ""))
                }
                // Only the newest request clears isLoading, so an older one finishing late cannot
                // end the loading state of a newer one.
                if (numberEquals(reqId, worldReqSeq.element)) {
                    isLoading.value = false
                }
            })
        }
        // Reloads my worlds and, while a world is being edited, refills the form from its new copy.
        fun setupLambda96_gen_loadMyWorldData_fn(myWorldReqSeq: ObjectRef<Number>, myWorlds: Ref<UTSArray<Any>>, extractMyWorldItems: KFunction<UTSArray<Any>>, editingId: Ref<Number>, findMyWorldById: KFunction<Any?>, applyWorldToForm: KFunction<Unit>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // The counter rises even when the user is logged out, so a request started before
                // logout is discarded when it returns.
                myWorldReqSeq.element = myWorldReqSeq.element + 1
                val reqId = myWorldReqSeq.element
                if (!userState.isLogin) {
                    return@w
                }
                try {
                    val res = await(getMyWorkshopWorlds())
                    if (!numberEquals(reqId, myWorldReqSeq.element)) {
                        return@w
                    }
                    myWorlds.value = (extractMyWorldItems as (Any) -> UTSArray<Any>)(res)
                    // While editing, the form is refilled from the reloaded copy; if that world is
                    // no longer in the list, the form keeps its values.
                    if (editingId.value > 0) {
                        val world = (findMyWorldById as (Number) -> Any?)(editingId.value)
                        if (world != null) {
                            (applyWorldToForm as (Any) -> Unit)(world)
                        }
                    }
                } catch (e: Throwable) {
                    console.log("[workshop.loadMyWorldData] failed=" + getRequestErrorMessage(e, ""))
                }
            })
        }
        /**
         * Loads the reward settings; on failure the reward notice stays hidden, and a missing
         * subscriptions_per_coin gives a threshold of 0.
         */
        fun setupLambda96_gen_loadRewardConfig_fn(rewardEnabled: Ref<Boolean>, rewardThreshold: Ref<Number>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                try {
                    val res = await(getWorkshopRewardConfig())
                    rewardEnabled.value = readBool(res, "enabled")
                    rewardThreshold.value = toInt(readField(res, "subscriptions_per_coin"), 0)
                } catch (e: Throwable) {
                    rewardEnabled.value = false
                }
            })
        }
        // A payload with every field of WorkshopWorldPayloadInput: the fields of raw (object or JSON text) over the empty payload.
        fun setupLambda96_gen_normalizePayload_fn(emptyPayload: KFunction<Any?>, raw: Any?): Any? {
            // A fresh default object is built per call, so the returned payload shares no state
            // with another payload.
            val payload = (emptyPayload as () -> Any?)() as UTSJSONObject
            val source = asObject(raw)
            if (source != null) {
                for (key in _uA("sub_category", "world_type", "tags", "cover_image", "attribute_schema", "rule_prompt")) {
                    // Only non-null source values override; a missing or null field keeps its
                    // default.
                    if (source[key] != null) {
                        payload[key] = source[key]
                    }
                }
            }
            return payload
        }
        /**
         * Sets field k on every row whose id equals id, in place; the array itself is not
         * replaced, and a row with no readable id counts as id 0.
         */
        fun setupLambda96_gen_onAttributeInput_fn(attributeSchema: Ref<UTSArray<Any>>, id: Number, k: String, v: Any) {
            for (row in attributeSchema.value) {
                if (numberEquals(toInt(readField(row, "id"), 0), id)) {
                    (row as UTSJSONObject)[k] = v
                }
            }
        }
        /**
         * Going back to page 1 keeps the request inside the new result set, whose page count may
         * be smaller; the reload promise is not awaited.
         */
        fun setupLambda96_gen_onCategoryChange_fn(activeCategory: Ref<String>, currentPage: Ref<Number>, loadWorldData: KFunction<UTSPromise<Unit>>, category: String) {
            activeCategory.value = category
            currentPage.value = 1
            (loadWorldData as () -> UTSPromise<Unit>)()
        }
        // Pages outside 1..totalPages and the current page are ignored.
        fun setupLambda96_gen_onPageChange_fn(totalPages: Ref<Number>, currentPage: Ref<Number>, loadWorldData: KFunction<UTSPromise<Unit>>, page: Number) {
            if (page < 1 || page > totalPages.value || numberEquals(page, currentPage.value)) {
                return
            }
            currentPage.value = page
            (loadWorldData as () -> UTSPromise<Unit>)()
        }
        /**
         * Refresh behaviour is shared with the index page's helper, which receives both loaders
         * and the isRefreshing ref.
         */
        fun setupLambda96_gen_onRefresh_fn(isRefreshing: Ref<Boolean>, loadWorldData: KFunction<UTSPromise<Unit>>, loadMyWorldData: KFunction<UTSPromise<Unit>>): UTSPromise<Unit> {
            return GenPagesIndexIndex.`setup$lambda$50$gen_onRefresh_fn`(isRefreshing, loadWorldData, loadMyWorldData)
        }
        /**
         * A new search always starts from page 1; the keyword itself is read by loadWorldData.
         */
        fun setupLambda96_gen_onSearch_fn(currentPage: Ref<Number>, loadWorldData: KFunction<UTSPromise<Unit>>) {
            currentPage.value = 1
            (loadWorldData as () -> UTSPromise<Unit>)()
        }
        /**
         * Reuses the category handler on the sortBy ref: set the ref, go to page 1, reload.
         */
        fun setupLambda96_gen_onSortChange_fn(sortBy: Ref<String>, currentPage: Ref<Number>, loadWorldData: KFunction<UTSPromise<Unit>>, sortOrder: String) {
            setupLambda96_gen_onCategoryChange_fn(sortBy, currentPage, loadWorldData, sortOrder)
        }
        fun setupLambda96_gen_onTogglePrivateButton_fn(isPrivate: Ref<Boolean>) {
            isPrivate.value = !isPrivate.value
        }
        /**
         * The boolean results of both calls are ignored.
         */
        fun setupLambda96_gen_onWorkshopWorldRated_fn(applyRatedWorldToList: KFunction<Boolean>, allWorlds: Ref<UTSArray<Any>>, featuredWorlds: Ref<UTSArray<Any>>, rated: Any) {
            (applyRatedWorldToList as (UTSArray<Any>, Any) -> Boolean)(allWorlds.value, rated)
            (applyRatedWorldToList as (UTSArray<Any>, Any) -> Boolean)(featuredWorlds.value, rated)
        }
        /**
         * Opening a world is delegated to the index page's detail helper.
         */
        fun setupLambda96_gen_onWorldTap_fn(t1: KFunction<String>, world: Any) {
            GenPagesIndexIndex.`setup$lambda$50$gen_onWorldDetail_fn`(t1, world)
        }
        // Checks the form, creates or updates the world, then reloads my worlds; a created world stays open for editing.
        fun gen_submitWorld_fn(title: Ref<String>, t: KFunction<String>, description: Ref<String>, subCategory: Ref<String>, rulePrompt: Ref<String>, submitting: Ref<Boolean>, editingId: Ref<Number>, buildPayload: KFunction<WorkshopWorldPayloadInput>, isPrivate: Ref<Boolean>, loadMyWorldData: KFunction<UTSPromise<Unit>>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                val tr = t as (String) -> String
                // Checks run in a fixed order and only the first missing field is reported: with a
                // title but a blank description the toast says workshop.require_desc. Title,
                // description and rules must be non-blank after trimming; subCategory only has to
                // be non-empty.
                val missing = if (title.value.trim() == "") "workshop.require_title" else if (description.value.trim() == "") "workshop.require_desc" else if (subCategory.value == "") "workshop.require_category" else if (rulePrompt.value.trim() == "") "workshop.require_rules" else ""
                if (missing != "") {
                    showToast(ShowToastOptions(title = tr(missing), icon = "none"))
                    return@w
                }
                // Checked after validation, so a tap while sending can still show a validation
                // toast, but it does not start a second request.
                if (submitting.value) {
                    return@w
                }
                submitting.value = true
                try {
                    val params = WorkshopWorldUpsertParams(title = title.value.trim(), description = description.value.trim(), payload = (buildPayload as () -> WorkshopWorldPayloadInput)(), is_private = isPrivate.value)
                    // done is chosen before the create call, because a successful create changes
                    // editingId to the new id.
                    val done = if (editingId.value > 0) "workshop.saved" else "workshop.submitted"
                    if (editingId.value > 0) {
                        await(updateWorkshopWorld(editingId.value, params))
                    } else {
                        // The new id keeps the form in edit mode for that world; if the response
                        // lacks id it becomes 0, and the next submit creates again.
                        editingId.value = toInt(readField(await(createWorkshopWorld(params)), "id"), 0)
                    }
                    showToast(ShowToastOptions(title = tr(done), icon = "success"))
                    // Awaited inside try, so submitting stays true until my worlds are reloaded,
                    // and that reload refills the form from the saved copy.
                    await((loadMyWorldData as () -> UTSPromise<Unit>)())
                } catch (e: Throwable) {
                    // request has already shown the server's error
                } finally {
                    submitting.value = false
                }
            })
        }
        fun gen_t_fn(key: String): String {
            return t(key)
        }
        /**
         * For example, tab my gives the key workshop.tab_my.
         */
        fun gen_tabLabel_fn(t: KFunction<String>, tab: String): String {
            return (t as (String) -> String)("workshop.tab_" + tab)
        }
        /**
         * desc becomes asc and every other value becomes desc; the hall then reloads from page 1
         * through the category handler.
         */
        fun gen_toggleSortOrder_fn(sortOrder: Ref<String>, currentPage: Ref<Number>, loadWorldData: KFunction<UTSPromise<Unit>>) {
            setupLambda96_gen_onCategoryChange_fn(sortOrder, currentPage, loadWorldData, if (sortOrder.value == "desc") "asc" else "desc")
        }
        fun gen_worldCoverImageOf_fn(world: Any): String {
            return GenPagesIndexIndex.setupLambda50GenWorldCoverImageFn(world)
        }
        fun gen_worldDescriptionOf_fn(world: Any): String {
            return GenPagesIndexIndex.setupLambda50GenWorldDescriptionFn(world)
        }
        fun gen_worldDownloadCountOf_fn(world: Any): Number {
            return GenPagesIndexIndex.setupLambda50GenWorldDownloadCountFn(world)
        }
        /**
         * 0 is the fallback given to toNumber for heat here and for rating below.
         */
        fun gen_worldHeatScoreOf_fn(world: Any): Number {
            return toNumber(readField(world, "heat_score"), 0)
        }
        fun gen_worldIdOf_fn(world: Any): Number {
            return GenPagesIndexIndex.setupLambda50GenWorldIdFn(world)
        }
        fun gen_worldIsOfficialOf_fn(world: Any): Boolean {
            return GenPagesIndexIndex.setupLambda50GenWorldIsOfficialFn(world)
        }
        fun gen_worldNameOf_fn(world: Any): String {
            return GenPagesIndexIndex.setupLambda50GenWorldNameFn(world)
        }
        /**
         * A world without payload yields a new empty object, so the payload readers never receive
         * null.
         */
        fun gen_worldPayloadOf_fn(world: Any): Any {
            return readField(world, "payload") ?: UTSJSONObject()
        }
        fun gen_worldPayloadSubCategoryOf_fn(worldPayloadOf: KFunction<Any>, world: Any): String {
            return readString((worldPayloadOf as (Any) -> Any)(world), "sub_category")
        }
        fun gen_worldPayloadTypeOf_fn(worldPayloadOf: KFunction<Any>, world: Any): String {
            return readString((worldPayloadOf as (Any) -> Any)(world), "world_type")
        }
        fun gen_worldRatingOf_fn(world: Any): Number {
            return toNumber(readField(world, "rating"), 0)
        }
        fun gen_worldReviewReasonOf_fn(world: Any): String {
            return readString(world, "review_reason")
        }
        fun gen_worldStatusOf_fn(world: Any): String {
            return readString(world, "status")
        }
        /**
         * Built once on first access from this page's styles0 and the app-wide GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * A getter, so each access builds a new map; its keys are the class names used by the
         * render code, and the status- classes are the ones gen_statusClass_fn returns.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "page" to _pS(_uM("flexGrow" to 1, "backgroundColor" to "#f2f6f3", "paddingLeft" to "24rpx", "paddingRight" to "24rpx")),
                    "content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "title" to _pS(_uM("fontSize" to "36rpx", "fontWeight" to "700", "color" to "#1f2b26")),
                    "section" to _pS(_uM("fontSize" to "30rpx", "fontWeight" to "700", "color" to "#1f2b26", "marginTop" to "20rpx")),
                    "muted" to _pS(_uM("fontSize" to "24rpx", "color" to "#6d7f75")),
                    "row" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "alignItems" to "center", "marginTop" to "12rpx")),
                    "chip" to _pS(_uM("paddingTop" to "8rpx", "paddingBottom" to "8rpx", "paddingLeft" to "16rpx", "paddingRight" to "16rpx", "marginRight" to "12rpx", "backgroundColor" to "#e2ede6")),
                    "chip-on" to _pS(_uM("backgroundColor" to "#2f5d50", "color" to "#ffffff")),
                    "btn" to _pS(_uM("paddingTop" to "12rpx", "paddingBottom" to "12rpx", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "marginTop" to "12rpx", "marginRight" to "12rpx", "backgroundColor" to "#2f5d50", "color" to "#ffffff")),
                    "input" to _pS(_uM("backgroundColor" to "#ffffff", "padding" to "12rpx", "marginTop" to "8rpx")),
                    "card" to _pS(_uM("backgroundColor" to "#edf4ef", "padding" to "20rpx", "marginTop" to "16rpx")),
                    "cover" to _pS(_uM("width" to "100%", "height" to "200rpx")),
                    "icon" to _pS(_uM("width" to "32rpx", "height" to "32rpx")),
                    "name" to _pS(_uM("fontSize" to "28rpx", "fontWeight" to "700", "color" to "#1f2b26")),
                    "status-approved" to _pS(_uM("color" to "#2f8f73")),
                    "status-pending" to _pS(_uM("color" to "#b7791f")),
                    "status-rejected" to _pS(_uM("color" to "#b91c1c"))
                )
            }
        /**
         * Component options: this page declares no props, emits, injections or child components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/** Largest cover the form accepts before uploading (the server's limit, 2 MB). */
val WORKSHOP_COVER_MAX_SIZE_BYTES: Number = 2 * 1024 * 1024

/**
 * The size text is fixed as 2MB and not derived from WORKSHOP_COVER_MAX_SIZE_BYTES, so the two
 * must change together.
 */
fun workshopCoverSizeHint(t: (String) -> String): String {
    return t("workshop.cover_size_limit").replace("{size}", "2MB")
}

// Last id handed to an attribute row, so rows can be addressed by id while they are edited.
var workshopAttributeSeq: Number = 0

/**
 * Does nothing unless a saved world is open and no delete is running. The id is read before the
 * modal opens, so the confirm callback deletes that world even if the form changes meanwhile.
 */
fun genDeleteCurrentFn(editingId: Ref<Number>, deleting: Ref<Boolean>, t: KFunction<String>, performDelete: KFunction<UTSPromise<Unit>>) {
    if (editingId.value <= 0 || deleting.value) {
        return
    }
    val tr = t as (String) -> String
    val id = editingId.value
    showModal(ShowModalOptions(title = tr("workshop.delete_modal_title"), content = tr("workshop.delete_modal_content"), confirmColor = "#b91c1c", success = fun(result: UniShowModalResult) {
        if (readBool(result, "confirm")) {
            (performDelete as (Number) -> UTSPromise<Unit>)(id)
        }
    }))
}

/**
 * An empty category maps to the translated uncategorized label; every other value goes through
 * categoryLabelByValue.
 */
fun genDisplayCategoryFn(categoryLabelByValue: KFunction<String>, t: KFunction<String>, category: String): String {
    if (category == "") {
        return (t as (String) -> String)("workshop.uncategorized")
    }
    return (categoryLabelByValue as (String) -> String)(category)
}

fun genEditWorldFn(applyWorldToForm: KFunction<Unit>, activeTab: Ref<String>, world: Any) {
    (applyWorldToForm as (Any) -> Unit)(world)
    activeTab.value = "create"
}

/**
 * Bumps the file-level counter first, so ids start at 1 and no two rows made in one run share an
 * id; key, type and description start empty.
 */
fun genEmptyAttributeFn(): Any? {
    workshopAttributeSeq = workshopAttributeSeq + 1
    return _uO("id" to workshopAttributeSeq, "key" to "", "type" to "", "description" to "")
}

/**
 * New arrays are created on each call, so normalizePayload can fill the result without touching
 * another payload.
 */
fun genEmptyPayloadFn(): Any? {
    return _uO("sub_category" to "", "world_type" to "", "tags" to UTSArray<Any>(), "cover_image" to "", "attribute_schema" to UTSArray<Any>(), "rule_prompt" to "")
}

/**
 * My worlds use the same response shape as the hall, so both go through the index page's
 * extractor.
 */
fun genExtractMyWorldItemsFn(response: Any): UTSArray<Any> {
    return genExtractWorldItemsFn(response)
}

fun genExtractWorldItemsFn(response: Any): UTSArray<Any> {
    return GenPagesIndexIndex.`setup$lambda$50$gen_extractWorldItems_fn`(response)
}

/**
 * Returns the first world whose id equals id, compared with numberEquals; findMyWorldById runs the
 * same search over myWorlds.
 */
fun genFindAllWorldByIdFn(allWorlds: Ref<UTSArray<Any>>, worldIdOf: KFunction<Number>, id: Number): Any? {
    return allWorlds.value.find { numberEquals((worldIdOf as (Any) -> Number)(it), id) }
}

fun genFindMyWorldByIdFn(myWorlds: Ref<UTSArray<Any>>, worldIdOf: KFunction<Number>, id: Number): Any? {
    return genFindAllWorldByIdFn(myWorlds, worldIdOf, id)
}

// "2024-05-01T10:20:30" shows as "2024-05-01 10:20".
fun genFormatTimeFn(dateStr: String): String {
    // Strings shorter than 16 characters are kept whole, so a date alone stays unchanged.
    return dateStr.replace("T", " ").take(16)
}

fun genGoLoginFn() {
    navigateToSafe("/pages/auth/login")
}

fun genIconByThemeFn(isDarkMode: ComputedRef<Boolean>, name: String): String {
    return GenPagesIndexIndex.`setup$lambda$50$gen_iconByTheme_fn`(isDarkMode, name)
}

/**
 * False when the id is not on the loaded page, even if the world itself would pass the
 * subscription test.
 */
fun genIsSubscribedFn(findAllWorldById: KFunction<Any?>, isWorldSubscribedOrOfficialLocal: KFunction<Boolean>, id: Number): Boolean {
    val world = (findAllWorldById as (Number) -> Any?)(id)
    return world != null && (isWorldSubscribedOrOfficialLocal as (Any) -> Boolean)(world)
}

fun genIsWorldSubscribedOrOfficialLocalFn(worldIsOfficialOf: KFunction<Boolean>, worldIdOf: KFunction<Number>, world: Any): Boolean {
    return GenPagesIndexIndex.`setup$lambda$50$gen_isWorldSubscribedOrOfficialLocal_fn`(worldIsOfficialOf, worldIdOf, world)
}

// Next page of the hall (it replaces the list), only while one exists and nothing is loading.
fun genLoadMoreFn(hasMore: Ref<Boolean>, isLoading: Ref<Boolean>, currentPage: Ref<Number>, loadWorldData: KFunction<UTSPromise<Unit>>) {
    if (!hasMore.value || isLoading.value) {
        return
    }
    // The page moves forward before the load, so loadWorldData requests the new page number.
    currentPage.value = currentPage.value + 1
    (loadWorldData as () -> UTSPromise<Unit>)()
}

/**
 * Shows the rules with {count} replaced by the threshold, for example 10, and only a confirm
 * button.
 */
fun gen_openRewardRules_fn(rewardThreshold: Ref<Number>, tFunction: KFunction<String>) {
    val tr = tFunction as (String) -> String
    showModal(ShowModalOptions(title = tr("workshop.reward_rule_title"), content = tr("workshop.reward_rule_content").replace("{count}", rewardThreshold.value.toString(10)), showCancel = false))
}

// "a, b，a;c" gives ["a", "b", "c"]: split on commas (either width) and semicolons, trimmed, no blanks or repeats.
fun gen_parseTags_fn(text: String): UTSArray<String> {
    val tags = UTSArray<String>()
    // Splits on all four separators at once; text made only of separators or spaces gives an empty
    // list.
    for (part in text.split(",", "，", ";", "；")) {
        val tag = part.trim()
        // indexOf keeps only the first occurrence, so tags stay in order of first appearance.
        if (tag != "" && tags.indexOf(tag) < 0) {
            tags.push(tag)
        }
    }
    return tags
}

/**
 * On success: toast, empty form, switch to my worlds, then reload them. deleting is cleared in
 * finally, whether the request succeeded or not.
 */
fun gen_performDelete_fn(deleting: Ref<Boolean>, resetForm: KFunction<Unit>, activeTab: Ref<String>, loadMyWorldData: KFunction<UTSPromise<Unit>>, tFunction: KFunction<String>, id: Number): UTSPromise<Unit> {
    return wrapUTSPromise(suspend {
        deleting.value = true
        try {
            await(deleteWorkshopWorld(id))
            showToast(ShowToastOptions(title = (tFunction as (String) -> String)("workshop.deleted"), icon = "success"))
            (resetForm as () -> Unit)()
            activeTab.value = "my"
            await((loadMyWorldData as () -> UTSPromise<Unit>)())
        } catch (e: Throwable) {
            // request has already shown the server's error
        } finally {
            deleting.value = false
        }
    })
}

// Picks one image and uploads it as the cover; a cancelled pick ends silently, a too large file only shows the limit.
fun gen_pickAndUploadCover_fn(uploadingCover: Ref<Boolean>, pickImageFile: KFunction<UTSPromise<PickedImageFile?>>, coverMaxSizeBytes: Number, coverSizeHint: ComputedRef<String>, title: Ref<String>, coverPath: Ref<String?>, coverPreview: Ref<String>, resolveCoverPreview: KFunction<String>, tFunction: KFunction<String>): UTSPromise<Unit> {
    return wrapUTSPromise(suspend w@{
        // Returns at once while an upload is running.
        if (uploadingCover.value) {
            return@w
        }
        val tr = tFunction as (String) -> String
        try {
            val picked = await((pickImageFile as () -> UTSPromise<Any?>)())
            if (picked == null) {
                return@w
            }
            // The picked value may be either PickedImageFile type; both carry path and size.
            val path = if (picked is PickedImageFile) picked.path else (picked as PickedImageFile__1).path
            val size = if (picked is PickedImageFile) picked.size else (picked as PickedImageFile__1).size
            // Example: a 3,000,000-byte file exceeds 2,097,152 and only shows the size hint; a
            // file of exactly the limit is accepted.
            if (size > coverMaxSizeBytes) {
                showToast(ShowToastOptions(title = coverSizeHint.value, icon = "none"))
                return@w
            }
            // Set only after the checks, so cancelled or oversized picks never mark an upload as
            // running.
            uploadingCover.value = true
            val result = await(uploadWorkshopCover(path, title.value.trim())) as WorkshopCoverUploadResult
            coverPath.value = result.cover_path
            // The preview prefers cover_image and falls back to cover_path when cover_image is
            // empty; resolveCoverPreview then turns it into a displayable address.
            coverPreview.value = (resolveCoverPreview as (String) -> String)(if (result.cover_image != "") result.cover_image else result.cover_path)
            showToast(ShowToastOptions(title = tr("workshop.cover_uploaded"), icon = "success"))
        } catch (e: Throwable) {
            val msg = toText(e.message).trim()
            // Messages containing cancel stay silent; an empty message is replaced by the
            // translated upload-failed text.
            if (msg.indexOf("cancel") < 0) {
                showToast(ShowToastOptions(title = if (msg != "") msg else tr("workshop.cover_upload_failed"), icon = "none"))
            }
        } finally {
            uploadingCover.value = false
        }
    })
}

// Resolves the picked image, or null when the picker is cancelled; other picker failures show the upload-failed text.
fun gen_pickImageFile_fn(tFunction: KFunction<String>): UTSPromise<PickedImageFile?> {
    return UTSPromise(fun(resolve, _) {
        // count = 1 asks for one image, and only the first path and file size are used.
        chooseImage(ChooseImageOptions(count = 1, sizeType = _uA("compressed"), success = fun(res) {
            resolve(PickedImageFile(path = res.tempFilePaths[0], size = res.tempFiles[0].size))
        }, fail = fun(err) {
            if (err.errMsg.indexOf("cancel") < 0) {
                showToast(ShowToastOptions(title = (tFunction as (String) -> String)("workshop.cover_upload_failed"), icon = "none"))
            }
            // The promise resolves null on every failure and never rejects, which callers read as
            // nothing picked.
            resolve(null)
        }))
    })
}

// The schema always keeps one row: removing the last leaves a fresh empty one.
fun gen_removeAttribute_fn(attributeSchema: Ref<UTSArray<Any>>, emptyAttribute: KFunction<Any>, id: Number) {
    // A new array is built and assigned, so the ref value is replaced, unlike in onAttributeInput.
    // Example: ids [3, 4] minus 4 give [3]; removing 3 from [3] gives one new empty row.
    val rows = UTSArray<Any>()
    for (row in attributeSchema.value) {
        if (!numberEquals(toInt(readField(row, "id"), 0), id)) {
            rows.push(row)
        }
    }
    if (rows.length == 0) {
        rows.push((emptyAttribute as () -> Any)())
    }
    attributeSchema.value = rows
}

fun gen_resetForm_fn(editingId: Ref<Number?>, title: Ref<String>, description: Ref<String>, subCategory: Ref<String>, worldType: Ref<String>, tagText: Ref<String>, rulePrompt: Ref<String>, coverPath: Ref<String?>, coverPreview: Ref<String>, isPrivate: Ref<Boolean>, attributeSchema: Ref<UTSArray<Any>>, emptyAttribute: KFunction<Any>) {
    // editingId 0 puts the form back in create mode.
    editingId.value = 0
    for (field in _uA(title, description, subCategory, worldType, tagText, rulePrompt, coverPreview)) {
        field.value = ""
    }
    coverPath.value = ""
    isPrivate.value = false
    // A fresh row from emptyAttribute, so the schema never starts empty.
    attributeSchema.value = _uA((emptyAttribute as () -> Any)())
}

// A path the server gave without a host (e.g. "/uploads/a.png") is shown from the API base URL.
fun gen_resolveCoverPreview_fn(value: String): String {
    // Empty values, values starting with http and /static/ paths are used as they are.
    if (value == "" || value.startsWith("http") || value.startsWith("/static/")) {
        return value
    }
    // A slash is added only when missing: a.png and /a.png both become the base URL followed by
    // /a.png.
    return getBaseUrl() + (if (value.startsWith("/")) "" else "/") + value
}

/**
 * Changing the type is the same in-place row update, with the key type.
 */
fun gen_setAttributeType_fn(attributeSchema: Ref<UTSArray<Any>>, id: Number, type: String) {
    GenPagesWorkshopBrowse.setupLambda96_gen_onAttributeInput_fn(attributeSchema, id, "type", type)
}

// Subscribed or official worlds first, then by heat, then by downloads, highest first; the input keeps its order.
fun gen_sortWorldsBySubscriptionLocal_fn(isWorldSubscribedOrOfficialLocal: KFunction<Boolean>, worldHeatScoreOf: KFunction<Number>, worldDownloadCountOf: KFunction<Number>, worlds: UTSArray<Any>): UTSArray<Any> {
    val first = isWorldSubscribedOrOfficialLocal as (Any) -> Boolean
    val heat = worldHeatScoreOf as (Any) -> Number
    val downloads = worldDownloadCountOf as (Any) -> Number
    return worlds.slice().sort(fun(a: Any, b: Any): Number {
        // rank is 1 when only b passes the test, which places b first; -1 places a first; 0 falls
        // through to heat. Example: heats 80 for a and 50 for b give -30, so a comes first; equal
        // heats compare downloads the same way.
        val rank = (if (first(b)) 1 else 0) - (if (first(a)) 1 else 0)
        if (rank != 0) {
            return rank
        }
        val byHeat = heat(b) - heat(a)
        return if (numberEquals(byHeat, 0)) downloads(b) - downloads(a) else byHeat
    })
}

/**
 * Empties the form before switching tabs, so the create tab opens in create mode.
 */
fun gen_startCreateNew_fn(resetForm: KFunction<Unit>, activeTab: Ref<String>) {
    (resetForm as () -> Unit)()
    activeTab.value = "create"
}

fun gen_statusClass_fn(value: String): String {
    // Anything but approved or rejected, including official or an empty status, gets the pending
    // class.
    return "status-" + (if (value == "approved" || value == "rejected") value else "pending")
}

fun gen_statusLabel_fn(tFunction: KFunction<String>, value: String): String {
    // Known statuses use a translated label; any other value, for example archived, is shown as
    // received.
    return if (_uA("approved", "pending", "rejected", "official").indexOf(value) >= 0) (tFunction as (String) -> String)("workshop.status_" + value) else value
}
