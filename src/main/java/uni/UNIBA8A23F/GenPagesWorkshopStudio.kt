/*
 * Builds the workshop studio page, where the user switches between a list of their own worlds and
 * a create/edit form. setup creates one ref per form field and wires small function objects that
 * read and write those refs. It returns a render function that rebuilds the tree from activeTab,
 * myWorlds and the form refs. On load, the page reads the requested world id, clears the form and,
 * if the user is logged in, fetches the list. reloadCurrentSelection then fills the form from the
 * matching world. Saving and deleting reuse the browse page's helpers and are given a reload
 * closure, so the list and the selected world are refetched afterwards.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.showActionSheet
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
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.*
import io.dcloud.uts.Map
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The page object itself has no fields. Every piece of page state is a ref created inside setup
 * and captured by the function objects built there.
 */
open class GenPagesWorkshopStudio : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * setup runs once per page instance. The function objects below capture the refs rather
         * than their values, so a later call always sees the current form contents.
         */
        @Suppress("UNCHECKED_CAST")
        var setup: (__props: GenPagesWorkshopStudio) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            // Texts come from the shared workshop.* keys; lt(zh, en) labels the two tabs.
            val translate: KFunction<String> = ::t
            val lt = `GenPagesWorkshopStudio$Companion$setup$1$lt$1` as KFunction<String>
            // "my" (my worlds) or "create" (the create/edit form)
            val activeTab = ref("my")
            // Holds worlds already passed through extractMyWorldItems, so each entry is an object
            // whose payload has been normalized.
            val myWorlds = ref(UTSArray<Any>())
            // A value of 0 means the form describes a new world. A value above 0 is the id of the
            // world being edited, which the render function turns into the edit title and the
            // delete button.
            val editingId = ref<Number>(0)
            // World to select once the list has loaded (the page's id query)
            val pendingSelectId = ref<Number>(0)
            val title = ref("")
            val description = ref("")
            val subCategory = ref("")
            val worldType = ref("")
            // Tags are edited as one comma-separated text, which parseTags splits only when the
            // payload is built.
            val tagText = ref("")
            val rulePrompt = ref("")
            // coverPath is the value sent as cover_image. coverPreview is derived from it by
            // resolveCoverPreview, and an empty preview hides the image and the remove button.
            val coverPath = ref("")
            val coverPreview = ref("")
            val isPrivate = ref(false)
            // The editable attribute rows. applyWorldToForm always leaves at least one row here.
            val attributeSchema = ref(UTSArray<Any>())
            // These three flags only choose button labels in the form. They are handed to the
            // submit, delete and upload helpers, which set them.
            val submitting = ref(false)
            val deleting = ref(false)
            val uploadingCover = ref(false)
            val coverMaxSizeBytes: Number = WORKSHOP_COVER_MAX_SIZE_BYTES
            // Computed from t, so the size hint is rebuilt whenever it is read in the render
            // function.
            val coverSizeHint = computed(fun(): String {
                return workshopCoverSizeHint(::t)
            })
            val createCategoryOptions = computed(fun(): UTSArray<CategoryOption__1> {
                return workshopCategoryOptions(::t)
            })
            // Each helper in this chain wraps the previous one. A raw server list goes through
            // extractMyWorldItems, then normalizeMyWorld for each item, then normalizePayload for
            // its payload, with emptyPayload supplying the defaults.
            val emptyPayloadFn = `GenPagesWorkshopStudio$Companion$setup$1$emptyPayload$1` as KFunction<Any>
            val normalizePayloadFn = `GenPagesWorkshopStudio$Companion$setup$1$normalizePayload$1`(emptyPayloadFn) as KFunction<Any>
            val normalizeMyWorldFn = `GenPagesWorkshopStudio$Companion$setup$1$normalizeMyWorld$1`(normalizePayloadFn) as KFunction<Any>
            val extractMyWorldItemsFn = `GenPagesWorkshopStudio$Companion$setup$1$extractMyWorldItems$1`(normalizeMyWorldFn) as KFunction<UTSArray<Any>>
            // Searches the current myWorlds.value, so it only finds a world after the list has
            // been (re)loaded.
            val findMyWorldByIdFn = `GenPagesWorkshopStudio$Companion$setup$1$findMyWorldById$1`(myWorlds) as KFunction<Any>
            val emptyAttribute = EmptyAttributeFn::invoke
            val resolveCoverPreview = ResolveCoverPreviewFunction::invoke
            // Writes every form ref from one world at once. Editing, reloading, saving and
            // deleting all fill the form through this single object.
            val applyWorldToForm = ApplyWorldToFormFn(normalizePayloadFn, editingId, title, description, subCategory, worldType, tagText, rulePrompt, coverPath, coverPreview, resolveCoverPreview, isPrivate, attributeSchema, emptyAttribute)
            val resetForm = ResetFormFunction(editingId.let { it as Ref<Number?> }, title, description, subCategory, worldType, tagText, rulePrompt, coverPath, coverPreview, isPrivate, attributeSchema, emptyAttribute)
            // Captures activeTab so that opening a world by query id can switch to the form.
            val reloadCurrentSelectionFn = `GenPagesWorkshopStudio$Companion$setup$1$reloadCurrentSelection$1`(editingId, myWorlds, extractMyWorldItemsFn, pendingSelectId, findMyWorldByIdFn, applyWorldToForm::invoke, activeTab)
            val startCreateNew = StartCreateNewFunction(resetForm::invoke, activeTab)
            val editWorld = EditWorldFn(applyWorldToForm::invoke, activeTab)
            val addAttribute = AddAttributeFn(attributeSchema, emptyAttribute, activeTab)
            val onAttributeInputFn = `GenPagesWorkshopStudio$Companion$setup$1$onAttributeInput$1`(attributeSchema)
            val removeAttributeFn = `GenPagesWorkshopStudio$Companion$setup$1$removeAttribute$1`(attributeSchema, emptyAttribute)
            val attributeHintText = AttributeHintTextFn(translate)
            val buildAttributeSchema = BuildAttributeSchemaFn(attributeSchema, translate)
            // buildPayload reads the refs when it is called, so the payload matches the form at
            // the moment of submit, not at setup.
            val buildPayload = BuildPayloadFn(subCategory, worldType, `GenPagesWorkshopStudio$Companion$setup$1$parseTags$1` as KFunction<UTSArray<String>>, tagText, coverPath, buildAttributeSchema::invoke, rulePrompt)
            val categoryLabelByValue = CategoryLabelByValueFn(translate)
            val displayCategory = DisplayCategoryFn(categoryLabelByValue::invoke, translate)
            val chooseSubCategory = ChooseSubCategoryFn(createCategoryOptions, subCategory)
            val clearCover = ClearCoverFn(coverPath, coverPreview, translate)
            val pickImageFileFn = `GenPagesWorkshopStudio$Companion$setup$1$pickImageFile$1`(translate) as KFunction<UTSPromise<PickedImageFile__1>>
            val pickAndUploadCoverFn = `GenPagesWorkshopStudio$Companion$setup$1$pickAndUploadCover$1`(uploadingCover, pickImageFileFn, coverMaxSizeBytes, coverSizeHint, title, coverPath, coverPreview, resolveCoverPreview, translate)
            // submitWorld and performDelete both get the list, pending-id and lookup refs, because
            // after the server call they rebuild the selection through reloadCurrentSelection.
            val submitWorld = SubmitWorldFunction(title, description, subCategory, rulePrompt, translate, activeTab, submitting, buildPayload::invoke, isPrivate, editingId.let { it as Ref<Number?> }, myWorlds, extractMyWorldItemsFn, pendingSelectId.let { it as Ref<Number?> }, findMyWorldByIdFn, applyWorldToForm::invoke)
            // performDelete receives resetForm, activeTab and a reload closure. deleteCurrent is
            // the entry point the form's delete button calls.
            val performDeleteFn = `GenPagesWorkshopStudio$Companion$setup$1$performDelete$1`(deleting, translate, resetForm::invoke, activeTab, myWorlds, extractMyWorldItemsFn, pendingSelectId, findMyWorldByIdFn, applyWorldToForm::invoke, editingId) as KFunction<UTSPromise<Unit>>
            val deleteCurrent = DeleteCurrentFn(editingId, deleting, translate, performDeleteFn)
            val tabLabel = TabLabelFunction(lt)
            val statusLabel = StatusLabelFunction(translate)
            val worldPayloadOf = WorldPayloadOfFunction::invoke
            val worldPayloadSubCategoryOf = WorldPayloadSubCategoryOfFunction(worldPayloadOf)
            val worldPayloadTypeOf = WorldPayloadTypeOfFunction(worldPayloadOf)
            // The order matters. The pending id is set before resetForm, and the reload runs last,
            // so the reload either picks the query world or falls back to the freshly reset
            // editingId.
            onLoad(fun(options: OnLoadOptions) {
                `GenPagesWorkshopStudio$Companion$setup$1$refreshTheme$1`()
                // Same query convention as the detail page: id, else world_id
                pendingSelectId.value = toInt(readField(options, "id") ?: readField(options, "world_id"), 0)
                resetForm()
                // When checkLogin fails, nothing is fetched, myWorlds stays empty and the my tab
                // shows the empty text.
                if (checkLogin()) {
                    reloadCurrentSelectionFn()
                }
            })
            // Returning to the page only reapplies the theme and title. The world list is not
            // refetched here.
            onShow(fun() {
                `GenPagesWorkshopStudio$Companion$setup$1$refreshTheme$1`()
            })
            // Reads activeTab and myWorlds on each render, so switching tabs or replacing the list
            // rebuilds the tree.
            return fun(): Any? {
                val tab = activeTab.value
                val list = myWorlds.value
                return _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true"), _uA(
                    _cE("view", _uM("class" to "row"), _uA(
                        workshopChip(tabLabel("my"), tab == "my") { activeTab.value = "my" },
                        workshopChip(tabLabel("create"), tab == "create") { activeTab.value = "create" },
                        workshopButton(t("workshop.new_blank"), startCreateNew)
                    )),
                    if (tab == "create") {
                        // The category button shows the translated label of the chosen category,
                        // or the placeholder while subCategory is empty.
                        _cE("view", null, workshopFormNodes(::t, editingId.value > 0, title, worldType, description, tagText, rulePrompt, if (subCategory.value != "") displayCategory(subCategory.value) else t("workshop.form_category_placeholder"), chooseSubCategory,
                            coverSizeHint.value, coverPreview.value, uploadingCover.value, { pickAndUploadCoverFn() }, clearCover, isPrivate, { GenPagesWorkshopBrowse.setupLambda96_gen_onTogglePrivateButton_fn(isPrivate) }, attributeSchema, attributeHintText,
                            { id, k, v -> onAttributeInputFn(id, k, v) }, { id -> removeAttributeFn(id) }, addAttribute, submitting.value, { submitWorld() }, deleting.value, deleteCurrent))
                    } else if (list.length == 0) {
                        // Shown when the my tab is active and the list is empty, including when
                        // loading failed or the user is not logged in.
                        _cE("text", _uM("class" to "muted"), _tD(t("workshop.empty_desc")), 1)
                    } else {
                        _cE(Fragment, null, RenderHelpers.renderList(list, fun(w, _, _, _): Any {
                            // Each row is built from read helpers on the normalized world. Tapping
                            // a row passes the whole world object to editWorld.
                            return workshopMyWorldRow(::t, w, WorldIdOfFunction(w), WorldNameOfFunction(w), WorldStatusOfFunction(w), statusLabel, StatusClassFunction, WorldReviewReasonOfFunction(w), displayCategory(worldPayloadSubCategoryOf(w)), worldPayloadTypeOf(w), `GenPagesWorkshopStudio$Companion$setup$1$formatTime$1`(WorldUpdatedAtOfFunction(w)), editWorld)
                        }), 128)
                    }
                ))
            }
        }
        /**
         * Appends a fresh blank row and switches to the form, so the new row is visible even when
         * this is called from the other tab.
         */
        fun gen_addAttribute_fn(attributeSchema: Ref<UTSArray<Any>>, emptyAttribute: KFunction<Any>, activeTab: Ref<String>) {
            attributeSchema.value.push((emptyAttribute as () -> Any)())
            activeTab.value = "create"
        }
        // Fills the form from a world of my list; its payload holds category, type, tags, cover, attributes and rules.
        fun gen_applyWorldToForm_fn(normalizePayload: KFunction<Any>, editingId: Ref<Number>, title: Ref<String>, description: Ref<String>, subCategory: Ref<String>, worldType: Ref<String>, tagText: Ref<String>, rulePrompt: Ref<String>, coverPath: Ref<String>, coverPreview: Ref<String>, resolveCoverPreview: KFunction<String>, isPrivate: Ref<Boolean>, attributeSchema: Ref<UTSArray<Any>>, emptyAttribute: KFunction<Any>, payload: Any) {
            // Category, type, tags, cover, rules and attributes come from the normalized payload
            // p. Id, name, description and is_private are read from the world object itself.
            val p = (normalizePayload as (Any?) -> Any?)(readField(payload, "payload"))
            editingId.value = GenPagesWorkshopBrowse.gen_worldIdOf_fn(payload)
            title.value = GenPagesWorkshopBrowse.gen_worldNameOf_fn(payload)
            description.value = GenPagesWorkshopBrowse.gen_worldDescriptionOf_fn(payload)
            subCategory.value = readString(p, "sub_category")
            worldType.value = readString(p, "world_type")
            val tags = readField(p, "tags")
            // For example, tags ["city", "noir"] become "city, noir". A non-array value clears the
            // text.
            tagText.value = if (UTSArray.isArray(tags)) (tags as UTSArray<Any?>).join(", ") else ""
            rulePrompt.value = readString(p, "rule_prompt")
            coverPath.value = readString(p, "cover_image")
            coverPreview.value = (resolveCoverPreview as (String) -> String)(coverPath.value)
            // is_private is read from the world, not from its payload.
            isPrivate.value = readBool(payload, "is_private")
            val rows = UTSArray<Any>()
            val items = readField(p, "attribute_schema")
            // A missing or non-array attribute_schema is treated as an empty list.
            for (item in (if (UTSArray.isArray(items)) items as UTSArray<Any?> else UTSArray<Any?>())) {
                // Each row starts from a new emptyAttribute object, and only key, type and
                // description are overwritten. The other fields of the blank row are kept.
                val row = (emptyAttribute as () -> Any)() as UTSJSONObject
                for (key in _uA("key", "type", "description")) {
                    row[key] = readString(item, key)
                }
                rows.push(row)
            }
            // Guarantees one editable row even when the world defines no attributes.
            if (rows.length == 0) {
                rows.push((emptyAttribute as () -> Any)())
            }
            attributeSchema.value = rows
        }
        fun gen_attributeDescription_fn(attribute: Any): String {
            return readString(attribute, "description")
        }
        // "realm · number", or the undefined-type text while no type is set.
        fun gen_attributeHintText_fn(translator: KFunction<String>, attribute: Any): String {
            val type = gen_attributeType_fn(attribute)
            // For example, a row with key "hp" and an empty type shows "hp · " followed by the
            // translated workshop.undefined_type text.
            return gen_attributeKey_fn(attribute) + " · " + (if (type != "") type else (translator as (String) -> String)("workshop.undefined_type"))
        }
        fun gen_attributeKey_fn(attribute: Any): String {
            return readString(attribute, "key")
        }
        fun gen_attributeType_fn(attribute: Any): String {
            return readString(attribute, "type")
        }
        // Rows without a name are dropped; a row without a type gets the default type text.
        fun gen_buildAttributeSchema_fn(attributeSchema: Ref<UTSArray<Any>>, translator: KFunction<String>): UTSArray<WorkshopAttributeSchemaItem> {
            val items = UTSArray<WorkshopAttributeSchemaItem>()
            // Trims every field first. Rows [{key " hp ", type "", description ""}, {key ""}]
            // yield a single item: key "hp", the default type text and a null description.
            for (row in attributeSchema.value) {
                val key = gen_attributeKey_fn(row).trim()
                val type = gen_attributeType_fn(row).trim()
                val desc = gen_attributeDescription_fn(row).trim()
                if (key != "") {
                    items.push(WorkshopAttributeSchemaItem(key = key, type = if (type != "") type else (translator as (String) -> String)("workshop.default_attr_type"), description = if (desc != "") desc else null))
                }
            }
            return items
        }
        fun gen_buildPayload_fn(subCategory: Ref<String>, worldType: Ref<String>, parseTags: KFunction<UTSArray<String>>, tagText: Ref<String>, coverPath: Ref<String>, buildAttributeSchema: KFunction<UTSArray<WorkshopAttributeSchemaItem>>, rulePrompt: Ref<String>): WorkshopWorldPayloadInput {
            // subCategory is sent untrimmed, while worldType and rulePrompt are trimmed. Title,
            // description and privacy are not part of this payload.
            return WorkshopWorldPayloadInput(sub_category = subCategory.value, world_type = worldType.value.trim(), tags = (parseTags as (String) -> UTSArray<String>)(tagText.value), cover_image = coverPath.value, attribute_schema = (buildAttributeSchema as () -> UTSArray<WorkshopAttributeSchemaItem>)(), rule_prompt = rulePrompt.value.trim())
        }
        // The six base categories have translated labels; any other value shows as it is.
        fun gen_categoryLabelByValue_fn(translator: KFunction<String>, category: String): String {
            val index = BASE_WORLD_CATEGORIES.indexOf(category)
            // Only indexes 0 to 5 have keys. For example, the value at index 2 of
            // BASE_WORLD_CATEGORIES becomes "workshop.category_magic", while -1 (not found) or a
            // higher index returns the raw value.
            return if (index in 0..5) (translator as (String) -> String)("workshop.category_" + WORKSHOP_CATEGORY_KEYS[index]) else category
        }
        fun gen_chooseSubCategory_fn(createCategoryOptions: ComputedRef<UTSArray<CategoryOption__1>>, subCategory: Ref<String>) {
            val options = createCategoryOptions.value
            // The sheet lists labels in option order, so a tap index maps back to the value of the
            // same option.
            showActionSheet(ShowActionSheetOptions(itemList = options.map { it.label }, success = fun(res) {
                val index = readTapIndex(res.tapIndex)
                // A negative or out-of-range index from readTapIndex leaves the current category
                // unchanged.
                if (index >= 0 && index < options.length) {
                    subCategory.value = options[index].value
                }
            }))
        }
        fun gen_clearCover_fn(coverPath: Ref<String>, coverPreview: Ref<String>, translator: KFunction<String>) {
            // Clearing the path means the next built payload sends an empty cover_image.
            coverPath.value = ""
            coverPreview.value = ""
            showToast(ShowToastOptions(title = (translator as (String) -> String)("workshop.cover_removed"), icon = "none"))
        }
        fun gen_deleteCurrent_fn(editingId: Ref<Number>, deleting: Ref<Boolean>, translator: KFunction<String>, performDelete: KFunction<UTSPromise<Unit>>) {
            genDeleteCurrentFn(editingId, deleting, translator, performDelete)
        }
        fun gen_displayCategory_fn(categoryLabelByValue: KFunction<String>, translator: KFunction<String>, category: String): String {
            return genDisplayCategoryFn(categoryLabelByValue, translator, category)
        }
        fun gen_editWorld_fn(applyWorldToForm: KFunction<Unit>, activeTab: Ref<String>, payload: Any) {
            genEditWorldFn(applyWorldToForm, activeTab, payload)
        }
        fun gen_emptyAttribute_fn(): Any {
            return genEmptyAttributeFn()!!
        }
        fun `setup$lambda$49$gen_emptyPayload_fn`(): Any? {
            return genEmptyPayloadFn()
        }
        fun `setup$lambda$49$gen_extractMyWorldItems_fn`(normalizeMyWorld: KFunction<Any>, p0: Any): UTSArray<Any> {
            val items = UTSArray<Any>()
            // Raw items come from genExtractMyWorldItemsFn. Any item for which normalizeMyWorld
            // returns null, which happens when it is not an object, is dropped.
            for (raw in genExtractMyWorldItemsFn(p0)) {
                val world = (normalizeMyWorld as (Any) -> Any?)(raw)
                if (world != null) {
                    items.push(world)
                }
            }
            return items
        }
        fun `setup$lambda$49$gen_findMyWorldById_fn`(myWorlds: Ref<UTSArray<Any>>, p0: Number): Any? {
            // Matches on the id that WorldIdOfFunction reads from each listed world.
            return genFindMyWorldByIdFn(myWorlds, WorldIdOfFunction::invoke, p0)
        }
        fun `setup$lambda$49$gen_formatTime_fn`(p0: String): String {
            return genFormatTimeFn(p0)
        }
        fun `setup$lambda$49$gen_lt_fn`(p0: String, p1: String): String {
            // The first argument is the text for any non-English locale, and the second is the
            // English text.
            return if (isEnglishLocale()) p1 else p0
        }
        // A world of my list as an object whose payload has every payload field; null when raw is no object.
        fun `setup$lambda$49$gen_normalizeMyWorld_fn`(normalizePayload: KFunction<Any>, p0: Any): Any? {
            val world = asObject(p0) ?: return null
            // Replaces the world's payload field with the normalized payload, so later reads of
            // payload fields find every key.
            world["payload"] = (normalizePayload as (Any?) -> Any?)(world["payload"])
            return world
        }
        fun `setup$lambda$49$gen_normalizePayload_fn`(emptyPayload: KFunction<Any>, p0: Any?): Any? {
            return GenPagesWorkshopBrowse.setupLambda96_gen_normalizePayload_fn(emptyPayload, p0)
        }
        fun `setup$lambda$49$gen_onAttributeInput_fn`(attributeSchema: Ref<UTSArray<Any>>, p0: Number, p1: String, p2: Any) {
            GenPagesWorkshopBrowse.setupLambda96_gen_onAttributeInput_fn(attributeSchema, p0, p1, p2)
        }
        fun `setup$lambda$49$gen_parseTags_fn`(p0: String): UTSArray<String> {
            return gen_parseTags_fn(p0)
        }
        @Suppress("UNCHECKED_CAST")
        fun `setup$lambda$49$gen_performDelete_fn`(deleting: Ref<Boolean>, lt: KFunction<String>, resetForm: KFunction<Unit>, activeTab: Ref<String>, myWorlds: Ref<UTSArray<Any>>, extractMyWorldItems: KFunction<UTSArray<Any>>, pendingSelectId: Ref<Number>, findMyWorldById: KFunction<Any>, applyWorldToForm: KFunction<Unit>, editingId: Ref<Number>, p0: Number): UTSPromise<Unit> {
            // This closure lets performDelete refetch the list with the same refs after the server
            // call completes.
            fun reload(): UTSPromise<Unit> {
                return `setup$lambda$49$gen_reloadCurrentSelection_fn`(editingId, myWorlds, extractMyWorldItems, pendingSelectId, findMyWorldById, applyWorldToForm, activeTab)
            }
            return gen_performDelete_fn(deleting, resetForm, activeTab, ::reload, lt, p0)
        }
        @Suppress("UNCHECKED_CAST")
        fun `setup$lambda$49$gen_pickAndUploadCover_fn`(uploadingCover: Ref<Boolean>, pickImageFile: KFunction<UTSPromise<PickedImageFile__1>>, coverMaxSizeBytes: Number, coverSizeHint: ComputedRef<String>, title: Ref<String>, coverPath: Ref<String>, coverPreview: Ref<String>, resolveCoverPreview: KFunction<String>, lt: KFunction<String>): UTSPromise<Unit> {
            return gen_pickAndUploadCover_fn(uploadingCover, pickImageFile as KFunction<UTSPromise<PickedImageFile?>>, coverMaxSizeBytes, coverSizeHint, title, coverPath.let { it as Ref<String?> }, coverPreview, resolveCoverPreview, lt)
        }
        // Rejects with "user_cancel" when nothing was picked.
        fun `setup$lambda$49$gen_pickImageFile_fn`(lt: KFunction<String>): UTSPromise<PickedImageFile__1> {
            return wrapUTSPromise(suspend {
                // A null result from the picker is turned into a "user_cancel" rejection.
                // Otherwise only path and size are copied into the returned file.
                val picked = await(gen_pickImageFile_fn(lt)) ?: throw UTSError("user_cancel")
                PickedImageFile__1(path = picked.path, size = picked.size)
            })
        }
        fun `setup$lambda$49$gen_refreshTheme_fn`() {
            // Called from both onLoad and onShow, so the navigation bar colours and title are
            // reapplied every time the page becomes visible.
            applyThemeNavigationBar()
            setNavigationTitle("page.studio")
        }
        // Reloads my worlds, then opens the world asked for by the query (switching to the form) or refills the one being edited.
        fun `setup$lambda$49$gen_reloadCurrentSelection_fn`(editingId: Ref<Number>, myWorlds: Ref<UTSArray<Any>>, extractMyWorldItems: KFunction<UTSArray<Any>>, pendingSelectId: Ref<Number>, findMyWorldById: KFunction<Any>, applyWorldToForm: KFunction<Unit>, activeTab: Ref<String>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                try {
                    // The list is replaced before the lookup, so findMyWorldById searches the
                    // fresh data.
                    myWorlds.value = (extractMyWorldItems as (Any) -> UTSArray<Any>)(await(getMyWorkshopWorlds()))
                    val pending = pendingSelectId.value
                    // Cleared before the lookup. For example, when the page opens with id 7, the
                    // first reload selects world 7 and switches to the form, while later reloads
                    // after a save fall back to editingId and leave the tab alone.
                    pendingSelectId.value = 0
                    val world = (findMyWorldById as (Number) -> Any?)(if (pending > 0) pending else editingId.value)
                    // If no world matches (id 0, or the world is gone), the form and the tab stay
                    // as they were.
                    if (world != null) {
                        (applyWorldToForm as (Any) -> Unit)(world)
                        if (pending > 0) {
                            activeTab.value = "create"
                        }
                    }
                } catch (e: Throwable) {
                    // A failed fetch is only logged. The promise still resolves, and myWorlds
                    // keeps its previous contents because the assignment above did not run.
                    console.log("[studio.reload] failed=" + getRequestErrorMessage(e, ""))
                }
            })
        }
        fun `setup$lambda$49$gen_removeAttribute_fn`(attributeSchema: Ref<UTSArray<Any>>, emptyAttribute: KFunction<Any>, p0: Number) {
            gen_removeAttribute_fn(attributeSchema, emptyAttribute, p0)
        }
        @Suppress("UNCHECKED_CAST")
        fun setup_lambda49_gen_resetForm_fn(editingId: Ref<Number?>, title: Ref<String>, description: Ref<String>, subCategory: Ref<String>, worldType: Ref<String>, tagText: Ref<String>, rulePrompt: Ref<String>, coverPath: Ref<String>, coverPreview: Ref<String>, isPrivate: Ref<Boolean>, attributeSchema: Ref<UTSArray<Any>>, emptyAttribute: KFunction<Any>) {
            gen_resetForm_fn(editingId, title, description, subCategory, worldType, tagText, rulePrompt, coverPath.let { it as Ref<String?> }, coverPreview, isPrivate, attributeSchema, emptyAttribute)
        }
        fun setup_lambda49_gen_resolveCoverPreview_fn(path: String): String {
            return gen_resolveCoverPreview_fn(path)
        }
        fun setup_lambda49_gen_startCreateNew_fn(resetForm: KFunction<Unit>, activeTab: Ref<String>) {
            gen_startCreateNew_fn(resetForm, activeTab)
        }
        fun setup_lambda49_gen_statusClass_fn(status: String): String {
            return gen_statusClass_fn(status)
        }
        fun setup_lambda49_gen_statusLabel_fn(lt: KFunction<String>, status: String): String {
            return gen_statusLabel_fn(lt, status)
        }
        // Same checks and save as the browse page; afterwards the saved world is reloaded and stays selected.
        @Suppress("UNCHECKED_CAST")
        fun setup_lambda49_gen_submitWorld_fn(title: Ref<String>, description: Ref<String>, subCategory: Ref<String>, rulePrompt: Ref<String>, lt: KFunction<String>, activeTab: Ref<String>, submitting: Ref<Boolean>, buildPayload: KFunction<WorkshopWorldPayloadInput>, isPrivate: Ref<Boolean>, editingId: Ref<Number?>, myWorlds: Ref<UTSArray<Any>>, extractMyWorldItems: KFunction<UTSArray<Any>>, pendingSelectId: Ref<Number?>, findMyWorldById: KFunction<Any?>, applyWorldToForm: KFunction<Unit>): UTSPromise<Unit> {
            // Given to the browse page's submit so that after saving, this page refetches its own
            // list and refills the form from the saved world.
            fun reload(): UTSPromise<Unit> {
                return `setup$lambda$49$gen_reloadCurrentSelection_fn`(editingId.let { it as Ref<Number> }, myWorlds, extractMyWorldItems, pendingSelectId.let { it as Ref<Number> }, findMyWorldById as KFunction<Any>, applyWorldToForm, activeTab)
            }
            return GenPagesWorkshopBrowse.gen_submitWorld_fn(title, lt, description, subCategory, rulePrompt, submitting, editingId.let { it as Ref<Number> }, buildPayload, isPrivate, ::reload)
        }
        fun setup_lambda49_gen_tabLabel_fn(lt: KFunction<String>, tab: String): String {
            val label = lt as (String, String) -> String
            // Any tab value other than "my" gets the create label.
            return if (tab == "my") label("我的作品", "My Worlds") else label("创建世界", "Create World")
        }
        fun setup_lambda49_gen_worldIdOf_fn(raw: Any): Number {
            return GenPagesWorkshopBrowse.gen_worldIdOf_fn(raw)
        }
        fun setup_lambda49_gen_worldNameOf_fn(raw: Any): String {
            return GenPagesWorkshopBrowse.gen_worldNameOf_fn(raw)
        }
        fun setup_lambda49_gen_worldPayloadOf_fn(raw: Any): Any {
            return GenPagesWorkshopBrowse.gen_worldPayloadOf_fn(raw)
        }
        fun setup_lambda49_gen_worldPayloadSubCategoryOf_fn(worldPayloadOf: KFunction<Any>, raw: Any): String {
            return GenPagesWorkshopBrowse.gen_worldPayloadSubCategoryOf_fn(worldPayloadOf, raw)
        }
        fun setup_lambda49_gen_worldPayloadTypeOf_fn(worldPayloadOf: KFunction<Any>, raw: Any): String {
            return GenPagesWorkshopBrowse.gen_worldPayloadTypeOf_fn(worldPayloadOf, raw)
        }
        fun setup_lambda49_gen_worldReviewReasonOf_fn(raw: Any): String {
            return GenPagesWorkshopBrowse.gen_worldReviewReasonOf_fn(raw)
        }
        fun setup_lambda49_gen_worldStatusOf_fn(raw: Any): String {
            return GenPagesWorkshopBrowse.gen_worldStatusOf_fn(raw)
        }
        fun setup_lambda49_gen_worldUpdatedAtOf_fn(raw: Any): String {
            return readString(raw, "updated_at")
        }
        /**
         * Built lazily on first access. The browse page's styles0 are merged with the app-wide
         * styles, so both pages share the same classes.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenPagesWorkshopBrowse.styles0
            ), _uA(
                GenApp.styles
            ))
        }
        /**
         * Component options for a page that declares no props, emits, injections or child
         * components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/** Translation-key suffixes of the first six BASE_WORLD_CATEGORIES, in the same order. */
val WORKSHOP_CATEGORY_KEYS: UTSArray<String> = _uA("modern", "xianxia", "magic", "scifi", "history", "apocalypse")

// The fixed categories a world can be filed under: the six base categories, stored by their label.
fun workshopCategoryOptions(t: (String) -> String): UTSArray<CategoryOption__1> {
    // Each option's value is the base category at the key's index. For example, "scifi" (index 3)
    // pairs the translated workshop.category_scifi label with BASE_WORLD_CATEGORIES[3].
    return WORKSHOP_CATEGORY_KEYS.map { key -> CategoryOption__1(label = t("workshop.category_" + key), value = BASE_WORLD_CATEGORIES[WORKSHOP_CATEGORY_KEYS.indexOf(key)]) }
}

fun workshopChip(label: String, active: Boolean, onTap: () -> Unit): Any {
    // The extra chip-on class marks the active tab. A tap simply calls onTap.
    return _cE("view", _uM("class" to if (active) "chip chip-on" else "chip", "onClick" to fun() { onTap() }), _uA(
        _cE("text", null, _tD(label), 1)
    ), 8, _uA("onClick"))
}

fun workshopButton(label: String, onTap: () -> Unit): Any {
    return _cE("view", _uM("class" to "btn", "onClick" to fun() { onTap() }), _uA(
        _cE("text", null, _tD(label), 1)
    ), 8, _uA("onClick"))
}

fun workshopField(value: String, placeholder: String, tag: String, onValue: (String) -> Unit): Any {
    // The field shows the value passed at render time. Each input event sends the new text back
    // through onValue, which writes the backing ref and triggers a re-render.
    return _cE(tag, _uM("class" to "input", "modelValue" to value, "placeholder" to placeholder, "onInput" to fun(event: UniInputEvent) {
        onValue(event.detail.value)
    }), null, 40, _uA("modelValue"))
}

// One world of my list (status, review reason, category, type, update time); a tap opens it in the form.
fun workshopMyWorldRow(t: (String) -> String, w: Any, id: Number, name: String, status: String, statusLabel: (String) -> String, statusClass: (String) -> String, reason: String, category: String, type: String, updatedAt: String, onTap: (Any) -> Unit): Any {
    // Keyed by world id, so the list is matched by id when it is rebuilt.
    return _cE("view", _uM("key" to id, "class" to "card", "onClick" to fun() { onTap(w) }), _uA(
        _cE("text", _uM("class" to "name"), _tD(name), 1),
        _cE("text", _uM("class" to statusClass(status)), _tD(t("workshop.current_status") + statusLabel(status)), 1),
        if (reason != "") _cE("text", _uM("class" to "muted"), _tD(t("workshop.reject_reason") + reason), 1) else null,
        _cE("text", _uM("class" to "muted"), _tD(category + " · " + type + " · " + t("workshop.updated_at") + " " + updatedAt), 1)
    ), 8, _uA("onClick"))
}

// The create/edit form shared by the browse page's create tab and the studio.
fun workshopFormNodes(t: (String) -> String, editing: Boolean, title: Ref<String>, worldType: Ref<String>, description: Ref<String>, tagText: Ref<String>, rulePrompt: Ref<String>, categoryText: String, chooseSubCategory: () -> Unit,
                      coverSizeHint: String, coverPreview: String, uploadingCover: Boolean, pickCover: () -> Unit, clearCover: () -> Unit, isPrivate: Ref<Boolean>, onTogglePrivate: () -> Unit, attributeSchema: Ref<UTSArray<Any>>, attributeHint: (Any) -> String,
                      onAttributeInput: (Number, String, String) -> Unit, removeAttribute: (Number) -> Unit, addAttribute: () -> Unit, submitting: Boolean, submit: () -> Unit, deleting: Boolean, deleteCurrent: () -> Unit): UTSArray<Any?> {
    // The nodes come in a fixed order. Parts that should not show (cover image, remove-cover
    // button, delete button) are null rather than omitted, so their positions never shift.
    return _uA(
        _cE("text", _uM("class" to "section"), _tD(if (editing) t("workshop.edit_title") else t("workshop.create_title")), 1),
        _cE("text", _uM("class" to "muted"), _tD(t("workshop.form_title")), 1),
        workshopField(title.value, t("workshop.form_title_placeholder"), "input") { v -> title.value = v },
        _cE("text", _uM("class" to "muted"), _tD(t("workshop.form_category")), 1),
        workshopButton(categoryText, chooseSubCategory),
        _cE("text", _uM("class" to "muted"), _tD(t("workshop.form_type")), 1),
        workshopField(worldType.value, t("workshop.form_type_placeholder"), "input") { v -> worldType.value = v },
        _cE("text", _uM("class" to "muted"), _tD(t("workshop.form_desc")), 1),
        workshopField(description.value, t("workshop.form_desc_placeholder"), "textarea") { v -> description.value = v },
        _cE("text", _uM("class" to "muted"), _tD(t("workshop.form_tags")), 1),
        workshopField(tagText.value, t("workshop.form_tags_placeholder"), "input") { v -> tagText.value = v },
        _cE("text", _uM("class" to "muted"), _tD(t("workshop.form_rules")), 1),
        workshopField(rulePrompt.value, t("workshop.form_rules_placeholder"), "textarea") { v -> rulePrompt.value = v },
        _cE("text", _uM("class" to "muted"), _tD(t("workshop.cover_title") + " · " + coverSizeHint), 1),
        if (coverPreview != "") _cE("image", _uM("class" to "cover", "src" to coverPreview, "mode" to "aspectFill")) else null,
        _cE("view", _uM("class" to "row"), _uA(
            workshopButton(if (uploadingCover) t("workshop.cover_uploading") else if (coverPreview != "") t("workshop.cover_replace") else t("workshop.cover_pick"), pickCover),
            if (coverPreview != "") workshopButton(t("workshop.cover_remove"), clearCover) else null
        )),
        _cE("view", _uM("class" to "row"), _uA(
            _cE("text", _uM("class" to "muted"), _tD(if (isEnglishLocale()) "Private" else "私密"), 1),
            _cE("switch", _uM("checked" to isPrivate.value, "onChange" to fun(_: Any?) { onTogglePrivate() }), null, 8, _uA("checked"))
        )),
        _cE("text", _uM("class" to "muted"), _tD(t("workshop.form_attrs") + " · " + t("workshop.attr_count") + " " + attributeSchema.value.length.toString(10)), 1),
        _cE(Fragment, null, RenderHelpers.renderList(attributeSchema.value, fun(a, _, _, _): Any {
            // A row's id defaults to 0 when missing. The same id keys the card and is passed to
            // the input and remove callbacks to find the row.
            val id = toInt(readField(a, "id"), 0)
            return _cE("view", _uM("key" to id, "class" to "card"), _uA(
                _cE("text", _uM("class" to "muted"), _tD(attributeHint(a)), 1),
                workshopField(AttributeKeyFn(a), t("workshop.attr_key_placeholder"), "input") { v -> onAttributeInput(id, "key", v) },
                workshopField(AttributeTypeFn(a), t("workshop.attr_type_placeholder"), "input") { v -> onAttributeInput(id, "type", v) },
                workshopField(AttributeDescriptionFn(a), t("workshop.attr_desc_placeholder"), "input") { v -> onAttributeInput(id, "description", v) },
                workshopButton(t("common.delete")) { removeAttribute(id) }
            ))
        }), 128),
        workshopButton(t("workshop.add_attr"), addAttribute),
        workshopButton(if (submitting) t("workshop.submit_loading") else if (editing) t("workshop.submit_update") else t("workshop.submit_create"), submit),
        if (editing) workshopButton(if (deleting) t("workshop.delete_loading") else t("workshop.delete_world"), deleteCurrent) else null
    )
}
