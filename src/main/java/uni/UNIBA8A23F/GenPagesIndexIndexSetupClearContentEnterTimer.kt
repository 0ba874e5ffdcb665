/*
 * The returned function hands the shared holder itself to the helper, so both use one timer slot.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.Ref

fun clearContentEnterTimer(contentEnterTimer: Ref.ObjectRef<Number>) = fun() {
    GenPagesIndexIndex.`setup$lambda$50$gen_clearContentEnterTimer_fn`(contentEnterTimer)
}
