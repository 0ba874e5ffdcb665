// Stand-in for the uni-app x runtime (not the real runtime): app hooks, console prompts and the recorded host state.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.HostLoop
import uni.OnPageNotFoundCallbackResult
import uni.OnUnhandledRejectionCallbackResult
import uts.sdk.modules.DCloudUniWebsocket.JdkSocketTask
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object UniHostHooks {
    val errorHandlers: MutableList<(Any?) -> Unit> = Collections.synchronizedList(ArrayList())
    val pageNotFoundHandlers: MutableList<(Any) -> Unit> = Collections.synchronizedList(ArrayList())
    val rejectionHandlers: MutableList<(Any) -> Unit> = Collections.synchronizedList(ArrayList())
    fun pageNotFound(path: String, isEntryPage: Boolean) = OnPageNotFoundCallbackResult(path, isEntryPage).let { r -> pageNotFoundHandlers.toList().forEach { it(r) } }
    fun error(message: Any?) = errorHandlers.toList().forEach { it(message) }
    fun unhandledRejection(reason: Any?) = OnUnhandledRejectionCallbackResult(reason).let { r -> rejectionHandlers.toList().forEach { it(r) } }
}

/** What the host showed last; tests read it. Each change is also printed as one console line. */
object UniHostState {
    @Volatile var lastToast: String? = null
    val toasts: MutableList<String> = Collections.synchronizedList(ArrayList())
    /** Title of the loading indicator while shown, null when hidden. */
    @Volatile var loading: String? = null
    @Volatile var navigationBarTitle: String? = null
    /** "frontColor backgroundColor" */
    @Volatile var navigationBarColor: String? = null
    /** Tab index to its text. */
    val tabBarItems: MutableMap<Int, String> = ConcurrentHashMap()
    /** "color selectedColor backgroundColor borderStyle" */
    @Volatile var tabBarStyle: String? = null
    @Volatile var tabBarVisible: Boolean = true
    @Volatile var appTheme: String? = null
    @Volatile var exited: Boolean = false
    /** Set by the console host: called when the app calls exit. */
    @Volatile var onExit: (() -> Unit)? = null
    val activeSockets: Int get() = JdkSocketTask.active.get()
    internal fun show(line: String) = println(line)
}

/** Modal, action sheet and image choice wait here for the console's answer (first open prompt of that kind). */
object ConsolePrompts {
    private class Open(val kind: String, val text: String, val size: Int, val answer: (Any?) -> Unit)
    private val open = ArrayList<Open>()

    internal fun ask(kind: String, text: String, size: Int = 0, answer: (Any?) -> Unit) {
        synchronized(open) { open.add(Open(kind, text, size, answer)) }
        UniHostState.show(text)
    }

    fun pending(): String? = synchronized(open) { open.firstOrNull()?.text }

    private fun answer(kind: String, value: Any?, fits: (Open) -> Boolean = { true }): Boolean {
        val p = synchronized(open) { open.firstOrNull { it.kind == kind }?.takeIf(fits)?.also { open.remove(it) } } ?: return false
        HostLoop.post { p.answer(value) }
        return true
    }

    fun answerModal(confirm: Boolean, content: String?): Boolean = answer("modal", confirm to content)
    fun answerSheet(index: Int): Boolean = answer("sheet", index) { index >= -1 && index < it.size }
    fun answerImage(path: String?): Boolean = answer("image", path)
}
