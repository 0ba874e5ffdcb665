/*
 * A singleton callable that captures no state and forwards a URL string to GenPagesIndexIndex.
 */
package uni.UNIBA8A23F

internal object OpenGameByUrlFn : (String) -> Unit {
    override operator fun invoke(url: String) {
        GenPagesIndexIndex.`setup$lambda$50$gen_openGameByUrl_fn`(url);
    }
}
