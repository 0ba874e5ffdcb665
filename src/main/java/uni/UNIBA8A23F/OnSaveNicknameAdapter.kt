/*
 * No-argument callback that calls gen_onSaveNickname_fn with the captured savingNickname flag and
 * nicknameInput Ref on each call.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class OnSaveNicknameAdapter(private val savingNickname: Ref<Boolean>, private val nicknameInput: Ref<String>): Function0<UTSPromise<Unit>> {
    /**
     * Returns the helper's promise without awaiting it.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileAccountSecurity.`setup$lambda$17$gen_onSaveNickname_fn`(savingNickname, nicknameInput)
    }
}
