package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Reference to the local loadPanelData function of setup, bound to the panel data ref. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesGamePanelNpcCompanionSetup1LoadPanelData1(
    private val panelData: Ref<Any?>
) : FunctionReferenceImpl(
    0, Intrinsics.Kotlin::class.java, "gen_loadPanelData_fn",
    "setup\$lambda\$22\$gen_loadPanelData_fn(Lio/dcloud/uniapp/vue/Ref;)V", 0
), Function0<Unit> {
    /**
     * The declared arity is 0 because panelData is bound at construction, though the target's
     * signature takes it as a parameter.
     */
    override fun invoke() {
        GenPagesGamePanelNpc.`setup$lambda$22$gen_loadPanelData_fn`(this.panelData)
    }
}
