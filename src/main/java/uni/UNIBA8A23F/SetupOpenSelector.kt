/*
 * A three-argument function object that forwards to the settings page's selector-opening handler.
 * It holds the four refs that make up selector state: kind, title, items and open flag. The caller
 * supplies a value, a title and a list of SelectOption items.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the settings page's gen_openSelector_fn.
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class SetupOpenSelector(
    private val selectorKind: Ref<String>,
    private val selectorTitle: Ref<String>,
    private val selectorItems: Ref<UTSArray<SelectOption>>,
    private val selectorOpen: Ref<Boolean>
) : FunctionReferenceImpl(
    3,
    Intrinsics.Kotlin::class.java,
    "gen_openSelector_fn",
    "setup\$lambda\$14\$gen_openSelector_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/String;Ljava/lang/String;Lio/dcloud/uts/UTSArray;)V",
    0
), (String, String, UTSArray<SelectOption>) -> Unit {
    /**
     * The captured refs come first and the caller's three arguments last, matching the descriptor.
     * The arity 3 passed to the superclass equals this parameter count, so the two must change
     * together.
     */
    override fun invoke(value: String, title: String, items: UTSArray<SelectOption>) {
        GenPagesGameSettings.`setup$lambda$14$gen_openSelector_fn`(selectorKind, selectorTitle, selectorItems, selectorOpen, value, title, items)
    }
}
