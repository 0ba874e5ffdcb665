package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

/**
 * The two ObjectRef holders are shared and mutable, so updates reach every function holding them;
 * the character id is 0 while no save is loaded.
 */
class RefreshBaseInfoFunction(
    val currentLocalId: kotlin.jvm.internal.Ref.ObjectRef<String>,
    val saveName: Ref<String>,
    val currentCharacterId: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    val historyCount: Ref<Number>,
    val pendingCount: Ref<Number>
) : () -> Unit {
    override operator fun invoke() {
        return GenPagesGamePanelRag.`setup$lambda$32$gen_refreshBaseInfo_fn`(currentLocalId, saveName, currentCharacterId, historyCount, pendingCount)
    }
}
