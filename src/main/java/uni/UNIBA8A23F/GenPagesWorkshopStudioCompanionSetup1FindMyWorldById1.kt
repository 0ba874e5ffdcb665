/*
 * Binds the reactive myWorlds list to the find-by-id helper, producing a function that takes a
 * numeric id and returns the helper's result, which may be null.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class `GenPagesWorkshopStudio$Companion$setup$1$findMyWorldById$1`(private val myWorlds: Ref<UTSArray<Any>>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_findMyWorldById_fn", "setup\$lambda\$49\$gen_findMyWorldById_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;)Ljava/lang/Object;", 0), Function1<Number, Any?> {
    override fun invoke(p0: Number): Any? {
        return GenPagesWorkshopStudio.`setup$lambda$49$gen_findMyWorldById_fn`(myWorlds, p0)
    }
}
