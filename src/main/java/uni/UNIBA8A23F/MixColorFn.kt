package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Bound reference to the mixColor local function of the game page setup.
class MixColorFn : (UTSArray<Number>, UTSArray<Number>, Number) -> String {
    private val mixChannel: KFunction<Number>
    constructor(mixChannel: KFunction<Number>) {
        this.mixChannel = mixChannel
    }
    /**
     * weight is passed through as given, and every call on this object uses the same mixChannel
     * instance.
     */
    override fun invoke(base: UTSArray<Number>, accent: UTSArray<Number>, weight: Number): String {
        return GenPagesGamePlay.`setup$lambda$104$gen_mixColor_fn`(this.mixChannel, base, accent, weight)
    }
}
