// Stand-in for the uni-app x runtime (not the real runtime): refs, components, reactive proxies and render helpers that build a plain node tree.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.framework.mountApp
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.UTSArray
import kotlin.reflect.KClass
import io.dcloud.uts.Map as UTSMap
import kotlin.collections.Map as KMap

open class Ref<T>(v: T) {
    open var value: T = v
}

/** No dependency tracking: the getter runs on every read. */
@Suppress("UNCHECKED_CAST")
class ComputedRef<T>(private val getter: () -> T) : Ref<T>(null as T) {
    override var value: T
        get() = getter()
        set(_) {}
}

fun <T> ref(v: T): Ref<T> = Ref(v)
fun <T> computed(getter: () -> T): ComputedRef<T> = ComputedRef(getter)
@Suppress("UNCHECKED_CAST")
fun <T> reactive(v: T): T = if (v is UTSReactiveObject) v.__v_create(false, false, false) as T else v
fun <T> unref(r: Ref<T>): T = r.value
fun <T> unref(v: T): T = v
fun <T> trySetRefValue(ref: Ref<T>, value: T) { ref.value = value }

/** The instance whose setup (or constructor) is running. */
internal var settingUp: ComponentInternalInstance? = null
fun getCurrentInstance(): ComponentInternalInstance? = settingUp

open class ComponentInternalInstance {
    var proxy: VueComponent? = null
    val renderCache = UTSArray<Any?>()
    private val hooks = HashMap<String, MutableList<Function<*>>>()
    internal fun hook(name: String, f: Function<*>) { hooks.getOrPut(name) { ArrayList() }.add(f) }
    @Suppress("UNCHECKED_CAST")
    internal fun fire(name: String, arg: Any? = null) = hooks[name]?.toList()?.forEach { if (it is Function0<*>) it() else (it as (Any?) -> Any?)(arg) }
}

open class VueComponent(ins: ComponentInternalInstance?) {
    internal var ins: ComponentInternalInstance? = ins
    init { ins?.proxy = this }
}

class VueComponentOptions(
    val type: String = "", val name: String = "", val inheritAttrs: Boolean = true,
    val inject: KMap<String, KMap<String, Any?>> = UTSMap(), val props: KMap<String, Any?> = UTSMap(),
    val propsNeedCastKeys: UTSArray<String> = UTSArray(), val emits: KMap<String, Any?> = UTSMap(),
    val components: KMap<String, CreateVueComponent> = UTSMap(),
    val styles: KMap<String, KMap<String, KMap<String, Any>>> = UTSMap(),
    val setup: ((VueComponent) -> Any?)? = null
)

open class CreateVueComponent(val clazz: Class<*>, val options: () -> VueComponentOptions, val factory: (instance: ComponentInternalInstance, renderer: String?) -> VueComponent) {
    companion object {
        fun build(kClass: KClass<*>): CreateVueComponent = CreateVueComponent(kClass.java, { VueComponentOptions(type = "page") }) { ins, r ->
            val c = kClass.java
            (c.constructors.firstOrNull { it.parameterCount == 2 }?.newInstance(ins, r) ?: c.getConstructor().newInstance()) as VueComponent
        }
    }

    /** options().setup, else the page class's companion `setup`. */
    @Suppress("UNCHECKED_CAST")
    internal fun setup(): ((VueComponent) -> Any?)? = options().setup ?: runCatching {
        val comp = clazz.getField("Companion").get(null)
        comp.javaClass.getMethod("getSetup").invoke(comp) as (Any?) -> Any?
    }.getOrNull()
}

open class CreateVueAppComponent(val clazz: Class<*>, val options: () -> VueComponentOptions, val factory: (instance: ComponentInternalInstance) -> VueComponent)

class VueApp(private val component: CreateVueAppComponent) {
    fun mount(app: UniNativeApp, uniApp: UniAppImpl) = mountApp(component, uniApp)
}

fun createSSRApp(app: CreateVueAppComponent): VueApp = VueApp(app)

open class UTSReactiveObject {
    open fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject = this
}

interface IUTSReactive<T> {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean
    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>
    /** Writes are refused while the proxy is still being built: its base class's constructor sets the fields before __v_raw is held. */
    fun __v_canSet(key: String): Boolean = __v_raw != null && !__v_isReadonly
}

/** Reactive getter/setter of the proxies: the page is re-rendered after every event, so nothing is tracked. */
fun <V> _tRG(raw: Any?, key: String, value: V, isReadonly: Boolean, isShallow: Boolean): V = value
@JvmName("_tRG3")
fun <R, K, V> _tRG(raw: R, key: K, value: V, isReadonly: Boolean, isShallow: Boolean): V = value
fun <R> _tRS(raw: R, key: String, _old: Any?, _new: Any?) {}

class VNode(val type: String, val props: KMap<String, Any?>?, val children: Any?)

val Fragment: String = "#fragment"
internal const val COMMENT = "#comment"

/**
 * patchFlag, dynamicProps and isBlock are dropped in this stub, whereas Vue's createElementVNode
 * keeps them on the node to drive its optimized patching.
 */
fun _cE(type: String, props: KMap<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null, isBlock: Boolean = false): VNode =
    VNode(type, props, children)
fun createElementVNode(type: String, props: KMap<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null, isBlock: Boolean = false): VNode =
    VNode(type, props, children)
fun _cC(text: String = "", asBlock: Boolean = false): VNode = VNode(COMMENT, null, text)
fun createCommentVNode(text: String = "", asBlock: Boolean = false): VNode = _cC(text, asBlock)

object RenderHelpers {
    fun <T> renderList(source: UTSArray<T>, render: (item: T, index: Number, __index: Number, _cached: Any?) -> Any?): UTSArray<Any?> =
        UTSArray<Any?>().also { out -> source.toList().forEachIndexed { i, x -> out.add(render(x, i, i, null)) } }
    fun renderList(source: Number, render: (item: Number, index: Number, __index: Number, _cached: Any?) -> Any?): UTSArray<Any?> =
        UTSArray<Any?>().also { out -> for (i in 0 until source.toInt()) out.add(render(i + 1, i, i, null)) }
}

/** Events do not bubble in the console host, so modifiers change nothing. */
fun withModifiers(handler: Function<*>, modifiers: UTSArray<String>): Function<*> = handler

fun _nCS(vararg styles: UTSArray<KMap<String, KMap<String, KMap<String, Any>>>>): UTSMap<String, UTSMap<String, UTSMap<String, Any>>> {
    val out = UTSMap<String, UTSMap<String, UTSMap<String, Any>>>()
    for (list in styles) for (m in list) for ((cls, v) in m) {
        val inner = out.getOrPut(cls) { UTSMap() }
        for ((sel, decl) in v) inner[sel] = UTSMap<String, Any>().also { it.putAll(inner[sel] ?: emptyMap()); it.putAll(decl) }
    }
    return out
}
fun _pS(style: KMap<String, Any>): UTSMap<String, UTSMap<String, Any>> = UTSMap<String, UTSMap<String, Any>>().also { it[""] = UTSMap<String, Any>().also { m -> m.putAll(style) } }
fun _nP(props: KMap<String, Any?>): UTSMap<String, UTSMap<String, Any?>> = UTSMap<String, UTSMap<String, Any?>>().also { p -> props.forEach { (k, v) -> p[k] = UTSMap<String, Any?>().also { m -> m.putAll(v as KMap<String, Any?>) } } }

fun toDisplayString(v: Any?): String = _tD(v)
fun normalizeStyle(v: Any?): Any = _nS(v)
fun normalizeClass(v: Any?): String = _nC(v)
