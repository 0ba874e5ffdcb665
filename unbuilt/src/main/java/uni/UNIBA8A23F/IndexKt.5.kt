package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.closeSocket
import io.dcloud.uniapp.extapi.connectSocket
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.sendSocketMessage
import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.NaN
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.inc
import io.dcloud.uts.isNaN
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.replace
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniWebsocket.CloseSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.ConnectSocketOptions
import uts.sdk.modules.DCloudUniWebsocket.SendSocketMessageOptions
import uts.sdk.modules.DCloudUniWebsocket.SocketTask
import uts.sdk.modules.DCloudUniWebsocket.SocketTaskSendOptions

var activeTask: Any? = null;
var activeClosedByClient: Boolean = false;
internal fun normalizeStatusEffects(raw: Any?): UTSArray<EffectItem> {
    var list: UTSArray<Any?> = UTSArray();
    // The list is looked up in this order: a bare array, 效果列表, then the first defined of the other
    // keys. If none of these is an array, the list stays empty.
    if (UTSArray.isArray(raw)) {
        list = raw as UTSArray<Any?>;
    } else {
        val obj = asObject(raw);
        val byCn = objectValue(obj, "效果列表");
        if (UTSArray.isArray(byCn)) {
            list = byCn as UTSArray<Any?>;
        } else {
            val candidate = firstDefined(_uA(
                objectValue(obj, "列表"),
                objectValue(obj, "list"),
                objectValue(obj, "effects"),
                objectValue(obj, "effect_list"),
                objectValue(obj, "status_effects"),
                objectValue(obj, "buffs"),
                objectValue(obj, "debuffs")
            ), null);
            if (UTSArray.isArray(candidate)) {
                list = candidate as UTSArray<Any?>;
            }
        }
    }
    val out = UTSArray<EffectItem>();
    run {
        var i: Number = 0;
        while(i < list.length){
            val item = list[i];
            val name = firstNonEmptyString(_uA(
                objectValue(item, "名称"),
                objectValue(item, "name"),
                objectValue(item, "效果"),
                objectValue(item, "effect"),
                objectValue(item, "状态"),
                objectValue(item, "status")
            ), "");
            // Entries without any usable name are skipped, not shown as blank.
            if (name == "") {
                i++;
                continue;
            }
            out.push(EffectItem(
                name,
                firstNonEmptyString(_uA(
                    objectValue(item, "描述"),
                    objectValue(item, "desc"),
                    objectValue(item, "说明"),
                    objectValue(item, "description")
                ), "无描述"),
                firstDefined(_uA(
                    objectValue(item, "结束时间"),
                    objectValue(item, "end_time"),
                    objectValue(item, "expires_at"),
                    objectValue(item, "until")
                ), null)?.let { raw ->
                    val text = formatTimeObject(raw)
                    // Time objects are shown in formatted form. If formatting gives nothing, the
                    // raw value's text is used, and with no end-time key the text is "".
                    if (text != "") {
                        text
                    } else {
                        toText(raw)
                    }
                } ?: ""
            ));
            i++;
        }
    }
    return out;
}
internal fun calcAge(gameTime: Any?, birthTime: Any?): Number? {
    if (gameTime == null || birthTime == null) {
        return null;
    }
    // A missing or non-numeric year becomes NaN, so the check below returns null instead of a
    // number.
    val cy = toNumber(toText(firstDefined(_uA(objectValue(gameTime, "年"), objectValue(gameTime, "year")), null)), NaN);
    val by = toNumber(toText(firstDefined(_uA(objectValue(birthTime, "年"), objectValue(birthTime, "year")), null)), NaN);
    // a value equal to itself is not NaN
    if (numberEquals(cy, cy) && numberEquals(by, by)) {
        // The result is never negative. Game year 1020 with birth year 1000 gives 20, and a birth
        // year after the game year gives 0.
        return Math.max(0, cy - by);
    }
    return null;
}
internal fun fixedAttrDisplayName(raw: String): String {
    if (isEnglishLocale()) {
        if (raw == "生命") {
            return "HP";
        }
        if (raw == "寿命") {
            return "Lifespan";
        }
    }
    return raw;
}
internal fun formatLifespanValue(age: Number?, maxAge: Number): String {
    if (age == null) {
        if (isEnglishLocale()) {
            return "?/" + maxAge.toString(10) + " yrs";
        }
        return "?/" + maxAge.toString(10) + "岁";
    }
    if (isEnglishLocale()) {
        return age.toString(10) + "/" + maxAge.toString(10) + " yrs";
    }
    return age.toString(10) + "/" + maxAge.toString(10) + "岁";
}
internal fun normalizeCoreInfo(gameStateRaw: Any?): UTSArray<WorldAttrItem> {
    val foundation = objectValue(gameStateRaw, "基础信息");
    if (foundation == null) {
        return UTSArray();
    }
    val list = UTSArray<WorldAttrItem>();
    val lifeObj = asObject(objectValue(foundation, "生命"));
    if (lifeObj != null) {
        val current = toNumber(toText(objectValue(lifeObj, "当前")), NaN);
        val max = toNumber(toText(objectValue(lifeObj, "最大")), NaN);
        // A non-numeric current or max life is shown as 0 instead of NaN.
        val safeCurrent = if (numberEquals(current, current)) current else 0 as Number;
        val safeMax = if (numberEquals(max, max)) max else 0 as Number;
        list.push(WorldAttrItem(fixedAttrDisplayName("生命"), safeCurrent.toString(10) + "/" + safeMax.toString(10), safeCurrent, safeMax, "bar"));
    }
    val lifespan = objectValue(foundation, "寿命上限");
    if (lifespan != null) {
        // The limit can be an object with 最大 or max, or a bare value. In the bare case, lifespan
        // itself is the last candidate.
        val maxAgeRaw = toNumber(toText(firstDefined(_uA(objectValue(lifespan, "最大"), objectValue(lifespan, "max"), lifespan), null)), NaN);
        val maxAge = if (numberEquals(maxAgeRaw, maxAgeRaw)) maxAgeRaw else 0 as Number;
        val gameTime = objectValue(gameStateRaw, "游戏时间");
        val currentCharacter = gameState.currentCharacter;
        val calculatedAge = calcAge(gameTime, if (currentCharacter != null) readField(currentCharacter, "birth_time") else null);
        // The age is taken from the first source that works: game year minus birth year, then the
        // stored 年龄, then the character's start_age, and finally 16.
        var age = calculatedAge;
        if (age == null) {
            val ageRaw = toNumber(toText(objectValue(foundation, "年龄")), NaN);
            if (numberEquals(ageRaw, ageRaw)) {
                age = Math.max(0, ageRaw);
            }
        }
        if (age == null) {
            val startAgeRaw = toNumber(toText(readField(currentCharacter, "start_age")), NaN);
            if (numberEquals(startAgeRaw, startAgeRaw)) {
                age = Math.max(0, startAgeRaw);
            }
        }
        val safeAge = age ?: (16 as Number);
        list.push(WorldAttrItem(fixedAttrDisplayName("寿命"), formatLifespanValue(safeAge, maxAge), safeAge, maxAge, "bar"));
    }
    return list;
}
internal fun baseAttributesFromCharacter(): UTSArray<AttrItem> {
    val character = gameState.currentCharacter;
    if (character != null) {
        val baseAttributes = readField(character, "base_attributes");
        val luck = firstNonEmptyString(_uA(readField(baseAttributes, "luck")), "-");
        val charm = firstNonEmptyString(_uA(readField(baseAttributes, "charm")), "-");
        val physique = firstNonEmptyString(_uA(readField(baseAttributes, "physique")), "-");
        val intelligence = firstNonEmptyString(_uA(readField(baseAttributes, "intelligence")), "-");
        return _uA(
            AttrItem("气运", luck),
            AttrItem("魅力", charm),
            AttrItem("体魄", physique),
            AttrItem("智力", intelligence)
        );
    }
    val save = asObject(gameState.currentSave);
    // From here on, this local gameState shadows the global one for the rest of the function.
    val gameState = save?.let { asObject(readField(it, "game_state")) } ?: return _uA(
        AttrItem("气运", "-"),
        AttrItem("魅力", "-"),
        AttrItem("体魄", "-"),
        AttrItem("智力", "-")
    );
    // 天赋属性 is checked before base_attributes. If neither gives an object, every attribute shows
    // "-".
    val talentAttrs = asObject(firstDefined(_uA(
        readField(gameState, "天赋属性"),
        readField(gameState, "base_attributes")
    ), null)) ?: return _uA(
        AttrItem("气运", "-"),
        AttrItem("魅力", "-"),
        AttrItem("体魄", "-"),
        AttrItem("智力", "-")
    );
    val luck = firstNonEmptyString(_uA(readField(talentAttrs, "luck")), "-");
    val charm = firstNonEmptyString(_uA(readField(talentAttrs, "charm")), "-");
    val physique = firstNonEmptyString(_uA(readField(talentAttrs, "physique")), "-");
    val intelligence = firstNonEmptyString(_uA(readField(talentAttrs, "intelligence")), "-");
    return _uA(
        AttrItem("气运", luck),
        AttrItem("魅力", charm),
        AttrItem("体魄", physique),
        AttrItem("智力", intelligence)
    );
}
internal fun decodeQueryValue(value: String): String {
    if (value == "") {
        return "";
    }
    try {
        // Malformed percent escapes throw. In that case the undecoded value is returned.
        return decodeURIComponent(value) ?: value;
    }
    catch (error: Throwable) {
        return value;
    }
}
internal fun resolvePanelSave(localId: String) {
    if (localId == "") {
        return;
    }
    val save = getLocalSave(localId);
    if (save != null) {
        setCurrentSave(save);
    }
}
internal fun createEmptyPanelData(): PanelData {
    return PanelData(
        "未知",
        "未知地点",
        "x: -, y: -",
        baseAttributesFromCharacter(),
        UTSArray(),
        UTSArray(),
        UTSArray(),
        UTSArray(),
        UTSArray(),
        UTSArray(),
        MapCurrentPoint("50%", "50%"),
        UTSArray(),
        UTSArray(),
        UTSArray()
    );
}
internal fun buildPanelDataFromState(rawState: Any?): PanelData {
    val panel = createEmptyPanelData();
    val gameState = objectOr(rawState);
    // Runs before any reads below, so the status effects built later see the state after pruning.
    prunePanelExpiredStatusEffects(gameState);
    panel.baseAttributeList = baseAttributesFromCharacter();
    panel.coreInfoList = normalizeCoreInfo(gameState);
    val gameTime = objectValue(gameState, "游戏时间");
    panel.gameTimeText = formatGameTime(gameTime);
    val map = objectValue(gameState, "地图");
    val currentPoint = objectOr(objectValue(map, "当前位置"));
    val currentX = objectValue(currentPoint, "x");
    val currentY = objectValue(currentPoint, "y");
    var locationName = firstNonEmptyString(_uA(
        objectValue(currentPoint, "名称"),
        objectValue(currentPoint, "描述")
    ), "");
    if (locationName == "" && currentX != null && currentY != null) {
        val points = objectValue(map, "地点");
        if (UTSArray.isArray(points)) {
            run {
                var j: Number = 0;
                while(j < (points as UTSArray<Any?>).length){
                    val point = (points as UTSArray<Any?>)[j];
                    // Coordinates are compared as text, and the first point matching both x and y
                    // supplies the name.
                    val sameX = toText(objectValue(point, "x")) == toText(currentX);
                    val sameY = toText(objectValue(point, "y")) == toText(currentY);
                    if (sameX && sameY) {
                        locationName = firstNonEmptyString(_uA(
                            objectValue(point, "名称"),
                            objectValue(point, "描述")
                        ), "");
                        break;
                    }
                    j++;
                }
            }
        }
    }
    panel.locationText = if (locationName != "") {
        locationName;
    } else {
        "未知地点";
    };
    panel.locationCoordinate = "x: " + toCoordinateText(currentX) + ", y: " + toCoordinateText(currentY);
    // Core info names are collected so they can be passed to uniqueWorldAttrItems with the world
    // attributes.
    val coreNameList = UTSArray<String>();
    run {
        var j: Number = 0;
        while(j < panel.coreInfoList.length){
            coreNameList.push(panel.coreInfoList[j].name);
            j++;
        }
    }
    panel.worldAttributeList = uniqueWorldAttrItems(normalizeWorldAttributes(resolvePlayerAttributesRaw(gameState)), coreNameList);
    val inventory = objectValue(gameState, "背包");
    panel.currencyList = normalizeCurrency(inventory);
    panel.itemList = normalizeItems(inventory);
    panel.mapPointList = normalizeMapPoints(objectValue(map, "地点"));
    // With no listed points, the fallback is built from the current position so the map is never
    // empty.
    if (numberEquals(panel.mapPointList.length, 0)) {
        panel.mapPointList = buildFallbackMapPoints(currentPoint);
    }
    val mapRender = refreshMapRender(panel.mapPointList, currentX, currentY);
    panel.mapRenderPoints = mapRender.points;
    panel.mapCurrent = mapRender.current;
    panel.npcList = normalizeNpcList(resolveNpcRaw(gameState), gameTime);
    panel.statusEffectList = normalizeStatusEffects(resolveStatusEffectsRaw(gameState));
    panel.currentSituationList = normalizeCurrentSituation(objectValue(gameState, "当前局势"));
    return panel;
}
internal fun buildPanelData(): PanelData {
    val panel = createEmptyPanelData();
    var save: Any? = asObject(gameState.currentSave);
    if (save == null) {
        return panel;
    }
    val localId = toText(objectValue(save, "local_id"));
    // A stored local copy is preferred when one exists, and it also becomes the current save.
    if (localId != "") {
        val localSave = getLocalSave(localId);
        if (localSave != null) {
            // prefer the locally stored copy of the save
            save = localSave;
            setCurrentSave(save);
        }
    }
    val normalizedSave = objectOr(objectValue(save, "game_state"));
    return buildPanelDataFromState(normalizedSave);
}
internal fun getChatToken(): String {
    try {
        val token = getStorageSync("token");
        // A stored non-string value, or an error while reading storage, gives an empty token.
        if (UTSAndroid.`typeof`(token) == "string") {
            return token as String;
        }
    }
    catch (error: Throwable) {}
    return "";
}
internal fun disconnectChat() {
    if (activeTask == null) {
        return;
    }
    // Marks the close as client-initiated, so this connection's onClose and onError handlers stay
    // silent.
    activeClosedByClient = true;
    try {
        closeSocket(CloseSocketOptions());
    }
    catch (error: Throwable) {}
    activeTask = null;
}
internal fun connectChat(params: WsChatParams, callbacks: WsCallbacks): Any? {
    disconnectChat();
    val url = getWsUrl();
    // Only one chat socket is tracked at a time. Each disconnect and close below goes through
    // closeSocket without naming a task, so any earlier connection is torn down first.
    val task = connectSocket(ConnectSocketOptions(url = url, complete = { _ -> })) as SocketTask;
    // Set once the caller has been told the outcome through onDone or onError. Later events check
    // it, so each call reports at most once.
    var settled = false;
    activeTask = task;
    activeClosedByClient = false;
    // When the socket has already closed, onClose passes closeAfter = false so it does not close
    // it a second time.
    fun finishWithError(message: String, closeAfter: Boolean = true) {
        if (settled) {
            return;
        }
        settled = true;
        callbacks.onError(message);
        activeTask = null;
        if (closeAfter) {
            // Set before closing so the onError and onClose handlers treat this close as intended
            // and raise no further error.
            activeClosedByClient = true;
            try {
                closeSocket(CloseSocketOptions());
            }
            catch (errClose: Throwable) {}
        }
    }
    // Anything other than "analysis", after trimming and lowercasing, becomes "local". For
    // example, " Analysis " gives "analysis" and null gives "local".
    task.onOpen(fun(res){ val modeText = params.web_search_mode?.trim()?.lowercase() ?: "";
        val finalWebSearchMode: String = if (modeText == "analysis") {
            "analysis";
        } else {
            "local";
        }
        val payload = WsChatRequestPayload(params.character_id.trim(), params.save_id.trim(), params.action, params.web_search, finalWebSearchMode);
        val onSendFinished = fun(){ if (settled) {
                return;
            }
            settled = true;
            callbacks.onDone(UTSJSONObject());
            activeTask = null;
            activeClosedByClient = true;
            try {
                closeSocket(CloseSocketOptions());
            }
            catch (errClose: Throwable) {}
        }
        var sent = false;
        // Shared by the primary and fallback send paths. Only the first success or failure is
        // acted on.
        var sendResolved = false;
        // A send failure after the outcome is settled, or after the client closed the socket, is
        // not reported.
        val onSendError = fun(){ if (settled || activeClosedByClient) {
                return;
            }
            if (sendResolved) {
                return;
            }
            sendResolved = true;
            finishWithError(t("ws.send_failed"));
        }
        // Second attempt through the task's own send, used when the global sendSocketMessage fails
        // or throws.
        val tryFallbackSend = fun(){ try {
                task.send(SocketTaskSendOptions(data = payload, success = fun(result){ if (sendResolved) {
                        return;
                    }
                    sendResolved = true;
                    onSendFinished();
                }
                , fail = fun(err){ onSendError();
                }));
            }
            catch (errSend: Throwable) {
                onSendError();
            }
        };
        try {
            sendSocketMessage(SendSocketMessageOptions(data = payload, success = fun(result){ if (sendResolved) {
                    return;
                }
                sent = true;
                sendResolved = true;
                onSendFinished();
            }
            , fail = fun(err){ if (settled) {
                    return;
                }
                // If a success already arrived, a late failure from the same send does not start
                // the fallback.
                if (sent || sendResolved) {
                    return;
                }
                tryFallbackSend();
            }));
        }
        catch (err: Throwable) {
            tryFallbackSend();
        }
    }
    );
    // Events that arrive after the outcome is settled, or after a client-side close, are dropped.
    task.onMessage(fun(res){ if (settled || activeClosedByClient) {
            return;
        }
        val data = toText(readField(res, "data"));
        if (data == "") {
            return;
        }
        try {
            // Frames that are not valid JSON, and frames of unknown type, are ignored without
            // ending the session.
            val parsed = JSON.parse(data) as UTSJSONObject;
            val typeText = toText(parsed["type"]);
            when(typeText){
                "content" -> {
                    callbacks.onContent(toText(parsed["content"]));
                }
                "thinking" -> {
                    callbacks.onThinking(toText(parsed["content"]));
                }
                "usage" -> {
                    callbacks.onUsage(parsed);
                }
                "done" -> {
                    // Marked settled before closing, so the onClose that follows does not report
                    // an interruption.
                    settled = true;
                    callbacks.onDone(parsed);
                    activeTask = null;
                    closeSocket(CloseSocketOptions());
                }
                "error" -> {
                    val message = toText(parsed["message"]).trim();
                    finishWithError(if (message != "") {
                        message;
                    } else {
                        t("common.unknown_error");
                    });
                }
                "embedding" -> {
                    val onEmbedding = callbacks.onEmbedding;
                    if (onEmbedding != null) {
                        val contentArr = parsed["content"];
                        val vec = UTSArray<Number>();
                        if (UTSArray.isArray(contentArr)) {
                            run {
                                var ci: Number = 0;
                                // Numbers are kept as they are. Other entries are parsed as
                                // floats, and those that give NaN are dropped. For example, [1,
                                // "2.5", "x"] gives [1, 2.5].
                                while(ci < (contentArr as UTSArray<Any?>).length){
                                    val cv = (contentArr as UTSArray<Any?>)[ci];
                                    if (UTSAndroid.`typeof`(cv) == "number") {
                                        vec.push(cv as Number);
                                    } else {
                                        val cn = parseFloat(toText(cv));
                                        if (!isNaN(cn)) {
                                            vec.push(cn);
                                        }
                                    }
                                    ci++;
                                }
                            }
                        }
                        // Called even when content is not an array. In that case it receives an
                        // empty vector.
                        onEmbedding.invoke(vec);
                    }
                }
            }
        }
        catch (error: Throwable) {}
    }
    );
    task.onError(fun(result){ if (activeClosedByClient) {
            return;
        }
        finishWithError(t("ws.conn_failed"));
    }
    );
    // Read before it is reset, because the reset below readies the flags for the next connection.
    task.onClose(fun(res){ val isClientClosed = activeClosedByClient;
        activeTask = null;
        activeClosedByClient = false;
        if (isClientClosed) {
            return;
        }
        if (!settled) {
            // The socket is already closed at this point, so the error is reported without another
            // closeSocket.
            finishWithError(t("ws.conn_interrupted"), false);
        }
    }
    );
    return task;
}
internal fun getWsUrl(): String {
    val base = getBaseUrl();
    var next = base.replace("http://", "ws://");
    next = next.replace("https://", "wss://");
    return next + "/game/ai/chat/ws";
}
