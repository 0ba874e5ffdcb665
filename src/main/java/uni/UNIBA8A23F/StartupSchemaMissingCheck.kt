package uni.UNIBA8A23F

import kotlin.reflect.KFunction

// Callable reference to the page's gen_isStartupSchemaMissingError_fn, bound to the error text extractor.
internal class StartupSchemaMissingCheck : (Any) -> Boolean {
    /**
     * Bound once, and each check passes this extractor together with the error to the page
     * function.
     */
    private val extractCreateErrorText: KFunction<String>
    constructor(extractCreateErrorText: KFunction<String>) {
        this.extractCreateErrorText = extractCreateErrorText
    }
    override operator fun invoke(error: Any): Boolean {
        return GenPagesCharacterCreate.gen_isStartupSchemaMissingError_fn(extractCreateErrorText, error)
    }
}
