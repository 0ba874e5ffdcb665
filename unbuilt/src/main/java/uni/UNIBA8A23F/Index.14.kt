package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.*

val STORY_FONT_FAMILY_SYSTEM = "system-ui"
/**
 * CSS font-family stacks. Names containing spaces or non-ASCII letters stay quoted, and the
 * generic family at the end is the fallback.
 */
val STORY_FONT_FAMILY_SONGTI = "\"SimSun\",\"STSong\",serif"
val STORY_FONT_FAMILY_KAITI = "\"KaiTi\",\"STKaiti\",cursive"
val STORY_FONT_FAMILY_YAHEI = "\"Microsoft YaHei\",\"PingFang SC\",sans-serif"

/**
 * Returns an empty vector when the input is not an array, when idx is past the end, or when that
 * element is not an array. Numeric strings are coerced, so the result can be shorter than the
 * source row.
 */
fun extractEmbeddingAt(embeddingsRaw: Any?, idx: Number): UTSArray<Number> {
    if (embeddingsRaw == null || !UTSArray.isArray(embeddingsRaw)) {
        return UTSArray()
    }
    val embeddings = embeddingsRaw as UTSArray<Any?>
    if (idx >= embeddings.length) {
        return UTSArray()
    }
    val vec = embeddings.get(idx)
    if (!UTSArray.isArray(vec)) {
        return UTSArray()
    }
    val vecArr = vec as UTSArray<Any?>
    val out = UTSArray<Number>()
    var i: Number = 0
    while (i < vecArr.length) {
        val v = vecArr.get(i)
        if (UTSAndroid.`typeof`(v) == "number") {
            out.push(v as Number)
        } else {
            // Non-numeric components are parsed; unparseable ones are skipped
            val n = parseFloat(toText(v))
            if (!isNaN(n)) {
                out.push(n)
            }
        }
        i++
    }
    return out
}

/**
 * Applies the same coercion as extractEmbeddingAt, but to a single flat array. Anything other than
 * an array yields an empty vector.
 */
fun extractVectorFromWsMsg(contentRaw: Any?): UTSArray<Number> {
    val out1 = UTSArray<Number>()
    if (contentRaw == null || !UTSArray.isArray(contentRaw)) {
        return out1
    }
    val arr = contentRaw as UTSArray<Any?>
    var i: Number = 0
    while (i < arr.length) {
        val v = arr.get(i)
        if (UTSAndroid.`typeof`(v) == "number") {
            out1.push(v as Number)
        } else {
            val n = parseFloat(toText(v))
            if (!isNaN(n)) {
                out1.push(n)
            }
        }
        i++
    }
    return out1
}

/**
 * Resolves to the number of entries stored. An empty input resolves to 0 without calling
 * embedBatch.
 */
fun ensurePendingHistoryVectorized(
    storeKey: String,
    pendingItems: UTSArray<PendingHistoryItem>,
    onProgress: ((done: Number, total: Number) -> Unit)? = null,
    throwOnError: Boolean = false
): UTSPromise<Number> = wrapUTSPromise(suspend w@{
    if (numberEquals(pendingItems.length, 0)) {
        return@w 0
    }
    var done: Number = 0
    var i: Number = 0
    // Embed the pending items batch by batch; a failed batch is logged and skipped unless throwOnError is set
    while (i < pendingItems.length) {
        // The end index is clamped to the list length so the final batch can be shorter than
        // BATCH_SIZE. With a BATCH_SIZE of 10 and 25 items, the slices are [0,10), [10,20) and
        // [20,25).
        val el1 = if (i + BATCH_SIZE < pendingItems.length) {
            i + BATCH_SIZE
        } else {
            pendingItems.length
        }
        val slice = pendingItems.slice(i, el1)
        val texts = UTSArray<String>()
        var j: Number = 0
        while (j < slice.length) {
            val item = slice.get(j)
            texts.push(item.text)
            j++
        }
        try {
            val embRes = embedBatch(EmbedBatchParams(texts)).await()
            val rawEmb = readField(embRes as Any, "embeddings")
            val entriesToAdd = UTSArray<RagEntry>()
            var k: Number = 0
            while (k < slice.length) {
                // Index k matches the k-th text sent in this batch, so this relies on the
                // embeddings coming back in the same order as the texts.
                val vec = extractEmbeddingAt(rawEmb, k)
                // An item with no usable vector is not stored and does not count towards the
                // returned total.
                if (numberEquals(vec.length, 0)) {
                    k++
                    continue
                }
                val item2 = slice.get(k)
                val entryId = buildEntryId(item2.histIndex, item2.role)
                entriesToAdd.push(RagEntry(entryId, item2.text, vec, item2.role, item2.histIndex))
                k++
            }
            if (entriesToAdd.length > 0) {
                addRagEntries(storeKey, entriesToAdd)
                // The result counts entries actually stored, so it can be lower than the number of
                // items processed.
                done = done + entriesToAdd.length
            }
        }
        catch (e: Throwable) {
            console.warn("[ragHelper] batch embed failed: " + toText(e))
            // When rethrowing, the later batches are never attempted and no progress is reported
            // for this batch.
            if (throwOnError) {
                throw e
            }
        }
        // Progress is reported even after a swallowed failure, clamped to the total. For the
        // 25-item example it reports 10, 20, 25.
        onProgress?.invoke(if (i + slice.length < pendingItems.length) {
            i + slice.length
        } else {
            pendingItems.length
        }, pendingItems.length)
        i = i + BATCH_SIZE
    }
    done
})

/**
 * Resolves to 0 for a non-array or empty history without consulting the store. Otherwise it embeds
 * only the items that listPendingHistoryItems returns.
 */
fun ensureHistoryVectorized(
    storeKey: String,
    chatHistory: UTSArray<Any?>,
    onProgress: ((done: Number, total: Number) -> Unit)? = null,
    throwOnError: Boolean = false
): UTSPromise<Number> = wrapUTSPromise(suspend w@{
    if (!UTSArray.isArray(chatHistory)) {
        return@w 0
    }
    if (numberEquals(chatHistory.length, 0)) {
        return@w 0
    }
    val pending = listPendingHistoryItems(storeKey, chatHistory)
    val done = ensurePendingHistoryVectorized(storeKey, pending, onProgress, throwOnError).await()
    done
})

/**
 * An empty query vector or no matches yields an empty list. Results are kept in the order
 * searchSimilar returns them.
 */
fun buildRagContext(
    storeKey: String,
    queryVector: UTSArray<Number>,
    topK: Number,
    threshold: Number,
    maxContextChars: Number
): UTSArray<String> {
    if (numberEquals(queryVector.length, 0)) {
        return UTSArray()
    }
    val results = searchSimilar(storeKey, queryVector, topK, threshold)
    if (numberEquals(results.length, 0)) {
        return UTSArray()
    }
    val out = UTSArray<String>()
    var totalChars: Number = 0
    var i: Number = 0
    // Take results in order until the character budget would be exceeded
    while (i < results.length) {
        val r = results.get(i)
        // Length is measured in string characters, not bytes or tokens.
        val len = r.text.length
        // This stops at the first result that does not fit rather than skipping it, so a smaller
        // later result is never used. With a budget of 100 and lengths 60, 50, 10, only the first
        // text is returned.
        if (totalChars + len > maxContextChars) {
            break
        }
        out.push(r.text)
        totalChars = totalChars + len
        i++
    }
    return out
}

/**
 * Only the assistant reply is stored here. A blank or whitespace-only reply, or an empty vector,
 * adds nothing.
 */
fun storeNewRound(storeKey: String, replyHistIndex: Number, replyText: String, replyVector: UTSArray<Number>) {
    val toAdd = UTSArray<RagEntry>()
    if (replyText.trim() != "" && replyVector.length > 0) {
        val entryId = buildEntryId(replyHistIndex, "assistant")
        toAdd.push(RagEntry(entryId, replyText, replyVector, "assistant", replyHistIndex))
    }
    if (toAdd.length > 0) {
        addRagEntries(storeKey, toAdd)
    }
}

/**
 * Maps the stored keys, the Chinese font names, individual font names and CSS generic families
 * onto one of four keys, compared case-insensitively after trimming. Anything unrecognised falls
 * back to "system".
 */
fun normalizeStoryFontKey(raw: Any): String {
    val key = ("" + raw.toString(10)).trim().toLowerCase()
    if (key == "songti" || key == "宋体" || key == "simsun" || key == "serif" || key == STORY_FONT_FAMILY_SONGTI) {
        return "songti"
    }
    if (key == "kaiti" || key == "楷体" || key == "stkaiti" || key == "cursive" || key == STORY_FONT_FAMILY_KAITI) {
        return "kaiti"
    }
    if (key == "yahei" || key == "微软雅黑" || key == "microsoft yahei" || key == "sans-serif" || key == STORY_FONT_FAMILY_YAHEI) {
        return "yahei"
    }
    return "system"
}

/**
 * Inverse of normalizeStoryFontKey. It expects an already-normalized key, and any other string
 * resolves to the system stack.
 */
fun resolveStoryFontFamily(key: String): String {
    if (key == "songti") {
        return STORY_FONT_FAMILY_SONGTI
    }
    if (key == "kaiti") {
        return STORY_FONT_FAMILY_KAITI
    }
    if (key == "yahei") {
        return STORY_FONT_FAMILY_YAHEI
    }
    return STORY_FONT_FAMILY_SYSTEM
}

/**
 * Each page registration pairs the static options of its class with a factory that builds a new
 * instance for every instance/renderer pair.
 */
val GenPagesGamePlayClass = CreateVueComponent(GenPagesGamePlay::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesGamePlay.inheritAttrs, inject = GenPagesGamePlay.inject, props = GenPagesGamePlay.props, propsNeedCastKeys = GenPagesGamePlay.propsNeedCastKeys, emits = GenPagesGamePlay.emits, components = GenPagesGamePlay.components, styles = GenPagesGamePlay.styles)
}
, fun(instance, renderer): GenPagesGamePlay {
    return GenPagesGamePlay(instance, renderer)
}
)
val GenPagesGamePanelEffectsClass = CreateVueComponent(GenPagesGamePanelEffects::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesGamePanelEffects.inheritAttrs, inject = GenPagesGamePanelEffects.inject, props = GenPagesGamePanelEffects.props, propsNeedCastKeys = GenPagesGamePanelEffects.propsNeedCastKeys, emits = GenPagesGamePanelEffects.emits, components = GenPagesGamePanelEffects.components, styles = GenPagesGamePanelEffects.styles)
}
, fun(instance, renderer): GenPagesGamePanelEffects {
    return GenPagesGamePanelEffects(instance, renderer)
}
)
val GenPagesGamePanelInventoryClass = CreateVueComponent(GenPagesGamePanelInventory::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesGamePanelInventory.inheritAttrs, inject = GenPagesGamePanelInventory.inject, props = GenPagesGamePanelInventory.props, propsNeedCastKeys = GenPagesGamePanelInventory.propsNeedCastKeys, emits = GenPagesGamePanelInventory.emits, components = GenPagesGamePanelInventory.components, styles = GenPagesGamePanelInventory.styles)
}
, fun(instance, renderer): GenPagesGamePanelInventory {
    return GenPagesGamePanelInventory(instance, renderer)
}
)
val GenPagesGamePanelMapClass = CreateVueComponent(GenPagesGamePanelMap::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesGamePanelMap.inheritAttrs, inject = GenPagesGamePanelMap.inject, props = GenPagesGamePanelMap.props, propsNeedCastKeys = GenPagesGamePanelMap.propsNeedCastKeys, emits = GenPagesGamePanelMap.emits, components = GenPagesGamePanelMap.components, styles = GenPagesGamePanelMap.styles)
}
, fun(instance, renderer): GenPagesGamePanelMap {
    return GenPagesGamePanelMap(instance, renderer)
}
)
val GenPagesGamePanelNpcClass = CreateVueComponent(GenPagesGamePanelNpc::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesGamePanelNpc.inheritAttrs, inject = GenPagesGamePanelNpc.inject, props = GenPagesGamePanelNpc.props, propsNeedCastKeys = GenPagesGamePanelNpc.propsNeedCastKeys, emits = GenPagesGamePanelNpc.emits, components = GenPagesGamePanelNpc.components, styles = GenPagesGamePanelNpc.styles)
}
, fun(instance, renderer): GenPagesGamePanelNpc {
    return GenPagesGamePanelNpc(instance, renderer)
}
)
val GenPagesGamePanelMemoryClass = CreateVueComponent(GenPagesGamePanelMemory::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesGamePanelMemory.inheritAttrs, inject = GenPagesGamePanelMemory.inject, props = GenPagesGamePanelMemory.props, propsNeedCastKeys = GenPagesGamePanelMemory.propsNeedCastKeys, emits = GenPagesGamePanelMemory.emits, components = GenPagesGamePanelMemory.components, styles = GenPagesGamePanelMemory.styles)
}
, fun(instance, renderer): GenPagesGamePanelMemory {
    return GenPagesGamePanelMemory(instance, renderer)
}
)
val GenPagesGamePanelRagClass = CreateVueComponent(GenPagesGamePanelRag::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesGamePanelRag.inheritAttrs, inject = GenPagesGamePanelRag.inject, props = GenPagesGamePanelRag.props, propsNeedCastKeys = GenPagesGamePanelRag.propsNeedCastKeys, emits = GenPagesGamePanelRag.emits, components = GenPagesGamePanelRag.components, styles = GenPagesGamePanelRag.styles)
}
, fun(instance, renderer): GenPagesGamePanelRag {
    return GenPagesGamePanelRag(instance, renderer)
}
)
val GenPagesGameHistoryClass = CreateVueComponent(GenPagesGameHistory::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesGameHistory.inheritAttrs, inject = GenPagesGameHistory.inject, props = GenPagesGameHistory.props, propsNeedCastKeys = GenPagesGameHistory.propsNeedCastKeys, emits = GenPagesGameHistory.emits, components = GenPagesGameHistory.components, styles = GenPagesGameHistory.styles)
}
, fun(instance, renderer): GenPagesGameHistory {
    return GenPagesGameHistory(instance, renderer)
}
)
val GenPagesGameSettingsClass = CreateVueComponent(GenPagesGameSettings::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesGameSettings.inheritAttrs, inject = GenPagesGameSettings.inject, props = GenPagesGameSettings.props, propsNeedCastKeys = GenPagesGameSettings.propsNeedCastKeys, emits = GenPagesGameSettings.emits, components = GenPagesGameSettings.components, styles = GenPagesGameSettings.styles)
}
, fun(instance, renderer): GenPagesGameSettings {
    return GenPagesGameSettings(instance, renderer)
}
)
val GenPagesSaveListClass = CreateVueComponent(GenPagesSaveList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSaveList.inheritAttrs, inject = GenPagesSaveList.inject, props = GenPagesSaveList.props, propsNeedCastKeys = GenPagesSaveList.propsNeedCastKeys, emits = GenPagesSaveList.emits, components = GenPagesSaveList.components, styles = GenPagesSaveList.styles)
}
, fun(instance, renderer): GenPagesSaveList {
    return GenPagesSaveList(instance, renderer)
}
)
val GenPagesWorkshopBrowseClass = CreateVueComponent(GenPagesWorkshopBrowse::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesWorkshopBrowse.inheritAttrs, inject = GenPagesWorkshopBrowse.inject, props = GenPagesWorkshopBrowse.props, propsNeedCastKeys = GenPagesWorkshopBrowse.propsNeedCastKeys, emits = GenPagesWorkshopBrowse.emits, components = GenPagesWorkshopBrowse.components, styles = GenPagesWorkshopBrowse.styles)
}
, fun(instance, renderer): GenPagesWorkshopBrowse {
    return GenPagesWorkshopBrowse(instance, renderer)
}
)
val GenPagesWorkshopDetailClass = CreateVueComponent(GenPagesWorkshopDetail::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesWorkshopDetail.inheritAttrs, inject = GenPagesWorkshopDetail.inject, props = GenPagesWorkshopDetail.props, propsNeedCastKeys = GenPagesWorkshopDetail.propsNeedCastKeys, emits = GenPagesWorkshopDetail.emits, components = GenPagesWorkshopDetail.components, styles = GenPagesWorkshopDetail.styles)
}
, fun(instance, renderer): GenPagesWorkshopDetail {
    return GenPagesWorkshopDetail(instance, renderer)
}
)
