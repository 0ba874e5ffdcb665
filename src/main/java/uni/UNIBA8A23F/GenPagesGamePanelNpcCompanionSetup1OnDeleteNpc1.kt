/*
 * Adapts the static onDeleteNpc helper into a Function1 taking a Number payload. It holds the page
 * state the helper is given: the computed npcList, the lt function, the currentLocalId holder, and
 * the selectedIndex, activeTab and panelData refs. The signature string lists these six in
 * constructor order, with the payload last.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/** Reference to the local onDeleteNpc function of setup, bound to the page state it changes. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesGamePanelNpcCompanionSetup1OnDeleteNpc1(
    private val npcList: ComputedRef<UTSArray<NpcItem>>,
    private val lt: KFunction<String>,
    private val currentLocalId: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val selectedIndex: Ref<Number>,
    private val activeTab: Ref<String>,
    private val panelData: Ref<Any?>
) : FunctionReferenceImpl(
    1, Intrinsics.Kotlin::class.java, "gen_onDeleteNpc_fn",
    "setup\$lambda\$22\$gen_onDeleteNpc_fn(Lio/dcloud/uniapp/vue/ComputedRef;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;)V",
    0
), Function1<Number, Unit> {
    override fun invoke(payload: Number) {
        // The refs and the ObjectRef holder are passed as objects rather than as their values, so
        // the helper can read and write the current setup state through them.
        GenPagesGamePanelNpc.`setup$lambda$22$gen_onDeleteNpc_fn`(this.npcList, this.lt, this.currentLocalId, this.selectedIndex, this.activeTab, this.panelData, payload)
    }
}
