package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.dec
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import kotlin.jvm.internal.Ref.ObjectRef
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// Helpers for the game panel's RAG settings: value bounding, store keys, pending-vector counts,
// entry loading, vector syncing and the page load routine.
open class GenPagesGamePanelRag : Page() {
    companion object {
        fun gen_toBoundNumber_fn(value: Any?, fallback: Number, min: Number, max: Number): Number {
            var parsed: Number = fallback
            if (UTSAndroid.`typeof`(value) == "number") {
                parsed = value as Number
            } else {
                // Any non-number value is read as text; empty or whitespace-only text, or text
                // that parses to NaN, keeps the fallback.
                val text = toText(value).trim()
                if (text != "") {
                    val n = parseFloat(text)
                    // NaN never equals itself
                    if (n.numberEquals(n)) {
                        parsed = n
                    }
                }
            }
            // The parsed value is clamped into [min, max]: below min gives min, above max gives
            // max.
            var safeValue: Number = if ((parsed >= min)) {
                parsed
            } else {
                min
            }
            safeValue = if ((safeValue <= max)) {
                safeValue
            } else {
                max
            }
            // Clamping runs before rounding to two decimals, so 0.666 gives round(66.6) = 67, then
            // 67 / 100 = 0.67.
            return Math.round(safeValue * 100) / 100
        }
        fun gen_toBoundInt_fn(value: Any?, fallback: Number, min: Number, max: Number): Number {
            var parsed: Number = fallback
            if (UTSAndroid.`typeof`(value) == "number") {
                // Flooring happens before clamping, so 3.9 becomes 3 and -0.5 becomes -1, which
                // the clamp then lifts to min.
                parsed = Math.floor(value as Number)
            } else {
                val text = toText(value).trim()
                if (text != "") {
                    val n = parseFloat(text)
                    // NaN never equals itself
                    if (n.numberEquals(n)) {
                        parsed = Math.floor(n)
                    }
                }
            }
            var safeValue: Number = if ((parsed >= min)) {
                parsed
            } else {
                min
            }
            if ((safeValue > max)) {
                safeValue = max
            }
            return safeValue
        }
        fun gen_iconByTheme_fn(darkMode: ComputedRef<Boolean>, name: String): String {
            if (darkMode.value) {
                // Dark mode uses the "-light" icon variant.
                return "/static/icons/" + name + "-light.svg"
            }
            return "/static/icons/" + name + ".svg"
        }
        fun gen_currentStoreKey_fn(currentLocalId: ObjectRef<String>, currentCharacterId: ObjectRef<Number>): String {
            return buildStoreKey(currentLocalId.element, currentCharacterId.element)
        }
        fun gen_decodeQueryValue_fn(value: String): String {
            if (value == "") {
                return ""
            }
            val decoded: String? = try {
                decodeURIComponent(value)
            }
            catch (err: Throwable) {
                // Malformed percent sequences make decoding throw, and the raw input is returned
                // unchanged.
                return value
            }
            if (decoded == null) {
                return value
            }
            return decoded
        }
        private fun refreshPendingCount(currentLocalId: ObjectRef<String>, pendingVectorCount: Ref<Number>, currentCharacterId: ObjectRef<Number>, preloadSave: Any? = null) {
            // A save passed in by the caller is used without reading it again; with no save the
            // count is 0.
            val save: Any? = preloadSave ?: getLocalSave(currentLocalId.element)
            if (save == null) {
                pendingVectorCount.value = 0
                return
            }
            val storeKey = buildStoreKey(currentLocalId.element, currentCharacterId.element)
            val historyValue = readField(save, "chat_history")
            // If chat_history is not an array, the pending count is 0.
            pendingVectorCount.value = if (UTSArray.isArray(historyValue)) {
                countPendingHistoryVectors(storeKey, historyValue as UTSArray<Any>)
            } else {
                0
            }
        }
        fun gen_refreshBaseInfo_fn(currentLocalId: ObjectRef<String>, currentSaveName: Ref<String>, currentCharacterId: ObjectRef<Number>, vectorizableCount: Ref<Number>, pendingVectorCount: Ref<Number>) {
            val save = getLocalSave(currentLocalId.element)
            if (save != null) {
                currentSaveName.value = save.name
                currentCharacterId.element = save.character_id
                vectorizableCount.value = countVectorizableHistoryItems(save.chat_history)
                refreshPendingCount(currentLocalId, pendingVectorCount, currentCharacterId, save)
            } else {
                // Without a save, every field is reset so no values remain from an earlier save.
                currentSaveName.value = ""
                currentCharacterId.element = 0
                vectorizableCount.value = 0
                pendingVectorCount.value = 0
            }
        }
        fun gen_loadRagSettingsLocal_fn(isLoading: Ref<Boolean>, loadingSafeUntil: ObjectRef<Number>, currentStoreKey: () -> String, enabled: Ref<Boolean>, topK: Ref<String>, boundInt: (value: Any?, fallback: Number, min: Number, max: Number) -> Number, threshold: Ref<String>, boundFixedTwo: (value: Any?, fallback: Number, min: Number, max: Number) -> Number, maxContextChars: Ref<String>) {
            // isLoading stays false while the refs below are written and becomes true only after
            // the last write; loadingSafeUntil marks a 400 ms window from now.
            isLoading.value = false
            loadingSafeUntil.element = Date.now() + 400
            val key = currentStoreKey()
            console.log("加载RAG设置，storeKey:", key)
            val settings = getRagSettings(key)
            console.log("从存储加载的RAG设置:", JSON.stringify(settings))
            enabled.value = settings.enabled
            // Fallbacks and ranges: topK 4 in 1..20, threshold 0.6 in 0.05..1, maxContextChars
            // 1500 in 200..10000. A stored threshold of "0.123" loads as "0.12".
            topK.value = "" + boundInt(settings.topK, 4, 1, 20).toString(10)
            threshold.value = "" + boundFixedTwo(settings.threshold, 0.6, 0.05, 1).toString(10)
            maxContextChars.value = "" + boundInt(settings.maxContextChars, 1500, 200, 10000).toString(10)
            isLoading.value = true
            console.log("设置加载完成，enabled:", enabled.value)
        }
        fun gen_loadEntryList_fn(currentStoreKey: () -> String, entryList: Ref<UTSArray<RagEntry>>, indexCountDisplay: Ref<Number>, currentPage: Ref<Number>, currentLocalId: ObjectRef<String>, pendingVectorCount: Ref<Number>, currentCharacterId: ObjectRef<Number>) {
            val key = currentStoreKey()
            val entries = loadRagEntries(key)
            // Newest entries first
            val reversed = UTSArray<RagEntry>()
            var index = entries.length - 1
            while (index >= 0) {
                reversed.push(entries[index])
                index--
            }
            entryList.value = reversed
            // The display count is the total number of entries, and paging restarts at the first
            // page.
            indexCountDisplay.value = entries.length
            currentPage.value = 1
            refreshPendingCount(currentLocalId, pendingVectorCount, currentCharacterId)
        }
        private fun syncMissingVectors(syncingVectors: Ref<Boolean>, currentLocalId: ObjectRef<String>, currentStoreKey: () -> String, loadEntryList: () -> Unit, lt: (cn: String, en: String) -> String, showRunningToast: Boolean = false, showReadyToast: Boolean = false): UTSPromise<Number> {
            return wrapUTSPromise {
                // Re-entry guard: a call made while a sync is running returns 0 and does nothing.
                if (syncingVectors.value) {
                    return@wrapUTSPromise 0
                }
                val save = getLocalSave(currentLocalId.element)
                if (save == null) {
                    return@wrapUTSPromise 0
                }
                val storeKey = currentStoreKey()
                // Entries are reconciled with the chat history before the list is reloaded and
                // pending items are counted, so the count reflects the reconciled store.
                reconcileRagEntries(storeKey, save.chat_history)
                loadEntryList()
                val pending = countPendingHistoryVectors(storeKey, save.chat_history)
                if (pending <= 0) {
                    if (showReadyToast) {
                        showToast(ShowToastOptions(title = lt("RAG已开启，所有历史向量已就绪", "RAG enabled, all history vectors ready"), icon = "success", duration = 2000))
                    }
                    return@wrapUTSPromise 0
                }
                // The flag is set only after the pending check, so calls with nothing to do never
                // hold it; the finally block clears it on success and on error.
                syncingVectors.value = true
                try {
                    if (showRunningToast) {
                        showToast(ShowToastOptions(title = lt("正在补齐 " + pending.toString(10) + " 条历史向量...", "Generating vectors for " + pending.toString(10) + " history items..."), icon = "none", duration = 2000))
                    }
                    val generated = await(ensureHistoryVectorized(storeKey, save.chat_history) { done: Number, total: Number ->
                        console.log("RAG sync " + done.toString(10) + "/" + total.toString(10))
                    })
                    // The list is reloaded after generation so that new vectors show up.
                    loadEntryList()
                    // The "generated" toast needs both new vectors and showRunningToast; otherwise
                    // the "ready" toast shows only if showReadyToast is set.
                    if (generated > 0 && showRunningToast) {
                        showToast(ShowToastOptions(title = lt("已补齐 " + generated.toString(10) + " 条历史向量", "Generated " + generated.toString(10) + " history vectors"), icon = "success", duration = 2500))
                    } else if (showReadyToast) {
                        showToast(ShowToastOptions(title = lt("RAG已开启，所有历史向量已就绪", "RAG enabled, all history vectors ready"), icon = "success", duration = 2000))
                    }
                    return@wrapUTSPromise generated
                }
                catch (err: Throwable) {
                    console.error("补齐历史向量失败:", err)
                    showToast(ShowToastOptions(title = lt("补齐向量失败，请检查网络", "Failed to generate vectors, check network"), icon = "none", duration = 3000))
                    return@wrapUTSPromise 0
                }
                finally {
                    syncingVectors.value = false
                }
            }
        }
        private fun loadPage(refreshBaseInfo: () -> Unit, loadRagSettingsLocal: () -> Unit, currentLocalId: ObjectRef<String>, currentStoreKey: () -> String, loadEntryList: () -> Unit, enabled: Ref<Boolean>, syncingVectors: Ref<Boolean>, lt: (cn: String, en: String) -> String, autoSync: Boolean = false): UTSPromise<Unit> {
            return wrapUTSPromise {
                refreshBaseInfo()
                loadRagSettingsLocal()
                val save = getLocalSave(currentLocalId.element)
                if (save != null) {
                    reconcileRagEntries(currentStoreKey(), save.chat_history)
                }
                loadEntryList()
                // An automatic sync runs only when RAG is enabled, and it shows neither progress
                // nor ready toasts.
                if (autoSync && enabled.value) {
                    await(syncMissingVectors(syncingVectors, currentLocalId, currentStoreKey, loadEntryList, lt, false, false))
                }
            }
        }
    }
}
