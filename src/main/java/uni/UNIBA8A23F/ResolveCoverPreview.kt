/*
 * A stateless singleton that maps a string through gen_resolveCoverPreview_fn and returns the
 * result.
 */
package uni.UNIBA8A23F

object ResolveCoverPreview : Function1<String, String> {
    override fun invoke(value: String): String {
        return gen_resolveCoverPreview_fn(value)
    }
}
