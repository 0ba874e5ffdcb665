// Stand-in for the uni-app x runtime (not the real runtime): the console host. It runs the app's main(app) on the app thread,
// prints the current page as text (route, then one element a line, handlers numbered [N]) and feeds it typed commands.
package host

import io.dcloud.uniapp.extapi.ConsolePrompts
import io.dcloud.uniapp.extapi.UniHostHooks
import io.dcloud.uniapp.extapi.UniHostState
import io.dcloud.uniapp.extapi.UniStorage
import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uniapp.framework.UniSliderChangeEvent
import io.dcloud.uniapp.framework.UniSliderChangeEventDetail
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputEventDetail
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uniapp.runtime.UniSwitchChangeEvent
import io.dcloud.uniapp.runtime.UniSwitchChangeEventDetail
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.HostLoop
import io.dcloud.uts.UTSArray
import java.io.File
import java.lang.reflect.InvocationTargetException
import kotlin.system.exitProcess

object ConsoleHost {
    private class Target(val props: Map<String, Any?>, var text: String = "")
    @Volatile private var targets: List<Target> = emptyList()

    const val USAGE = "commands: tap N|TEXT, input N TEXT, change N VALUE, pull N, scroll N, back, open /pages/...?..., modal ok|cancel [TEXT], sheet N, image PATH, wait MS, show, quit"

    /** Opens storage, seeds it, and runs the app's own main(app); throws IllegalStateException when the app's main is not built. */
    fun start(storage: File?, sets: Map<String, String>) {
        UniStorage.open(storage)
        sets.forEach { (k, v) -> UniStorage.setRaw(k, v) }
        HostLoop.onUncaught = { e ->
            println("[error] $e")
            e.printStackTrace()
            UniHostHooks.error(e.message)
        }
        val main = listOf("uni.UNIBA8A23F.Index_15Kt", "uni.UNIBA8A23F.IndexKt").firstNotNullOfOrNull {
            try { Class.forName(it).getMethod("main", UniNativeApp::class.java) } catch (e: ReflectiveOperationException) { null }
        } ?: throw IllegalStateException("the app's main(app) is not built yet")
        onLoop {
            __uniRoutes.clear()
            main.invoke(null, UniNativeApp())
        }
        settle()
        render()
    }

    /** Runs one console command, waits for the app to settle and returns the page text (preceded by a [host] line on a problem). */
    fun command(line: String): String {
        val cmd = line.trim().substringBefore(' ')
        val arg = line.trim().substringAfter(' ', "").trim()
        val num = arg.substringBefore(' ').toIntOrNull()
        val rest = arg.substringAfter(' ', "")
        // back on the last page goes to the app's two-press exit, whose 2 s timer must not be waited out
        var settleMs = 3000L
        val note: String? = when (cmd) {
            "tap" -> fire(num ?: find(arg), listOf("onClick", "onTap"), UniTouchEvent("click", UTSArray()))
            "input" -> target(num).let { t ->
                if (t == null) "no element [$num]"
                else fire(num, if (fn(t, "onInput") != null) listOf("onInput") else listOf("onBlur", "onConfirm"), UniInputEvent("input", UniInputEventDetail(rest)), true)
            }
            "change" -> when {
                rest == "true" || rest == "false" -> fire(num, listOf("onChange"), UniSwitchChangeEvent("change", UniSwitchChangeEventDetail(rest == "true")))
                rest.toDoubleOrNull() != null -> fire(num, listOf("onChange"), UniSliderChangeEvent("change", UniSliderChangeEventDetail(rest.toIntOrNull() ?: rest.toDouble())))
                else -> "change N VALUE: VALUE is true, false or a number"
            }
            "pull" -> fire(num, listOf("onRefresherrefresh"), UniTouchEvent("refresherrefresh", UTSArray()))
            "scroll" -> fire(num, listOf("onScrolltolower"), UniTouchEvent("scrolltolower", UTSArray()))
            "back" -> { if (onLoop { UniRouter.stack.size <= 1 } == true) settleMs = 300; onLoop { UniRouter.pressBack() }; null }
            "open" -> onLoop { if (UniRouter.isTab(arg)) UniRouter.switchTab(arg) else UniRouter.navigateTo(arg) }
            "modal" -> if (arg.substringBefore(' ') !in listOf("ok", "cancel")) "modal ok|cancel [TEXT]"
                else if (ConsolePrompts.answerModal(arg.startsWith("ok"), rest.ifEmpty { null })) null else "no open modal"
            "sheet" -> if (num != null && ConsolePrompts.answerSheet(num)) null else "no open action sheet with item $arg"
            "image" -> if (ConsolePrompts.answerImage(arg.ifEmpty { null })) null else "no open image choice"
            "wait" -> { Thread.sleep(arg.toLongOrNull() ?: 0); null }
            "show" -> null
            else -> USAGE
        }
        settle(settleMs)
        return (note?.let { "[host] $it\n" } ?: "") + render()
    }

    /** The current page as text; also renumbers the handlers that tap/input/change refer to. */
    fun render(): String = HostLoop.call {
        val sb = StringBuilder()
        val e = UniRouter.current()
        val ts = ArrayList<Target>()
        if (e == null) sb.append("[page] (none)\n")
        else {
            sb.append("[page] ").append(e.page.route).append('\n')
            try { node(e.render?.invoke(), 0, sb, ts) } catch (x: Throwable) { sb.append("[render error] $x\n") }
        }
        targets = ts
        ConsolePrompts.pending()?.let { sb.append(it).append('\n') }
        sb.toString()
    }

    /** Number of the innermost element with a handler whose printed lines contain the text, or -1. */
    fun find(text: String): Int = targets.withIndex().filter { text in it.value.text }.minByOrNull { it.value.text.length }?.index?.plus(1) ?: -1

    @JvmStatic
    fun main(args: Array<String>) {
        var storage: File? = null
        val sets = LinkedHashMap<String, String>()
        var i = 0
        while (i < args.size) {
            when (args[i]) {
                "--storage" -> storage = File(args[++i])
                "--set" -> args[++i].let { sets[it.substringBefore('=')] = it.substringAfter('=', "") }
                else -> { println("usage: ConsoleHost [--storage FILE] [--set KEY=VALUE]..."); exitProcess(1) }
            }
            i++
        }
        UniHostState.onExit = { onLoop { UniRouter.exitApp() }; println("[exit]"); exitProcess(0) }
        try { start(storage, sets) } catch (e: IllegalStateException) { println(e.message); exitProcess(1) }
        println(render())
        println(USAGE)
        while (true) {
            val line = readlnOrNull()?.trim() ?: break
            if (line == "quit") break
            if (line.isNotEmpty()) println(command(line))
        }
        onLoop { UniRouter.exitApp() }
        exitProcess(0)
    }

    private fun <T> onLoop(block: () -> T): T? = HostLoop.call {
        try { block() } catch (e: Throwable) { HostLoop.onUncaught((e as? InvocationTargetException)?.targetException ?: e); null }
    }

    /** Waits until no app task has been pending for 150 ms (at most maxMs). */
    private fun settle(maxMs: Long = 3000) {
        val end = System.currentTimeMillis() + maxMs
        var quiet = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            Thread.sleep(10)
            if (HostLoop.pending.get() > 0) quiet = System.currentTimeMillis() else if (System.currentTimeMillis() - quiet >= 150) return
        }
    }

    private fun target(n: Int?): Target? = n?.let { targets.getOrNull(it - 1) }

    private fun fn(t: Target, key: String): Function<*>? = t.props[key] as? Function<*>

    @Suppress("UNCHECKED_CAST")
    private fun fire(n: Int?, keys: List<String>, event: Any, all: Boolean = false): String? {
        val t = target(n) ?: return "no element [$n]"
        val fs = keys.mapNotNull { fn(t, it) }.let { if (all) it else it.take(1) }
        if (fs.isEmpty()) return "element [$n] has no ${keys.joinToString("/")} handler; it has ${t.props.keys.filter { it.startsWith("on") }}"
        // Each handler is called directly on element N alone, so nothing reaches its ancestors; in
        // uni-app x, a click event bubbles up through the enclosing views unless a handler stops
        // it.
        fs.forEach { f -> onLoop { if (f is Function0<*>) f() else (f as (Any?) -> Any?)(event) } }
        return null
    }

    private fun node(n: Any?, depth: Int, sb: StringBuilder, ts: MutableList<Target>) {
        when (n) {
            null -> {}
            is List<*> -> n.forEach { node(it, depth, sb, ts) }
            is VNode -> {
                if (n.type == "#comment") return
                if (n.type == Fragment) return node(n.children, depth, sb, ts)
                val start = sb.length
                val p = n.props ?: emptyMap()
                sb.append("  ".repeat(depth)).append(n.type)
                (p["class"] as? String)?.split(' ')?.filter { it.isNotEmpty() }?.forEach { sb.append('.').append(it) }
                val c = n.children
                if (c != null && c !is List<*> && c !is VNode) sb.append(" \"").append(_tD(c)).append('"')
                for (k in listOf("value", "modelValue", "placeholder", "checked", "src")) if (p[k] != null) sb.append(' ').append(k).append("=\"").append(_tD(p[k])).append('"')
                val t = if (p.any { it.key.startsWith("on") && it.value is Function<*> }) Target(p).also { ts.add(it); sb.append(" [").append(ts.size).append(']') } else null
                sb.append('\n')
                if (c is List<*> || c is VNode) node(c, depth + 1, sb, ts)
                t?.text = sb.substring(start)
            }
            else -> sb.append("  ".repeat(depth)).append('"').append(_tD(n)).append("\"\n")
        }
    }
}
