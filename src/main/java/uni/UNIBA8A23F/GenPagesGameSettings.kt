/*
 * Builds the game settings page, which reads dialogue and display preferences from local storage
 * and from the current save, shows them as labelled menu rows, and writes the user's changes back.
 * setup creates reactive refs for each value and label, builds handler objects from the companion
 * functions, and calls refreshState on load and on every show so the labels match storage. Most
 * rows open one shared modal selector, whose field, title and options live in refs; choosing an
 * entry goes through onSelectOption, which branches on that field string. Narrative person and
 * personality are written to storage, to the current save's game_state, to the local or current
 * save, and to the cloud save when cloud_id is a positive number, and each change is then
 * announced with an app-wide event.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.`$emit` as emit
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString
import io.dcloud.uts.Math
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesGameSettings : Page {
	/**
	 * Passes the component instance and renderer straight to Page; the page's state lives in the
	 * refs created by setup, not in class fields.
	 */
	constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer) {
	}
	companion object {
		/**
		 * Runs once per page instance: creates refs and computed values, registers lifecycle
		 * hooks, and returns the render function that Vue calls again whenever a ref read through
		 * unref changes.
		 */
		var setup: (__props: GenPagesGameSettings) -> Any? = fun(__props): Any? {
			val __ins = getCurrentInstance()!!
			val _ctx = __ins.proxy as GenPagesGameSettings
			val _cache = __ins.renderCache
			// Stays 0 until onLoad or onShow stores getStatusBarHeight(); statusBarStyle turns it
			// into the spacer's pixel height.
			val statusHeight = ref<Number>(0)
			// Reads the shared themeState.mode, so a theme change made through setThemeMode
			// recomputes pageStyle, statusBarStyle, navBarStyle and the theme-dependent icon
			// paths.
			val isDark = computed({
				themeState.mode == "dark"
			})
			// Inline background colour for the page root, picked from isDark.
			val pageStyle = computed({
				if (isDark.value) {
					"background-color:#0f1714;"
				} else {
					"background-color:#f2f6f3;"
				}
			})
			// Example: statusHeight 24 in dark mode gives "height:24px;background-color:#13201b;";
			// in light mode the colour part is "#eef4f0".
			val statusBarStyle = computed({
				"height:" + statusHeight.value.toString(10) + "px;" + (if (isDark.value) "background-color:#13201b;" else "background-color:#eef4f0;")
			})
			// Inline nav bar background and bottom border, so the bar follows isDark even when no
			// dark class style applies.
			val navBarStyle = computed({
				if (isDark.value) {
					"background-color:#13201b;border-bottom-color:#26352f;"
				} else {
					"background-color:#eef4f0;border-bottom-color:#d7e3db;"
				}
			})
			// These label refs start empty and are only filled by refreshState or by the handlers
			// that change a single setting.
			val themeLabel = ref("")
			// Defaults to true, which matches readStreamingEnabled's result when nothing is
			// stored.
			val streamingEnabled = ref(true)
			val streamingLabel = ref("")
			val localeLabel = ref("")
			val narrativePersonLabel = ref("")
			// Holds the text bound to the personality input; typing changes only this ref, and
			// storage is written only when Save is pressed.
			val personality = ref("")
			// Default 32 and "system" match the medium fallback of the size normalizer and the
			// family that the preview style uses for unknown keys.
			val storyFontSize = ref<Number>(32)
			val storyFontFamily = ref("system")
			val storyFontSizeLabel = ref("")
			val storyFontFamilyLabel = ref("")
			// selectorOpen, selectorTitle, selectorOptions and selectorField describe the one
			// modal selector; selectorField holds "locale", "theme", "font_size", "font_family" or
			// "narrative_person", and onSelectOption branches on it.
			val selectorOpen = ref(false)
			val selectorTitle = ref("")
			val selectorOptions = ref(UTSArray<SelectOption>())
			val selectorField = ref("")
			// Storage keys. Each one is passed into every reader, writer and the reset handler, so
			// all of them use the same key; values already stored under an old key would no longer
			// be read after a rename.
			val STREAMING_KEY = "game_use_streaming"
			val STORY_FONT_SIZE_KEY = "game_story_font_size"
			val STORY_FONT_FAMILY_KEY = "game_story_font_family"
			val PERSONALITY_KEY = "game_character_personality"
			val NARRATIVE_PERSON_KEY = "game_narrative_person"
			// localize is passed on as a function reference; the helper functions below cast it to
			// (zh, en) -> String before calling it.
			val localize = GenPagesGameSettingsCompanionSetup1Lt1
			// Each helper object is built from the keys, refs and function references it uses, so
			// the companion functions need no access to setup's locals.
			val readStreamingEnabled = SetupReadStreamingEnabled(STREAMING_KEY)
			val normalizeStoryFontSize = NormalizeStoryFontSize
			val normalizeStoryFontFamily = NormalizeStoryFontFamily
			val storyFontSizeText = SetupStoryFontSizeText(localize::invoke)
			val storyFontFamilyText = SetupStoryFontFamilyText(localize::invoke)
			val narrativePersonText = NarrativePersonText(localize::invoke)
			val normalizePersonalityInput = NormalizePersonalityInput
			val getCharacterPersonality = CharacterPersonality(PERSONALITY_KEY)
			// Gets the personality ref so that saving also updates the text shown in the input.
			val setCharacterPersonality = SetupSetCharacterPersonality(normalizePersonalityInput::invoke, PERSONALITY_KEY, personality)
			val getNarrativePerson = NarrativePerson(NARRATIVE_PERSON_KEY)
			// Gets the narrative label ref and the text helper so that a change of person also
			// rewrites the visible label.
			val setNarrativePerson = SetupSetNarrativePerson(NARRATIVE_PERSON_KEY, narrativePersonLabel, narrativePersonText::invoke)
			val previewStoryTextStyle = SetupPreviewStoryTextStyle
			// refreshState receives every label and value ref that it rewrites, together with the
			// readers, normalizers and text helpers that produce their values.
			val refreshState = SetupRefreshState(themeLabel, isDark, localize::invoke, streamingEnabled, readStreamingEnabled::invoke, streamingLabel, localeLabel, narrativePersonLabel, narrativePersonText::invoke, getNarrativePerson::invoke, personality, getCharacterPersonality::invoke, STORY_FONT_SIZE_KEY, STORY_FONT_FAMILY_KEY, storyFontSize, normalizeStoryFontSize::invoke, storyFontFamily, normalizeStoryFontFamily::invoke, storyFontSizeLabel, storyFontSizeText::invoke, storyFontFamilyLabel, storyFontFamilyText::invoke)
			// Gives the icon path for the current theme; used for the back arrow.
			val iconByTheme = GenPagesGameSettingsCompanionSetup1IconByTheme1(isDark)
			val closeSelector = CloseSelector(selectorOpen)
			// Stores the field, title and options in the selector refs and then opens the
			// selector.
			val openSelector = SetupOpenSelector(selectorField, selectorTitle, selectorOptions, selectorOpen)
			val goBack = GenPagesGameSettingsCompanionSetup1GoBack1
			// onLoad and onShow both measure the status bar again and re-read all settings, so
			// coming back from a page that changed storage or the save shows current values.
			onLoad(fun(_: OnLoadOptions) {
				statusHeight.value = getStatusBarHeight()
				refreshState()
			}
			)
			onShow(fun() {
				statusHeight.value = getStatusBarHeight()
				refreshState()
			}
			)
			// Only the streaming toggle writes right away. The locale, theme, font size, narrative
			// person and font family handlers only open the selector with a fixed option list, and
			// nothing is saved until an option is picked.
			val onToggleStreaming = SetupOnToggleStreaming(streamingEnabled, STREAMING_KEY, streamingLabel, localize::invoke)
			val onToggleLocale = SetupOnToggleLocale(openSelector::invoke, localize::invoke)
			val onChangeThemeMode = OnChangeThemeMode(openSelector::invoke, localize::invoke)
			val onCycleStoryFontSize = OnCycleStoryFontSize(openSelector::invoke, localize::invoke)
			val onCycleNarrativePerson = OnCycleNarrativePerson(openSelector::invoke, localize::invoke)
			// Saves the text currently in the personality ref.
			val onSavePersonality = OnSavePersonality(normalizePersonalityInput::invoke, personality, setCharacterPersonality::invoke, localize::invoke)
			val onCycleStoryFontFamily = OnCycleStoryFontFamily(openSelector::invoke, localize::invoke)
			// onSelectOption receives the refs, keys and writers for every field the selector can
			// change, plus closeSelector and refreshState.
			val onSelectOption = SetupOnSelectOption(selectorOptions, selectorField, closeSelector::invoke, refreshState::invoke, localize::invoke, normalizeStoryFontSize::invoke, storyFontSize, STORY_FONT_SIZE_KEY, storyFontSizeLabel, storyFontSizeText::invoke, normalizeStoryFontFamily::invoke, storyFontFamily, STORY_FONT_FAMILY_KEY, storyFontFamilyLabel, storyFontFamilyText::invoke, setNarrativePerson::invoke)
			// The reset handler receives every key and writer it resets, plus refreshState so that
			// it can rebuild all labels afterwards.
			val onResetDefaultsTap = OnResetDefaultsTap(localize::invoke, closeSelector::invoke, STREAMING_KEY, STORY_FONT_SIZE_KEY, STORY_FONT_FAMILY_KEY, setNarrativePerson::invoke, PERSONALITY_KEY, setCharacterPersonality::invoke, refreshState::invoke)
			// Render function. The argument order of each _cE call and the trailing numbers and
			// key lists are the framework's own patch hints for which props change.
			return fun(): Any? {
				// The root key contains themeState.version, so changing that version remounts the
				// whole page tree instead of patching it; the dark class and the inline style
				// follow isDark.
				return _cE("view", _uM("class" to _nC(_uA("page game-settings-page", _uM("dark" to unref(isDark)))), "key" to ("theme-" + unref(themeState).version.toString(10)), "style" to _nS(unref(pageStyle))), _uA(
					_cE("view", _uM("style" to _nS(unref(statusBarStyle)), "class" to "status-bar"), null, 4),
					_cE("view", _uM("class" to "nav-bar", "style" to _nS(unref(navBarStyle))), _uA(
						_cE("view", _uM("class" to "nav-left", "onClick" to goBack), _uA(
							_cE("image", _uM("class" to "nav-back-icon", "src" to iconByTheme("arrow-left"), "mode" to "aspectFit"), null, 8, _uA("src"))
						)),
						_cE("text", _uM("class" to "nav-title"), _tD(localize("\u6e38\u620f\u8bbe\u7f6e", "Game Settings")), 1),
						_cE("view", _uM("class" to "nav-right"), _uA(
							_cE("view", _uM("class" to "nav-reset-btn", "onClick" to onResetDefaultsTap), _uA(
								_cE("text", _uM("class" to "nav-reset-text"), _tD(localize("\u6062\u590d\u9ed8\u8ba4", "Reset")), 1)
							))
						))
					), 4),
					_cE("scroll-view", _uM("class" to "content", "scroll-y" to "true"), _uA(
						_cE("view", _uM("class" to "content-inner"), _uA(
							_cE("view", _uM("class" to "menu-group"), _uA(
								_cE("text", _uM("class" to "group-title"), _tD(localize("AI \u5bf9\u8bdd", "AI Dialogue")), 1),
								_cE("view", _uM("class" to "menu-item", "onClick" to onCycleNarrativePerson), _uA(
									_cE("view", _uM("class" to "menu-left"), _uA(
										_cE("view", _uM("class" to "menu-main-row"), _uA(
											_cE("text", _uM("class" to "menu-text"), _tD(localize("\u53d9\u4e8b\u4eba\u79f0", "Narrative Person")), 1)
										)),
										_cE("view", _uM("class" to "menu-sub-row"), _uA(
											_cE("text", _uM("class" to "menu-sub"), _tD(localize("\u5207\u6362\u6545\u4e8b\u53d9\u8ff0\u7684\u4eba\u79f0\u89c6\u89d2", "Switch narrative perspective")), 1)
										))
									)),
									_cE("view", _uM("class" to "menu-item-right"), _uA(
										_cE("text", _uM("class" to "menu-value active"), _tD(unref(narrativePersonLabel)), 1)
									))
								)),
								_cE("view", _uM("class" to "menu-item personality-item"), _uA(
									_cE("view", _uM("class" to "menu-left"), _uA(
										_cE("view", _uM("class" to "menu-main-row"), _uA(
											_cE("text", _uM("class" to "menu-text"), _tD(localize("\u4eba\u7269\u6027\u683c", "Personality")), 1)
										)),
										_cE("view", _uM("class" to "menu-sub-row"), _uA(
											_cE("text", _uM("class" to "menu-sub"), _tD(localize("\u8c03\u6574\u89d2\u8272\u6027\u683c\u5f71\u54cd\u53d9\u4e8b\u98ce\u683c", "Adjust personality to influence narrative")), 1)
										))
									)),
									_cE("view", _uM("class" to "menu-item-right"), _uA(
										_cE("view", _uM("class" to "personality-editor"), _uA(
											_cE("input", _uM("class" to "personality-input", "type" to "text", "modelValue" to unref(personality), "onInput" to fun(`$event`: UniInputEvent) {
												// Copies each keystroke into the personality ref;
												// maxlength 40 limits the input, and the save
												// button's "stop" modifier keeps its tap from also
												// reaching the row.
												trySetRefValue(personality, `$event`.detail.value)
											}
											, "maxlength" to "40", "placeholder" to localize("\u4f8b\u5982\uff1a\u51b7\u9759\u514b\u5236\u3001\u91cd\u60c5\u4e49", "e.g. calm, loyal")), null, 40, _uA("modelValue", "placeholder")),
											_cE("view", _uM("class" to "personality-save-btn", "onClick" to withModifiers(onSavePersonality, _uA("stop"))), _uA(
												_cE("text", _uM("class" to "personality-save-text"), _tD(localize("\u4fdd\u5b58", "Save")), 1)
											))
										))
									))
								)),
								_cE("view", _uM("class" to "menu-item", "onClick" to onToggleStreaming), _uA(
									_cE("view", _uM("class" to "menu-left"), _uA(
										_cE("view", _uM("class" to "menu-main-row"), _uA(
											_cE("text", _uM("class" to "menu-text"), _tD(localize("\u6d41\u5f0f\u8f93\u51fa", "Streaming Output")), 1)
										)),
										_cE("view", _uM("class" to "menu-sub-row"), _uA(
											_cE("text", _uM("class" to "menu-sub"), _tD(localize("\u5b9e\u65f6\u663e\u793a\u751f\u6210\u8fc7\u7a0b\u4e0e\u6b63\u6587", "Show reasoning and response in real time")), 1)
										))
									)),
									_cE("view", _uM("class" to "menu-item-right"), _uA(
										_cE("text", _uM("class" to _nC(_uA("menu-value", _uM("active" to unref(streamingEnabled))))), _tD(unref(streamingLabel)), 3),
										_cE("view", _uM("class" to _nC(_uA("toggle-pill", _uM("active" to unref(streamingEnabled))))), _uA(
											_cE("view", _uM("class" to _nC(_uA("toggle-knob", _uM("active" to unref(streamingEnabled))))), null, 2)
										), 2)
									))
								))
							)),
							_cE("view", _uM("class" to "menu-group"), _uA(
								_cE("text", _uM("class" to "group-title"), _tD(localize("\u663e\u793a", "Display")), 1),
								_cE("view", _uM("class" to "menu-item", "onClick" to onToggleLocale), _uA(
									_cE("view", _uM("class" to "menu-left"), _uA(
										_cE("view", _uM("class" to "menu-main-row"), _uA(
											_cE("text", _uM("class" to "menu-text"), _tD(localize("\u8bed\u8a00", "Language")), 1)
										)),
										_cE("view", _uM("class" to "menu-sub-row"), _uA(
											_cE("text", _uM("class" to "menu-sub"), _tD(localize("\u5207\u6362\u7b80\u4f53\u4e2d\u6587\u4e0e\u82f1\u6587\u754c\u9762", "Switch between Chinese and English UI")), 1)
										))
									)),
									_cE("view", _uM("class" to "menu-item-right"), _uA(
										_cE("text", _uM("class" to "menu-value active"), _tD(unref(localeLabel)), 1)
									))
								)),
								_cE("view", _uM("class" to "menu-item", "onClick" to onChangeThemeMode), _uA(
									_cE("view", _uM("class" to "menu-left"), _uA(
										_cE("view", _uM("class" to "menu-main-row"), _uA(
											_cE("text", _uM("class" to "menu-text"), _tD(localize("\u4e3b\u9898\u6a21\u5f0f", "Theme Mode")), 1)
										)),
										_cE("view", _uM("class" to "menu-sub-row"), _uA(
											_cE("text", _uM("class" to "menu-sub"), _tD(localize("\u5207\u6362\u6d45\u8272\u4e0e\u6df1\u8272\u663e\u793a\u6548\u679c", "Switch between light and dark display modes")), 1)
										))
									)),
									_cE("view", _uM("class" to "menu-item-right"), _uA(
										_cE("text", _uM("class" to "menu-value active"), _tD(unref(themeLabel)), 1)
									))
								)),
								_cE("view", _uM("class" to "menu-item", "onClick" to onCycleStoryFontSize), _uA(
									_cE("view", _uM("class" to "menu-left"), _uA(
										_cE("view", _uM("class" to "menu-main-row"), _uA(
											_cE("text", _uM("class" to "menu-text"), _tD(localize("\u6b63\u6587\u5b57\u53f7", "Story Font Size")), 1)
										)),
										_cE("view", _uM("class" to "menu-sub-row"), _uA(
											_cE("text", _uM("class" to "menu-sub"), _tD(localize("\u8c03\u6574\u6e38\u620f\u6b63\u6587\u9605\u8bfb\u5927\u5c0f", "Adjust narrative reading size")), 1)
										))
									)),
									_cE("view", _uM("class" to "menu-item-right"), _uA(
										_cE("text", _uM("class" to "menu-value active"), _tD(unref(storyFontSizeLabel)), 1)
									))
								)),
								_cE("view", _uM("class" to "menu-item", "onClick" to onCycleStoryFontFamily), _uA(
									_cE("view", _uM("class" to "menu-left"), _uA(
										_cE("view", _uM("class" to "menu-main-row"), _uA(
											_cE("text", _uM("class" to "menu-text"), _tD(localize("\u6b63\u6587\u5b57\u4f53", "Story Font")), 1)
										)),
										_cE("view", _uM("class" to "menu-sub-row"), _uA(
											_cE("text", _uM("class" to "menu-sub"), _tD(localize("\u5207\u6362\u6b63\u6587\u9605\u8bfb\u5b57\u5f62\u98ce\u683c", "Switch narrative typeface style")), 1)
										))
									)),
									_cE("view", _uM("class" to "menu-item-right"), _uA(
										_cE("text", _uM("class" to "menu-value active"), _tD(unref(storyFontFamilyLabel)), 1)
									))
								)),
								_cE("view", _uM("class" to "font-preview-card"), _uA(
									_cE("text", _uM("class" to "font-preview-title"), _tD(localize("\u5b57\u4f53\u9884\u89c8", "Font Preview")), 1),
									_cE("text", _uM("class" to "font-preview-text", "style" to _nS(previewStoryTextStyle(unref(storyFontFamily), unref(storyFontSize)))), _tD(localize("\u9752\u4e91\u5c71\u8109\u00b7\u9752\u77f3\u9547\u00b7\u5ba2\u6808\uff0c\u5929\u5730\u7075\u6c14\u6d41\u8f6c\u3002", "Azure Ridge \u00b7 Stone Town \u00b7 Inn, spiritual aura flows.")), 5)
								))
							)),
							_cE("view", _uM("class" to "bottom-spacer"))
						))
					)),
					if (isTrue(unref(selectorOpen))) {
						// Rendered only while selectorOpen is true. A tap on the mask closes the
						// selector, while the card's empty handler with "stop" keeps taps inside
						// the card from reaching the mask.
						_cE("view", _uM("key" to 0, "class" to "selector-mask", "onClick" to closeSelector), _uA(
							_cE("view", _uM("class" to "selector-card", "onClick" to withModifiers(fun() {}, _uA("stop"))), _uA(
								_cE("text", _uM("class" to "selector-title"), _tD(unref(selectorTitle)), 1),
								_cE("view", _uM("class" to "selector-list"), _uA(
									_cE(Fragment, null, RenderHelpers.renderList(unref(selectorOptions), fun(option: SelectOption, index: Number, __index: Number, _cached: Any?): Any {
										return _cE("view", _uM("class" to "selector-item", "key" to index, "onClick" to fun() {
											onSelectOption(index)
										}
										), _uA(
											_cE("text", _uM("class" to "selector-item-text"), _tD(option.label), 1)
										), 8, _uA("onClick"))
									}
									), 128)
								)),
								_cE("view", _uM("class" to "selector-cancel", "onClick" to closeSelector), _uA(
									_cE("text", _uM("class" to "selector-cancel-text"), _tD(localize("\u53d6\u6d88", "Cancel")), 1)
								))
							), 8, _uA("onClick"))
						))
					} else {
						// While the selector is closed, a comment node takes its place, so the
						// children keep the same positions for patching.
						_cC("v-if", true)
					}
				), 6)
			}
		}
		/**
		 * Returns en when isEnglishLocale() is true and zh otherwise; there is no third language.
		 */
		fun `setup$lambda$14$gen_lt_fn`(zh: String, en: String): String {
			if (isEnglishLocale()) {
				return en
			}
			return zh
		}
		/**
		 * Decides whether streaming is on from storage. A missing or empty value stores "true" and
		 * returns true. A stored boolean is returned as it is. A string counts as on only if it is
		 * exactly "true", so "false" and "TRUE" both give false. Any other stored type falls
		 * through to true.
		 */
		fun `setup$lambda$14$gen_readStreamingEnabled_fn`(STREAMING_KEY: String): Boolean {
			val raw = getStorageSync(STREAMING_KEY)
			if (raw == null || raw == "") {
				setStorageSync(STREAMING_KEY, "true")
				return true
			}
			// Branches on the runtime type name that UTSAndroid.typeof reports for the stored
			// value.
			when (UTSAndroid.`typeof`(raw)) {
				"boolean" -> 
					return raw as Boolean
				"string" -> 
					return raw as String == "true"
			}
			return true
		}
		/**
		 * Maps any input onto one of three sizes, 28, 32 or 36. A number is floored first, so 32.7
		 * gives 32. Otherwise the text is trimmed and parsed, so " 36 " gives 36. The words
		 * "small" and "large" give 28 and 36. Anything else, such as 30, "" or "medium", gives 32.
		 */
		fun `setup$lambda$14$gen_normalizeStoryFontSize_fn`(value: Any?): Number {
			val small = 28
			val medium = 32
			val large = 36
			// A number that floors to an unsupported size, such as 30, does not return here; it
			// still goes through the text checks below and ends at 32.
			if (UTSAndroid.`typeof`(value) == "number") {
				val n = Math.floor(value as Number)
				if (numberEquals(n, small) || numberEquals(n, medium) || numberEquals(n, large)) {
					return n
				}
			}
			val text = toText(value).trim()
			val n = parseInt(text)
			if (numberEquals(n, small) || numberEquals(n, medium) || numberEquals(n, large)) {
				return n
			}
			if (text == "small") {
				return small
			}
			if (text == "large") {
				return large
			}
			return medium
		}
		/**
		 * A null value is turned into "" before normalizeStoryFontKey, which decides which family
		 * keys are accepted.
		 */
		fun `setup$lambda$14$gen_normalizeStoryFontFamily_fn`(value: Any?): String {
			return normalizeStoryFontKey(value ?: "")
		}
		/**
		 * Uses ranges, not exact matches: 28 or less is Small, 36 or more is Large, and everything
		 * between, such as 30 or 32, is Medium.
		 */
		fun `setup$lambda$14$gen_storyFontSizeText_fn`(localize: KFunction<String>, size: Number): String {
			val localize = localize as (String, String) -> String
			if (size <= 28) {
				return localize("\u5c0f", "Small")
			}
			if (size >= 36) {
				return localize("\u5927", "Large")
			}
			return localize("\u4e2d", "Medium")
		}
		/**
		 * Knows the keys "songti", "kaiti" and "yahei"; any other family, including "system" and
		 * "", gets the system default label.
		 */
		fun `setup$lambda$14$gen_storyFontFamilyText_fn`(localize: KFunction<String>, family: String): String {
			val localize = localize as (String, String) -> String
			if (family == "songti") {
				return localize("\u5b8b\u4f53", "Songti")
			}
			if (family == "kaiti") {
				return localize("\u6977\u4f53", "Kaiti")
			}
			if (family == "yahei") {
				return localize("\u5fae\u8f6f\u96c5\u9ed1", "Microsoft YaHei")
			}
			return localize("\u7cfb\u7edf\u9ed8\u8ba4", "System Default")
		}
		/**
		 * Only the two stored values for first and third person get their own labels; any other
		 * value, including "", is labelled Second Person (You).
		 */
		fun `setup$lambda$14$gen_narrativePersonText_fn`(localize: KFunction<String>, person: String): String {
			val localize = localize as (String, String) -> String
			if (person == "\u7b2c\u4e00\u4eba\u79f0") {
				return localize("\u7b2c\u4e00\u4eba\u79f0\uff08\u6211\uff09", "First Person (I)")
			}
			if (person == "\u7b2c\u4e09\u4eba\u79f0") {
				return localize("\u7b2c\u4e09\u4eba\u79f0\uff08\u4ed6/\u5979\uff09", "Third Person (He/She)")
			}
			return localize("\u7b2c\u4e8c\u4eba\u79f0\uff08\u4f60\uff09", "Second Person (You)")
		}
		/**
		 * Trims the input, and a blank result becomes the fixed default personality string, so a
		 * personality written through this function is never empty.
		 */
		fun `setup$lambda$14$gen_normalizePersonalityInput_fn`(value: Any?): String {
			val text = toText(value).trim()
			return if (text == "") "\u7edd\u5bf9\u4e2d\u7acb" else text
		}
		/**
		 * Reads the personality in priority order: the personality field in the current save's
		 * game_state, then the trimmed storage value, then the fixed default. Example: a save
		 * field of "  " trims to "", so the storage value is used instead.
		 */
		fun `setup$lambda$14$gen_getCharacterPersonality_fn`(PERSONALITY_KEY: String): String {
			val save = gameState.currentSave
			if (save != null) {
				val state = readField(save, "game_state")
				if (state != null) {
					val fromSave = toText(readField(state, "\u73a9\u5bb6\u6027\u683c")).trim()
					if (fromSave != "") {
						return fromSave
					}
				}
			}
			// Reached when there is no save, no game_state, or a blank field in the save.
			val raw = toText(getStorageSync(PERSONALITY_KEY)).trim()
			if (raw != "") {
				return raw
			}
			return "\u7edd\u5bf9\u4e2d\u7acb"
		}
		/**
		 * Normalizes the value and always writes it to storage. When a current save has an object
		 * game_state, it sets the personality field on that object in place, then saves it locally
		 * and to the cloud. Last it updates the input ref and emits
		 * game_character_personality_changed.
		 */
		fun `setup$lambda$14$gen_setCharacterPersonality_fn`(normalizePersonalityInput: KFunction<String>, PERSONALITY_KEY: String, personality: Ref<String>, value: String) {
			val normalizePersonalityInput = normalizePersonalityInput as (Any) -> String
			val nextPersonality = normalizePersonalityInput(value)
			setStorageSync(PERSONALITY_KEY, nextPersonality)
			val save = gameState.currentSave
			if (save != null) {
				val state = readField(save, "game_state")
				if (state != null) {
					// asObject returning null means game_state is not an object, and then the save
					// is left untouched while storage still holds the new value.
					val stateObject = asObject(state)
					if (stateObject != null) {
						stateObject.set("\u73a9\u5bb6\u6027\u683c", nextPersonality)
						// A non-blank local_id sends the changed game_state to updateLocalSave and
						// makes its result the current save.
						val localId = toText(readField(save, "local_id")).trim()
						if (localId != "") {
							val local = updateLocalSave(localId, object : UTSJSONObject() {
								var game_state = stateObject
							})
							// If the local update returns null, the in-memory save gets the
							// changed game_state and becomes current, so the page still sees the
							// new value.
							if (local != null) {
								setCurrentSave(local)
							} else {
								val fallback = asObject(save)
								if (fallback != null) {
									fallback.set("game_state", stateObject)
									setCurrentSave(fallback)
								}
							}
						} else {
							// Same fallback for a save without a local_id.
							val fallback = asObject(save)
							if (fallback != null) {
								fallback.set("game_state", stateObject)
								setCurrentSave(fallback)
							}
						}
						// Example: cloud_id "12" parses to 12 and syncs; a non-numeric value
						// parses to NaN, and "0" or a negative number is skipped.
						val cloudId = parseInt(toText(readField(save, "cloud_id")))
						// NaN check before syncing to the cloud save
						if (numberEquals(cloudId, cloudId) && cloudId > 0) {
							// The cloud update is not awaited and errors are dropped, so the local
							// change stands whether or not the upload succeeds.
							updateSave(cloudId, object : UTSJSONObject() {
								var game_state = stateObject
							}).catch(fun(_err: Any?) {}
							)
						}
					}
				}
			}
			// The ref is set after persistence, so the input shows the normalized text; for
			// example, a blank input is replaced by the default.
			personality.value = nextPersonality
			emit("game_character_personality_changed", object : UTSJSONObject() {
				var personality = nextPersonality
			})
		}
		/**
		 * Storage wins only when it holds the first- or third-person value. Otherwise the person
		 * field in the save's game_state is used if it holds one of those two, and failing both
		 * the second-person value is returned. Example: storage holds second person and the save
		 * holds third person, so the result is third person.
		 */
		fun `setup$lambda$14$gen_getNarrativePerson_fn`(NARRATIVE_PERSON_KEY: String): String {
			val saved = toText(getStorageSync(NARRATIVE_PERSON_KEY))
			if (saved == "\u7b2c\u4e00\u4eba\u79f0" || saved == "\u7b2c\u4e09\u4eba\u79f0") {
				return saved
			}
			val save = gameState.currentSave
			if (save != null) {
				val state = readField(save, "game_state")
				if (state != null) {
					val fromSave = toText(readField(state, "\u4eba\u79f0"))
					if (fromSave == "\u7b2c\u4e00\u4eba\u79f0" || fromSave == "\u7b2c\u4e09\u4eba\u79f0") {
						return fromSave
					}
				}
			}
			return "\u7b2c\u4e8c\u4eba\u79f0"
		}
		/**
		 * Uses the same persistence path as setCharacterPersonality, but for the person field of
		 * game_state. The value is stored as given, without checking it against the three known
		 * values.
		 */
		fun `setup$lambda$14$gen_setNarrativePerson_fn`(NARRATIVE_PERSON_KEY: String, narrativePersonLabel: Ref<String>, narrativePersonText: KFunction<String>, person: String) {
			val narrativePersonText = narrativePersonText as (String) -> String
			// Storage is written first and whether or not a save exists, so getNarrativePerson
			// finds the value even with no current save.
			setStorageSync(NARRATIVE_PERSON_KEY, person)
			val save = gameState.currentSave
			if (save != null) {
				val state = readField(save, "game_state")
				if (state != null) {
					val stateObject = asObject(state)
					if (stateObject != null) {
						// Changes the save's game_state object in place before it is passed to the
						// local and cloud updates.
						stateObject.set("\u4eba\u79f0", person)
						val localId = toText(readField(save, "local_id")).trim()
						if (localId != "") {
							val local = updateLocalSave(localId, object : UTSJSONObject() {
								var game_state = stateObject
							})
							if (local != null) {
								setCurrentSave(local)
							} else {
								val fallback = asObject(save)
								if (fallback != null) {
									fallback.set("game_state", stateObject)
									setCurrentSave(fallback)
								}
							}
						} else {
							val fallback = asObject(save)
							if (fallback != null) {
								fallback.set("game_state", stateObject)
								setCurrentSave(fallback)
							}
						}
						// Example: cloud_id "12" parses to 12 and syncs; a non-numeric value
						// parses to NaN, and "0" or a negative number is skipped.
						val cloudId = parseInt(toText(readField(save, "cloud_id")))
						// NaN check before syncing to the cloud save
						if (numberEquals(cloudId, cloudId) && cloudId > 0) {
							// The cloud update is not awaited and errors are dropped, so the local
							// change stands whether or not the upload succeeds.
							updateSave(cloudId, object : UTSJSONObject() {
								var game_state = stateObject
							}).catch(fun(_err: Any?) {}
							)
						}
					}
				}
			}
			// The label comes from the requested person, not from a read-back, so an unknown value
			// is shown as Second Person.
			narrativePersonLabel.value = narrativePersonText(person)
			// Other pages can listen for this event to pick up the new person without reloading.
			emit("game_narrative_person_changed", _uO("person" to person))
		}
		/**
		 * Builds the inline style for the preview text. Sizes use the same ranges as
		 * storyFontSizeText: 28 or less gives 28rpx on 44rpx lines, 36 or more gives 36rpx on
		 * 56rpx lines, and the middle gives 32rpx on 50rpx lines. The family goes through
		 * resolveStoryFontFamily, and an unknown key falls back to "system".
		 */
		fun `setup$lambda$14$gen_previewStoryTextStyle_fn`(family: String, size: Number): Any {
			val style = UTSJSONObject()
			if (size <= 28) {
				style.set("fontSize", "28rpx")
				style.set("lineHeight", "44rpx")
			} else if (size >= 36) {
				style.set("fontSize", "36rpx")
				style.set("lineHeight", "56rpx")
			} else {
				style.set("fontSize", "32rpx")
				style.set("lineHeight", "50rpx")
			}
			if (family == "songti") {
				style.set("fontFamily", resolveStoryFontFamily("songti"))
				style.set("fontWeight", "400")
			} else if (family == "kaiti") {
				style.set("fontFamily", resolveStoryFontFamily("kaiti"))
				style.set("fontWeight", "400")
			} else if (family == "yahei") {
				style.set("fontFamily", resolveStoryFontFamily("yahei"))
				style.set("fontWeight", "400")
			} else {
				style.set("fontFamily", resolveStoryFontFamily("system"))
				style.set("fontWeight", "400")
			}
			// These keys are set on every path, so the preview never inherits font style or letter
			// spacing from the "font-preview-text" class.
			style.set("fontStyle", "normal")
			style.set("letterSpacing", "1rpx")
			return style
		}
		/**
		 * Re-reads every displayed setting and rewrites the refs. Each KFunction cast below is
		 * checked at run time only for its number of parameters, since generic parameter types are
		 * erased.
		 */
		fun `setup$lambda$14$gen_refreshState_fn`(themeLabel: Ref<String>, isDark: ComputedRef<Boolean>, localize: KFunction<String>, streamingEnabled: Ref<Boolean>, readStreamingEnabled: KFunction<Boolean>, streamingLabel: Ref<String>, localeLabel: Ref<String>, narrativePersonLabel: Ref<String>, narrativePersonText: KFunction<String>, getNarrativePerson: KFunction<String>, personality: Ref<String>, getCharacterPersonality: KFunction<String>, STORY_FONT_SIZE_KEY: String, STORY_FONT_FAMILY_KEY: String, storyFontSize: Ref<Number>, normalizeStoryFontSize: KFunction<Number>, storyFontFamily: Ref<String>, normalizeStoryFontFamily: KFunction<String>, storyFontSizeLabel: Ref<String>, storyFontSizeText: KFunction<String>, storyFontFamilyLabel: Ref<String>, storyFontFamilyText: KFunction<String>) {
			val localize = localize as (String, String) -> String
			val readStreamingEnabled = readStreamingEnabled as () -> Boolean
			val narrativePersonText = narrativePersonText as (String) -> String
			val getNarrativePerson = getNarrativePerson as () -> String
			val getCharacterPersonality = getCharacterPersonality as () -> String
			val normalizeStoryFontSize = normalizeStoryFontSize as (Any) -> Number
			val normalizeStoryFontFamily = normalizeStoryFontFamily as (Any) -> String
			val storyFontSizeText = storyFontSizeText as (Number) -> String
			val storyFontFamilyText = storyFontFamilyText as (String) -> String
			// The theme label comes from isDark, which reads the live themeState, not from
			// storage.
			themeLabel.value = if (isDark.value) localize("\u6df1\u8272", "Dark") else localize("\u6d45\u8272", "Light")
			streamingEnabled.value = readStreamingEnabled()
			streamingLabel.value = if (streamingEnabled.value) localize("\u5f00\u542f", "On") else localize("\u5173\u95ed", "Off")
			// Only "en-US" is shown as English; any other locale is shown with the Chinese label.
			localeLabel.value = if (getCurrentLocale() == "en-US") "English" else "\u7b80\u4f53\u4e2d\u6587"
			narrativePersonLabel.value = narrativePersonText(getNarrativePerson())
			personality.value = getCharacterPersonality()
			// A missing storage value becomes "" before normalizing, which gives size 32 and
			// whatever family normalizeStoryFontKey returns for "".
			val sizeRaw = getStorageSync(STORY_FONT_SIZE_KEY)
			val familyRaw = getStorageSync(STORY_FONT_FAMILY_KEY)
			storyFontSize.value = normalizeStoryFontSize(sizeRaw ?: "")
			storyFontFamily.value = normalizeStoryFontFamily(familyRaw ?: "")
			// Example: size 32 gives "Medium (32)", and in Chinese the localized word followed by
			// " (32)".
			storyFontSizeLabel.value = "" + storyFontSizeText(storyFontSize.value) + " (" + storyFontSize.value.toString(10) + ")"
			storyFontFamilyLabel.value = storyFontFamilyText(storyFontFamily.value)
		}
		/**
		 * Dark mode uses the "-light" variant of an icon. Example: "arrow-left" in dark mode gives
		 * "/static/icons/arrow-left-light.svg", and in light mode "/static/icons/arrow-left.svg".
		 */
		fun `setup$lambda$14$gen_iconByTheme_fn`(isDark: ComputedRef<Boolean>, name: String): String {
			if (isDark.value) {
				return "/static/icons/" + name + "-light.svg"
			}
			return "/static/icons/" + name + ".svg"
		}
		/**
		 * Only hides the selector; the field, title and options stay set until the next
		 * openSelector call.
		 */
		fun `setup$lambda$14$gen_closeSelector_fn`(selectorOpen: Ref<Boolean>) {
			selectorOpen.value = false
		}
		/**
		 * Stores which setting the selector edits together with its title and options, then opens
		 * it; onSelectOption later reads the field and the options back from these refs.
		 */
		fun `setup$lambda$14$gen_openSelector_fn`(selectorField: Ref<String>, selectorTitle: Ref<String>, selectorOptions: Ref<UTSArray<SelectOption>>, selectorOpen: Ref<Boolean>, field: String, title: String, options: UTSArray<SelectOption>) {
			selectorField.value = field
			selectorTitle.value = title
			selectorOptions.value = options
			selectorOpen.value = true
		}
		/**
		 * Goes back if there is a previous page. On the only page in the stack, it opens the play
		 * page for the current save's local_id, or falls back to the index page. Example: local_id
		 * "a b" becomes "/pages/game/play?local_id=a%20b".
		 */
		fun `setup$lambda$14$gen_goBack_fn`() {
			val stackLike = getCurrentPages()
			// The page stack must hold more than one page for navigateBack to have a page to
			// return to.
			if (UTSArray.isArray(stackLike) && stackLike.length > 1) {
				navigateBack(null)
				return
			}
			val save = gameState.currentSave
			if (save != null) {
				val localId = toText(readField(save, "local_id"))
				if (localId != "") {
					// redirectTo replaces this page instead of stacking the play page on top of
					// it.
					redirectTo(RedirectToOptions(url = "/pages/game/play?local_id=" + encodeURIComponent(localId)))
					return
				}
			}
			// With no save to return to, reLaunch clears the stack and starts from the index page.
			reLaunch(ReLaunchOptions(url = "/pages/index/index"))
		}
		/**
		 * Flips streaming, stores it as the string "true" or "false" (the string branch of
		 * readStreamingEnabled reads that back), and updates the label and a toast.
		 */
		fun `setup$lambda$14$gen_onToggleStreaming_fn`(streamingEnabled: Ref<Boolean>, STREAMING_KEY: String, streamingLabel: Ref<String>, localize: KFunction<String>) {
			val localize = localize as (String, String) -> String
			streamingEnabled.value = !streamingEnabled.value
			setStorageSync(STREAMING_KEY, if (streamingEnabled.value) "true" else "false")
			streamingLabel.value = if (streamingEnabled.value) localize("\u5f00\u542f", "On") else localize("\u5173\u95ed", "Off")
			showToast(ShowToastOptions(title = if (streamingEnabled.value) localize("\u5df2\u5f00\u542f\u6d41\u5f0f\u8f93\u51fa", "Streaming enabled") else localize("\u5df2\u5173\u95ed\u6d41\u5f0f\u8f93\u51fa", "Streaming disabled"), icon = "none"))
		}
		/**
		 * The option labels are not localized, so each language is shown under its own name; the
		 * values "zh-CN" and "en-US" are passed to setAppLocale.
		 */
		fun `setup$lambda$14$gen_onToggleLocale_fn`(openSelector: KFunction<Unit>, localize: KFunction<String>) {
			val openSelector = openSelector as (String, String, UTSArray<SelectOption>) -> Unit
			val localize = localize as (String, String) -> String
			openSelector("locale", localize("\u9009\u62e9\u8bed\u8a00", "Choose Language"), _uA(
				SelectOption("\u7b80\u4f53\u4e2d\u6587", "zh-CN"),
				SelectOption("English", "en-US")
			))
		}
		/**
		 * The values "light" and "dark" are the two modes that onSelectOption passes to
		 * setThemeMode.
		 */
		fun `setup$lambda$14$gen_onChangeThemeMode_fn`(openSelector: KFunction<Unit>, localize: KFunction<String>) {
			val openSelector = openSelector as (String, String, UTSArray<SelectOption>) -> Unit
			val localize = localize as (String, String) -> String
			openSelector("theme", localize("\u9009\u62e9\u4e3b\u9898", "Choose Theme"), _uA(
				SelectOption(localize("\u6d45\u8272", "Light"), "light"),
				SelectOption(localize("\u6df1\u8272", "Dark"), "dark")
			))
		}
		/**
		 * The values are the strings "28", "32" and "36"; onSelectOption turns them into numbers
		 * with normalizeStoryFontSize.
		 */
		fun `setup$lambda$14$gen_onCycleStoryFontSize_fn`(openSelector: KFunction<Unit>, localize: KFunction<String>) {
			val openSelector = openSelector as (String, String, UTSArray<SelectOption>) -> Unit
			val localize = localize as (String, String) -> String
			openSelector("font_size", localize("\u9009\u62e9\u6b63\u6587\u5b57\u53f7", "Choose Story Font Size"), _uA(
				SelectOption("" + localize("\u5c0f", "Small") + " (28)", "28"),
				SelectOption("" + localize("\u4e2d", "Medium") + " (32)", "32"),
				SelectOption("" + localize("\u5927", "Large") + " (36)", "36")
			))
		}
		/**
		 * The values are the stored person strings that getNarrativePerson and narrativePersonText
		 * recognize; the labels are localized.
		 */
		fun `setup$lambda$14$gen_onCycleNarrativePerson_fn`(openSelector: KFunction<Unit>, localize: KFunction<String>) {
			val openSelector = openSelector as (String, String, UTSArray<SelectOption>) -> Unit
			val localize = localize as (String, String) -> String
			openSelector("narrative_person", localize("\u9009\u62e9\u53d9\u4e8b\u4eba\u79f0", "Choose Narrative Person"), _uA(
				SelectOption(localize("\u7b2c\u4e00\u4eba\u79f0\uff08\u6211\uff09", "First Person (I)"), "\u7b2c\u4e00\u4eba\u79f0"),
				SelectOption(localize("\u7b2c\u4e8c\u4eba\u79f0\uff08\u4f60\uff09", "Second Person (You)"), "\u7b2c\u4e8c\u4eba\u79f0"),
				SelectOption(localize("\u7b2c\u4e09\u4eba\u79f0\uff08\u4ed6/\u5979\uff09", "Third Person (He/She)"), "\u7b2c\u4e09\u4eba\u79f0")
			))
		}
		/**
		 * Normalizes the input text, so blank becomes the default, passes it to
		 * setCharacterPersonality, and always shows a confirmation toast.
		 */
		fun `setup$lambda$14$gen_onSavePersonality_fn`(normalizePersonalityInput: KFunction<String>, personality: Ref<String>, setCharacterPersonality: KFunction<Unit>, localize: KFunction<String>) {
			val normalizePersonalityInput = normalizePersonalityInput as (Any) -> String
			val setCharacterPersonality = setCharacterPersonality as (String) -> Unit
			val localize = localize as (String, String) -> String
			val normalized = normalizePersonalityInput(personality.value)
			setCharacterPersonality(normalized)
			showToast(ShowToastOptions(title = localize("\u5df2\u66f4\u65b0\u4eba\u7269\u6027\u683c", "Personality updated"), icon = "none"))
		}
		/**
		 * The values "system", "songti", "kaiti" and "yahei" are the family keys used by
		 * storyFontFamilyText and previewStoryTextStyle.
		 */
		fun `setup$lambda$14$gen_onCycleStoryFontFamily_fn`(openSelector: KFunction<Unit>, localize: KFunction<String>) {
			val openSelector = openSelector as (String, String, UTSArray<SelectOption>) -> Unit
			val localize = localize as (String, String) -> String
			openSelector("font_family", localize("\u9009\u62e9\u6b63\u6587\u5b57\u4f53", "Choose Story Font"), _uA(
				SelectOption(localize("\u7cfb\u7edf\u9ed8\u8ba4", "System Default"), "system"),
				SelectOption(localize("\u5b8b\u4f53", "Songti"), "songti"),
				SelectOption(localize("\u6977\u4f53", "Kaiti"), "kaiti"),
				SelectOption(localize("\u5fae\u8f6f\u96c5\u9ed1", "Microsoft YaHei"), "yahei")
			))
		}
		/**
		 * Applies the option at index to the setting named by selectorField. An index outside the
		 * current options list does nothing, and the selector then stays open. For a valid index
		 * the selector is closed before the branch, so an unknown field just closes it.
		 */
		fun `setup$lambda$14$gen_onSelectOption_fn`(selectorOptions: Ref<UTSArray<SelectOption>>, selectorField: Ref<String>, closeSelector: KFunction<Unit>, refreshState: KFunction<Unit>, localize: KFunction<String>, normalizeStoryFontSize: KFunction<Number>, storyFontSize: Ref<Number>, STORY_FONT_SIZE_KEY: String, storyFontSizeLabel: Ref<String>, storyFontSizeText: KFunction<String>, normalizeStoryFontFamily: KFunction<String>, storyFontFamily: Ref<String>, STORY_FONT_FAMILY_KEY: String, storyFontFamilyLabel: Ref<String>, storyFontFamilyText: KFunction<String>, setNarrativePerson: KFunction<Unit>, index: Number) {
			val closeSelector = closeSelector as () -> Unit
			val refreshState = refreshState as () -> Unit
			val localize = localize as (String, String) -> String
			val normalizeStoryFontSize = normalizeStoryFontSize as (Any) -> Number
			val storyFontSizeText = storyFontSizeText as (Number) -> String
			val normalizeStoryFontFamily = normalizeStoryFontFamily as (Any) -> String
			val storyFontFamilyText = storyFontFamilyText as (String) -> String
			val setNarrativePerson = setNarrativePerson as (String) -> Unit
			val list = selectorOptions.value
			if (index < 0 || index >= list.length) {
				return
			}
			val option = list[index]
			val type = selectorField.value
			// The field is read before closing, and closing does not clear the refs, so the field
			// value stays valid for the branches below.
			closeSelector()
			// Changing the locale alters every localized label, so refreshState rebuilds all of
			// them. The toast reads getCurrentLocale() after the change, so its text is in the
			// newly chosen language.
			if (type == "locale") {
				setAppLocale(option.value)
				refreshState()
				val locale = getCurrentLocale()
				showToast(ShowToastOptions(title = if (locale == "en-US") "Language: English" else "\u8bed\u8a00\uff1a\u7b80\u4f53\u4e2d\u6587", icon = "none"))
				return
			}
			// Any option value other than "dark" becomes "light"; refreshState then updates the
			// theme label.
			if (type == "theme") {
				val mode = if (option.value == "dark") "dark" else "light"
				setThemeMode(mode)
				refreshState()
				showToast(ShowToastOptions(title = if (mode == "dark") localize("\u5df2\u5207\u6362\u6df1\u8272", "Switched to dark mode") else localize("\u5df2\u5207\u6362\u6d45\u8272", "Switched to light mode"), icon = "none"))
				return
			}
			// Only the size ref, its storage and its label change. The event carries the new size
			// as a string together with the current family, so listeners always get both values.
			if (type == "font_size") {
				val nextSize = normalizeStoryFontSize(option.value)
				storyFontSize.value = nextSize
				// Stored as a decimal string, such as "36"; the normalizer reads both strings and
				// numbers.
				setStorageSync(STORY_FONT_SIZE_KEY, "" + nextSize.toString(10))
				storyFontSizeLabel.value = "" + storyFontSizeText(nextSize) + " (" + nextSize.toString(10) + ")"
				emit("game_story_pref_changed", object : UTSJSONObject() {
					var size = "" + nextSize.toString(10)
					var family = storyFontFamily.value
				})
				showToast(ShowToastOptions(title = localize("\u5df2\u8c03\u6574\u6b63\u6587\u5927\u5c0f", "Story size updated"), icon = "none"))
				return
			}
			// Mirrors the size branch: it stores the normalized family key, and the event carries
			// the current size as a string.
			if (type == "font_family") {
				val nextFamily = normalizeStoryFontFamily(option.value)
				storyFontFamily.value = nextFamily
				setStorageSync(STORY_FONT_FAMILY_KEY, nextFamily)
				storyFontFamilyLabel.value = storyFontFamilyText(nextFamily)
				emit("game_story_pref_changed", object : UTSJSONObject() {
					var size = "" + storyFontSize.value.toString(10)
					var family = nextFamily
				})
				showToast(ShowToastOptions(title = localize("\u5df2\u5207\u6362\u6b63\u6587\u5b57\u4f53", "Story font updated"), icon = "none"))
			} else if (type == "narrative_person") {
				setNarrativePerson(option.value)
				showToast(ShowToastOptions(title = localize("\u5df2\u5207\u6362\u53d9\u4e8b\u4eba\u79f0", "Narrative person updated"), icon = "none"))
			}
		}
		/**
		 * Asks for confirmation, then restores zh-CN, light theme, streaming on, size 32, family
		 * "system", second-person narration and the default personality. It emits the story
		 * preference event and calls refreshState so that every label matches.
		 */
		fun `setup$lambda$14$gen_onResetDefaultsTap_fn`(localize: KFunction<String>, closeSelector: KFunction<Unit>, STREAMING_KEY: String, STORY_FONT_SIZE_KEY: String, STORY_FONT_FAMILY_KEY: String, setNarrativePerson: KFunction<Unit>, PERSONALITY_KEY: String, setCharacterPersonality: KFunction<Unit>, refreshState: KFunction<Unit>) {
			val localize = localize as (String, String) -> String
			val closeSelector = closeSelector as () -> Unit
			val setNarrativePerson = setNarrativePerson as (String) -> Unit
			val setCharacterPersonality = setCharacterPersonality as (String) -> Unit
			val refreshState = refreshState as () -> Unit
			showModal(ShowModalOptions(title = localize("\u6062\u590d\u9ed8\u8ba4", "Reset Settings"), content = localize("\u5c06\u6062\u590d\u8bed\u8a00\u3001\u4e3b\u9898\u3001\u6d41\u5f0f\u8f93\u51fa\u548c\u6b63\u6587\u663e\u793a\u8bbe\u7f6e\u4e3a\u9ed8\u8ba4\u503c\uff0c\u662f\u5426\u7ee7\u7eed\uff1f", "This will reset language, theme, streaming output, and story display settings to defaults. Continue?"), cancelText = localize("\u53d6\u6d88", "Cancel"), confirmText = localize("\u6062\u590d", "Reset"), success = fun(res) {
					// Closing the dialog or pressing cancel leaves every setting unchanged.
					if (!readBool(res, "confirm")) {
						return
					}
					closeSelector()
					// Locale and theme are set before refreshState at the end, so the rebuilt
					// labels and the final toast use the restored locale.
					setAppLocale("zh-CN")
					setThemeMode("light")
					setStorageSync(STREAMING_KEY, "true")
					setStorageSync(STORY_FONT_SIZE_KEY, "32")
					setStorageSync(STORY_FONT_FAMILY_KEY, "system")
					// Goes through setNarrativePerson so that the current save and the cloud copy
					// are reset too, not just storage.
					setNarrativePerson("\u7b2c\u4e8c\u4eba\u79f0")
					setStorageSync(PERSONALITY_KEY, "")
					setCharacterPersonality("\u7edd\u5bf9\u4e2d\u7acb")
					// Listeners receive the default size and family directly, because these two
					// keys are written to storage without emitting an event of their own.
					emit("game_story_pref_changed", object : UTSJSONObject() {
						var size = "32"
						var family = "system"
					})
					refreshState()
					showToast(ShowToastOptions(title = localize("\u5df2\u6062\u590d\u9ed8\u8ba4\u8bbe\u7f6e", "Defaults restored"), icon = "none"))
				}
			))
		}
		/**
		 * Built once on first access: combines this page's styles0 with GenApp.styles through
		 * _nCS.
		 */
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				GenPagesGameSettings.styles0
			), _uA(
				GenApp.styles
			))
		}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return _uM(
					"page" to _uM(".game-settings-page" to _uM("display" to "flex", "flexDirection" to "column", "height" to "100%", "minHeight" to 0, "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "position" to "relative", "overflow" to "hidden", "backgroundColor" to "#f2f6f3"), ".game-settings-page.dark" to _uM("backgroundColor" to "#0f1714")),
					"status-bar" to _uM("" to _uM("backgroundColor" to "#eef4f0"), ".page.game-settings-page.dark " to _uM("backgroundColor" to "#13201b", "borderBottomColor" to "#26352f")),
					"nav-bar" to _uM("" to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to 0, "paddingRight" to "16rpx", "paddingBottom" to 0, "paddingLeft" to "16rpx", "height" to "96rpx", "backgroundColor" to "#eef4f0", "borderBottomWidth" to "1rpx", "borderBottomColor" to "#d7e3db", "borderBottomStyle" to "solid"), ".page.game-settings-page.dark " to _uM("backgroundColor" to "#13201b", "borderBottomColor" to "#26352f")),
					"nav-left" to _pS(_uM("width" to "132rpx", "height" to "80rpx", "alignItems" to "center", "justifyContent" to "center")),
					"nav-back-icon" to _pS(_uM("width" to "40rpx", "height" to "40rpx")),
					"nav-title" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "textAlign" to "center", "fontSize" to "30rpx", "fontWeight" to "700", "color" to "#1f2b26"), ".page.game-settings-page.dark " to _uM("color" to "#e7f0eb")),
					"nav-right" to _pS(_uM("width" to "132rpx", "alignItems" to "flex-end", "justifyContent" to "center")),
					"nav-reset-btn" to _uM("" to _uM("height" to "52rpx", "paddingTop" to 0, "paddingRight" to "16rpx", "paddingBottom" to 0, "paddingLeft" to "16rpx", "borderTopLeftRadius" to "26rpx", "borderTopRightRadius" to "26rpx", "borderBottomRightRadius" to "26rpx", "borderBottomLeftRadius" to "26rpx", "backgroundColor" to "rgba(47,93,80,0.12)", "alignItems" to "center", "justifyContent" to "center"), ".page.game-settings-page.dark " to _uM("backgroundColor" to "#244238")),
					"nav-reset-text" to _uM("" to _uM("fontSize" to "22rpx", "fontWeight" to "700", "color" to "#2f5d50"), ".page.game-settings-page.dark " to _uM("color" to "#d8efe5")),
					"content" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#f2f6f3"), ".page.game-settings-page.dark " to _uM("backgroundColor" to "#0f1714")),
					"content-inner" to _uM("" to _uM("minHeight" to 0, "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "56rpx", "paddingLeft" to "24rpx", "boxSizing" to "border-box", "backgroundColor" to "#f2f6f3"), ".page.game-settings-page.dark " to _uM("backgroundColor" to "#0f1714")),
					"hero-card" to _uM("" to _uM("paddingTop" to "24rpx", "paddingRight" to "22rpx", "paddingBottom" to "24rpx", "paddingLeft" to "22rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundImage" to "linear-gradient(135deg, rgba(63, 77, 107, 0.9), rgba(123, 139, 175, 0.88))", "backgroundColor" to "rgba(0,0,0,0)", "boxShadow" to "0 14rpx 30rpx rgba(63, 77, 107, 0.2)", "marginBottom" to "24rpx", "overflow" to "hidden"), ".page.game-settings-page.dark " to _uM("backgroundImage" to "linear-gradient(135deg, rgba(63, 77, 107, 0.96), rgba(42, 53, 72, 0.94))", "backgroundColor" to "rgba(0,0,0,0)", "boxShadow" to "0 14rpx 30rpx rgba(0, 0, 0, 0.3)")),
					"hero-title" to _pS(_uM("fontSize" to "34rpx", "fontWeight" to "700", "color" to "#e7f0eb")),
					"hero-desc" to _pS(_uM("marginTop" to "14rpx", "fontSize" to "23rpx", "lineHeight" to "34rpx", "color" to "rgba(237,245,241,0.9)")),
					"hero-title-row" to _pS(_uM("width" to "100%")),
					"hero-desc-row" to _pS(_uM("width" to "100%")),
					"menu-group" to _uM("" to _uM("marginBottom" to "20rpx", "paddingTop" to "10rpx", "paddingRight" to "16rpx", "paddingBottom" to "10rpx", "paddingLeft" to "16rpx", "borderTopLeftRadius" to "22rpx", "borderTopRightRadius" to "22rpx", "borderBottomRightRadius" to "22rpx", "borderBottomLeftRadius" to "22rpx", "backgroundColor" to "rgba(244,246,251,0.8)", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(93,113,144,0.14)", "borderRightColor" to "rgba(93,113,144,0.14)", "borderBottomColor" to "rgba(93,113,144,0.14)", "borderLeftColor" to "rgba(93,113,144,0.14)", "boxShadow" to "0 10rpx 24rpx rgba(63, 77, 107, 0.08)"), ".page.game-settings-page.dark " to _uM("backgroundColor" to "#182621", "borderTopColor" to "#2b3b34", "borderRightColor" to "#2b3b34", "borderBottomColor" to "#2b3b34", "borderLeftColor" to "#2b3b34", "boxShadow" to "0 10rpx 24rpx rgba(0, 0, 0, 0.22)")),
					"group-title" to _uM("" to _uM("fontSize" to "23rpx", "color" to "#72867b", "paddingTop" to "12rpx", "paddingRight" to "12rpx", "paddingBottom" to "4rpx", "paddingLeft" to "12rpx"), ".page.game-settings-page.dark " to _uM("color" to "#a8bbb1")),
					"menu-item" to _uM("" to _uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingTop" to "16rpx", "paddingRight" to "10rpx", "paddingBottom" to "16rpx", "paddingLeft" to "10rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(139,115,85,0.13)", "borderBottomWidth:last-child" to 0), ".page.game-settings-page.dark " to _uM("borderBottomColor" to "#2b3b34")),
					"menu-left" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingRight" to "12rpx", "minWidth" to 0)),
					"menu-main-row" to _pS(_uM("width" to "100%")),
					"menu-sub-row" to _pS(_uM("width" to "100%")),
					"menu-text" to _uM("" to _uM("fontSize" to "29rpx", "color" to "#1f2b26"), ".page.game-settings-page.dark " to _uM("color" to "#edf7f1")),
					"menu-sub" to _uM("" to _uM("marginTop" to "6rpx", "fontSize" to "22rpx", "color" to "#6d7f75"), ".page.game-settings-page.dark " to _uM("color" to "#b3c4bc")),
					"menu-item-right" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "flexShrink" to 0, "marginLeft" to "8rpx")),
					"menu-value" to _uM("" to _uM("fontSize" to "25rpx", "color" to "#6d7f75", "marginRight" to "14rpx"), ".active" to _uM("color" to "#2f5d50"), ".page.game-settings-page.dark " to _uM("color" to "#b3c4bc"), ".page.game-settings-page.dark .active" to _uM("color" to "#66c9a6")),
					"personality-editor" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "width" to "342rpx")),
					"personality-input" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "62rpx", "paddingTop" to 0, "paddingRight" to "18rpx", "paddingBottom" to 0, "paddingLeft" to "18rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#ffffff", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#d7e3db", "borderRightColor" to "#d7e3db", "borderBottomColor" to "#d7e3db", "borderLeftColor" to "#d7e3db", "fontSize" to "25rpx", "color" to "#1f2b26"), ".page.game-settings-page.dark " to _uM("backgroundColor" to "#101a16", "borderTopColor" to "#2b3b34", "borderRightColor" to "#2b3b34", "borderBottomColor" to "#2b3b34", "borderLeftColor" to "#2b3b34", "color" to "#edf7f1")),
					"personality-save-btn" to _uM("" to _uM("marginLeft" to "10rpx", "height" to "62rpx", "paddingTop" to 0, "paddingRight" to "18rpx", "paddingBottom" to 0, "paddingLeft" to "18rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#2f5d50", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0), ".page.game-settings-page.dark " to _uM("backgroundColor" to "#2f8f72")),
					"personality-save-text" to _pS(_uM("fontSize" to "24rpx", "fontWeight" to "700", "color" to "#ffffff")),
					"font-preview-card" to _uM("" to _uM("marginTop" to "10rpx", "paddingTop" to "18rpx", "paddingRight" to "20rpx", "paddingBottom" to "18rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "backgroundColor" to "#f5f8f6"), ".page.game-settings-page.dark " to _uM("backgroundColor" to "#21322c")),
					"font-preview-title" to _uM("" to _uM("fontSize" to "22rpx", "color" to "#72867b"), ".page.game-settings-page.dark " to _uM("color" to "#a8bbb1")),
					"font-preview-text" to _uM("" to _uM("marginTop" to "10rpx", "fontSize" to "28rpx", "lineHeight" to "42rpx", "color" to "#1f2b26"), ".page.game-settings-page.dark " to _uM("color" to "#edf7f1")),
					"toggle-pill" to _uM("" to _uM("width" to "72rpx", "height" to "38rpx", "borderTopLeftRadius" to "19rpx", "borderTopRightRadius" to "19rpx", "borderBottomRightRadius" to "19rpx", "borderBottomLeftRadius" to "19rpx", "backgroundColor" to "#ccdcd2", "paddingTop" to "4rpx", "paddingRight" to "4rpx", "paddingBottom" to "4rpx", "paddingLeft" to "4rpx", "position" to "relative"), ".active" to _uM("backgroundColor" to "#2f5d50"), ".page.game-settings-page.dark " to _uM("backgroundColor" to "#2b3b34"), ".page.game-settings-page.dark .active" to _uM("backgroundColor" to "#2f8f72")),
					"toggle-knob" to _uM("" to _uM("width" to "30rpx", "height" to "30rpx", "borderTopLeftRadius" to "15rpx", "borderTopRightRadius" to "15rpx", "borderBottomRightRadius" to "15rpx", "borderBottomLeftRadius" to "15rpx", "backgroundColor" to "#ffffff", "position" to "absolute", "top" to "4rpx", "left" to "4rpx"), ".active" to _uM("left" to "38rpx")),
					"bottom-spacer" to _pS(_uM("height" to 0)),
					"selector-mask" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.4)", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx")),
					"selector-card" to _uM("" to _uM("width" to "100%", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "backgroundColor" to "#ffffff", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx"), ".page.game-settings-page.dark " to _uM("backgroundColor" to "#16231e")),
					"selector-title" to _uM("" to _uM("fontSize" to "30rpx", "fontWeight" to "700", "color" to "#1f2b26", "marginBottom" to "16rpx", "textAlign" to "center"), ".page.game-settings-page.dark " to _uM("color" to "#edf7f1")),
					"selector-list" to _uM("" to _uM("borderTopWidth" to "1rpx", "borderTopStyle" to "solid", "borderTopColor" to "#e3ebe6"), ".page.game-settings-page.dark " to _uM("borderTopColor" to "#2b3b34", "borderRightColor" to "#2b3b34", "borderBottomColor" to "#2b3b34", "borderLeftColor" to "#2b3b34")),
					"selector-item" to _uM("" to _uM("paddingTop" to "20rpx", "paddingRight" to "8rpx", "paddingBottom" to "20rpx", "paddingLeft" to "8rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#e3ebe6"), ".page.game-settings-page.dark " to _uM("borderTopColor" to "#2b3b34", "borderRightColor" to "#2b3b34", "borderBottomColor" to "#2b3b34", "borderLeftColor" to "#2b3b34")),
					"selector-item-text" to _uM("" to _uM("fontSize" to "28rpx", "color" to "#1f2b26", "textAlign" to "center"), ".page.game-settings-page.dark " to _uM("color" to "#edf7f1")),
					"selector-cancel" to _uM("" to _uM("marginTop" to "18rpx", "paddingTop" to "18rpx", "paddingRight" to 0, "paddingBottom" to "18rpx", "paddingLeft" to 0, "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#eef4f0"), ".page.game-settings-page.dark " to _uM("backgroundColor" to "#23342d")),
					"selector-cancel-text" to _uM("" to _uM("fontSize" to "26rpx", "color" to "#2f5d50", "fontWeight" to "700", "textAlign" to "center"), ".page.game-settings-page.dark " to _uM("color" to "#d8efe5")),
					"@FONT-FACE" to _uM("0" to _uM("fontFamily" to "wl_songti", "src" to "url(\"/static/fonts/FandolSong-Regular.otf\")"), "1" to _uM("fontFamily" to "wl_kaiti", "src" to "url(\"/static/fonts/FandolKai-Regular.otf\")"), "2" to _uM("fontFamily" to "wl_yahei", "src" to "url(\"/static/fonts/FandolHei-Regular.otf\")"))
				)
			}
		/**
		 * Component options for the framework: no props, emits, injections or child components are
		 * declared, so the page takes all of its data from storage and the shared state.
		 */
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props: Map<String, Map<String, Any?>> = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = _uM()
	}
}
