package uni.UNIBA8A23F

import kotlin.reflect.KFunction

// Bound reference to the localizeActionTextForDisplay local function of the game page setup.
class LocalizeActionTextForDisplayFn : (String) -> String {
    private val replaceAllText: KFunction<String>
    constructor(replaceAllText: KFunction<String>) {
        this.replaceAllText = replaceAllText
    }
    /**
     * Holds only replaceAllText, so one instance can be reused for any number of action texts.
     */
    override fun invoke(actionText: String): String {
        return GenPagesGamePlay.`setup$lambda$104$gen_localizeActionTextForDisplay_fn`(this.replaceAllText, actionText)
    }
}
