/*
 * Holds the editing-id and deleting Refs plus two functions, and forwards all four to
 * genDeleteCurrentFn on each call; the Refs pass through unread.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class SetupDeleteCurrent (
    private val editingId: Ref<Number>,
    private val deleting: Ref<Boolean>,
    private val t: KFunction<String>,
    private val performDelete: KFunction<UTSPromise<Unit>>,
) : Function0<Unit> {
    override fun invoke() {
        return genDeleteCurrentFn(editingId, deleting, t, performDelete)
    }
}
