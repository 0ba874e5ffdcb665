/*
 * Wraps a nickname Ref as a no-argument callback that passes it to a static
 * GenPagesProfileAccountSecurity setup helper each time it is invoked.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

internal class SyncFormFromUserFn(private val nicknameInput: Ref<String>): Function0<Unit> {
    override fun invoke() {
        GenPagesProfileAccountSecurity.`setup$lambda$17$gen_syncFormFromUser_fn`(this.nicknameInput);
    }
}
