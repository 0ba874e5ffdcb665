/*
 * Holds only tFunction; each invoke calls gen_pickImageFile_fn with it and returns a promise whose
 * value may be null.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class PickImageFile (val tFunction: KFunction<String>): Function0<UTSPromise<PickedImageFile?>> {
    override fun invoke(): UTSPromise<PickedImageFile?> {
        return gen_pickImageFile_fn(tFunction)
    }
}
