/*
 * Forwards a URL to the profile page's asset URL normalizer as a callable.
 */
package uni.UNIBA8A23F

class NormalizeAssetUrlRef : (String) -> String {
    override operator fun invoke(url: String): String {
        return GenPagesProfileIndex.gen_normalizeAssetUrl_fn(url)
    }
}
