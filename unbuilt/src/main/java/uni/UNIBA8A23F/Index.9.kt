package uni.UNIBA8A23F

import io.dcloud.uniapp.extapi.downloadFile as uni_downloadFile
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.installApk as uni_installApk
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniInstallApk.InstallApkOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

private val SUBSCRIBED_WORLD_IDS_KEY: String = "subscribed_world_ids"

// App 版本名与版本号（versionCode）。
val FALLBACK_VERSION_NAME: String = "1.0.25"

val FALLBACK_VERSION_CODE: Number = 25

fun getSubscribedWorldIds(): UTSArray<Number> {
	try {
		val raw: Any? = uni_getStorageSync(SUBSCRIBED_WORLD_IDS_KEY)
		if (raw == null || raw == "") {
			return utsArrayOf();
		}
		var list: Any? = if (UTSAndroid.`typeof`(raw) == "string") {
			JSON.parse(raw as String)
		} else {
			raw
		}
		if (UTSArray.isArray(list).not()) {
			return utsArrayOf();
		}
		val result: UTSArray<Number> = utsArrayOf<Number>();
		var n: Number = 0
		while (n < (list as UTSArray<Any?>).length) {
			val id: Number = toPositiveWorldId((list as UTSArray<Any?>)[n])
			if (id > 0) {
				result.push(id)
			}
			n++
		}
		return result;
	}
	catch (e: Throwable) {
		return utsArrayOf();
	}
}

fun setWorldSubscribed(worldId: Number, subscribed: Boolean): UTSArray<Number> {
	val current: UTSArray<Number> = getSubscribedWorldIds()
	val index: Int = current.indexOf(worldId)

	if (subscribed) {
		if (index < 0) {
			current.push(worldId)
		}
	} else {
		if (index >= 0) {
			current.splice(index, 1)
		}
	}

	uni_setStorageSync(SUBSCRIBED_WORLD_IDS_KEY, JSON.stringify(current))
	return current
}

fun getStatusBarHeight(): Number {
	val defaultHeight: Number = 44
	val minStatusBarHeight: Number = 20

	// 优先读取窗口信息中的 statusBarHeight。
	try {
		val windowInfo = uni_getWindowInfo()
		val windowStatusHeight: Number = toInt(readField(windowInfo, "statusBarHeight"), 0)
		if (windowStatusHeight >= minStatusBarHeight) {
			return windowStatusHeight;
		}
	} catch (e: Throwable) {
		// ignore
	}

	// 兜底读取系统信息中的 statusBarHeight。
	try {
		val systemInfo = uni_getSystemInfoSync()
		val systemStatusHeight: Number = toInt(readField(systemInfo, "statusBarHeight"), 0)
		if (systemStatusHeight >= minStatusBarHeight) {
			return systemStatusHeight;
		}
	} catch (e: Throwable) {
		// ignore
	}

	return defaultHeight;
}

// ─── APP 更新检测 ─────────────────────────────────────────────────────────────

/** APP 版本名，取自 FALLBACK_VERSION_NAME。*/
fun getAppVersionName(): String {
	return FALLBACK_VERSION_NAME
}

fun getAppVersionCode(): Number {
	return FALLBACK_VERSION_CODE
}

/** 查询服务端是否有新版本，失败时返回 null。*/
fun checkAppUpdate(): UTSPromise<UpdateInfo?> = wrapUTSPromise(suspend w@{
	return@w try {
		val appVersionCode = getAppVersionCode()
		val versionName = getAppVersionName()
		val params = object : UTSJSONObject() {
			var version = getAppVersionName()
			var versionCode = appVersionCode
			var platform = "android"
		}
		val data = request<Any?>(
			RequestConfig(path = "/game/app/version", method = "GET", data = params, suppressErrorToast = false, skipAuth = false, timeout = 15000)
		).await(); 
		val hasUpdate: Boolean = readField(data, "hasUpdate") == true
		val latestVersion: String = toText(readField(data, "version"))
		val description: String = toText(readField(data, "description"))
		val forceUpdate: Boolean = readField(data, "forceUpdate") == true
		val rawUrl: String = toText(readField(data, "downloadUrl"))
		// 相对路径拼接接口域名。
		val downloadUrl: String = if (rawUrl.startsWith("http://") || rawUrl.startsWith("https://")) {
			rawUrl
		} else {
			"https://api.app.example" + rawUrl
		}

		console.log("[appUpdate] current=" + versionName + "(" + appVersionCode.toString(10) + ") latest=" + latestVersion + " hasUpdate=" + hasUpdate.toString());

		UpdateInfo(hasUpdate = hasUpdate, version = latestVersion, description = description, downloadUrl = downloadUrl, forceUpdate = forceUpdate, currentVersion = versionName, currentVersionCode = appVersionCode)
	}
	catch (e: Throwable) {
		console.error("[appUpdate] check failed:", JSON.stringify(e));
		null;
	}
})

/** 下载并触发安装 APK，带进度 Loading。*/
fun downloadAndInstall(updateInfo: UpdateInfo): Unit {
	var lastProgress: Number = 0
	var lastProgressAt: Number = 0

	// 显示下载 Loading。
	uni_showLoading(ShowLoadingOptions(title = "准备下载...", mask = true))

	val downloadTask = uni_downloadFile(DownloadFileOptions(
		url = updateInfo.downloadUrl,
		success = { res ->
			uni_hideLoading()
			if (numberEquals(res.statusCode, 200)) {
				// 触发系统安装界面。
				uni_installApk(InstallApkOptions(
					filePath = res.tempFilePath, success = { }, fail = { uni_showToast(ShowToastOptions(title = "安装失败", icon = "none")) }
				))
			} else {
				uni_showToast(ShowToastOptions(title = "下载失败", icon = "none"))
			}
		},
		fail = {
			uni_hideLoading()
			uni_showToast(ShowToastOptions(title = "下载失败，请检查网络", icon = "none"))
		}
	))

	// 跟随下载百分比更新提示，并限制刷新频率。
	downloadTask.onProgressUpdate { progressInfo ->
		val progress: Number = progressInfo.progress
		val now: Number = Date.now()
		if (progress > lastProgress && (progress - lastProgress >= 5 || now - lastProgressAt >= 800 || progress >= 100)) {
			lastProgress = progress
			lastProgressAt = now
			uni_showLoading(ShowLoadingOptions(title = "下载中 " + progress.toString(10) + "%", mask = true))
		}
	}
}

/** 弹出更新提示弹窗。*/
fun showUpdateDialog(updateInfo: UpdateInfo): Unit {
	val title: String = if (updateInfo.forceUpdate) {
		"发现新版本（必须更新）"
	} else {
		"发现新版本"
	}
	val content = ((((("当前版本：v" + updateInfo.currentVersion) + "\n最新版本：v") + updateInfo.version) + "\n\n") + updateInfo.description)

	uni_showModal(ShowModalOptions(title = title, content = content, showCancel = updateInfo.forceUpdate.not(), cancelText = "稍后提醒", confirmText = "立即更新", success = { res ->
		if (res.confirm) {
			downloadAndInstall(updateInfo)
		} else if (updateInfo.forceUpdate) {
			// 强制更新被取消时 1.5 秒后再次弹出。
			setTimeout({
				showUpdateDialog(updateInfo)
			}, 1500)
		}
	}
	))
}

fun toIndex(token: String): Number? {
	if (token == "") {
		return null;
	}
	val n = parseInt(token)
	if (!numberEquals(n, n)) {
		return null;
	}
	if ("" + n.toString(10) != token) {
		// 只接受规范的十进制整数写法（如 "0" / "152"）；"01"、"1.5"、"+3" 一律拒绝。
		return null;
	}
	return n;
}

fun readSlot(parent: Any?, token: String): Any? {
	// 读取父容器指定 token 的值；token 可为字段名或数字下标。
	if (UTSArray.isArray(parent)) {
		val index = toIndex(token)
		if (index == null || index < 0 || index >= (parent as UTSArray<Any?>).length) {
			return null;
		}
		return (parent as UTSArray<Any?>)[index];
	}
	val obj: UTSJSONObject = asObject(parent) ?: return null;
	return readField(obj, token)
}

fun writeSlot(parent: Any?, token: String, value: Any, create: Boolean): Boolean {
	// 向父容器写入一个值。父容器本身从不被替换（只会把它的某个槽改写为新值）。
	// create=true 时：对尚不存在的数组下标，会按需向后自动填充 UTSJSONObject。
	if (UTSArray.isArray(parent)) {
		val index = toIndex(token)
		if (index == null || index < 0) {
			return false;
		}
		val arr = parent as UTSArray<Any?>
		if (index >= arr.length) {
			if (!create) {
				return false;
			}
			// 防御：禁止过远的下标制造超大稀疏洞。
			if (index > arr.length + 200) {
				return false;
			}
			while (arr.length < index) {
				arr.push(UTSJSONObject());
			}
			arr.push(value);
			return true;
		}
		arr[index] = value;
		return true;
	}
	val obj: UTSJSONObject = asObject(parent) ?: return false;
	obj.set(token, value);
	return true;
}

fun deleteSlot(parent: Any?, token: String): Boolean {
	if (UTSArray.isArray(parent)) {
		val index = toIndex(token)
		if (index == null || index < 0 || index >= (parent as UTSArray<Any?>).length) {
			return false;
		}
		(parent as UTSArray<Any?>).splice(index, 1)
		return true;
	}
	val obj: UTSJSONObject = asObject(parent) ?: return false;
	if (readField(obj, token) == null) {
		return false;
	}
	// 将值置为 null 视为删除。
	obj.set(token, null)
	return true;
}

fun childContainer(nextToken: String): Any {
	return when {
		toIndex(nextToken) != null -> utsArrayOf<Any?>();
		else -> UTSJSONObject();
	};
}

fun isContainer(value: Any?): Boolean {
	return UTSArray.isArray(value) || asObject(value) != null;
}

fun walkParent(root: Any?, tokens: UTSArray<String>, create: Boolean): WalkParentResult? {
	// 返回到达“父容器”为止的位置信息。
	if (numberEquals(tokens.length, 0)) {
		return null;
	}
	var parent: Any? = root
	if (parent == null) {
		return null;
	}

	// 逐段走到最后一个 token 所在的容器。
	var k0: Number = 0
	while (k0 < tokens.length - 1) {
		val key: String = tokens[k0]
		val hint: String = tokens[k0 + 1] // 仅在 create 时用于决定新容器类型。

		if (UTSArray.isArray(parent)) {
			val index = toIndex(key)
			if (index == null || index < 0) {
				return null;
			}
			// 下标越界时按需补齐中间容器。
			while (index >= (parent as UTSArray<Any?>).length) {
				if (!create) {
					return null;
				}
				// 防御：禁止过远的下标制造超大稀疏洞。
				if (index >= (parent as UTSArray<Any?>).length + 200) {
					return null;
				}
				(parent as UTSArray<Any?>).push(childContainer(hint))
			}
			var child = (parent as UTSArray<Any?>)[index]
			if (!isContainer(child)) {
				if (!create) {
					return null;
				}
				child = childContainer(hint)
				(parent as UTSArray<Any?>)[index] = child
			}
			parent = child;
			if (parent == null) {
				return null;
			}
			k0++
			continue;
		}

		val obj: UTSJSONObject = asObject(parent) ?: return null;
		var child = readField(obj, key)
		if (!isContainer(child)) {
			if (!create) {
				return null;
			}
			child = childContainer(hint)
			obj.set(key, child)
		}
		parent = child;
		if (parent == null) {
			return null;
		}
		k0++
	}
	return WalkParentResult(parent, tokens[tokens.length - 1]);
}

fun toNumber__1(value: Any?): Number? {
	if (UTSAndroid.`typeof`(value) == "number") {
		return value as Number
	}
	val raw: String = toText(value).trim()
	if (raw == "") {
		return null;
	}
	val n = parseFloat(raw)
	if (!numberEquals(n, n)) {
		return null;
	}
	return n;
}

val GenPagesIndexIndexClass: CreateVueComponent = CreateVueComponent(GenPagesIndexIndex::class.java, fun(): VueComponentOptions {
	return VueComponentOptions(name = "pages/index/index")
}
, fun(instance): GenPagesIndexIndex {
	return GenPagesIndexIndex(instance)
}
)

val GenPagesAuthLoginClass: CreateVueComponent = CreateVueComponent(GenPagesAuthLogin::class.java, fun(): VueComponentOptions {
	return VueComponentOptions(name = "pages/auth/login")
}
, fun(instance): GenPagesAuthLogin {
	return GenPagesAuthLogin(instance)
}
)

val GenPagesCharacterListClass: CreateVueComponent = CreateVueComponent(GenPagesCharacterList::class.java, fun(): VueComponentOptions {
	return VueComponentOptions(name = "pages/character/list")
}
, fun(instance): GenPagesCharacterList {
	return GenPagesCharacterList(instance)
}
)

val ALLOWED_ROOTS: UTSArray<String> = utsArrayOf()
