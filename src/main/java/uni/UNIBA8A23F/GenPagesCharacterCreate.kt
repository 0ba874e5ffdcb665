/*
 * Builds a four-step character creation page and, on the last step, creates the character and its
 * first local save. setup keeps the form in refs and wires the companion functions to them. World
 * and background lists are fetched with request counters, so only the newest answer lands.
 * nextStep checks each step before advancing or, on the last step, calls doCreate. doCreate sends
 * the form through initializeStartupWithRetry while startCreateStatus and stopCreateStatus drive
 * the progress panel through a shared timer version, then builds the game state, applies the
 * opening's commands, saves and redirects to the play page. A failed creation offers a retry that
 * reuses the same request id until the form changes or a creation succeeds.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniSliderChangeEvent
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import kotlin.jvm.internal.Ref as KRef
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Character creation: pick a world, fill in the basics, set the four attributes and the
 * personality, pick an opening background, then create the character over the startup socket and
 * enter the game with its first save.
 */
open class GenPagesCharacterCreate : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    /**
     * Everything the page needs lives here: setup and the functions it binds, the fixed alignment
     * tables, the step constants and the style and component options.
     */
    companion object {
        @Suppress("UNCHECKED_CAST")
        var setup: (__props: GenPagesCharacterCreate) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesCharacterCreate
            val _cache = __ins.renderCache
            // Drives the dark class on the page root and follows themeState.mode whenever it
            // changes.
            val isDark = computed(fun(): Boolean {
                return themeState.mode == "dark"
            }
            )
            // Every visible string on the page goes through lt with a Chinese and an English text.
            val lt = LtRef
            val parseIntOr = GenPagesCharacterCreateParseIntOr()
            val readBoolLike = GenPagesCharacterCreateReadBoolLike()
            val refreshTheme = GenPagesCharacterCreateRefreshTheme()
            val readNarrativePersonSetting = GenPagesCharacterCreateReadNarrativePersonSetting()
            // Step bar labels, in the same order as the currentStep values 0 to 3.
            val getStepLabels = StepLabelsProvider(lt::invoke)
            // Index of the shown step, from 0 (world) to LAST_STEP (background); only nextStep and
            // prevStep move it.
            val currentStep = ref<Number>(0)
            // Form state. Age is a text field parsed on create; 16 and 60 are the fallbacks
            // normalizeCharacter uses for age and attributes.
            val charName = ref("")
            // Stored as the Chinese value. The step-1 buttons offer only 男 and 女, and
            // displayGender translates them for display.
            val charGender = ref("男")
            val charRace = ref("")
            val charAge = ref("16")
            // Starts as 绝对中立, one of ALIGNMENTS. isCustomPersonality tells whether the text was
            // typed rather than picked from the presets.
            val charPersonality = ref("绝对中立")
            val isCustomPersonality = ref(false)
            // All four attributes start at 60, and every write goes through clampAttr, which keeps
            // them within 0 to 100.
            val luckValue = ref<Number>(60)
            val charmValue = ref<Number>(60)
            val physiqueValue = ref<Number>(60)
            val intelligenceValue = ref<Number>(60)
            // Worlds. worldReqSeq drops answers of superseded requests.
            val availableWorlds = ref<UTSArray<Any>>(UTSArray<Any>())
            // 0 means no world picked; nextStep refuses to leave step 0 until the selected world
            // has a positive id.
            val selectedWorldId = ref<Number>(0)
            // A plain box rather than a ref, so the closures share one counter without triggering
            // renders. Each refresh increments it and keeps its own copy to compare against when
            // the answer arrives.
            val worldReqSeq = KRef.ObjectRef<Number>()
            worldReqSeq.element = 0
            // Opening backgrounds. -1 means none picked.
            val backgroundOptions = ref<UTSArray<Any>>(UTSArray<Any>())
            val selectedStartupIndex = ref<Number>(-1)
            // True while a background request is out. The guarded handler ignores taps while it is
            // set, and the button label reads it.
            val loadingBackgroundOptions = ref(false)
            // Whether the current options came back marked ai_generated. doCreate sends it as
            // startup_choice.source, ai or preset.
            val backgroundGeneratedByAI = ref(false)
            // Same counter scheme as worldReqSeq, used for background requests.
            val backgroundReqSeq = KRef.ObjectRef<Number>()
            backgroundReqSeq.element = 0
            // Creation status. A new timer version stops the ticks of the previous run.
            val isCreatingStartup = ref(false)
            // Index into creationStages, 0 to 3. Progress frames raise it, and doCreate sets 3
            // once the character is back.
            val creationStage = ref<Number>(0)
            val creationElapsedSeconds = ref<Number>(0)
            // Each start and each stop increments this; a pending tick only counts while the
            // version it captured still matches.
            val creationTimerVersion = KRef.ObjectRef<Number>()
            creationTimerVersion.element = 0
            // The same request id is sent again while the parameters are unchanged, so a retry
            // is not charged twice.
            val startupRequestId = KRef.ObjectRef<String>()
            startupRequestId.element = ""
            // The JSON of the parameters the current id was issued for; ensureStartupRequestId
            // compares the next signature against it.
            val startupRequestSignature = KRef.ObjectRef<String>()
            startupRequestSignature.element = ""
            // Readers for a world's id, name, description, category and cover, used by the world
            // cards and by the id checks in nextStep and the background request.
            val worldId = GenPagesCharacterCreateCompanionSetup1WorldId1
            val worldName = GenPagesCharacterCreateCompanionSetup1WorldName1
            val worldDescription = GenPagesCharacterCreateCompanionSetup1WorldDescription1
            val worldCategory = GenPagesCharacterCreateCompanionSetup1WorldCategory1
            val worldCoverImage = GenPagesCharacterCreateCompanionSetup1WorldCoverImage1
            val isOfficialWorld = OfficialWorldCheck
            val isSubscribedWorldId = SubscribedWorldIdCheck
            // A world counts as subscribed when it is official or its positive id is in the stored
            // subscription list. The sort and the [Subscribed] mark both use this one rule.
            val isWorldSubscribedOrOfficialLocal = IsWorldSubscribedOrOfficialLocalRef(worldId::invoke, isOfficialWorld::invoke, isSubscribedWorldId::invoke)
            val sortWorldsBySubscriptionLocal = GenPagesCharacterCreateSortWorldsBySubscriptionLocal(worldId::invoke, isWorldSubscribedOrOfficialLocal::invoke)
            // Fetches the world list. It reads and bumps worldReqSeq, writes availableWorlds, and
            // is called on load and by the refresh button.
            val refreshAvailableWorlds = GenPagesCharacterCreateRefreshAvailableWorlds(worldReqSeq, ExtractWorldItems::invoke as KFunction<UTSArray<Any>>, availableWorlds, sortWorldsBySubscriptionLocal::invoke, worldId::invoke)
            // The same ref object under a looser type, so lookups always see the latest refresh.
            val findWorldById = FindWorldById(availableWorlds as Ref<*> as Ref<UTSArray<Any?>>)
            val isSubscribed = SubscribedCheck(findWorldById::invoke, isWorldSubscribedOrOfficialLocal::invoke)
            // Recomputes whenever selectedWorldId or availableWorlds changes. It is an empty
            // object, never null, while no listed world has the selected id.
            val selectedWorld = computed<Any>(fun(): Any {
                return findWorldById(selectedWorldId.value)
            }
            )
            // Reads the attribute schema of whichever world selectedWorld holds at the moment it
            // is called.
            val selectedWorldAttributeSchema = GenPagesCharacterCreateSelectedWorldAttributeSchema(selectedWorld)
            // Switching worlds clears the background options, so onSelectWorld is handed their
            // refs as well.
            val onSelectWorld = GenPagesCharacterCreateOnSelectWorld(selectedWorldId, backgroundOptions, selectedStartupIndex, backgroundGeneratedByAI)
            val displayGender = DisplayGenderFunction(lt::invoke)
            val alignmentLabel = AlignmentLabelFunction(lt::invoke)
            val selectAlignment = GenPagesCharacterCreateSelectAlignment(charPersonality, isCustomPersonality)
            val readSliderEventValue = GenPagesCharacterCreateReadSliderEventValue(parseIntOr::invoke)
            // One slider handler per attribute, each writing only its own ref.
            val onLuckSliderChange = OnLuckSliderChangeRef(luckValue, readSliderEventValue::invoke)
            val onCharmSliderChange = OnCharmSliderChangeRef(charmValue, readSliderEventValue::invoke)
            val onPhysiqueSliderChange = OnPhysiqueSliderChangeRef(physiqueValue, readSliderEventValue::invoke)
            val onIntelligenceSliderChange = OnIntelligenceSliderChangeRef(intelligenceValue, readSliderEventValue::invoke)
            // Backs the - and + buttons, which move one attribute by ATTR_STEP.
            val adjustAttr = AdjustAttrFunction(luckValue, charmValue, physiqueValue, intelligenceValue)
            val randomizeAttributes = GenPagesCharacterCreateRandomizeAttributes(luckValue, charmValue, physiqueValue, intelligenceValue)
            val attrPercent = AttrPercentFunction
            val normalizeAttrValue = NormalizeAttrValueRef(parseIntOr::invoke)
            val startupOption = GenPagesCharacterCreateCompanionSetup1StartupOption1
            val startupBackground = GenPagesCharacterCreateCompanionSetup1StartupBackground1
            // Holds the option at selectedStartupIndex, or an empty object when the index is out
            // of range. With two options, index -1 or 2 both give {}, so the rest of the page
            // never reads a missing element.
            val selectedStartup = computed<Any>(fun(): Any {
                val i = selectedStartupIndex.value
                return if (i >= 0 && i < backgroundOptions.value.length) backgroundOptions.value[i] else UTSJSONObject()
            }
            )
            // The same payload goes to background generation and into the creation parameters.
            val buildWorldSettingPayload = BuildWorldSettingPayloadFunction(selectedWorld as ComputedRef<Any?>)
            val extractCreateErrorText = ExtractCreateErrorText(lt::invoke)
            val isTimeoutLikeError = IsTimeoutLikeErrorRef
            val isStartupSchemaMissingError = StartupSchemaMissingCheck(extractCreateErrorText::invoke)
            // Builds the retry dialog's text from the three error checks above it.
            val buildCreateFailureContent = BuildCreateFailureContentFunction(extractCreateErrorText::invoke, isStartupSchemaMissingError::invoke, lt::invoke, isTimeoutLikeError::invoke)
            // Shows the failure text with Retry and Cancel; doCreate keeps looping only while this
            // resolves true.
            val promptCreateRetry = GenPagesCharacterCreatePromptCreateRetry(lt::invoke, buildCreateFailureContent::invoke)
            val extractStartupBackgroundOptions = ExtractStartupBackgroundOptions(lt::invoke)
            // Needs the selected world, the provider preference and the refs it fills. It reports
            // its own errors with a toast.
            val onGenerateBackgroundOptions = OnGenerateBackgroundOptionsRef(backgroundReqSeq, selectedWorld, lt::invoke, loadingBackgroundOptions, PreferredToolProviderId::invoke, buildWorldSettingPayload::invoke as KFunction<Any>, backgroundOptions, extractStartupBackgroundOptions::invoke as KFunction<UTSArray<Any>>, selectedStartupIndex, backgroundGeneratedByAI, readBoolLike::invoke, extractCreateErrorText::invoke, isTimeoutLikeError::invoke)
            // The button calls this guarded form, so taps during a running request are ignored.
            val onGenerateBackgroundOptionsGuarded = OnGenerateBackgroundOptionsGuardedRef(loadingBackgroundOptions, onGenerateBackgroundOptions::invoke)
            val pickSchemaTextDefault = GenPagesCharacterCreatePickSchemaTextDefault(lt::invoke)
            val normalizeWorldAttrBySchemaType = NormalizeWorldAttrBySchemaTypeRef(pickSchemaTextDefault::invoke)
            // Shapes a world-attribute object by the selected world's schema. doCreate uses it for
            // the player's state and again for each NPC.
            val ensureWorldAttributesShape = EnsureWorldAttributesShape(selectedWorldAttributeSchema::invoke as KFunction<UTSArray<Any?>>, normalizeWorldAttrBySchemaType::invoke as KFunction<Any>)
            // startCreateStatus and stopCreateStatus share the same refs and timer version box, so
            // a stop cancels the ticks that the matching start began.
            val startCreateStatus = GenPagesCharacterCreateCompanionSetup1StartCreateStatus1(isCreatingStartup, creationStage, creationElapsedSeconds, creationTimerVersion)
            val stopCreateStatus = GenPagesCharacterCreateCompanionSetup1StopCreateStatus1(isCreatingStartup, creationStage, creationElapsedSeconds, creationTimerVersion)
            val setCreateStatusStage = GenPagesCharacterCreateSetCreateStatusStage(creationStage)
            // Writes creationStage from the server's progress frames.
            val initializeStartupWithRetry = StartupRetryInitializer(creationStage)
            // Shares the id and signature boxes with doCreate, which clears them after a
            // successful creation.
            val ensureStartupRequestId = EnsureStartupRequestId(startupRequestId, startupRequestSignature)
            // Entering the game stops the status display just before the redirect.
            val scheduleEnterGame = GenPagesCharacterCreateScheduleEnterGame(stopCreateStatus::invoke)
            // doCreate takes every ref and helper it touches as an argument; the order here must
            // match its parameter list exactly.
            val doCreate = DoCreateFunction(selectedWorld as ComputedRef<Any?>, selectedStartup as ComputedRef<Any?>, isCreatingStartup, startCreateStatus::invoke, parseIntOr::invoke, charAge, PreferredStartupProviderId::invoke, charName, charGender, charRace, charPersonality, buildWorldSettingPayload::invoke, backgroundGeneratedByAI, ensureStartupRequestId::invoke, luckValue, charmValue, physiqueValue, intelligenceValue, setCreateStatusStage::invoke, initializeStartupWithRetry::invoke as KFunction<UTSPromise<Any?>>, NormalizeCharacterRef::invoke, lt::invoke, ensureWorldAttributesShape::invoke, EnsureInventoryShapeFunction::invoke, EnsureMapShapeFunction::invoke, EnsureStatusEffectsShape::invoke, EnsureNpcListShapeFunction(lt::invoke, ensureWorldAttributesShape::invoke)::invoke, BuildStartupCommandLogsFunction::invoke, selectedWorldId, startupRequestId, startupRequestSignature, scheduleEnterGame::invoke, stopCreateStatus::invoke, promptCreateRetry::invoke, readNarrativePersonSetting::invoke)
            // Validates the current step before advancing, and hands off to doCreate on the last
            // step.
            val nextStep = NextStepRef(isCreatingStartup, currentStep, selectedWorld, lt::invoke, selectedStartup, charName, charRace, doCreate::invoke)
            val prevStep = GenPagesCharacterCreatePrevStep(isCreatingStartup, currentStep)
            // Recomputes when creationStage changes. With creationStage 2, stages 0 and 1 are
            // done, stage 2 is active and stage 3 is neither.
            val creationStages = computed(fun(): UTSArray<CreationStageItem> {
                val texts = _uA(lt("连接服务器", "Connecting"), lt("创建角色", "Creating character"), lt("生成开场", "Writing the opening"), lt("保存并进入游戏", "Saving and entering the game"))
                val out = UTSArray<CreationStageItem>()
                for (i in 0 until texts.length.toInt()) {
                    out.push(CreationStageItem(label = texts[i], hint = "", active = numberEquals(i, creationStage.value), done = i < creationStage.value))
                }
                return out
            }
            )
            // The theme is applied before the world list request starts; the list fills in when
            // the request answers.
            onLoad(fun(option: OnLoadOptions) {
                // Opened from a world's detail page with ?world_id=N, that world is preselected.
                selectedWorldId.value = toPositiveWorldId(option["world_id"])
                refreshTheme()
                refreshAvailableWorlds()
            }
            )
            // Re-applies the theme each time the page comes back to the front.
            onShow(fun() {
                refreshTheme()
            }
            )
            // Leaving the page ends the tick chain and clears isCreatingStartup. A creation still
            // awaiting the server then returns at its next check without saving.
            onUnload(fun() {
                stopCreateStatus()
            }
            )
            // Re-runs whenever a ref it reads changes. It builds only the section of the current
            // step, plus the progress panel while a creation runs.
            return fun(): Any? {
                // A tappable view with one text, used for every button on the page.
                val button = fun(label: String, onTap: Function<*>): Any {
                    return _cE("view", _uM("class" to "btn", "onClick" to onTap), _uA(_cE("text", _uM("class" to "btn-text"), _tD(label), 1)), 8)
                }
                // Each row holds key, label, value ref and slider handler; the key is what
                // adjustAttr switches on.
                val attrs = _uA(
                    _uA("luck", lt("气运", "Luck"), luckValue, onLuckSliderChange),
                    _uA("charm", lt("魅力", "Charm"), charmValue, onCharmSliderChange),
                    _uA("physique", lt("体魄", "Physique"), physiqueValue, onPhysiqueSliderChange),
                    _uA("intelligence", lt("智力", "Intelligence"), intelligenceValue, onIntelligenceSliderChange)
                )
                // Read once, so the step bar and the section below agree within one render.
                val step = currentStep.value
                return _cE("scroll-view", _uM("class" to _nC(_uA("page create-page", _uM("dark" to isDark.value))), "scroll-y" to "true"), _uA(
                    _cE("view", _uM("class" to "steps"), RenderHelpers.renderList(getStepLabels(), fun(label, index, __index, _cached): Any {
                        // Steps count from 0 but are shown numbered from 1.
                        return _cE("text", _uM("key" to index, "class" to _nC(_uA("step", _uM("active" to numberEquals(index, step))))), _tD((index + 1).toString(10) + ". " + label), 1)
                    }
                    )),
                    if (numberEquals(step, 0)) {
                        // Step 0: the refresh button and the world list, then the selected world's
                        // attribute schema.
                        _cE("view", _uM("key" to 0, "class" to "section"), _uA(
                            button(lt("刷新世界列表", "Refresh worlds"), refreshAvailableWorlds),
                            if (numberEquals(availableWorlds.value.length, 0)) _cE("text", _uM("class" to "hint"), _tD(lt("暂无可选世界", "No worlds available")), 1) else _cC("v-if", true),
                            _cE(Fragment, null, RenderHelpers.renderList(availableWorlds.value, fun(w, index, __index, _cached): Any {
                                val id = worldId(w)
                                // ● marks the selected world and ○ the rest. [Subscribed] is added
                                // for official or subscribed worlds.
                                val mark = (if (numberEquals(id, selectedWorldId.value)) "● " else "○ ") + (if (isSubscribed(id)) lt("[已订阅] ", "[Subscribed] ") else "")
                                // Tapping a card selects its world; tapping the already selected
                                // one keeps its backgrounds.
                                return _cE("view", _uM("key" to index, "class" to "card", "onClick" to fun() { onSelectWorld(id) }), _uA(
                                    if (worldCoverImage(w) != "") _cE("image", _uM("class" to "cover", "src" to worldCoverImage(w))) else _cC("v-if", true),
                                    _cE("text", _uM("class" to "title"), _tD(mark + worldName(w) + " · " + worldCategory(w)), 1),
                                    _cE("text", _uM("class" to "desc"), _tD(worldDescription(w)), 1)
                                ), 8)
                            }
                            ), 128),
                            _cE(Fragment, null, RenderHelpers.renderList(selectedWorldAttributeSchema(), fun(item, index, __index, _cached): Any {
                                // Each schema entry shows as key (type): description.
                                return _cE("text", _uM("key" to index, "class" to "desc"), _tD(toText(readField(item, "key")) + " (" + toText(readField(item, "type")) + "): " + toText(readField(item, "description"))), 1)
                            }
                            ), 128)
                        ))
                    } else if (numberEquals(step, 1)) {
                        // Step 1: name, race, age, gender and personality. The inputs write
                        // straight into their refs; age stays text until doCreate parses it.
                        _cE("view", _uM("key" to 1, "class" to "section"), _uA(
                            _cE("input", _uM("class" to "input", "modelValue" to charName.value, "placeholder" to lt("角色名", "Name"), "onInput" to fun(e: UniInputEvent) { trySetRefValue(charName, e.detail.value) }), null, 40),
                            _cE("input", _uM("class" to "input", "modelValue" to charRace.value, "placeholder" to lt("种族，如：人类", "Race, e.g. human"), "onInput" to fun(e: UniInputEvent) { trySetRefValue(charRace, e.detail.value) }), null, 40),
                            _cE("input", _uM("class" to "input", "modelValue" to charAge.value, "placeholder" to lt("年龄", "Age"), "onInput" to fun(e: UniInputEvent) { trySetRefValue(charAge, e.detail.value) }), null, 40),
                            _cE("view", _uM("class" to "row"), RenderHelpers.renderList(_uA("男", "女"), fun(g, index, __index, _cached): Any {
                                // Gender buttons store the Chinese value and mark the current one
                                // with ●.
                                return button((if (charGender.value == g) "● " else "") + displayGender(g), fun() { charGender.value = g })
                            }
                            )),
                            _cE("view", _uM("class" to "row"), RenderHelpers.renderList(ALIGNMENTS, fun(a, index, __index, _cached): Any {
                                // A preset is marked only while no custom text is active, so
                                // typing unmarks every preset.
                                return button((if (!isCustomPersonality.value && charPersonality.value == a) "● " else "") + alignmentLabel(a), fun() { selectAlignment(a) })
                            }
                            )),
                            _cE("input", _uM("class" to "input", "modelValue" to (if (isCustomPersonality.value) charPersonality.value else ""), "placeholder" to lt("自定义性格", "Custom personality"), "onInput" to fun(e: UniInputEvent) {
                                // Typing switches to custom mode. The field shows empty while a
                                // preset is chosen, so the first keystroke replaces the preset
                                // name.
                                charPersonality.value = e.detail.value
                                isCustomPersonality.value = true
                            }
                            ), null, 40),
                            _cE("text", _uM("class" to "hint"), _tD(lt("叙事人称：", "Narrative person: ") + readNarrativePersonSetting()), 1)
                        ))
                    } else if (numberEquals(step, 2)) {
                        // Step 2: one row per attribute with - and +, a 0 to 100 slider and a bar
                        // as wide as the value in percent.
                        _cE("view", _uM("key" to 2, "class" to "section"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(attrs, fun(a, index, __index, _cached): Any {
                                val key = a[0] as String
                                // Values outside 0 to 100 are clamped for display, and an
                                // unreadable value shows as 60.
                                val value = normalizeAttrValue((a[2] as Ref<Number>).value, 60)
                                return _cE("view", _uM("key" to index, "class" to "row"), _uA(
                                    _cE("text", _uM("class" to "title"), _tD((a[1] as String) + " " + value.toString(10)), 1),
                                    button("-", fun() { adjustAttr(key, -ATTR_STEP) }),
                                    _cE("slider", _uM("class" to "slider", "value" to value, "min" to 0, "max" to 100, "onChange" to a[3])),
                                    button("+", fun() { adjustAttr(key, ATTR_STEP) }),
                                    _cE("view", _uM("class" to "bar", "style" to "width:" + attrPercent(value)))
                                ))
                            }
                            ), 128),
                            button(lt("随机分配", "Randomize"), randomizeAttributes)
                        ))
                    } else {
                        // Step 3: the generate button, then the options as cards; tapping a card
                        // selects it by its index.
                        _cE("view", _uM("key" to 3, "class" to "section"), _uA(
                            button(if (loadingBackgroundOptions.value) lt("正在生成开局背景…", "Generating backgrounds…") else lt("生成开局背景", "Generate backgrounds"), onGenerateBackgroundOptionsGuarded),
                            _cE(Fragment, null, RenderHelpers.renderList(backgroundOptions.value, fun(o, index, __index, _cached): Any {
                                return _cE("view", _uM("key" to index, "class" to "card", "onClick" to fun() { selectedStartupIndex.value = index }), _uA(
                                    _cE("text", _uM("class" to "title"), _tD((if (numberEquals(index, selectedStartupIndex.value)) "● " else "○ ") + startupOption(o)), 1),
                                    _cE("text", _uM("class" to "desc"), _tD(startupBackground(o)), 1)
                                ), 8)
                            }
                            ), 128)
                        ))
                    },
                    if (isCreatingStartup.value) {
                        // Progress panel: ✓ for done stages, ▶ for the active one, the seconds
                        // since the current attempt began, and a Stop button.
                        _cE("view", _uM("key" to 4, "class" to "section"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(creationStages.value, fun(s, index, __index, _cached): Any {
                                return _cE("text", _uM("key" to index, "class" to "desc"), _tD((if (s.done) "✓ " else if (s.active) "▶ " else "· ") + s.label), 1)
                            }
                            ), 128),
                            _cE("text", _uM("class" to "hint"), _tD(lt("已用时 ", "Elapsed ") + creationElapsedSeconds.value.toString(10) + "s"), 1),
                            button(lt("停止", "Stop"), stopCreateStatus)
                        ))
                    } else {
                        // Empty placeholder while no creation runs.
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "row"), _uA(
                        if (step > 0) button(lt("上一步", "Back"), prevStep) else _cC("v-if", true),
                        button(if (numberEquals(step, LAST_STEP)) lt("创建角色", "Create character") else lt("下一步", "Next"), nextStep)
                    ))
                ))
            }
        }
        // The stored personality is the Chinese label. ALIGNMENTS_EN matches it by index, so both
        // lists must keep the same order and length.
        val ALIGNMENTS: UTSArray<String> = _uA("守序善良", "中立善良", "混乱善良", "守序中立", "绝对中立", "混乱中立", "守序邪恶", "中立邪恶", "混乱邪恶")
        val ALIGNMENTS_EN: UTSArray<String> = _uA("Lawful Good", "Neutral Good", "Chaotic Good", "Lawful Neutral", "True Neutral", "Chaotic Neutral", "Lawful Evil", "Neutral Evil", "Chaotic Evil")
        // Index of the background step; nextStep creates the character there instead of advancing.
        val LAST_STEP: Number = 3
        // Amount each - or + tap moves an attribute.
        const val ATTR_STEP = 5

        // Attributes stay within 0 to 100, the range the server keeps.
        private fun clampAttr(value: Number): Number {
            // Floor first, then clamp: 102.7 gives 100, -3 gives 0 and 55.9 gives 55.
            return Math.min(100, Math.max(0, Math.floor(value)))
        }

        // Delegates to the RAG panel page's lt, so this page picks between the two texts the same
        // way.
        fun `setup$lambda$65$gen_lt_fn`(zh: String, en: String): String {
            return GenPagesGamePanelRag.`setup$lambda$32$gen_lt_fn`(zh, en)
        }

        // Theme state first, then the navigation bar that shows it, then the page title by the key
        // page.character_create.
        fun gen_refreshTheme_fn() {
            initTheme()
            applyThemeNavigationBar()
            setNavigationTitle("page.character_create")
        }

        // A thin wrapper over toInt, so helpers can take it as a function argument.
        fun gen_parseIntOr_fn(value: Any?, fallback: Number): Number {
            return toInt(value, fallback)
        }

        // Case and surrounding spaces are ignored: " Yes " is true, while "2" or "no" is false.
        fun gen_readBoolLike_fn(value: Any?): Boolean {
            val text = toText(value).trim().toLowerCase()
            return text == "true" || text == "1" || text == "yes"
        }

        // One label per step, indexed like currentStep.
        fun gen_getStepLabels_fn(lt: KFunction<String>): UTSArray<String> {
            val lt = lt as (String, String) -> String
            return _uA(lt("选择世界", "World"), lt("角色信息", "Identity"), lt("天赋属性", "Attributes"), lt("开局背景", "Background"))
        }

        // Does nothing while a creation runs or on the first step.
        fun gen_prevStep_fn(isCreatingStartup: Ref<Boolean>, currentStep: Ref<Number>) {
            if (isCreatingStartup.value || currentStep.value <= 0) {
                return
            }
            currentStep.value = currentStep.value - 1
        }

        // Checks the current step before moving on; on the last step it creates the character.
        fun `setup$lambda$65$gen_nextStep_fn`(isCreatingStartup: Ref<Boolean>, currentStep: Ref<Number>, selectedWorld: ComputedRef<Any>, lt: KFunction<String>, selectedStartup: ComputedRef<Any>, charName: Ref<String>, charRace: Ref<String>, doCreate: KFunction<UTSPromise<Unit>>): UTSPromise<Unit> {
            val lt = lt as (String, String) -> String
            return wrapUTSPromise(suspend w@{
                // Taps during a creation are ignored.
                if (isCreatingStartup.value) {
                    return@w
                }
                val step = currentStep.value
                var problem = ""
                // Checks run in order and stop at the first problem; on step 1 an empty name is
                // reported before an empty race. Step 2 has no check.
                if (numberEquals(step, 0) && `setup$lambda$65$gen_worldId_fn`(selectedWorld.value) <= 0) {
                    problem = lt("请先选择一个世界", "Please pick a world first")
                } else if (numberEquals(step, 1) && charName.value.trim() == "") {
                    problem = lt("请填写角色名", "Please enter a name")
                } else if (numberEquals(step, 1) && charRace.value.trim() == "") {
                    problem = lt("请填写种族", "Please enter a race")
                } else if (numberEquals(step, LAST_STEP) && `setup$lambda$65$gen_startupOption_fn`(selectedStartup.value) == "") {
                    problem = lt("请先生成并选择开局背景", "Please generate and pick a background first")
                }
                if (problem != "") {
                    showToast(ShowToastOptions(title = problem, icon = "none"))
                    return@w
                }
                // The last step never advances. It awaits doCreate, which redirects on success.
                if (numberEquals(step, LAST_STEP)) {
                    await((doCreate as () -> UTSPromise<Unit>)())
                    return@w
                }
                currentStep.value = step + 1
            })
        }

        // ---- worlds ----
        fun `setup$lambda$65$gen_worldId_fn`(value: Any): Number {
            // The world field readers delegate to GenPagesIndexIndex, so both pages read world
            // objects alike.
            return GenPagesIndexIndex.setupLambda50GenWorldIdFn(value)
        }

        fun `setup$lambda$65$gen_worldName_fn`(value: Any): String {
            return GenPagesIndexIndex.setupLambda50GenWorldNameFn(value)
        }

        fun `setup$lambda$65$gen_worldDescription_fn`(value: Any): String {
            return GenPagesIndexIndex.setupLambda50GenWorldDescriptionFn(value)
        }

        fun `setup$lambda$65$gen_worldCategory_fn`(value: Any): String {
            return GenPagesIndexIndex.setupLambda50GenWorldCategoryFn(value)
        }

        fun `setup$lambda$65$gen_worldCoverImage_fn`(value: Any): String {
            return GenPagesIndexIndex.setupLambda50GenWorldCoverImageFn(value)
        }

        fun gen_isOfficialWorld_fn(world: Any): Boolean {
            return GenPagesIndexIndex.setupLambda50GenWorldIsOfficialFn(world)
        }

        // Looks the id up in the stored subscription list on every call.
        fun gen_isSubscribedWorldId_fn(worldId: Number): Boolean {
            return getSubscribedWorldIds().indexOf(worldId) >= 0
        }

        // Official worlds count whatever their id; any other world needs a positive id in the
        // subscription list.
        fun `setup$lambda$65$gen_isWorldSubscribedOrOfficialLocal_fn`(worldId: KFunction<Number>, isOfficialWorld: KFunction<Boolean>, isSubscribedWorldId: KFunction<Boolean>, worldLike: Any): Boolean {
            val id = (worldId as (Any) -> Number)(worldLike)
            return (isOfficialWorld as (Any) -> Boolean)(worldLike) || (id > 0 && (isSubscribedWorldId as (Number) -> Boolean)(id))
        }

        // Looks the id up in the loaded list first, so it judges by the world object held there.
        fun gen_isSubscribed_fn(findWorldById: KFunction<Any>, isWorldSubscribedOrOfficialLocal: KFunction<Boolean>, worldId: Number): Boolean {
            return (isWorldSubscribedOrOfficialLocal as (Any) -> Boolean)((findWorldById as (Number) -> Any)(worldId))
        }

        // Subscribed and official worlds first, then the newest (highest id).
        fun gen_sortWorldsBySubscriptionLocal_fn(worldId: KFunction<Number>, isWorldSubscribedOrOfficialLocal: KFunction<Boolean>, worlds: UTSArray<Any>): UTSArray<Any> {
            return GenPagesIndexIndex.setupLambda50GenSortWorldsBySubscriptionLocalFn(isWorldSubscribedOrOfficialLocal, worldId, worlds)
        }

        // Every call bumps worldReqSeq and remembers its own number. When two refreshes overlap,
        // an answer or error whose number is no longer current is dropped, so the list always
        // matches the newest request.
        fun gen_refreshAvailableWorlds_fn(worldReqSeq: KRef.ObjectRef<Number>, extractWorldItems: KFunction<UTSArray<Any>>, availableWorlds: Ref<UTSArray<Any>>, sortWorldsBySubscriptionLocal: KFunction<UTSArray<Any>>, worldId: KFunction<Number>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                worldReqSeq.element = worldReqSeq.element + 1
                val reqId = worldReqSeq.element
                try {
                    val res = await(getWorlds(UTSJSONObject()))
                    if (!numberEquals(reqId, worldReqSeq.element)) {
                        return@w
                    }
                    val items = UTSArray<Any>()
                    for (item in (extractWorldItems as (Any) -> UTSArray<Any>)(res)) {
                        // Entries without a positive id are left out, so 0 keeps meaning no world.
                        if ((worldId as (Any) -> Number)(item) > 0) {
                            items.push(item)
                        }
                    }
                    availableWorlds.value = (sortWorldsBySubscriptionLocal as (UTSArray<Any>) -> UTSArray<Any>)(items)
                } catch (e: Throwable) {
                    // Only the newest request may show an error.
                    if (numberEquals(reqId, worldReqSeq.element)) {
                        showToast(ShowToastOptions(title = getRequestErrorMessage(e, t("common.network_error")), icon = "none"))
                    }
                }
            })
        }

        // A world change drops the backgrounds generated for the previous world.
        fun gen_onSelectWorld_fn(selectedWorldId: Ref<Number>, backgroundOptions: Ref<UTSArray<Any>>, selectedStartupIndex: Ref<Number>, backgroundGeneratedByAI: Ref<Boolean>, worldId: Number) {
            // Selecting the current world again keeps its backgrounds.
            if (numberEquals(selectedWorldId.value, worldId)) {
                return
            }
            selectedWorldId.value = worldId
            backgroundOptions.value = UTSArray<Any>()
            selectedStartupIndex.value = -1
            backgroundGeneratedByAI.value = false
        }

        // The schema sits at the top level, or in the payload when the top-level one is empty.
        fun gen_selectedWorldAttributeSchema_fn(selectedWorld: ComputedRef<Any>): UTSArray<Any> {
            val top = readField(selectedWorld.value, "attribute_schema")
            // An empty top-level array also falls through: top [] with two entries in the payload
            // uses those two.
            if (UTSArray.isArray(top) && (top as UTSArray<Any>).length > 0) {
                return top
            }
            val inPayload = readField(readField(selectedWorld.value, "payload"), "attribute_schema")
            return if (UTSArray.isArray(inPayload)) inPayload as UTSArray<Any> else UTSArray<Any>()
        }

        // The selected world as the server sent it.
        fun `setup$lambda$65$gen_buildWorldSettingPayload_fn`(selectedWorld: ComputedRef<Any?>): Any? {
            return selectedWorld.value
        }

        // The schema entry's trimmed default, or a localized Unknown when it is blank.
        fun gen_pickSchemaTextDefault_fn(lt: KFunction<String>, item: Any): String {
            val text = toText(readField(item, "default")).trim()
            return if (text != "") text else (lt as (String, String) -> String)("未知", "Unknown")
        }

        // Bars become {当前, 最大}, numbers stay numbers, everything else is text, as
        // normalizeWorldAttributes reads them.
        fun `setup$lambda$65$gen_normalizeWorldAttrBySchemaType_fn`(pickSchemaTextDefault: KFunction<String>, worldAttrName: String, value: Any?, schemaField: Any): Any? {
            // The type is trimmed and lowercased, so "Bar " and "bar" both match.
            val type = toText(readField(schemaField, "type")).trim().toLowerCase()
            if (type == "数值条" || type == "bar") {
                // Example: value {当前: 30} has no 最大, so max is 100 and current stays 30; {最大: 50}
                // alone gives {当前: 50, 最大: 50}.
                val max = toNumber(readField(value, "最大"), 100)
                return _uO("当前" to toNumber(readField(value, "当前"), max), "最大" to max)
            }
            if (type == "数值" || type == "number") {
                // Number types fall back to 0.
                return toNumber(value, 0)
            }
            val text = toText(value).trim()
            // Blank text takes the schema default.
            return if (text != "") text else (pickSchemaTextDefault as (Any) -> String)(schemaField)
        }

        // ---- identity, personality ----
        fun `setup$lambda$65$gen_displayGender_fn`(lt: KFunction<String>, gender: String): String {
            val lt = lt as (String, String) -> String
            return if (gender == "男") lt("男", "Male") else if (gender == "女") lt("女", "Female") else gender
        }

        // Custom personality text is not in ALIGNMENTS and is shown as typed; a preset shows in
        // the page language.
        fun `setup$lambda$65$gen_alignmentLabel_fn`(lt: KFunction<String>, value: String): String {
            val i = ALIGNMENTS.indexOf(value)
            return if (i < 0) value else (lt as (String, String) -> String)(value, ALIGNMENTS_EN[i])
        }

        // Choosing a preset leaves custom mode.
        fun gen_selectAlignment_fn(charPersonality: Ref<String>, isCustomPersonality: Ref<Boolean>, alignment: String) {
            charPersonality.value = alignment
            isCustomPersonality.value = false
        }

        // Storage only holds first or third person; anything else is second person, the default
        // of the game settings page.
        fun gen_readNarrativePersonSetting_fn(): String {
            val saved = toText(getStorageSync("game_narrative_person"))
            return if (saved == "第一人称" || saved == "第三人称") saved else "第二人称"
        }

        // ---- attributes ----
        fun `setup$lambda$65$gen_normalizeAttrValue_fn`(parseIntOr: KFunction<Number>, value: Any?, fallback: Number): Number {
            return clampAttr((parseIntOr as (Any?, Number) -> Number)(value, fallback))
        }

        // Width for the attribute bar: 150 gives "100%".
        fun `setup$lambda$65$gen_attrPercent_fn`(value: Number): String {
            return clampAttr(value).toString(10) + "%"
        }

        // An unknown key does nothing. Example: luck 98 plus 5 is 103, which is clamped to 100.
        fun `setup$lambda$65$gen_adjustAttr_fn`(luckValue: Ref<Number>, charmValue: Ref<Number>, physiqueValue: Ref<Number>, intelligenceValue: Ref<Number>, key: String, delta: Number) {
            val target = when (key) {
                "luck" -> luckValue
                "charm" -> charmValue
                "physique" -> physiqueValue
                "intelligence" -> intelligenceValue
                else -> return
            }
            target.value = clampAttr(target.value + delta)
        }

        // Math.random() * 101 lies in [0, 101), so the floor in clampAttr gives each whole value
        // from 0 to 100.
        fun gen_randomizeAttributes_fn(luckValue: Ref<Number>, charmValue: Ref<Number>, physiqueValue: Ref<Number>, intelligenceValue: Ref<Number>) {
            for (r in _uA(luckValue, charmValue, physiqueValue, intelligenceValue)) {
                r.value = clampAttr(Math.random() * 101)
            }
        }

        // The slider's value, parsed, or the fallback when it cannot be parsed.
        fun gen_readSliderEventValue_fn(parseIntOr: KFunction<Number>, event: UniSliderChangeEvent, fallback: Number): Number {
            return (parseIntOr as (Any?, Number) -> Number)(event.detail.value, fallback)
        }

        // Falls back to the attribute's current value, so an unreadable slider event leaves the
        // attribute as it was.
        private fun setFromSlider(target: Ref<Number>, readSliderEventValue: KFunction<Number>, evt: UniSliderChangeEvent) {
            target.value = clampAttr((readSliderEventValue as (UniSliderChangeEvent, Number) -> Number)(evt, target.value))
        }

        // The four handlers differ only in the ref they write.
        fun `setup$lambda$65$gen_onLuckSliderChange_fn`(luckValue: Ref<Number>, readSliderEventValue: KFunction<Number>, evt: UniSliderChangeEvent) {
            setFromSlider(luckValue, readSliderEventValue, evt)
        }

        fun `setup$lambda$65$gen_onCharmSliderChange_fn`(charmValue: Ref<Number>, readSliderEventValue: KFunction<Number>, evt: UniSliderChangeEvent) {
            setFromSlider(charmValue, readSliderEventValue, evt)
        }

        fun `setup$lambda$65$gen_onPhysiqueSliderChange_fn`(physiqueValue: Ref<Number>, readSliderEventValue: KFunction<Number>, evt: UniSliderChangeEvent) {
            setFromSlider(physiqueValue, readSliderEventValue, evt)
        }

        fun `setup$lambda$65$gen_onIntelligenceSliderChange_fn`(intelligenceValue: Ref<Number>, readSliderEventValue: KFunction<Number>, evt: UniSliderChangeEvent) {
            setFromSlider(intelligenceValue, readSliderEventValue, evt)
        }

        // ---- opening backgrounds ----
        fun `setup$lambda$65$gen_startupOption_fn`(option: Any): String {
            return toText(readField(option, "option"))
        }

        fun `setup$lambda$65$gen_startupBackground_fn`(option: Any): String {
            return toText(readField(option, "background"))
        }

        // Read from storage on every call; a result of 0 or less is sent as provider_id null.
        fun gen_getPreferredToolProviderId_fn(): Number {
            return toPositiveWorldId(getStorageSync("preferred_provider_tool"))
        }

        // Same rule for the creation request's provider.
        fun gen_getPreferredStartupProviderId_fn(): Number {
            return toPositiveWorldId(getStorageSync("preferred_provider_startup"))
        }

        // Returns at once while a request is out, so overlapping taps start nothing.
        fun `setup$lambda$65$gen_onGenerateBackgroundOptionsGuarded_fn`(loadingBackgroundOptions: Ref<Boolean>, onGenerateBackgroundOptions: KFunction<UTSPromise<Unit>>) {
            if (loadingBackgroundOptions.value) {
                return
            }
            (onGenerateBackgroundOptions as () -> UTSPromise<Unit>)()
        }

        // Generates opening backgrounds for the selected world and refuses when no world with a
        // positive id is selected.
        fun `setup$lambda$65$gen_onGenerateBackgroundOptions_fn`(backgroundReqSeq: KRef.ObjectRef<Number>, selectedWorld: ComputedRef<Any>, lt: KFunction<String>, loadingBackgroundOptions: Ref<Boolean>, getPreferredToolProviderId: KFunction<Number>, buildWorldSettingPayload: KFunction<Any>, backgroundOptions: Ref<UTSArray<Any>>, extractStartupBackgroundOptions: KFunction<UTSArray<Any>>, selectedStartupIndex: Ref<Number>, backgroundGeneratedByAI: Ref<Boolean>, readBoolLike: KFunction<Boolean>, extractCreateErrorText: KFunction<String>, isTimeoutLikeError: KFunction<Boolean>): UTSPromise<Unit> {
            val lt = lt as (String, String) -> String
            return wrapUTSPromise(suspend w@{
                if (`setup$lambda$65$gen_worldId_fn`(selectedWorld.value) <= 0) {
                    showToast(ShowToastOptions(title = lt("请先选择一个世界", "Please pick a world first"), icon = "none"))
                    return@w
                }
                // Numbered like the world refresh: a newer request makes this one's answer or
                // error be dropped.
                backgroundReqSeq.element = backgroundReqSeq.element + 1
                val reqId = backgroundReqSeq.element
                loadingBackgroundOptions.value = true
                val providerId = (getPreferredToolProviderId as () -> Number)()
                try {
                    // The selected world object goes as world_setting.
                    val res = await(getStartupBackgroundOptions(StartupBackgroundOptionsParams(world_setting = (buildWorldSettingPayload as () -> Any)(), provider_id = if (providerId > 0) providerId else null)))
                    if (!numberEquals(reqId, backgroundReqSeq.element)) {
                        return@w
                    }
                    backgroundOptions.value = (extractStartupBackgroundOptions as (Any) -> UTSArray<Any>)(res)
                    // The first option is preselected; an empty list leaves none selected.
                    selectedStartupIndex.value = if (backgroundOptions.value.length > 0) 0 else -1
                    // Records whether the server marked these options as generated; doCreate turns
                    // it into the source field.
                    backgroundGeneratedByAI.value = (readBoolLike as (Any?) -> Boolean)(readField(res, "ai_generated"))
                } catch (e: Throwable) {
                    if (!numberEquals(reqId, backgroundReqSeq.element)) {
                        return@w
                    }
                    // Timeouts get a retry hint; other errors show their own text.
                    val message = if ((isTimeoutLikeError as (Any) -> Boolean)(e)) lt("生成超时，请重试", "Timed out, please try again") else (extractCreateErrorText as (Any) -> String)(e)
                    showToast(ShowToastOptions(title = message, icon = "none"))
                }
                // Stale requests return above without reaching this line, so the newest request is
                // the one that clears the loading flag.
                loadingBackgroundOptions.value = false
            })
        }

        // ---- creation ----
        fun `setup$lambda$65$gen_startCreateStatus_fn`(isCreatingStartup: Ref<Boolean>, creationStage: Ref<Number>, creationElapsedSeconds: Ref<Number>, creationTimerVersion: KRef.ObjectRef<Number>) {
            creationTimerVersion.element = creationTimerVersion.element + 1
            val version = creationTimerVersion.element
            isCreatingStartup.value = true
            creationStage.value = 0
            creationElapsedSeconds.value = 0
            // Each tick schedules the next only while its version is still current, so a stop or a
            // newer start ends the chain at the next tick. Example: a start takes version 3, a
            // stop makes it 4, and the pending tick sees 3 ≠ 4 and stops.
            fun tick() {
                setTimeout(fun() {
                    if (numberEquals(version, creationTimerVersion.element)) {
                        creationElapsedSeconds.value = creationElapsedSeconds.value + 1
                        tick()
                    }
                }, 1000)
            }
            tick()
        }

        // Stage and elapsed seconds are left as they are; the next start resets them.
        fun `setup$lambda$65$gen_stopCreateStatus_fn`(isCreatingStartup: Ref<Boolean>, creationStage: Ref<Number>, creationElapsedSeconds: Ref<Number>, creationTimerVersion: KRef.ObjectRef<Number>) {
            creationTimerVersion.element = creationTimerVersion.element + 1
            isCreatingStartup.value = false
        }

        fun gen_setCreateStatusStage_fn(creationStage: Ref<Number>, stage: Number) {
            creationStage.value = stage
        }

        // Progress frames carry the stage the server has reached. A failed connection is tried
        // once more with the same request id.
        fun gen_initializeStartupWithRetry_fn(creationStage: Ref<Number>, params: StartupInitializeParams): UTSPromise<Any> {
            return wrapUTSPromise(suspend w@{
                var attempt = 0
                var result: Any? = null
                while (true) {
                    try {
                        // The callback gets every socket frame; only progress frames are read
                        // here.
                        result = await(initializeStartupWS(params, fun(type: String, data: Any?) {
                            if (type == "progress") {
                                // The stage only rises: after a frame with stage 2, a late frame
                                // with stage 1 leaves it at 2.
                                creationStage.value = Math.max(creationStage.value, toInt(readField(data, "stage"), 0))
                            }
                        }))
                        break
                    } catch (e: Throwable) {
                        // A first failure carrying the connection-failed message makes attempt 1,
                        // and the loop tries again. A second failure of any kind, or any other
                        // first failure, is rethrown to doCreate.
                        attempt++
                        if (attempt >= 2 || getRequestErrorMessage(e, "") != t("ws.conn_failed")) {
                            throw e
                        }
                    }
                }
                // A null result becomes an empty object.
                result ?: UTSJSONObject()
            })
        }

        // Creates the character, builds its first save and enters the game. Failures loop back
        // through the retry dialog.
        fun `setup$lambda$65$gen_doCreate_fn`(selectedWorld: ComputedRef<Any?>, selectedStartup: ComputedRef<Any?>, isCreatingStartup: Ref<Boolean>, startCreateStatus: KFunction<Unit>, parseIntOr: KFunction<Number>, charAge: Ref<String>, getPreferredStartupProviderId: KFunction<Number>, charName: Ref<String>, charGender: Ref<String>, charRace: Ref<String>, charPersonality: Ref<String>, buildWorldSettingPayload: KFunction<Any?>, backgroundGeneratedByAI: Ref<Boolean>, ensureStartupRequestId: KFunction<String>, luckValue: Ref<Number>, charmValue: Ref<Number>, physiqueValue: Ref<Number>, intelligenceValue: Ref<Number>, setCreateStatusStage: KFunction<Unit>, initializeStartupWithRetry: KFunction<UTSPromise<Any?>>, normalizeCharacter: KFunction<Any?>, lt: KFunction<String>, ensureWorldAttributesShape: KFunction<Any?>, ensureInventoryShape: KFunction<Any?>, ensureMapShape: KFunction<Any?>, ensureStatusEffectsShape: KFunction<Any?>, ensureNpcListShape: KFunction<UTSArray<Any?>>, buildStartupCommandLogs: KFunction<UTSArray<String>>, selectedWorldId: Ref<Number>, startupRequestId: KRef.ObjectRef<String>, startupRequestSignature: KRef.ObjectRef<String>, scheduleEnterGame: KFunction<Unit>, stopCreateStatus: KFunction<Unit>, promptCreateRetry: KFunction<UTSPromise<Boolean>>, readNarrativePersonSetting: KFunction<String>): UTSPromise<Unit> {
            val ltFn = lt as (String, String) -> String
            val startCreateStatus = startCreateStatus as () -> Unit
            val stopCreateStatus = stopCreateStatus as () -> Unit
            val setCreateStatusStage = setCreateStatusStage as (Number) -> Unit
            return wrapUTSPromise(suspend w@{
                // Ignored while a creation already runs.
                if (isCreatingStartup.value || selectedWorld.value == null || selectedStartup.value == null) {
                    return@w
                }
                val startup = selectedStartup.value!!
                val providerId = (getPreferredStartupProviderId as () -> Number)()
                // Built once for all retries. Name, race and personality are trimmed, age falls
                // back to 16, a missing world payload becomes {}, and source is ai or preset.
                val params = StartupInitializeParams(name = charName.value.trim(), gender = charGender.value, race = charRace.value.trim(), start_age = (parseIntOr as (Any?, Number) -> Number)(charAge.value, 16), personality = charPersonality.value.trim(), world_setting = (buildWorldSettingPayload as () -> Any?)() ?: UTSJSONObject(), base_attributes = CharacterParams(luckValue, charmValue, physiqueValue, intelligenceValue), startup_choice = StartupChoice(option = `setup$lambda$65$gen_startupOption_fn`(startup), background = `setup$lambda$65$gen_startupBackground_fn`(startup), source = if (backgroundGeneratedByAI.value) "ai" else "preset"), provider_id = if (providerId > 0) providerId else null)
                // The id comes from the parameters before request_id is set. Unchanged parameters
                // therefore get the same id, also when Create is tapped again after the retry
                // dialog was cancelled.
                params.request_id = (ensureStartupRequestId as (String) -> String)(JSON.stringify(params))
                // Each failure offers a retry with the failure text; the retry sends the same
                // request id.
                while (true) {
                    // Every attempt restarts the status display at stage 0 and 0 seconds.
                    startCreateStatus()
                    try {
                        val result = await((initializeStartupWithRetry as (StartupInitializeParams) -> UTSPromise<Any?>)(params))
                        // Stopped by the user while the server was working.
                        if (!isCreatingStartup.value) {
                            return@w
                        }
                        // When normalizeCharacter gives null, the throw lands in the catch below
                        // and offers a retry.
                        val character = (normalizeCharacter as (Any?) -> Any?)(readField(result, "character")) ?: throw UTSError(ltFn("服务器没有返回角色", "The server returned no character"))
                        // Stage 3 is the saving and entering step of creationStages.
                        setCreateStatusStage(3)
                        // The character is stored and made current before the save is built.
                        upsertCharacter(character)
                        setCurrentCharacter(character)
                        // The initial state goes through JSON and back, giving a plain object that
                        // the lines below can write by key.
                        val state = asObject(JSON.stringify(InitialGameState(charPersonality, ensureWorldAttributesShape as KFunction1<Any?, Any>, readNarrativePersonSetting as KFunction0<String>, ensureStatusEffectsShape as KFunction1<Any?, Any>, ensureInventoryShape as KFunction1<Any?, Any>, ensureMapShape as KFunction1<WorldLocations, Any>, luckValue, charmValue, physiqueValue, intelligenceValue, lt)))!!
                        // Applies the opening's commands to that state; the detailed result feeds
                        // the command logs of the first chat message.
                        val applied = applyCommandsToStateDetailed(state, extractCommands(result))
                        // Base info and the NPC list are reshaped after the commands, so whatever
                        // the opening wrote is normalized. NPCs without a position take the map's
                        // current position as it stands after the commands.
                        state["基础信息"] = EnsureBaseInfoShapeFunction(state["基础信息"])
                        state["NPC"] = _uO("列表" to (ensureNpcListShape as (Any?, Any?) -> UTSArray<Any?>)(readField(state["NPC"], "列表"), state["地图"]))
                        // The opening's options and situation are kept where the play page's own rounds keep them.
                        state["当前可选行动"] = GenPagesGamePlay.`setup$lambda$104$gen_parseOptions_fn`(result!!)
                        val situation = readField(result, "current_situation")
                        // Only an array replaces the current situation.
                        if (UTSArray.isArray(situation)) {
                            state["当前局势"] = situation
                        }
                        val reply = toText(readField(result, "reply"))
                        // The save's memory and its first chat message both carry the opening
                        // reply, with the command logs attached to the message.
                        val save = createLocalSave(CreateLocalSavePayload(character_id = toInt(readField(character, "id"), 0), name = toText(readField(character, "name")), memory = Memory(reply, toText(readField(result, "short_summary"))), chat_history = _uA(ChatMessage(reply, (buildStartupCommandLogs as (Any) -> UTSArray<String>)(applied))), game_state = state))
                        setCurrentSave(save)
                        // The character now stands in this workshop world: its use is counted there.
                        useWorld(selectedWorldId.value).catch(fun(_err: Any?) {})
                        // A new character's opening is never created twice.
                        startupRequestId.element = ""
                        startupRequestSignature.element = ""
                        (scheduleEnterGame as (String) -> Unit)(save.local_id)
                        return@w
                    } catch (e: Throwable) {
                        // A stop during the request ends the creation silently.
                        if (!isCreatingStartup.value) {
                            return@w
                        }
                        // The panel is closed before the dialog; Retry loops back and starts it
                        // again, while Cancel ends the creation.
                        stopCreateStatus()
                        if (!await((promptCreateRetry as (Any) -> UTSPromise<Boolean>)(e))) {
                            return@w
                        }
                    }
                }
            })
        }

        fun `setup$lambda$65$gen_normalizeCharacter_fn`(char: Any?): Any? {
            return normalizeCharacter(char)
        }

        // A missing max life becomes 100, a missing current life becomes the max, and a missing
        // lifespan cap becomes 80. Example: {生命: {最大: 84}} gives {生命: {当前: 84, 最大: 84}, 寿命上限: 80}.
        // Other base-info fields are dropped.
        fun `setup$lambda$65$gen_ensureBaseInfoShape_fn`(baseInfo: Any?): Any? {
            val life = readField(baseInfo, "生命")
            val max = toNumber(readField(life, "最大"), 100)
            return _uO("生命" to _uO("当前" to toNumber(readField(life, "当前"), max), "最大" to max), "寿命上限" to toNumber(readField(baseInfo, "寿命上限"), 80))
        }

        // Keeps only 物品, and only when it is an array; anything else becomes an empty list.
        fun `setup$lambda$65$gen_ensureInventoryShape_fn`(inventory: Any?): Any? {
            val items = readField(inventory, "物品")
            return _uO("物品" to (if (UTSArray.isArray(items)) items else UTSArray<Any>()))
        }

        // Copies the map through JSON. A value that is not an object gives null, and a missing or
        // non-array 地点 becomes an empty list.
        fun `setup$lambda$65$gen_ensureMapShape_fn`(map: Any?): Any? {
            val obj = asObject(JSON.stringify(map)) ?: return null
            if (!UTSArray.isArray(obj["地点"])) {
                obj["地点"] = UTSArray<Any>()
            }
            return obj
        }

        // NPCs without a name are dropped; each keeps its attributes in the world's shape and
        // stands at the current map position unless it has its own.
        fun `setup$lambda$65$gen_ensureNpcListShape_fn`(lt: KFunction<String>, ensureWorldAttributesShape: KFunction<Any?>, list: Any?, fallbackMap: Any?): UTSArray<Any?> {
            val out = UTSArray<Any?>()
            // A list that is not an array gives an empty list.
            if (!UTSArray.isArray(list)) {
                return out
            }
            for (item in list as UTSArray<Any?>) {
                // Entries that are not objects are skipped.
                val npc = asObject(item) ?: continue
                if (toText(npc["名称"]).trim() == "") {
                    continue
                }
                npc["属性"] = (ensureWorldAttributesShape as (Any?) -> Any?)(npc["属性"])
                if (npc["位置"] == null) {
                    // Falls back to Unknown when the map has no current position.
                    npc["位置"] = readField(fallbackMap, "当前位置") ?: (lt as (String, String) -> String)("未知", "Unknown")
                }
                out.push(npc)
            }
            return out
        }

        // startup: what applying the opening's commands gave. One line a command in the play
        // page's log form, "✓ 设置 基础信息.生命.最大 = 84", or "✗ …" where it did not apply.
        fun `setup$lambda$65$gen_buildStartupCommandLogs_fn`(startup: Any): UTSArray<String> {
            val buildCommandLog = BuildCommandLogRef(SplitPathTokens::invoke, DisplayPathTokenFn()::invoke as KFunction<String>, LtRef::invoke)
            val logs = UTSArray<String>()
            // Hidden results are left out of the log.
            for (r in (startup as ApplyCommandsSummary).results) {
                if (!r.hidden) {
                    logs.push((if (r.applied) "✓ " else "✗ ") + buildCommandLog(r.command, 0))
                }
            }
            return logs
        }

        // Matches a timeout by its type or by its message: "Request Timeout" lowercases to a text
        // that contains timeout.
        fun `setup$lambda$65$gen_isTimeoutLikeError_fn`(errorLike: Any): Boolean {
            val text = getRequestErrorMessage(errorLike, "").toLowerCase()
            return isTimeoutError(errorLike) || text.indexOf("timeout") >= 0 || text.indexOf("超时") >= 0
        }

        // Any error text containing schema, in any case, counts.
        fun gen_isStartupSchemaMissingError_fn(extractCreateErrorText: KFunction<String>, error: Any): Boolean {
            return (extractCreateErrorText as (Any) -> String)(error).toLowerCase().indexOf("schema") >= 0
        }

        // The schema check runs first, so an error mentioning both schema and timeout gets the
        // pick-another-world advice. Other errors show only their own text.
        fun `setup$lambda$65$gen_buildCreateFailureContent_fn`(extractCreateErrorText: KFunction<String>, isStartupSchemaMissingError: KFunction<Boolean>, lt: KFunction<String>, isTimeoutLikeError: KFunction<Boolean>, err: Any): String {
            val lt = lt as (String, String) -> String
            val text = (extractCreateErrorText as (Any) -> String)(err)
            if ((isStartupSchemaMissingError as (Any) -> Boolean)(err)) {
                return lt("所选世界缺少属性设定，请换一个世界。", "The chosen world has no attribute schema; please pick another world.") + "\n" + text
            }
            if ((isTimeoutLikeError as (Any) -> Boolean)(err)) {
                return lt("服务器响应超时，可以重试。", "The server timed out; you can try again.") + "\n" + text
            }
            return text
        }

        // Resolves true only when Retry is confirmed.
        fun gen_promptCreateRetry_fn(lt: KFunction<String>, buildCreateFailureContent: KFunction<String>, error: Any): UTSPromise<Boolean> {
            val lt = lt as (String, String) -> String
            return UTSPromise<Boolean> { resolve, _ ->
                showModal(ShowModalOptions(title = lt("创建失败", "Creation failed"), content = (buildCreateFailureContent as (Any) -> String)(error), confirmText = lt("重试", "Retry"), cancelText = lt("取消", "Cancel"), success = fun(res: UniShowModalResult) {
                    resolve(readBool(res, "confirm"))
                }))
            }
        }

        // Replaces the form with the game, so Back does not return to it.
        fun gen_scheduleEnterGame_fn(stopCreateStatus: KFunction<Unit>, value: String) {
            // After 80 ms the status display stops and the page is replaced; a null encoding is
            // sent as an empty id.
            setTimeout(fun() {
                (stopCreateStatus as () -> Unit)()
                redirectToSafe("/pages/game/play?local_id=" + (encodeURIComponent(value) ?: ""))
            }, 80)
        }

        // Page styles merged with the app-wide ones once, on first use.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0), _uA(GenApp.styles))
        }
        // create-page has a .dark variant that the render function switches on through isDark;
        // step has .active for the current step.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("create-page" to _uM("" to _uM("backgroundColor" to "#f2f6f3", "padding" to "24rpx"), ".dark" to _uM("backgroundColor" to "#0f1714")), "step" to _uM("" to _uM("color" to "#7f9287", "fontSize" to "24rpx"), ".active" to _uM("color" to "#2f5d50", "fontWeight" to "700")), "section" to _pS(_uM("marginTop" to "20rpx")), "row" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "alignItems" to "center")), "card" to _pS(_uM("padding" to "16rpx", "marginBottom" to "12rpx", "backgroundColor" to "#edf4ef", "borderRadius" to "12rpx")), "btn" to _pS(_uM("padding" to "12rpx 20rpx", "margin" to "6rpx", "backgroundColor" to "#2f5d50", "borderRadius" to "10rpx")), "btn-text" to _pS(_uM("color" to "#ffffff", "fontSize" to "24rpx")), "input" to _pS(_uM("height" to "72rpx", "marginBottom" to "12rpx", "backgroundColor" to "#ffffff")), "title" to _pS(_uM("fontSize" to "28rpx", "fontWeight" to "700")), "desc" to _pS(_uM("fontSize" to "24rpx", "color" to "#6d7f75")), "hint" to _pS(_uM("fontSize" to "22rpx", "color" to "#7f9287")), "cover" to _pS(_uM("width" to "100%", "height" to "160rpx")), "slider" to _pS(_uM("flexGrow" to 1)), "bar" to _pS(_uM("height" to "6rpx", "backgroundColor" to "#4aa685")))
            }
        // Component options: attributes are inherited, and there are no injections, emits, props
        // or child components.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

/**
 * Returns the stored id while it is set and the signature matches. Otherwise it records the new
 * signature and issues startup_ plus the milliseconds plus a random number below 1000000. Changing
 * any field, such as the name, changes the signature and so the id.
 */
fun gen_ensureStartupRequestId_fn(startupRequestId: KRef.ObjectRef<String>, startupRequestSignature: KRef.ObjectRef<String>, signature: String): String {
    if (startupRequestId.element != "" && startupRequestSignature.element == signature) {
        return startupRequestId.element
    }
    startupRequestSignature.element = signature
    startupRequestId.element = "startup_" + Date.now().toString(10) + "_" + Math.floor(Math.random() * 1000000).toString(10)
    return startupRequestId.element
}

/**
 * Arrays pass through, objects are kept as objects, and anything else becomes an empty array.
 */
fun gen_ensureStatusEffectsShape_fn(v: Any?): Any {
    return if (UTSArray.isArray(v)) v!! else (asObject(v) ?: UTSArray<Any>())
}

/**
 * Builds a fresh object with one entry per schema key, in schema order, plus the 列表 of names for
 * those entries. Example: schema [{key: 灵力, type: bar}] and {灵力: {最大: 50}} give {灵力: {当前: 50, 最大:
 * 50}, 列表: [{名称: 灵力}]}. Attributes the schema does not name are dropped.
 */
fun gen_ensureWorldAttributesShape_fn(selectedWorldAttributeSchema: KFunction<UTSArray<Any?>>, normalizeWorldAttrBySchemaType: KFunction<Any>, worldAttributes: Any?): Any {
    val normalize = normalizeWorldAttrBySchemaType as (String, Any?, Any) -> Any?
    val out = UTSJSONObject()
    // normalizeWorldAttributes shows a world's own attributes by the names under 列表.
    val names = UTSArray<Any?>()
    for (item in (selectedWorldAttributeSchema as () -> UTSArray<Any?>)()) {
        val key = toText(readField(item, "key")).trim()
        // Entries with a blank key are skipped.
        if (item == null || key == "") {
            continue
        }
        val value = normalize(key, readField(worldAttributes, key), item)
        // A null result leaves out both the key and its name.
        if (value != null) {
            out[key] = value
            names.push(_uO("名称" to key))
        }
    }
    out["列表"] = names
    return out
}

/**
 * The request's error message, or a localized creation-failed text.
 */
fun gen_extractCreateErrorText_fn(lt: KFunction<String>, e: Any): String {
    return getRequestErrorMessage(e, (lt as (String, String) -> String)("创建角色失败，请重试", "Character creation failed, please try again"))
}

// Options come as {option, background} under "options" (or as the list itself); a plain text
// option has no background.
fun gen_extractStartupBackgroundOptions_fn(lt: KFunction<String>, blueprint: Any): UTSArray<Any?> {
    val raw = if (UTSArray.isArray(blueprint)) blueprint else readField(blueprint, "options")
    val out = UTSArray<Any?>()
    if (!UTSArray.isArray(raw)) {
        return out
    }
    for (item in raw as UTSArray<Any?>) {
        val text = toText(item).trim()
        val option = if (text != "") text else toText(readField(item, "option")).trim()
        if (option != "") {
            out.push(_uO("option" to option, "background" to toText(readField(item, "background"))))
        }
    }
    // An empty result also tells the user, so callers need no toast of their own.
    if (numberEquals(out.length, 0)) {
        showToast(ShowToastOptions(title = (lt as (String, String) -> String)("没有生成可用的开局背景", "No usable backgrounds were generated"), icon = "none"))
    }
    return out
}

/**
 * Delegates to GenPagesIndexIndex, the same extraction the world list there uses.
 */
fun gen_extractWorldItems_fn(state: Any): UTSArray<Any?> {
    return GenPagesIndexIndex.`setup$lambda$50$gen_extractWorldItems_fn`(state) as UTSArray<Any?>
}

/**
 * The first listed world with that id, or an empty object when none matches or the list is still
 * empty.
 */
fun gen_findWorldById_fn(availableWorlds: Ref<UTSArray<Any?>>, worldId: Number): Any {
    return availableWorlds.value.find(fun(w: Any?): Boolean {
        return w != null && numberEquals(GenPagesIndexIndex.setupLambda50GenWorldIdFn(w), worldId)
    }) ?: UTSJSONObject()
}
