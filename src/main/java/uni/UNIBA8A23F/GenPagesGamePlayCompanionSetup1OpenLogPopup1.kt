/*
 * Wraps the page's log-popup opener as a one-argument function value. The four captured reactive
 * values travel with the object, and each call appends the caller's index after them before
 * forwarding everything to the static implementation on GenPagesGamePlay.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** Function reference to the page's local gen_openLogPopup_fn. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesGamePlayCompanionSetup1OpenLogPopup1 (internal val storyEntries: ComputedRef<UTSArray<StoryEntry>>, internal val isTyping: Ref<Boolean>, internal val logPopupManualOpened: Ref<Boolean>, internal val logPopupIndex: Ref<Number>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_openLogPopup_fn", "setup\$lambda\$104\$gen_openLogPopup_fn(Lio/dcloud/uniapp/vue/ComputedRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;)V", 0), Function1<Number, Unit> {
    /**
     * The arity of 1 passed to FunctionReferenceImpl counts only this index parameter; the
     * captured refs are not counted.
     */
    override fun invoke(index: Number): Unit {
        return GenPagesGamePlay.`setup$lambda$104$gen_openLogPopup_fn`(this.storyEntries, this.isTyping, this.logPopupManualOpened, this.logPopupIndex, index)
    }
}
