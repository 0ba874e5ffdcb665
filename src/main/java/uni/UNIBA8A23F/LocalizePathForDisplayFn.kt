/*
 * Adapts the page's localizePathForDisplay routine to a callback that takes one string and returns
 * one string. The two helper function references are captured at construction and passed along
 * with the location on every call.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Bound reference to the localizePathForDisplay local function of the game page setup.
class LocalizePathForDisplayFn : (String) -> String {
    private val splitPathTokens: KFunction<UTSArray<String>>
    private val displayPathToken: KFunction<String>
    constructor(splitPathTokens: KFunction<UTSArray<String>>, displayPathToken: KFunction<String>) {
        this.splitPathTokens = splitPathTokens
        this.displayPathToken = displayPathToken
    }
    override fun invoke(location: String): String {
        return GenPagesGamePlay.`setup$lambda$104$gen_localizePathForDisplay_fn`(this.splitPathTokens, this.displayPathToken, location)
    }
}
