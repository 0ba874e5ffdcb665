/*
 * Pairs the number passed to invoke with three holders fixed at construction, so this object fits
 * wherever a Function1<number, Unit> is expected.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.number
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

// Forwards to the compiled gen_dismissHint_fn local function of the game play page setup.
internal class DismissHintFn : Function1<number, Unit> {
    private val itemHints: Ref<UTSArray<ItemHint>>
    private val localId: ObjectRef<String>
    private val lt: KFunction<String?>
    constructor(itemHints: Ref<UTSArray<ItemHint>>, localId: ObjectRef<String>, lt: KFunction<String?>) : super() {
        this.itemHints = itemHints
        this.localId = localId
        this.lt = lt
    }
    /**
     * The number goes after the three captured values. The helper sees whatever itemHints and
     * localId hold at the moment of the call.
     */
    override fun invoke(number: number) {
        GenPagesGamePlay.`setup$lambda$104$gen_dismissHint_fn`(this.itemHints, this.localId, this.lt, number)
    }
}
