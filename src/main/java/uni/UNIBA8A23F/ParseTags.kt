/*
 * A stateless singleton callable that passes text straight to gen_parseTags_fn and returns its
 * array.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray

object ParseTags : Function1<String, UTSArray<String>> {
    override fun invoke(text: String): UTSArray<String> {
        return gen_parseTags_fn(text)
    }
}
