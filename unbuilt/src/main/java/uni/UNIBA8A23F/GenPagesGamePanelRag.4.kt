package uni.UNIBA8A23F

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import kotlin.jvm.internal.Ref as InternalRef
import kotlin.reflect.KFunction

open class GenPagesGamePanelRag : Page {
  companion object {
    // Renders the memory RAG page: nav bar, summary card, vector entry list with
    // pagination, and the settings and detail popups.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    private fun `setup$lambda$32$lambda$31`(
      darkMode: ComputedRef<Boolean>,
      pageStyle: ComputedRef<String>,
      statusBarStyle: ComputedRef<String>,
      navBarStyle: ComputedRef<String>,
      onBack: KFunction<Unit>,
      iconFn: KFunction<String>,
      textFn: KFunction<String>,
      onSettings: KFunction<Unit>,
      summaryTitle: ComputedRef<String>,
      summaryDesc: ComputedRef<String>,
      switchBusy: InternalRef.BooleanRef,
      switchStyle: ComputedRef<String>,
      onToggleSwitch: KFunction<Unit>,
      knobStyle: ComputedRef<String>,
      entryCountText: ComputedRef<String>,
      historyCountText: ComputedRef<String>,
      pendingCountText: ComputedRef<String>,
      summaryTip: ComputedRef<String>,
      sectionSub: ComputedRef<String>,
      entries: Ref<UTSArray<RagEntry>>,
      emptyTitle: ComputedRef<String>,
      emptyDesc: ComputedRef<String>,
      visibleEntries: ComputedRef<UTSArray<RagEntry>>,
      pageSize: Ref<Number>,
      currentPage: Ref<Number>,
      pageCount: ComputedRef<Number>,
      onPrevPage: KFunction<Unit>,
      onNextPage: KFunction<Unit>,
      showSettings: Ref<Boolean>,
      onCloseSettings: KFunction<Unit>,
      topKInput: Ref<String>,
      thresholdInput: Ref<String>,
      maxCharsInput: Ref<String>,
      onClearCache: KFunction<Unit>,
      onSaveSettings: KFunction<Unit>,
      showDetail: Ref<Boolean>,
      onCloseDetail: KFunction<Unit>,
      detailTitle: Ref<String>,
      detailText: Ref<String>,
      detailVectorSub: Ref<String>,
      detailVector: Ref<String>,
      entryLabel: KFunction<String>,
      entryPreview: KFunction<String>,
      entryExtraText: ComputedRef<String>,
      entryScore: KFunction<String>,
      onEntryTap: KFunction<Unit>
    ): Any {
      // The cast drops the KFunction wrapper so icons can be looked up by name with a plain call.
      // The unchecked-cast suppression above covers this line and the next.
      val iconOf = iconFn as (String) -> String
      // Every call passes the Chinese text first and the English text second. Keep that order when
      // adding labels.
      val textOf = textFn as (String, String) -> String
      // The dark class and pageStyle change per render, so the root carries the CLASS and STYLE
      // patch flags (6).
      return _cE("view", _uM("class" to _nC(_uA<Any>("page game-panel-rag-page", _uM("dark" to unref(darkMode)))), "style" to _nS(unref(pageStyle))), _uA(
        _cE("view", _uM("style" to _nS(unref(statusBarStyle)), "class" to "status-bar"), null, 4 /* STYLE */),
        _cE("view", _uM("class" to "nav-bar", "style" to _nS(unref(navBarStyle))), _uA(
          _cE("view", _uM("class" to "nav-left", "onClick" to onBack), _uA(
            _cE("image", _uM("class" to "nav-back-icon", "src" to iconOf("arrow-left"), "mode" to "aspectFit"), null, 8 /* PROPS */, _uA(
              "src"
            ))
          )),
          _cE("text", _uM("class" to "nav-title"), _tD(textOf("记忆增强", "Memory RAG")), 1 /* TEXT */),
          _cE("view", _uM("class" to "nav-right", "onClick" to onSettings), _uA(
            _cE("image", _uM("class" to "nav-right-icon", "src" to iconOf("settings"), "mode" to "aspectFit"), null, 8 /* PROPS */, _uA(
              "src"
            ))
          ))
        ), 4 /* STYLE */),
        _cE("scroll-view", _uM("class" to "content", "scroll-y" to "true"), _uA(
          _cE("view", _uM("class" to "panel-wrap"), _uA(
            _cE("view", _uM("class" to "summary-card"), _uA(
              _cE("view", _uM("class" to "summary-main"), _uA(
                _cE("view", _uM("class" to "summary-copy"), _uA(
                  _cE("text", _uM("class" to "summary-title"), _tD(unref(summaryTitle)), 1 /* TEXT */),
                  _cE("text", _uM("class" to "summary-desc"), _tD(unref(summaryDesc)), 1 /* TEXT */)
                )),
                _cE("view", _uM("class" to _nC(_uA(
                  "summary-switch",
                  _uM("busy" to unref(switchBusy.element))
                )), "style" to _nS(unref(switchStyle)), "onClick" to onToggleSwitch), _uA(
                  _cE("view", _uM("class" to "summary-switch-knob", "style" to _nS(unref(knobStyle))), null, 4 /* STYLE */)
                ), 6 /* CLASS, STYLE */)
              )),
              _cE("view", _uM("class" to "summary-grid"), _uA(
                _cE("view", _uM("class" to "summary-metric"), _uA(
                  _cE("text", _uM("class" to "summary-metric-num"), _tD(unref(entryCountText)), 1 /* TEXT */),
                  _cE("text", _uM("class" to "summary-metric-label"), _tD(textOf("向量条目", "Vector Entries")), 1 /* TEXT */)
                )),
                _cE("view", _uM("class" to "summary-metric"), _uA(
                  _cE("text", _uM("class" to "summary-metric-num"), _tD(unref(historyCountText)), 1 /* TEXT */),
                  _cE("text", _uM("class" to "summary-metric-label"), _tD(textOf("历史条目", "History Items")), 1 /* TEXT */)
                )),
                _cE("view", _uM("class" to "summary-metric"), _uA(
                  _cE("text", _uM("class" to "summary-metric-num"), _tD(unref(pendingCountText)), 1 /* TEXT */),
                  _cE("text", _uM("class" to "summary-metric-label"), _tD(textOf("待补齐", "Pending")), 1 /* TEXT */)
                ))
              )),
              _cE("text", _uM("class" to "summary-tip"), _tD(unref(summaryTip)), 1 /* TEXT */),
              _cC("v-if", true)
            )),
            _cE("view", _uM("class" to "section-card"), _uA(
              _cE("view", _uM("class" to "section-head"), _uA(
                _cE("text", _uM("class" to "section-title"), _tD(textOf("向量条目", "Vector Entries")), 1 /* TEXT */),
                _cE("text", _uM("class" to "section-sub"), _tD(unref(sectionSub)), 1 /* TEXT */)
              )),
              if (numberEquals(unref(entries).length, 0)) {
                // The empty card depends on the full entries list, not visibleEntries. A page
                // slice that happens to be empty does not show it.
                _cE("view", _uM("key" to 0, "class" to "empty-card"), _uA(
                  _cE("image", _uM("class" to "empty-icon", "src" to iconOf("sparkles"), "mode" to "aspectFit"), null, 8 /* PROPS */, _uA(
                    "src"
                  )),
                  _cE("text", _uM("class" to "empty-title"), _tD(unref(emptyTitle)), 1 /* TEXT */),
                  _cE("text", _uM("class" to "empty-desc"), _tD(unref(emptyDesc)), 1 /* TEXT */)
                ))
              } else {
                // This comment node holds the branch's place among its siblings. Without it, the
                // list fragment after it would shift position when entries go from empty to
                // non-empty.
                _cC("v-if", true)
              },
              _cE(Fragment, null, RenderHelpers.renderList(unref(visibleEntries), fun(entry, index, __index, _cached): Any {
                // Each row is built by the lambda$25 helper. The fragment is flagged
                // KEYED_FRAGMENT (128), so rows are matched by key rather than by index.
                return `setup$lambda$32$lambda$31$lambda$25`(entryLabel, entryPreview, entryExtraText, entryScore, onEntryTap, entry, index, __index, _cached)
              }), 128 /* KEYED_FRAGMENT */)
            )),
            if (unref(entries).length > unref(pageSize)) {
              // Pagination appears only when entries outnumber pageSize. With pageSize 10, 10
              // entries show no controls and 11 entries do. Pages count from 1. "disabled" only
              // adds a class, and the click still reaches onPrevPage or onNextPage, so at page 1
              // or at pageCount the handlers see the tap too.
              _cE("view", _uM("key" to 0, "class" to "pagination-container"), _uA(
                _cE("view", _uM("class" to "pagination-info"), _uA(
                  _cE("text", _uM("class" to "pagination-text"), _tD(textOf("第", "Page")) + " " + _tD(
                    unref(currentPage)
                  ) + " / " + _tD(unref(pageCount)) + " " + _tD(textOf("页", "")), 1 /* TEXT */),
                  _cE("text", _uM("class" to "pagination-count"), "(" + _tD(unref(entries).length) + " " + _tD(textOf("条记录", "items")) + ")", 1 /* TEXT */)
                )),
                _cE("view", _uM("class" to "pagination-buttons"), _uA(
                  _cE("view", _uM("class" to _nC(_uA(
                    "pagination-btn",
                    _uM("disabled" to (unref(currentPage) <= 1))
                  )), "onClick" to onPrevPage), _uA(
                    _cE("text", _uM("class" to "pagination-btn-text"), _tD(textOf("上一页", "Prev")), 1 /* TEXT */)
                  ), 2 /* CLASS */),
                  _cE("view", _uM("class" to _nC(_uA(
                    "pagination-btn",
                    _uM("disabled" to (unref(currentPage) >= unref(pageCount)))
                  )), "onClick" to onNextPage), _uA(
                    _cE("text", _uM("class" to "pagination-btn-text"), _tD(textOf("下一页", "Next")), 1 /* TEXT */)
                  ), 2 /* CLASS */)
                ))
              ))
            } else {
              // The placeholder keeps the slot stable so the trailing spacer view is not
              // re-created when pagination toggles.
              _cC("v-if", true)
            }
          )),
          _cE("view", _uM("style" to _nS(_uM("height" to "40rpx"))), null, 4 /* STYLE */)
        )),
        if (isTrue(unref(showSettings))) {
          // Tapping the mask closes the popup. The card's empty handler with the "stop" modifier
          // keeps taps inside the card from bubbling up to the mask. The two popups use keys 0 and
          // 1 so the renderer never treats one as the other when both flags flip.
          _cE("view", _uM("key" to 0, "class" to "popup-mask", "onClick" to onCloseSettings), _uA(
            _cE("view", _uM("class" to "popup-card popup-settings", "onClick" to withModifiers(fun() {}, _uA<String>(
              "stop"
            ))), _uA(
              _cE("view", _uM("class" to "popup-head"), _uA(
                _cE("text", _uM("class" to "popup-title"), _tD(textOf("检索设置", "Retrieval Settings")), 1 /* TEXT */),
                _cE("view", _uM("class" to "popup-close", "onClick" to onCloseSettings), _uA(
                  _cE("image", _uM("class" to "popup-close-icon", "src" to iconOf("close"), "mode" to "aspectFit"), null, 8 /* PROPS */, _uA(
                    "src"
                  ))
                ))
              )),
              _cE("text", _uM("class" to "popup-desc"), _tD(textOf("这里只保留检索相关参数。每条剧情就是一条向量记录，不再做额外分段。", "Only retrieval parameters live here. Each story entry is treated as one vector record, without extra chunking.")), 1 /* TEXT */),
              _cE("view", _uM("class" to "field-card"), _uA(
                _cE("view", _uM("class" to "field-copy"), _uA(
                  _cE("text", _uM("class" to "field-title"), "Top-K"),
                  _cE("text", _uM("class" to "field-desc"), _tD(textOf("每次匹配最多取回多少条历史文本。", "Maximum number of matched history items returned each time.")), 1 /* TEXT */)
                )),
                _cE("input", _uM("class" to "form-input", "type" to "number", "modelValue" to unref(topKInput), "onInput" to fun(event: UniInputEvent) {
                  // The raw input string is stored as typed. Nothing here converts it to a number,
                  // so empty or partial input such as "0." sits in the ref until something reads
                  // it. The placeholder "4" is only a hint and is never written into topKInput.
                  trySetRefValue(topKInput, event.detail.value)
                }, "placeholder" to "4"), null, 40 /* PROPS, NEED_HYDRATION */, _uA(
                  "modelValue"
                ))
              )),
              _cE("view", _uM("class" to "field-card"), _uA(
                _cE("view", _uM("class" to "field-copy"), _uA(
                  _cE("text", _uM("class" to "field-title"), _tD(textOf("相似度阈值", "Similarity Threshold")), 1 /* TEXT */),
                  _cE("text", _uM("class" to "field-desc"), _tD(textOf("只有超过阈值的文本才会参与记忆增强。", "Only texts above the threshold participate in memory enhancement.")), 1 /* TEXT */)
                )),
                _cE("input", _uM("class" to "form-input", "type" to "digit", "modelValue" to unref(thresholdInput), "onInput" to fun(event: UniInputEvent) {
                  // "digit" allows a decimal point, which "number" may not, so fractional
                  // thresholds like 0.6 can be entered. The value is still kept as a string.
                  trySetRefValue(thresholdInput, event.detail.value)
                }, "placeholder" to "0.6"), null, 40 /* PROPS, NEED_HYDRATION */, _uA(
                  "modelValue"
                ))
              )),
              _cE("view", _uM("class" to "field-card"), _uA(
                _cE("view", _uM("class" to "field-copy"), _uA(
                  _cE("text", _uM("class" to "field-title"), _tD(textOf("最大上下文字数", "Max Context Chars")), 1 /* TEXT */),
                  _cE("text", _uM("class" to "field-desc"), _tD(textOf("限制送去后端提示词的匹配文本总长度。", "Limits the total matched text length sent into the backend prompt.")), 1 /* TEXT */)
                )),
                _cE("input", _uM("class" to "form-input", "type" to "number", "modelValue" to unref(maxCharsInput), "onInput" to fun(event: UniInputEvent) {
                  // The value is kept as text like the other fields. The "1500" placeholder does
                  // not set a default.
                  trySetRefValue(maxCharsInput, event.detail.value)
                }, "placeholder" to "1500"), null, 40 /* PROPS, NEED_HYDRATION */, _uA(
                  "modelValue"
                ))
              )),
              _cE("text", _uM("class" to "popup-hint"), _tD(unref(summaryTip)), 1 /* TEXT */),
              _cE("view", _uM("class" to "popup-actions"), _uA(
                _cE("view", _uM("class" to "ghost-btn", "onClick" to onClearCache), _uA(
                  _cE("text", _uM("class" to "ghost-btn-text"), _tD(textOf("清空向量库", "Clear Vector Cache")), 1 /* TEXT */)
                )),
                _cE("view", _uM("class" to "primary-btn", "onClick" to onSaveSettings), _uA(
                  _cE("text", _uM("class" to "primary-btn-text"), _tD(textOf("保存", "Save")), 1 /* TEXT */)
                ))
              ))
            ), 8 /* PROPS */, _uA(
              "onClick"
            ))
          ))
        } else {
          // Without this placeholder, closing the settings popup would move the detail popup's
          // slot.
          _cC("v-if", true)
        },
        if (isTrue(unref(showDetail))) {
          // The inner card uses the same stop-propagation pattern, so scrolling or tapping the
          // source text and vector text does not close the popup. Only the mask and the close icon
          // call onCloseDetail.
          _cE("view", _uM("key" to 1, "class" to "popup-mask", "onClick" to onCloseDetail), _uA(
            _cE("view", _uM("class" to "popup-card popup-detail", "onClick" to withModifiers(fun() {}, _uA<String>(
              "stop"
            ))), _uA(
              _cE("view", _uM("class" to "popup-head"), _uA(
                _cE("text", _uM("class" to "popup-title"), _tD(unref(detailTitle)), 1 /* TEXT */),
                _cE("view", _uM("class" to "popup-close", "onClick" to onCloseDetail), _uA(
                  _cE("image", _uM("class" to "popup-close-icon", "src" to iconOf("close"), "mode" to "aspectFit"), null, 8 /* PROPS */, _uA(
                    "src"
                  ))
                ))
              )),
              _cE("view", _uM("class" to "detail-block"), _uA(
                _cE("text", _uM("class" to "detail-label"), _tD(textOf("原文本", "Source Text")), 1 /* TEXT */),
                _cE("scroll-view", _uM("class" to "detail-scroll detail-text-scroll", "scroll-y" to "true"), _uA(
                  _cE("text", _uM("class" to "detail-text"), _tD(unref(detailText)), 1 /* TEXT */)
                ))
              )),
              _cE("view", _uM("class" to "detail-block"), _uA(
                _cE("text", _uM("class" to "detail-label"), _tD(textOf("向量详情", "Vector Detail")), 1 /* TEXT */),
                _cE("text", _uM("class" to "detail-sub"), _tD(unref(detailVectorSub)), 1 /* TEXT */),
                _cE("scroll-view", _uM("class" to "detail-scroll detail-vector-scroll", "scroll-y" to "true", "scroll-x" to "true"), _uA(
                  _cE("text", _uM("class" to "detail-vector"), _tD(unref(detailVector)), 1 /* TEXT */)
                ))
              ))
            ), 8 /* PROPS */, _uA(
              "onClick"
            ))
          ))
        } else {
          // The placeholder keeps the root's child count fixed whether or not the detail popup is
          // open.
          _cC("v-if", true)
        }
      ), 6 /* CLASS, STYLE */)
    }
  }
}
