package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

val userState = UserStoreState()

fun replaceCharacterState(list: UTSArray<Any>) {
    gameState.characters = cloneCharacterList(list)
    if (gameState.currentCharacter == null) {
        return
    }
    // Keep the selected character only if it is still in the new list.
    var currentId = toInt(readField(gameState.currentCharacter, "id"), 0)
    if (currentId <= 0) {
        gameState.currentCharacter = null
        return
    }
    for (item in gameState.characters) {
        var itemId = toInt(readField(item, "id"), 0)
        if (numberEquals(itemId, currentId)) {
            // The selection is repointed to the object in the new list, so later edits to that
            // list reach the current character.
            gameState.currentCharacter = item
            return
        }
    }
    gameState.currentCharacter = null
}

fun persistCharactersCache(list: UTSArray<Any>) {
    try {
        var payload = CharacterCachePayload(
            owner_id = readCurrentUserIdFromStorage(),
            updated_at = Date.now(),
            characters = cloneCharacterList(list)

        )
        setStorageSync(CHARACTER_CACHE_STORAGE_KEY, JSON.stringify(payload))
    }
    catch (_: Throwable) {
    }
}

fun readCharactersCache(includeExpired: Boolean = false): CharacterCachePayload? {
    try {
        // Any read or parse failure below returns null instead of throwing.
        var cache = asObject(getStorageSync(CHARACTER_CACHE_STORAGE_KEY))
        if (cache == null) {
            return null
        }
        // A cache written for another user is discarded.
        var cacheOwnerId = toInt(readField(cache, "owner_id"), 0)
        var currentUserId = readCurrentUserIdFromStorage()
        // Ownership is enforced only when both ids are positive, so a cache with no owner, or read
        // while no user id is stored, is kept.
        if (currentUserId > 0 && cacheOwnerId > 0 && !numberEquals(cacheOwnerId, currentUserId)) {
            removeStorageSync(CHARACTER_CACHE_STORAGE_KEY)
            return null
        }
        // An updated_at of 0 or below skips the age check, so such a cache never expires.
        var updatedAt = toInt(readField(cache, "updated_at"), 0)
        if (!includeExpired && updatedAt > 0 && Date.now() - updatedAt > CHARACTER_CACHE_TTL_MS) {
            return null
        }
        var charactersRaw = readField(cache, "characters")
        var charactersList = if (charactersRaw != null) {
            normalizeCharacterList(charactersRaw)
        } else {
            UTSArray()
        }
        // The returned owner_id is the stored one, which may be 0.
        return CharacterCachePayload(
            owner_id = cacheOwnerId,
            updated_at = updatedAt,
            characters = charactersList

        )
    }
    catch (_: Throwable) {
        return null
    }
}

fun hydrateCharactersFromCache(includeExpired: Boolean = false): Boolean {
    var payload = readCharactersCache(includeExpired)
    if (payload == null) {
        return false
    }
    replaceCharacterState(payload.characters)
    return true
}

fun findCharacterInList(list: UTSArray<Any>, characterId: Number): Any? {
    if (characterId <= 0) {
        return null
    }
    for (item in list) {
        var itemId = toInt(readField(item, "id"), 0)
        if (numberEquals(itemId, characterId)) {
            return item
        }
    }
    return null
}

fun clearCharactersCache(resetState: Boolean = true) {
    try {
        removeStorageSync(CHARACTER_CACHE_STORAGE_KEY)
    }
    catch (_: Throwable) {
    }
    // Storage removal failures are ignored, so state is still reset when resetState is true.
    if (!resetState) {
        return
    }
    gameState.characters = UTSArray()
    gameState.saves = UTSArray()
    gameState.currentCharacter = null
    gameState.currentSave = null
    gameState.playing = false
}

fun getCachedCharacterById(characterId: Number, includeExpired: Boolean = false): Any? {
    var inMemory = findCharacterInList(gameState.characters, characterId)
    if (inMemory != null) {
        return inMemory
    }
    // Hydrating replaces the whole in-memory list with the cached one, not just this entry.
    if (!hydrateCharactersFromCache(includeExpired)) {
        return null
    }
    return findCharacterInList(gameState.characters, characterId)
}

fun upsertCharacter(character: Any?) {
    var normalized = normalizeCharacter(character)
    if (normalized == null) {
        return
    }
    var targetId = toInt(readField(normalized, "id"), 0)
    if (targetId <= 0) {
        return
    }
    var next = UTSArray<Any>()
    var replaced = false
    for (item in gameState.characters) {
        var itemId = toInt(readField(item, "id"), 0)
        if (numberEquals(itemId, targetId)) {
            next.push(normalized)
            replaced = true
            continue
        }
        next.push(item)
    }
    if (!replaced) {
        next.push(normalized)
    }
    // Newest (highest id) first.
    next.sort(fun(a, b): Number {
        return toInt(readField(b, "id"), 0) - toInt(readField(a, "id"), 0)
    })
    replaceCharacterState(next)
    // Persisted after the state change; if storage fails, memory holds the new list while the
    // cache keeps the old one.
    persistCharactersCache(next)
}

fun fetchCharacters(forceRefresh: Boolean = false): UTSPromise<UTSArray<Any>> = wrapUTSPromise(suspend w@{
    try {
        if (!forceRefresh) {
            // In-memory data is reused only while a fresh cache still exists; once the cache
            // expires the list is fetched again.
            if (gameState.characters.length > 0 && readCharactersCache(false) != null) {
                return@w cloneCharacterList(gameState.characters)
            }
            if (hydrateCharactersFromCache(false)) {
                return@w cloneCharacterList(gameState.characters)
            }
        }
        // Set only on the network path, but the finally block clears it on every path, including
        // the early cache returns.
        gameState.loading = true
        var raw = await(getCharacters())
        var normalized = normalizeCharacterList(raw as Any)
        replaceCharacterState(normalized)
        persistCharactersCache(normalized)
        return@w cloneCharacterList(normalized)
    }
    catch (_: Throwable) {
        // On failure fall back to memory, then to an expired cache.
        if (gameState.characters.length > 0) {
            return@w cloneCharacterList(gameState.characters)
        }
        if (hydrateCharactersFromCache(true)) {
            return@w cloneCharacterList(gameState.characters)
        }
        replaceCharacterState(UTSArray())
        return@w UTSArray<Any>()
    }
    finally {
        gameState.loading = false
    }
})

fun fetchCharacterById(characterId: Number, forceRefresh: Boolean = false): UTSPromise<Any?> = wrapUTSPromise(suspend w@{
    if (characterId <= 0) {
        return@w null
    }
    if (!forceRefresh) {
        var cachedCharacter = getCachedCharacterById(characterId, false)
        if (cachedCharacter != null) {
            return@w cachedCharacter
        }
    }
    // Set before try so the finally block resets it even when the request throws.
    gameState.loading = true
    try {
        var raw = await(getCharacter(characterId))
        var normalized = normalizeCharacterList(raw as Any)
        var resolved: Any? = null
        if (normalized.length > 0) {
            resolved = normalized[0]
        }
        // An empty response falls back to the cache, accepting expired entries.
        if (resolved == null) {
            return@w getCachedCharacterById(characterId, true)
        }
        upsertCharacter(resolved)
        return@w resolved
    }
    catch (_: Throwable) {
        return@w getCachedCharacterById(characterId, true)
    }
    finally {
        gameState.loading = false
    }
})

fun setCurrentCharacter(character: Any?) {
    gameState.currentCharacter = normalizeCharacter(character)
}

fun setCurrentSave(save: Any?) {
    gameState.currentSave = save
    gameState.playing = save != null
}

fun removeCharacterById(characterId: Number) {
    if (characterId <= 0) {
        return
    }
    var next = UTSArray<Any>()
    for (item in gameState.characters) {
        var itemId = toInt(readField(item, "id"), 0)
        if (numberEquals(itemId, characterId)) {
            continue
        }
        next.push(item)
    }
    replaceCharacterState(next)
    persistCharactersCache(next)
    if (gameState.currentCharacter != null && numberEquals(toInt(readField(gameState.currentCharacter, "id"), 0), characterId)) {
        gameState.currentCharacter = null
    }
    // characterId is above 0 here, so a save whose character_id reads as 0 never matches.
    if (numberEquals(toInt(readField(gameState.currentSave, "character_id"), 0), characterId)) {
        gameState.currentSave = null
        gameState.playing = false
    }
}

fun extractErrorMessage__1(err: Any): String {
    return toText(readField(err, "message"))
}

fun readStringField(data: Any, key: String): String {
    return toText(readField(data, key)).trim()
}

fun normalizeSmsSendCodeResponse(data: Any): SmsSendCodeResponse {
    var ret = SmsSendCodeResponse(
        ok = readBool(data, "ok"),
        expires_in = toInt(readField(data, "expires_in"), 0),
        retry_after = toInt(readField(data, "retry_after"), 0)
    )
    var notice = readStringField(data, "notice")
    // Optional fields are set only when non-blank, so empty values stay unset.
    if (notice != "") {
        ret.notice = notice
    }
    var devCode = readStringField(data, "dev_code")
    if (devCode != "") {
        ret.dev_code = devCode
    }
    return ret
}

// The token may be at the top level or under "data", and the response may arrive as a JSON string.
fun readTokenFromLoginResponse(data: Any): String {
    if (UTSAndroid.`typeof`(data) == "string") {
        var rawText = (data as String).trim()
        // Only text that looks like a JSON object or array is parsed; other strings fall through
        // to field reads on the raw value.
        if (rawText != "" && (rawText.startsWith("{") || rawText.startsWith("["))) {
            try {
                var parsedString = JSON.parse(rawText)
                var parsedStringToken = toText(readField(parsedString, "token")).trim()
                if (parsedStringToken != "") {
                    return parsedStringToken
                }
                var parsedStringDataToken = toText(readField(readField(parsedString, "data"), "token")).trim()
                if (parsedStringDataToken != "") {
                    return parsedStringDataToken
                }
            }
            catch (_: Throwable) {
            }
        }
    }
    // A top-level token wins over one under "data".
    var directToken = toText(readField(data, "token")).trim()
    if (directToken != "") {
        return directToken
    }
    var nestedToken = toText(readField(readField(data, "data"), "token")).trim()
    if (nestedToken != "") {
        return nestedToken
    }
    // Last attempt: the fields are read again after a JSON round trip; any failure yields "".
    try {
        var serialized = JSON.stringify(data)
        if (serialized != "") {
            var parsed = JSON.parse(serialized)
            var parsedToken = toText(readField(parsed, "token")).trim()
            if (parsedToken != "") {
                return parsedToken
            }
            var parsedDataToken = toText(readField(readField(parsed, "data"), "token")).trim()
            if (parsedDataToken != "") {
                return parsedDataToken
            }
        }
    }
    catch (_: Throwable) {
    }
    return ""
}

fun readStorageString(key: String): String {
    try {
        var value = getStorageSync(key)
        if (UTSAndroid.`typeof`(value) == "string") {
            // A stored value that is not a string reads as "".
            return value as String
        }
    }
    catch (_: Throwable) {
    }
    return ""
}
