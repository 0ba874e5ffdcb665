/*
 * Adapts gen_closeDetail_fn into a no-argument function bound to one captured showDetail ref.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

internal class CloseDetailRef(private val showDetail: Ref<Boolean>) : () -> Unit {
	operator override fun invoke() {
		return GenPagesProfileFeedback.gen_closeDetail_fn(showDetail)
	}
}
