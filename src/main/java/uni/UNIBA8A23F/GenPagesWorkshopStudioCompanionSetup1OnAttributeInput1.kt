/*
 * Binds the reactive attributeSchema list to the attribute-input helper, producing a
 * three-argument callback that returns nothing. Its results can only be seen through whatever the
 * helper changes.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class `GenPagesWorkshopStudio$Companion$setup$1$onAttributeInput$1`(private val attributeSchema: Ref<UTSArray<Any>>): FunctionReferenceImpl(3, Intrinsics.Kotlin::class.java, "gen_onAttributeInput_fn", "setup\$lambda\$49\$gen_onAttributeInput_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;Ljava/lang/String;Ljava/lang/Object;)V", 0), Function3<Number, String, Any, Unit> {
    /**
     * Arguments go through as Number, String and then Any, which must stay in the order the
     * descriptor declares.
     */
    override fun invoke(p0: Number, p1: String, p2: Any) {
        GenPagesWorkshopStudio.`setup$lambda$49$gen_onAttributeInput_fn`(attributeSchema, p0, p1, p2)
    }
}
