/*
 * Adapts the static onNpcTap helper into a Function1 on a Number index. It holds the selectedIndex
 * and activeTab refs, which the helper receives ahead of the index.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Reference to the local onNpcTap function of setup, bound to the selection state. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesGamePanelNpcCompanionSetup1OnNpcTap1(
    private val selectedIndex: Ref<Number>,
    private val activeTab: Ref<String>
) : FunctionReferenceImpl(
    1, Intrinsics.Kotlin::class.java, "gen_onNpcTap_fn",
    "setup\$lambda\$22\$gen_onNpcTap_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;)V",
    0
), Function1<Number, Unit> {
    override fun invoke(index: Number) {
        // Both refs are passed as objects, so the helper can update the selection and the tab
        // through them; the index is forwarded as is.
        GenPagesGamePanelNpc.`setup$lambda$22$gen_onNpcTap_fn`(this.selectedIndex, this.activeTab, index)
    }
}
