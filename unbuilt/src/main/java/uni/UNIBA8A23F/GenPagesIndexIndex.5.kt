package uni.UNIBA8A23F

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.rem
import kotlin.jvm.functions.Function1

/*
 * Builders for the save card and the world card of the index page, plus the
 * companion accessors for the page setup.
 */
open class GenPagesIndexIndex : Page {
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
	private fun saveCardContent(cardStyle: ComputedRef<String>, nameStyle: ComputedRef<String>, translate: (key: String) -> String, subStyle: ComputedRef<String>, timeStyle: ComputedRef<String>, formatTime: (ts: String?) -> String, onOpen: (ContinueCharacter) -> Unit, character: ContinueCharacter, key: Number, _cached: Number, __props: Any?): Any {
		// The trailing 12 with "onClick" marks the style and the listed click prop as changing
		// between renders, so both are re-patched.
		return _cE("view", _uM("class" to "save-card", "style" to _nS(unref(cardStyle)), "key" to key, "onClick" to fun(){
			onOpen(character)
		}
		), _uA(
			_cE("view", _uM("class" to "save-card-top"), _uA(
				_cE("view", _uM("class" to "save-card-badge"), _uA(
					_cE("image", _uM("class" to "save-card-badge-icon", "src" to "/static/icons/bookmark.svg", "mode" to "aspectFit"))
				)),
				_cE("text", _uM("class" to "save-card-name", "style" to _nS(unref(nameStyle))), _tD(if (character.character_name == "") {
					// Only an empty name falls back to the translated placeholder; any other
					// string is shown as it stands.
					translate("home.unnamed_character")
				} else {
					character.character_name
				}), 5)
			)),
			_cE("text", _uM("class" to "save-card-sub", "style" to _nS(unref(subStyle))), _tD(character.world_name), 5),
			_cE("text", _uM("class" to "save-card-time", "style" to _nS(unref(timeStyle))), _tD(formatTime(character.updated_at)), 5),
			if (character.save_name != "") {
				// Key 0 tells this branch apart from the placeholder below. The placeholder keeps
				// the slot filled when save_name is empty, so sibling positions stay the same.
				_cE("text", _uM("key" to 0, "class" to "save-card-time", "style" to _nS(unref(timeStyle))), _tD(translate("home.latest_save")) + " " + _tD(character.save_name), 5)
			} else {
				_cC("v-if", true)
			},
			_cE("view", _uM("class" to "save-card-btn"), _uA(
				_cE("text", _uM("class" to "save-card-btn-text"), _tD(translate("home.continue_btn")), 1)
			))
		), 12, _uA(
			"onClick"
		))
	}
	/**
	 * Each text falls back to a translation key when its getter returns an empty string. A card
	 * with no cover, key 7 and five colors takes colors[2].
	 */
	private fun worldCardContent(cardStyle: ComputedRef<String>, coverUrlOf: (world: Any?) -> String, colors: UTSArray<String>, categoryOf: (world: Any?) -> String, translate: (key: String) -> String, nameStyle: ComputedRef<String>, nameOf: (world: Any?) -> String, descStyle: ComputedRef<String>, descOf: (world: Any?) -> String, chipStyle: ComputedRef<String>, isSubscribed: (key: Number?) -> Boolean, subscriptionKeyOf: (world: Any?) -> Number, subChipStyle: ComputedRef<String>, onOpenWorld: (Any?) -> Unit, world: Any?, key: Number, _cached: Number, __props: Any?): Any {
		return _cE("view", _uM("class" to "world-card", "style" to _nS(unref(cardStyle)), "key" to key, "onClick" to fun(){
			onOpenWorld(world)
		}
		), _uA(
			_cE("view", _uM("class" to "world-card-cover"), _uA(
				if (coverUrlOf(world) != "") {
					// The 8 with "src" re-patches only the image source. coverUrlOf is called a
					// second time here on each render.
					_cE("image", _uM("key" to 0, "class" to "world-card-cover-img", "src" to coverUrlOf(world), "mode" to "aspectFill"), null, 8, _uA(
						"src"
					))
				} else {
					// Without a cover, the card cycles through the given colors by its key
					_cE("view", _uM("key" to 1, "class" to "world-card-cover-fallback", "style" to _nS(_uM("backgroundColor" to colors[key % colors.length]))), _uA(
						_cE("image", _uM("class" to "world-card-cover-icon", "src" to "/static/icons/globe.svg", "mode" to "aspectFit"))
					), 4)
				},
				_cE("view", _uM("class" to "world-card-cover-mask")),
				_cE("text", _uM("class" to "world-card-cover-category"), _tD(if (categoryOf(world) != "") {
					// This uses the same fallback as the meta chip below, so both show one
					// category.
					categoryOf(world)
				} else {
					translate("home.base_world")
				}), 1)
			)),
			_cE("view", _uM("class" to "world-card-info"), _uA(
				_cE("text", _uM("class" to "world-card-name", "style" to _nS(unref(nameStyle))), _tD(if (nameOf(world) != "") {
					nameOf(world)
				} else {
					translate("home.official_world")
				}), 5),
				_cE("text", _uM("class" to "world-card-desc", "style" to _nS(unref(descStyle))), _tD(if (descOf(world) != "") {
					descOf(world)
				} else {
					translate("home.official_world_desc")
				}), 5),
				_cE("view", _uM("class" to "world-card-meta"), _uA(
					_cE("text", _uM("class" to "world-card-meta-chip", "style" to _nS(unref(chipStyle))), _tD(if (categoryOf(world) != "") {
						categoryOf(world)
					} else {
						translate("home.base_world")
					}), 5),
					if (isTrue(isSubscribed(subscriptionKeyOf(world)))) {
						_cE("text", _uM("key" to 0, "class" to "world-card-meta-chip sub", "style" to _nS(unref(subChipStyle))), _tD(translate("home.subscribed")), 5)
					} else {
						_cC("v-if", true)
					}
				))
			))
		), 12, _uA(
			"onClick"
		))
	}
	companion object {
/**
 * Always false, so the launch overlay never plays from here.
 */
fun gen_shouldPlayLaunchOverlay_fn(): Boolean {
			return false
		}
val styles: Map<String, Map<String, Map<String, Any>>>
			get() {
				return this@Companion.stylesDelegate.value
			}
var setup: Function1<GenPagesIndexIndex, Any?>
		}
}
