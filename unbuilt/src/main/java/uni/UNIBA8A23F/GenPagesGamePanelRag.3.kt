package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.substring
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import kotlin.jvm.internal.Ref as KRef
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// This file shows part of the class GenPagesGamePanelRag. This part holds the
// generated helper functions for the game panel's RAG settings: labels, vector
// formatting, text truncation, and the handlers for toggling RAG on and off.
// Members used here but declared in other parts of the class:
//   setupLambda32SyncMissingVectors(syncingVectors: Ref<Boolean>,
//       currentLocalId: KRef.ObjectRef<String>, currentStoreKey: () -> String,
//       loadEntryList: () -> Unit, lt: (String, String) -> String,
//       first: Boolean, second: Boolean): UTSPromise<Unit>
open class GenPagesGamePanelRag : Page() {
    companion object {
        /**
         * Any role other than "assistant", including an empty one, gets the Action label.
         */
        fun setupLambda32GenRoleLabelFn(lt: (String, String) -> String, role: String): String {
            if (role == "assistant") {
                return lt("回复", "Reply")
            } else {
                return lt("行动", "Action")
            }
        }

        fun setupLambda32GenFormatFloatFn(value: Number): String {
            // Simple float formatting to 5 decimal places
            val factor = 100000
            // Trailing zeros are dropped. For example, 0.123456 becomes 0.12346, and 0.5 stays
            // "0.5".
            return "" + (Math.round(value * factor) / factor).toString(10)
        }

        /**
         * Shows at most 8 values, for example "[1, 2, ..., 8, ...]" for a longer vector. "..." is
         * added only when values were left out, and an empty vector gives "[]".
         */
        fun setupLambda32GenFormatVectorPreviewFn(formatFloatFn: (Number) -> String, vectorArr: UTSArray<Number>): String {
            val maxItems = 8
            val limit = if (vectorArr.length < maxItems) {
                vectorArr.length
            } else {
                maxItems
            }
            var text = "["
            var i = 0
            while(i < limit){
                if (i > 0) {
                    text += ", "
                }
                text += formatFloatFn(vectorArr[i])
                i++
            }
            if (vectorArr.length > limit) {
                text += ", ..."
            }
            text += "]"
            return text
        }

        fun setupLambda32GenFormatVectorFullFn(formatFloatFn: (Number) -> String, vectorArr: UTSArray<Number>): String {
            var text = "["
            var i = 0
            while(i < vectorArr.length){
                if (i > 0) {
                    text += ", "
                    // From the ninth value on, a line break follows the separator, so each line
                    // holds 8 values.
                    if (i % 8 == 0) {
                        text += "\n"
                    }
                }
                text += formatFloatFn(vectorArr[i])
                i++
            }
            text += "]"
            return text
        }

        fun setupLambda32GenVectorDimensionTextFn(vectorArr: UTSArray<Number>): String {
            if (isEnglishLocale()) {
                return vectorArr.length.toString(10) + " dims"
            } else {
                return vectorArr.length.toString(10) + " 维"
            }
        }

        fun setupLambda32GenVectorDimTextFn(vectorArr: UTSArray<Number>): String {
            if (isEnglishLocale()) {
                return vectorArr.length.toString(10) + " dims"
            } else {
                return vectorArr.length.toString(10) + " 维"
            }
        }

        /**
         * The result can be up to maxLength + 3 characters long because of the "..." suffix.
         */
        private fun setupLambda32TruncateText(text: String, maxLength: Number = 100): String {
            if (text.length <= maxLength) {
                return text
            }
            return text.substring(0, maxLength) + "..."
        }

        fun setupLambda32GenOpenSettingsFn(showSettings_: Ref<Boolean>) {
            showSettings_.value = true
        }

        fun setupLambda32GenCloseSettingsFn(showSettings_: Ref<Boolean>) {
            showSettings_.value = false
        }

        fun setupLambda32GenResolveSwitchValueFn(event: Any?): Boolean {
            // A value under event.detail wins. The top-level event.value is read only when there
            // is no detail.
            val detail = readField(event, "detail")
            if (detail != null) {
                return readBool(detail, "value")
            }
            return readBool(event, "value")
        }

        fun setupLambda32GenApplyEnabledStateFn(switchApplying: KRef.BooleanRef,
            enabled_: Ref<Boolean>,
            currentStoreKey: () -> String,
            loadRagSettingsLocal: () -> Unit,
            lt: (String, String) -> String,
            syncingVectors: Ref<Boolean>,
            currentLocalId: KRef.ObjectRef<String>,
            loadEntryList: () -> Unit,
            newValue: Boolean): UTSPromise<Unit> {
            // switchApplying is raised before any other step so that the toggle button ignores
            // clicks until this run lowers it again. Both the disabled and the enabled paths lower
            // it.
            return wrapUTSPromise(suspend {
                switchApplying.element = true
                enabled_.value = newValue
                val storeKey = currentStoreKey()
                console.log((("[RAG] applyEnabledState storeKey=" + storeKey) + " newValue=") + newValue)
                // Settings are re-read from storage and only the enabled field changes, so other
                // stored fields are written back as read. loadRagSettingsLocal runs after the save
                // so local state matches what was stored.
                val settings = getRagSettings(storeKey)
                settings.enabled = newValue
                saveRagSettings(storeKey, settings)
                console.log("[RAG] saved settings=" + JSON.stringify(settings))
                loadRagSettingsLocal()
                if (!newValue) {
                    uni_showToast(ShowToastOptions(title = lt("RAG已关闭", "RAG disabled"), icon = "none", duration = 2000))
                    switchApplying.element = false
                    return@suspend
                }
                // Enabling also fills in missing vectors. The flag stays raised until that sync
                // settles.
                await(setupLambda32SyncMissingVectors(syncingVectors, currentLocalId, currentStoreKey, loadEntryList, lt, true, true))
                switchApplying.element = false
            })
        }

        fun setupLambda32GenOnToggleEnabledButtonFn(switchApplying: KRef.BooleanRef, applyEnabledState: (Boolean) -> UTSPromise<Unit>, enabled_: Ref<Boolean>) {
            if (switchApplying.element) {
                console.log("[RAG] ignore toggle click while applying")
                return
            }
            // The promise is not awaited. Repeat clicks are held off by switchApplying alone.
            applyEnabledState(!(enabled_!!.value))
        }

        fun setupLambda32GenOnEnabledSwitchFn(enabled_: Ref<Boolean>,
            currentStoreKey: () -> String,
            loadRagSettingsLocal: () -> Unit,
            historyCount_: Ref<Number>,
            vectorCount_: Ref<Number>,
            lt: (String, String) -> String,
            currentLocalId: KRef.ObjectRef<String>,
            loadEntryList: () -> Unit,
            e: Any?): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                val value = readBool(readField(e, "detail"), "value")
                console.log("onEnabledSwitch 被调用，新值:", value, "事件详情:", e)
                enabled_.value = value
                val storeKey = currentStoreKey()
                console.log("当前storeKey:", storeKey)
                val settings = getRagSettings(storeKey)
                console.log("保存前的设置:", JSON.stringify(settings))
                settings.enabled = value
                console.log("保存后的设置:", JSON.stringify(settings))
                saveRagSettings(storeKey, settings)
                console.log("设置已保存到存储")
                loadRagSettingsLocal()
                if (!value) {
                    uni_showToast(ShowToastOptions(title = lt("RAG已关闭", "RAG disabled"), icon = "none", duration = 2000))
                    return@suspend
                }
                // This is the count of history items without a vector. For example, 12 history
                // items and 9 vectors give 3. Zero or below means nothing needs generating.
                val unvectorizedCount = historyCount_.value - vectorCount_.value
                console.log("开启RAG，未同步数量:", unvectorizedCount, "历史总数:", historyCount_.value, "向量数:", vectorCount_.value)
                if (unvectorizedCount <= 0) {
                    uni_showToast(ShowToastOptions(title = lt("RAG已开启，所有历史向量已就绪", "RAG enabled, all history vectors ready"), icon = "success", duration = 2000))
                    return@suspend
                }
                // The progress toast is shown before the save is loaded. If the save is missing or
                // has an empty chat history, the method returns without any further toast.
                uni_showToast(ShowToastOptions(title = lt("正在补齐 " + unvectorizedCount.toString(10) + " 条历史向量...", "Generating vectors for " + unvectorizedCount.toString(10) + " history items..."), icon = "none", duration = 2000))
                val save = getLocalSave(currentLocalId.element)
                if (save == null || save!!.chat_history.length <= 0) {
                    return@suspend
                }
                try {
                    val processed = await(ensureHistoryVectorized(storeKey, save!!.chat_history, fun(current: Number, total: Number){
                        console.log("向量化进度: " + current.toString(10) + "/" + total.toString(10))
                    }))
                    // The entry list reloads only when vectorizing succeeds. A failure skips it
                    // and shows the network toast instead.
                    loadEntryList()
                    // The "generated" toast appears only when at least one item was actually
                    // processed.
                    if (processed > 0) {
                        uni_showToast(ShowToastOptions(title = lt("已补齐 " + processed.toString(10) + " 条历史向量", "Generated " + processed.toString(10) + " history vectors"), icon = "success", duration = 3000))
                    }
                } catch (ex: Throwable) {
                    console.error("补齐历史向量失败:", ex)
                    uni_showToast(ShowToastOptions(title = lt("补齐向量失败，请检查网络", "Failed to generate vectors, check network"), icon = "none", duration = 3000))
                }
            })
        }
    }
}
