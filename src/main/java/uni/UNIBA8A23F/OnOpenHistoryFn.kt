package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

// Bound reference to the onOpenHistory local function of the game page setup.
class OnOpenHistoryFn : () -> Unit {
    private val showLeftDrawer: Ref<Boolean>
    private val localId: ObjectRef<String>
    /**
     * The target receives the box, not the string, so it can see an id assigned after this object
     * was built.
     */
    constructor(showLeftDrawer: Ref<Boolean>, localId: ObjectRef<String>) {
        this.showLeftDrawer = showLeftDrawer
        this.localId = localId
    }
    override fun invoke() {
        return GenPagesGamePlay.`setup$lambda$104$gen_onOpenHistory_fn`(this.showLeftDrawer, this.localId)
    }
}
