/*
 * Binds the reactive attributeSchema list and an emptyAttribute reference to the remove-attribute
 * helper, producing a one-argument callback that returns nothing.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * The descriptor lists 3 parameters, 2 of them bound, which leaves the arity at 1 for the numeric
 * argument.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class `GenPagesWorkshopStudio$Companion$setup$1$removeAttribute$1`(private val attributeSchema: Ref<UTSArray<Any>>, private val emptyAttribute: KFunction<Any>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_removeAttribute_fn", "setup\$lambda\$49\$gen_removeAttribute_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Ljava/lang/Number;)V", 0), Function1<Number, Unit> {
    /**
     * The numeric argument is forwarded last and unchanged; checks on its range, or on an empty
     * list, are left to the helper.
     */
    override fun invoke(p0: Number) {
        GenPagesWorkshopStudio.`setup$lambda$49$gen_removeAttribute_fn`(attributeSchema, emptyAttribute, p0)
    }
}
