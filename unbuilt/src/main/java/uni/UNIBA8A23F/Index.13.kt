package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.isNaN
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf

val RAG_ENTRIES_PREFIX: String = ""
val RAG_SETTINGS_PREFIX: String = ""
val BATCH_SIZE: Number = 0

fun defaultRagSettings(): RagSettings {
    return RagSettings(
        enabled = false,
        topK = 4,
        threshold = 0.6,
        maxContextChars = 1500
    )
}

fun getRagSettings(storeKey: String): RagSettings {
    try {
        var raw: Any? = uni_getStorageSync("$RAG_SETTINGS_PREFIX$storeKey")
        if (raw == null || raw == "") {
            return defaultRagSettings()
        }
        if (UTSAndroid.`typeof`(raw) === "string") {
            raw = JSON.parse(raw as String)
        }
        if (raw == null) {
            return defaultRagSettings()
        }
        return RagSettings(
            enabled = readField(raw, "enabled") == true,
            topK = toInt(readField(raw, "topK"), 4),
            threshold = toNumber(readField(raw, "threshold"), 0.6),
            maxContextChars = toInt(readField(raw, "maxContextChars"), 1500)
        )
    } catch (e: Throwable) {
        return defaultRagSettings()
    }
}

fun saveRagSettings(storeKey: String, settings: RagSettings) {
    try {
        uni_setStorageSync("$RAG_SETTINGS_PREFIX$storeKey", JSON.stringify(settings))
    } catch (e: Throwable) {
    }
}

fun extractVector(raw: Any?): UTSArray<Number> {
    if (raw == null || !UTSArray.isArray(raw)) {
        return utsArrayOf()
    }
    val arr = raw as UTSArray<Any?>
    val result = utsArrayOf<Number>()
    run {
        var i: Number = 0
        while (i < arr.length) {
            val item = arr[i]
            if (UTSAndroid.`typeof`(item) === "number") {
                result.push(item as Number)
            } else {
                // Numeric strings are accepted. Other items are dropped, so the result can be
                // shorter than the input and will then score 0 against full-length vectors.
                val num = parseFloat(toText(item))
                if (!isNaN(num)) {
                    result.push(num)
                }
            }
            i++
        }
    }
    return result
}

// 每个分量四舍五入到 5 位小数，减小存储体积。
fun truncateVector(vec: UTSArray<Number>): UTSArray<Number> {
    val out = utsArrayOf<Number>()
    run {
        var i: Number = 0
        while (i < vec.length) {
            // Example: 0.123456789 becomes round(12345.6789) / 100000 = 0.12346.
            val v = Math.round(vec[i] * 100000) / 100000
            out.push(v)
            i++
        }
    }
    return out
}

fun loadRagEntries(storeKey: String): UTSArray<RagEntry> {
    try {
        val raw = uni_getStorageSync("$RAG_ENTRIES_PREFIX$storeKey")
        if (raw == null || raw == "") {
            return utsArrayOf()
        }
        var parsed: UTSArray<Any?> = utsArrayOf()
        if (UTSAndroid.`typeof`(raw) === "string") {
            val p = JSON.parse(raw as String)
            if (UTSArray.isArray(p)) {
                parsed = p as UTSArray<Any?>
            }
        } else if (UTSArray.isArray(raw)) {
            parsed = raw as UTSArray<Any?>
        }
        val result = utsArrayOf<RagEntry>()
        run {
            var i: Number = 0
            while (i < parsed.length) {
                val e = parsed[i]
                if (e == null) {
                    i++
                    continue
                }
                val entryId = toText(readField(e, "id"))
                val entryText = toText(readField(e, "text"))
                val vec = readField(e, "vector")
                // Entries without an id, without text or without an array vector are dropped
                // without notice, as is any entry whose vector has no numeric components.
                if (entryId == "" || entryText == "" || !UTSArray.isArray(vec)) {
                    i++
                    continue
                }
                val vector = extractVector(vec)
                if (numberEquals(vector.length, 0)) {
                    i++
                    continue
                }
                result.push(RagEntry(
                    id = entryId,
                    text = entryText,
                    vector = vector,
                    role = toText(readField(e, "role")),
                    histIndex = toInt(readField(e, "histIndex"), -1)
                ))
                i++
            }
        }
        return result
    } catch (e: Throwable) {
        // Unparsable storage reads as an empty store.
        return utsArrayOf()
    }
}

// 把 entries 整库写回 storage（覆盖式）。
fun writeRagEntries(storeKey: String, entries: UTSArray<RagEntry>) {
    try {
        uni_setStorageSync("$RAG_ENTRIES_PREFIX$storeKey", JSON.stringify(entries))
    } catch (e: Throwable) {
        // A failed write is only logged, and the caller is not told.
        console.warn("[ragStore] write failed: " + toText(e))
    }
}

fun addRagEntries(storeKey: String, newEntries: UTSArray<RagEntry>) {
    if (numberEquals(newEntries.length, 0)) {
        return
    }
    val existing = loadRagEntries(storeKey)
    val ids = UTSJSONObject()
    run {
        var i: Number = 0
        while (i < existing.length) {
            ids.set(existing[i].id, true)
            i++
        }
    }
    val merged = utsArrayOf<RagEntry>()
    run {
        var i: Number = 0
        while (i < existing.length) {
            merged.push(existing[i])
            i++
        }
    }
    run {
        var i: Number = 0
        while (i < newEntries.length) {
            val ne = newEntries[i]
            // Ids already stored, and repeats within this batch, are skipped, so the first
            // occurrence wins. A stored entry is never replaced even if its text changed.
            if (ids.get(ne.id) != true) {
                merged.push(RagEntry(
                    id = ne.id,
                    text = ne.text,
                    vector = truncateVector(ne.vector),
                    role = ne.role,
                    histIndex = ne.histIndex
                ))
                ids.set(ne.id, true)
            }
            i++
        }
    }
    // The whole merged list is written back in one call. Only the new entries are rounded.
    writeRagEntries(storeKey, merged)
}

fun getRagEntryIds(storeKey: String): UTSJSONObject {
    val existing = loadRagEntries(storeKey)
    val ids = UTSJSONObject()
    run {
        var i: Number = 0
        while (i < existing.length) {
            ids.set(existing[i].id, true)
            i++
        }
    }
    return ids
}

fun clearRagEntries(storeKey: String) {
    try {
        uni_removeStorageSync("$RAG_ENTRIES_PREFIX$storeKey")
    } catch (e: Throwable) {
    }
}

fun buildHistoryEntryId(histIndex: Number, role: String): String {
    return "h" + histIndex.toString(10) + "_" + role
}

// 删除与当前聊天记录不再一致的条目，返回删除的数量。
fun reconcileRagEntries(storeKey: String, chatHistory: UTSArray<Any?>): Number {
    val existing = loadRagEntries(storeKey)
    if (numberEquals(existing.length, 0)) {
        return 0
    }
    // An empty history removes every entry, and the count reported is the number that were stored.
    if (!UTSArray.isArray(chatHistory) || numberEquals(chatHistory.length, 0)) {
        clearRagEntries(storeKey)
        return existing.length
    }
    val expected = UTSJSONObject()
    run {
        var j: Number = 0
        while (j < chatHistory.length) {
            val h = chatHistory[j]
            val hRole = toText(readField(h, "role"))
            val hContent = toText(readField(h, "content"))
            if (hRole != "assistant" || hContent.trim() == "") {
                j++
                continue
            }
            // This must build ids in the same format as buildEntryId, or no stored entry would
            // ever match.
            val eid = buildHistoryEntryId(j, hRole)
            expected.set(eid, _uO("role" to hRole, "text" to hContent, "histIndex" to j))
            j++
        }
    }
    val kept = utsArrayOf<RagEntry>()
    run {
        var k: Number = 0
        while (k < existing.length) {
            val e = existing[k]
            // An entry is kept only if its id, role, histIndex and text all still match the
            // history. An edited or shifted message drops its entry, and listPendingHistoryItems
            // then reports it again.
            val v = readField(expected, e.id)
            if (v == null) {
                k++
                continue
            }
            if (toText(readField(v, "role")) != e.role) {
                k++
                continue
            }
            if (!numberEquals(toInt(readField(v, "histIndex"), -1), e.histIndex)) {
                k++
                continue
            }
            if (toText(readField(v, "text")) != e.text) {
                k++
                continue
            }
            kept.push(e)
            k++
        }
    }
    val removed = existing.length - kept.length
    // Storage is rewritten only when something was removed.
    if (removed > 0) {
        writeRagEntries(storeKey, kept)
    }
    return removed
}

// 余弦相似度。
fun cosineSimilarity(a: UTSArray<Number>, b: UTSArray<Number>): Number {
    // Vectors of different lengths score 0, so entries stored with a different vector size never
    // pass a positive threshold.
    if (numberEquals(a.length, 0) || numberEquals(b.length, 0) || !numberEquals(a.length, b.length)) {
        return 0
    }
    var dot: Number = 0
    var normA: Number = 0
    var normB: Number = 0
    run {
        var i: Number = 0
        while (i < a.length) {
            dot += a[i] * b[i]
            normA += a[i] * a[i]
            normB += b[i] * b[i]
            i++
        }
    }
    val denom = Math.sqrt(normA) * Math.sqrt(normB)
    // A vector with all-zero components has no direction, so it scores 0 instead of dividing by
    // zero.
    if (numberEquals(denom, 0)) {
        return 0
    }
    val cos = dot / denom
    // Rounding can push the ratio slightly past ±1, so it is clamped to keep scores within [-1,
    // 1].
    if (cos > 1) return 1
    return if (cos < -1) -1 else cos
}

fun searchSimilar(storeKey: String, queryVector: UTSArray<Number>, topK: Number = 4, threshold: Number = 0.6): UTSArray<RagSearchResult> {
    val entries = loadRagEntries(storeKey)
    if (numberEquals(entries.length, 0) || numberEquals(queryVector.length, 0)) {
        return utsArrayOf<RagSearchResult>()
    }
    // 全量打分，过滤 threshold，降序排序，取 topK。
    val scored = utsArrayOf<Any?>()
    run {
        var i: Number = 0
        while (i < entries.length) {
            val score = cosineSimilarity(queryVector, entries[i].vector)
            // The threshold is inclusive: with the default 0.6, a score of exactly 0.6 is kept.
            if (score >= threshold) {
                scored.push(_uO(
                    "score" to score,
                    "text" to entries[i].text,
                    "role" to entries[i].role,
                    "histIndex" to entries[i].histIndex
                ))
            }
            i++
        }
    }
    scored.sort { a: Any?, b: Any? ->
        toNumber(readField(b, "score"), 0) - toNumber(readField(a, "score"), 0)
    }
    // Example: scores 0.9 (histIndex 5), 0.7 (histIndex 1) and 0.65 (histIndex 3) with topK 2 keep
    // histIndex 5 and 1. The later sort returns them as 1, 5, in conversation order.
    val cap = if (scored.length < topK) scored.length else topK
    val result = utsArrayOf<Any?>()
    run {
        var i: Number = 0
        while (i < cap) {
            result.push(scored[i])
            i++
        }
    }
    // 按 histIndex 升序重排。
    result.sort { a: Any?, b: Any? ->
        toInt(readField(a, "histIndex"), 0) - toInt(readField(b, "histIndex"), 0)
    }
    val out = utsArrayOf<RagSearchResult>()
    run {
        var i: Number = 0
        while (i < result.length) {
            out.push(RagSearchResult(
                text = toText(readField(result[i], "text")),
                score = toNumber(readField(result[i], "score"), 0),
                role = toText(readField(result[i], "role")),
                histIndex = toInt(readField(result[i], "histIndex"), -1)
            ))
            i++
        }
    }
    return out
}

fun buildStoreKey(localId: String, characterId: Number): String {
    // A non-empty localId takes precedence over characterId. The "l_" and "c_" prefixes keep the
    // two kinds of key apart. Example: localId "" with characterId 12 gives "c_12".
    if (localId != "") {
        return "l_$localId"
    }
    if (characterId > 0) {
        return "c_" + characterId.toString(10)
    }
    return "default"
}

// 用 histIndex + role 拼一个稳定 id。
fun buildEntryId(histIndex: Number, role: String): String {
    // histIndex is the position in the full chat history, user messages included, so deleting or
    // inserting an earlier message changes the id of every later one. Example: 3 and "assistant"
    // give "h3_assistant".
    return "h" + histIndex.toString(10) + "_" + role
}

fun isVectorizableHistoryEntry(entry: Any?): Boolean {
    if (entry == null) {
        return false
    }
    val role = toText(readField(entry, "role"))
    // Content that is only whitespace is not vectorizable.
    val content = toText(readField(entry, "content")).trim()
    return role == "assistant" && content != ""
}

fun countVectorizableHistoryItems(chatHistory: UTSArray<Any?>): Number {
    if (!UTSArray.isArray(chatHistory) || numberEquals(chatHistory.length, 0)) {
        return 0
    }
    var total: Number = 0
    var index: Number = 0
    while (index < chatHistory.length) {
        if (isVectorizableHistoryEntry(chatHistory[index])) {
            total++
        }
        index++
    }
    return total
}

fun listPendingHistoryItems(storeKey: String, chatHistory: UTSArray<Any?>): UTSArray<PendingHistoryItem> {
    if (!UTSArray.isArray(chatHistory) || numberEquals(chatHistory.length, 0)) {
        return utsArrayOf<PendingHistoryItem>()
    }
    val existingIds = getRagEntryIds(storeKey)
    val pending = utsArrayOf<PendingHistoryItem>()
    var index: Number = 0
    while (index < chatHistory.length) {
        val item = chatHistory[index]
        if (!isVectorizableHistoryEntry(item)) {
            index++
            continue
        }
        val role = toText(readField(item, "role"))
        val content = toText(readField(item, "content"))
        // A message counts as pending when its id has no stored entry, whether or not its text has
        // changed.
        val entryId = buildEntryId(index, role)
        if (existingIds.get(entryId) != true) {
            pending.push(PendingHistoryItem(
                histIndex = index,
                role = role,
                content = content
            ))
        }
        index++
    }
    return pending
}

fun countPendingHistoryVectors(storeKey: String, chatHistory: UTSArray<Any?>): Number {
    return listPendingHistoryItems(storeKey, chatHistory).length
}
