package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Callable reference to the page's gen_getStepLabels_fn, bound to the label function.
internal class StepLabelsProvider : () -> UTSArray<String> {
    /**
     * Fixed at construction, and every invocation passes this same function to the page.
     */
    private val labelProvider: KFunction<String>
    constructor(labelProvider: KFunction<String>) {
        this.labelProvider = labelProvider
    }
    override operator fun invoke(): UTSArray<String> {
        return GenPagesCharacterCreate.gen_getStepLabels_fn(labelProvider)
    }
}
