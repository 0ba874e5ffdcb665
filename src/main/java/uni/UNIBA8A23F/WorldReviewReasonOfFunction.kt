/*
 * Stateless singleton mapping a raw world value to a review-reason String through
 * GenPagesWorkshopStudio.
 */
package uni.UNIBA8A23F

internal object WorldReviewReasonOfFunction: ((Any) -> String) {
    override operator fun invoke(raw: Any): String {
        return GenPagesWorkshopStudio.setup_lambda49_gen_worldReviewReasonOf_fn(raw)
    }
}
