// Stand-in for the uni-app x runtime (not the real runtime): storage kept in a JSON file.
package io.dcloud.uniapp.extapi

import com.google.gson.JsonParser
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniStorage.GetStorageInfoSuccess
import java.io.File

/** Each value is kept as its JSON text and parsed again on every read. */
object UniStorage {
    private var file: File? = null
    private val values = LinkedHashMap<String, String>()

    @Synchronized fun open(file: File?) {
        this.file = file
        values.clear()
        if (file != null && file.isFile && file.length() > 0) JsonParser.parseString(file.readText()).asJsonObject.entrySet().forEach { (k, v) -> values[k] = v.toString() }
    }

    /** Stores the text as JSON when it is valid JSON, else as a string. */
    @Synchronized fun setRaw(key: String, value: String) { values[key] = if (isJson(value)) value.trim() else JSON.stringify(value); save() }

    @Synchronized fun get(key: String): Any? = values[key]?.let { JSON.parse(it) } ?: ""

    @Synchronized fun set(key: String, value: Any?) { values[key] = JSON.stringify(value); save() }

    @Synchronized fun remove(key: String) { if (values.remove(key) != null) save() }

    @Synchronized fun info(): GetStorageInfoSuccess {
        val keys = UTSArray<String>().also { a -> values.keys.forEach { a.push(it) } }
        return GetStorageInfoSuccess(keys, (text().toByteArray().size + 1023) / 1024, 10240)
    }

    private fun text() = values.entries.joinToString(",", "{", "}") { JSON.stringify(it.key) + ":" + it.value }

    private fun save() { file?.writeText(text()) }

    private fun isJson(s: String) = try { JSON.parse(s); true } catch (e: Exception) { false }
}

val getStorageSync: (String) -> Any? = { UniStorage.get(it) }
val setStorageSync: (String, Any?) -> Unit = { k, v -> UniStorage.set(k, v) }
val removeStorageSync: (String) -> Unit = { UniStorage.remove(it) }
val getStorageInfoSync: () -> GetStorageInfoSuccess = { UniStorage.info() }
