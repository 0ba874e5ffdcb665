/*
 * Bundles the login redirect, the upload-in-progress flag, the image picker, the size limit and t,
 * and passes all five in that order to gen_onPickAvatar_fn on each call, returning its promise.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction0

class OnPickAvatarRef : () -> UTSPromise<Unit> {
    private var goLogin: KFunction0<Unit>
    private var uploadingAvatar: Ref<Boolean>
    private var pickImageFile: KFunction0<UTSPromise<PickedImageFile__2?>>
    /**
     * The limit in bytes is stored as given and only forwarded; this class runs no size check
     * itself.
     */
    private var avatarMaxSizeBytes: Number
    private var t: KFunction0<String>
    constructor(goLogin: KFunction0<Unit>, uploadingAvatar: Ref<Boolean>, pickImageFile: KFunction0<UTSPromise<PickedImageFile__2?>>, avatarMaxSizeBytes: Number, t: KFunction0<String>) {
        this.goLogin = goLogin
        this.uploadingAvatar = uploadingAvatar
        this.pickImageFile = pickImageFile
        this.avatarMaxSizeBytes = avatarMaxSizeBytes
        this.t = t
    }
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileIndex.gen_onPickAvatar_fn(this.goLogin, this.uploadingAvatar, this.pickImageFile, this.avatarMaxSizeBytes, this.t)
    }
}
