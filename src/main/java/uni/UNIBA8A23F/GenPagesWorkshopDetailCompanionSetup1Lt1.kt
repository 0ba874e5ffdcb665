/*
 * Forwards a (section, key) pair unchanged to the workshop detail page's lt helper and returns the
 * string that helper produces.
 */
package uni.UNIBA8A23F

/**
 * Stateless singleton; section and key are both strings, so a swap still compiles.
 */
internal object GenPagesWorkshopDetailCompanionSetup1Lt1: (String, String) -> String {
    override operator fun invoke(section: String, key: String): String {
        return GenPagesWorkshopDetail.`setup$lambda$19$gen_lt_fn`(section, key)
    }
}
