/*
 * Singleton callable that forwards a string key to GenPagesWorkshopBrowse.gen_t_fn and returns its
 * string.
 */
package uni.UNIBA8A23F

object SetupT : (String) -> String {
    override fun invoke(key: String): String {
        return GenPagesWorkshopBrowse.gen_t_fn(key)
    }
}
