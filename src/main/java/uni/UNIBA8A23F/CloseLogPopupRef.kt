package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

// Reference to the play page's local gen_closeLogPopup_fn, bound to the log popup state.
internal class CloseLogPopupRef(
    private val logPopupManualOpened: Ref<Boolean>,
    private val logPopupIndex: Ref<Number>
) : Function0<Unit> {
    /**
     * Passes the refs themselves, so writes reach everything else holding those refs.
     */
    override fun invoke() {
        GenPagesGamePlay.`setup$lambda$104$gen_closeLogPopup_fn`(logPopupManualOpened, logPopupIndex)
    }
}
