package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uts.*
import kotlin.text.startsWith
import kotlin.text.trim

public fun replyTicket(id: Number, content: String): UTSPromise<Any> {
  return post<Any>("/game/tickets/" + id.toString(10) + "/reply", _uO("content" to content));
}

public fun closeTicket(id: Number): UTSPromise<Any> {
  return put<Any>("/game/tickets/" + id.toString(10) + "/close", UTSJSONObject());
}

// ══════════════════════════════════════════════════════════════════
// 本地存档：统一走当前 app 的 uni.setStorageSync / uni.getStorageSync
// ══════════════════════════════════════════════════════════════════
public val LOCAL_SAVES_KEY: String = "juui.local_saves";

// 通过序列化后的文本判断 key 是否存在（值为 null 的 key 也算存在）
public fun hasOwnKey(obj: UTSJSONObject, key: String): Boolean {
  try {
    val s = JSON.stringify(obj);
    if (s == "") {
      return false;
    }
    // The closing quote and colon keep a key from matching a longer key it prefixes, such as
    // "cloud_id" against "cloud_idx".
    if (s.indexOf("\"" + key + "\":") >= 0) {
      return true;
    }
  } catch (e: Throwable) {
  }
  return false;
}

public fun nowIso(): String {
  return (Date()).toISOString();
}

public fun genLocalId(): String {
  // The id has the form "ls_<epoch ms>_<n>" with n in 0..99999.
  return "ls_" + Date.now().toString(10) + "_" + Math.floor(Math.random() * 100000).toString(10);
}

public fun normalizeSave(raw: Any?): LocalSave? {
  val obj = asObject(raw);
  if (obj == null) {
    return null;
  }
  val local_id = toText(readField(obj, "local_id"));
  // A record without local_id cannot be addressed by get, update or delete, so it is discarded.
  if (local_id == "") {
    return null;
  }
  // 兼容 null/undefined/缺字段
  val character_id = toIntOr(readField(obj, "character_id"), 0);
  val rawChatHistory = readField(obj, "chat_history");
  return LocalSave(local_id = local_id, character_id = character_id, name = if (toText(readField(obj, "name")) != "") toText(readField(obj, "name")) else "本地存档", memory = readField(obj, "memory"), chat_history = if ((UTSArray.isArray(rawChatHistory))) rawChatHistory as UTSArray<Any> else UTSArray<Any>()
	, game_state = readField(obj, "game_state"), created_at = if (toText(readField(obj, "created_at")) != "") toText(readField(obj, "created_at")) else nowIso(), updated_at = if (toText(readField(obj, "updated_at")) != "") toText(readField(obj, "updated_at")) else nowIso(), cloud_id = readField(obj, "cloud_id") as Number?, cloud_updated_at = toText(readField(obj, "cloud_updated_at")));
}

/**
 * parseFloat reads a leading number and the result is floored: "12.9" gives 12, "-1.5" gives -2,
 * "7px" gives 7, and "" or "abc" give the fallback.
 */
public fun toIntOr(value: Any?, fallback: Number): Number {
  try {
    val text = toText(value);
    val parsed = parseFloat(text);
    if (isNaN(parsed)) {
      return fallback;
    }
    return Math.floor(parsed);
  } catch (e: Throwable) {
  }
  return fallback;
}

/**
 * Returns an empty list when nothing is stored, but null when reading or parsing throws, so
 * callers can tell "no saves" apart from "storage unreadable".
 */
public fun readAll(): UTSArray<LocalSave>? {
  try {
    val raw = uni_getStorageSync(LOCAL_SAVES_KEY);
    if (raw == null || raw == "") {
      return UTSArray<LocalSave>();
    }
    var arr: UTSArray<Any?>;
    if (UTSAndroid.`typeof`(raw) == "string") {
      val parsed = JSON.parse(raw as String);
      arr = if ((UTSArray.isArray(parsed))) parsed as UTSArray<Any?> else UTSArray<Any?>();
    } else if ((UTSArray.isArray(raw))) {
      arr = raw as UTSArray<Any?>;
    } else {
      arr = UTSArray<Any?>();
    }
    val result = UTSArray<LocalSave>();
    // 有无效项或规范化后内容变化时回写
    var needRewrite = false;
    for (i in 0 until arr.length.toInt()) {
      val normalized = normalizeSave(arr[i]);
      if (normalized == null) {
        needRewrite = true;
        continue;
      }
      // Any record that normalization filled in or changed compares unequal here, so the cleaned
      // list is written back once and later reads are stable.
      if (JSON.stringify(normalized) != JSON.stringify(arr[i])) {
        needRewrite = true;
      }
      result.push(normalized);
    }
    // Invalid entries have already been dropped from result, so this rewrite removes them from
    // storage for good.
    if (needRewrite) {
      writeAll(result);
    }
    return result;
  } catch (e: Throwable) {
  }
  return null;
}

public fun writeAll(list: UTSArray<LocalSave>) {
  uni_setStorageSync(LOCAL_SAVES_KEY, JSON.stringify(list));
}

public fun sortByUpdated(list: UTSArray<LocalSave>): UTSArray<LocalSave> {
  // Sorting a copy leaves the caller's list in its stored order; newest updated_at comes first.
  var result = UTSArray<LocalSave>();
  for (i in 0 until list.length.toInt()) {
    result.push(list[i]);
  }
  result.sort(fun(record: LocalSave, other: LocalSave): Number {
    return (Date(other.updated_at)).getTime() - (Date(record.updated_at)).getTime();
  });
  return result;
}

public fun listLocalSaves(characterId: Number): UTSArray<LocalSave> {
  val list = readAll() ?: return UTSArray<LocalSave>();
  val filtered = UTSArray<LocalSave>();
  for (i in 0 until list.length.toInt()) {
    val record = list[i];
    // A characterId of zero or less returns saves for every character.
    if (characterId > 0 && !numberEquals(record.character_id, characterId)) {
      continue;
    }
    filtered.push(record);
  }
  return sortByUpdated(filtered);
}

public fun getLocalSave(localId: String): LocalSave? {
  val list = readAll() ?: return null;
  for (i in 0 until list.length.toInt()) {
    if (list[i].local_id == localId) {
      return list[i];
    }
  }
  return null;
}

public fun createLocalSave(payload: CreateLocalSavePayload): LocalSave {
  val list = readAll() ?: UTSArray<LocalSave>();
  val ts = nowIso();
  val record = LocalSave(local_id = genLocalId(), character_id = payload.character_id, name = if (payload.name != "") payload.name else "本地存档", memory = payload.memory, chat_history = if ((UTSArray.isArray(payload.chat_history))) payload.chat_history as UTSArray<Any> else UTSArray<Any>()
		, game_state = payload.game_state, created_at = ts, updated_at = ts, cloud_id = payload.cloud_id);
  list.push(record);
  writeAll(list);
  return record;
}

public fun updateLocalSave(localId: String, patch: Any? = null): LocalSave? {
  val list = readAll() ?: return null;
  var idx = -1;
  for (i in 0 until list.length.toInt()) {
    if (list[i].local_id == localId) {
      idx = i;
      break;
    }
  }
  if (idx < 0) {
    return null;
  }
  val cur = list[idx];
  val patchObj = asObject(patch);
  if (patchObj != null) {
    val nextName = readField(patchObj, "name");
    val next_memory = readField(patchObj, "memory");
    val next_chat_history = readField(patchObj, "chat_history");
    val next_game_state = readField(patchObj, "game_state");
    val next_cloud_id = readField(patchObj, "cloud_id");
    val next_cloud_updated_at = readField(patchObj, "cloud_updated_at");
    if (nextName != null) {
      cur.name = toText(nextName);
    }
    if (next_memory != null) {
      cur.memory = next_memory;
    }
    if (next_chat_history != null) {
      cur.chat_history = if ((UTSArray.isArray(next_chat_history))) next_chat_history as UTSArray<Any> else UTSArray<Any>();
    }
    if (next_game_state != null) {
      cur.game_state = next_game_state;
    }
    // cloud_id is checked by key presence rather than by null, so a patch carrying an explicit
    // null (as clearCloudBinding sends) unbinds the save; every other field ignores null and keeps
    // its current value.
    if (hasOwnKey(patchObj, "cloud_id")) {
      cur.cloud_id = next_cloud_id as Number?;
    }
    if (next_cloud_updated_at != null) {
      cur.cloud_updated_at = toText(next_cloud_updated_at);
    }
  }
  cur.updated_at = nowIso();
  list[idx] = cur;
  writeAll(list);
  return cur;
}

public fun deleteLocalSave(localId: String): Boolean {
  val list = readAll() ?: return false;
  val next = UTSArray<LocalSave>();
  for (i in 0 until list.length.toInt()) {
    if (list[i].local_id != localId) {
      next.push(list[i]);
    }
  }
  // Nothing matched, so storage is left untouched and false is returned.
  if (numberEquals(next.length, list.length)) {
    return false;
  }
  writeAll(next);
  return true;
}

public fun deleteLocalSavesByCharacter(characterId: Number): Number {
  val list = readAll() ?: return 0;
  val next = UTSArray<LocalSave>();
  for (i in 0 until list.length.toInt()) {
    if (!numberEquals(list[i].character_id, characterId)) {
      next.push(list[i]);
    }
  }
  val deleted = list.length - next.length;
  // Storage is only rewritten when at least one save was removed; the return value is the removed
  // count.
  if (deleted > 0) {
    writeAll(next);
  }
  return deleted;
}

public fun bindCloudSave(localId: String, cloudId: Number, cloudUpdatedAt: String): LocalSave? {
  return updateLocalSave(localId, object : UTSJSONObject() {
    var cloud_id: Number = cloudId;
    var cloud_updated_at: String = cloudUpdatedAt;
  });
}

public fun clearCloudBinding(localId: String): LocalSave? {
  return updateLocalSave(localId, object : UTSJSONObject() {
    // cloud_id must be present as an explicit null so that hasOwnKey in updateLocalSave sees it
    // and clears the binding.
    var cloud_id: Nothing? = null;
    var cloud_updated_at: String = "";
  });
}

public val CHARACTER_CACHE_STORAGE_KEY: String = "juyou_characters_cache";

/**
 * 300_000 ms is five minutes.
 */
public val CHARACTER_CACHE_TTL_MS: Number = 300_000;

public val gameState: GameStoreState = GameStoreState(character = null, world = null, currentPhase = GAME_PHASES.START, gameId = "", diceResetAt = null, chatHistory = null, aiProcessing = false);

public fun normalizeCharacter(raw: Any?): Any? {
  if (raw == null) {
    return null;
  }
  val id = toInt(readField(raw, "id"), 0);
  // A character without a positive id is treated as invalid and dropped.
  if (id <= 0) {
    return null;
  }
  val attrs = readField(raw, "base_attributes");
  val startupChoice = readField(raw, "startup_choice");
  return _uO("id" to id, "user_id" to toInt(readField(raw, "user_id"), 0), "name" to toText(readField(raw, "name")), "gender" to toText(readField(raw, "gender")), "race" to toText(readField(raw, "race")), "start_age" to toInt(readField(raw, "start_age"), 16), "world_id" to toInt(readField(raw, "world_id"), 0), "world_name" to toText(readField(raw, "world_name")), "world_type" to toText(readField(raw, "world_type")), "base_attributes" to object : UTSJSONObject() {
    var luck: Number = toInt(readField(attrs, "luck"), 60);
    var charm: Number = toInt(readField(attrs, "charm"), 60);
    var physique: Number = toInt(readField(attrs, "physique"), 60);
    var intelligence: Number = toInt(readField(attrs, "intelligence"), 60);
  }, "startup_choice" to object : UTSJSONObject() {
    var option: String = toText(readField(startupChoice, "option"));
    var background: String = toText(readField(startupChoice, "background"));
    var source: String = toText(readField(startupChoice, "source"));
  }, "birth_time" to (readField(raw, "birth_time") ?: UTSJSONObject()), "created_at" to toText(readField(raw, "created_at")));
}

public fun normalizeCharacterList(raw: Any): UTSArray<Any> {
  fun appendFromArray(list: UTSArray<Any>, source: UTSArray<Any>) {
    for (item in source) {
      val normalized = normalizeCharacter(item);
      if (normalized != null) {
        list.push(normalized);
      }
    }
  }
  val list = UTSArray<Any>();
  var payload: Any = raw;
  if (UTSAndroid.`typeof`(payload) == "string") {
    val text = (payload as String).trim().toString();
    // Only text that looks like a JSON object or array is parsed; any other string falls through
    // and yields an empty list.
    if (text != "" && (text.startsWith("{") || text.startsWith("["))) {
      try {
        val parsed = JSON.parse(text);
        if (parsed != null) {
          payload = parsed;
        }
      } catch (e: Throwable) {
      }
    }
  }
  if ((UTSArray.isArray(payload))) {
    appendFromArray(list, payload as UTSArray<Any>);
    return list;
  }
  val nestedData = readField(payload, "data");
  // Candidate arrays are tried in this order, and the first one that yields at least one valid
  // character wins.
  val nestedArrays = _uA(readField(payload, "items"), readField(payload, "characters"), readField(payload, "list"), readField(nestedData, "items"), readField(nestedData, "characters"), readField(nestedData, "list"));
  for (nested in nestedArrays) {
    if (!(UTSArray.isArray(nested))) {
      continue;
    }
    appendFromArray(list, nested as UTSArray<Any>);
    if (list.length > 0) {
      return list;
    }
  }
  // With no usable array, the payload itself or a nested single character is accepted; only the
  // first valid one is kept.
  val singleCandidates = _uA(payload, readField(payload, "character"), readField(nestedData, "character"), nestedData);
  for (candidate in singleCandidates) {
    val normalized = normalizeCharacter(candidate);
    if (normalized != null) {
      list.push(normalized);
      break;
    }
  }
  return list;
}

public fun cloneCharacterList(list: UTSArray<Any>): UTSArray<Any> {
  val copied = UTSArray<Any>();
  // Shallow copy: the list is new, but the character objects are shared.
  for (item in list) {
    copied.push(item);
  }
  return copied;
}

public fun readCurrentUserIdFromStorage(): Number {
  try {
    // A missing or malformed userInfo gives 0 instead of throwing.
    return toInt(readField(asObject(uni_getStorageSync("userInfo")), "id"), 0);
  } catch (e: Throwable) {
  }
  return 0;
}
