/*
 * Exposes the profile page's quota normalizer as a single-argument callable value.
 */
package uni.UNIBA8A23F

class NormalizeQuotaRef : (Any) -> Any {
    override operator fun invoke(value: Any): Any {
        return GenPagesProfileIndex.gen_normalizeQuota_fn(value)
    }
}
