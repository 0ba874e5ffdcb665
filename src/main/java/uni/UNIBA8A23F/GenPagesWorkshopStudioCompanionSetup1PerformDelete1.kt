/*
 * Packages the delete helper as a one-argument function returning a UTSPromise. It binds five
 * reactive Refs and five function references that the helper works with. Five of these Refs and
 * references also appear in reloadCurrentSelection, so state changed here is seen there too.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * The descriptor lists 11 parameters: 10 bound values plus the numeric argument. That is why the
 * arity is 1, and adding a bound value means changing the constructor, the descriptor and the
 * forwarding call together.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class `GenPagesWorkshopStudio$Companion$setup$1$performDelete$1`(private val deleting: Ref<Boolean>, private val lt: KFunction<String>, private val resetForm: KFunction<Unit>, private val activeTab: Ref<String>, private val myWorlds: Ref<UTSArray<Any>>, private val extractMyWorldItems: KFunction<UTSArray<Any>>, private val pendingSelectId: Ref<Number>, private val findMyWorldById: KFunction<Any>, private val applyWorldToForm: KFunction<Unit>, private val editingId: Ref<Number>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_performDelete_fn", "setup\$lambda\$49\$gen_performDelete_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;)Lio/dcloud/uts/UTSPromise;", 0), Function1<Number, UTSPromise<Unit>> {
    override fun invoke(p0: Number): UTSPromise<Unit> {
        // The numeric argument goes last, after every bound value, matching the descriptor. A
        // mismatch in order or count would break the match between this call and the descriptor
        // string.
        return GenPagesWorkshopStudio.`setup$lambda$49$gen_performDelete_fn`(deleting, lt, resetForm, activeTab, myWorlds, extractMyWorldItems, pendingSelectId, findMyWorldById, applyWorldToForm, editingId, p0)
    }
}
