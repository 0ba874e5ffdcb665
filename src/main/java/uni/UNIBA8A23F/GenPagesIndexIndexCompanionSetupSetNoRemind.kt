/*
 * Function object that captures a key string and a Ref<Boolean> when built, then passes both, with
 * each checked value, to GenPagesIndexIndex.setupLambda50GenSetNoRemindFn.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

class GenPagesIndexIndexCompanionSetupSetNoRemind(
    private val announcementNoRemindKey: String,
    private val noRemindChecked: Ref<Boolean>
 ): (Boolean) -> Unit {
    override operator fun invoke(checked: Boolean) {
        return GenPagesIndexIndex.setupLambda50GenSetNoRemindFn(announcementNoRemindKey, noRemindChecked, checked)
    }
}
