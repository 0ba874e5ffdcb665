/*
 * Packages the selection-reload helper as a zero-argument function returning a UTSPromise. It
 * binds the editing, pending-selection and tab Refs together with the world list and its lookup
 * and apply references.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * These seven bound values are a subset of what performDelete binds. Building both wrappers from
 * the same Ref objects lets them see each other's changes.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class `GenPagesWorkshopStudio$Companion$setup$1$reloadCurrentSelection$1`(private val editingId: Ref<Number>, private val myWorlds: Ref<UTSArray<Any>>, private val extractMyWorldItems: KFunction<UTSArray<Any>>, private val pendingSelectId: Ref<Number>, private val findMyWorldById: KFunction<Any>, private val applyWorldToForm: KFunction<Unit>, private val activeTab: Ref<String>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_reloadCurrentSelection_fn", "setup\$lambda\$49\$gen_reloadCurrentSelection_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;)Lio/dcloud/uts/UTSPromise;", 0), Function0<UTSPromise<Unit>> {
    /**
     * The arity is 0 and the descriptor lists 7 parameters, all supplied here in order, so callers
     * only ever invoke it with no arguments.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesWorkshopStudio.`setup$lambda$49$gen_reloadCurrentSelection_fn`(editingId, myWorlds, extractMyWorldItems, pendingSelectId, findMyWorldById, applyWorldToForm, activeTab)
    }
}
