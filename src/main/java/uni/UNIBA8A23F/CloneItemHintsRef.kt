package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray

// Reference to the play page's local gen_cloneItemHints_fn.
internal object CloneItemHintsRef : Function1<UTSArray<ItemHint>, UTSArray<ItemHint>> {
    /**
     * Stateless singleton; input and output are both UTSArray<ItemHint>.
     */
    override fun invoke(hints: UTSArray<ItemHint>): UTSArray<ItemHint> {
        return GenPagesGamePlay.`setup$lambda$104$gen_cloneItemHints_fn`(hints)
    }
}
