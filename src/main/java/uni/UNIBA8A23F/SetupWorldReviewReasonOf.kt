/*
 * Singleton callable that takes an untyped world and returns gen_worldReviewReasonOf_fn's string
 * for it.
 */
package uni.UNIBA8A23F

object SetupWorldReviewReasonOf : (Any) -> String {
    override fun invoke(world: Any): String {
        return GenPagesWorkshopBrowse.gen_worldReviewReasonOf_fn(world)
    }
}
