package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

// Bound reference to the onNpcTap local function of the game page setup.
class OnNpcTapFn : (NpcItem) -> Unit {
    private val selectedNpc: Ref<NpcItem>
    private val selectedNpcOpen: Ref<Boolean>
    /**
     * Like OnItemTapFn, the chosen NpcItem and its open flag travel as a pair of page refs.
     */
    constructor(selectedNpc: Ref<NpcItem>, selectedNpcOpen: Ref<Boolean>) {
        this.selectedNpc = selectedNpc
        this.selectedNpcOpen = selectedNpcOpen
    }
    override fun invoke(npc: NpcItem) {
        return GenPagesGamePlay.`setup$lambda$104$gen_onNpcTap_fn`(this.selectedNpc, this.selectedNpcOpen, npc)
    }
}
