/*
 * Wraps the profile page's image picker with its captured t, yielding a promise of a picked file
 * or null.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction0

class PickImageFileRef : () -> UTSPromise<PickedImageFile__2?> {
    private var t: KFunction0<String>
    constructor(t: KFunction0<String>) {
        this.t = t
    }
    override operator fun invoke(): UTSPromise<PickedImageFile__2?> {
        return GenPagesProfileIndex.gen_pickImageFile_fn(this.t)
    }
}
