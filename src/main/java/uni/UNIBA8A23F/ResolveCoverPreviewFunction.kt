/*
 * Stateless singleton that maps a cover path string to a preview string through
 * GenPagesWorkshopStudio.
 */
package uni.UNIBA8A23F

internal object ResolveCoverPreviewFunction: ((String) -> String) {
    override operator fun invoke(path: String): String {
        return GenPagesWorkshopStudio.setup_lambda49_gen_resolveCoverPreview_fn(path)
    }
}
