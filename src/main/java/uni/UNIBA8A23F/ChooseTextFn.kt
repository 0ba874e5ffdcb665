/*
 * A stateless singleton that forwards two text variants unchanged to the page's static chooser and
 * returns its pick.
 */
package uni.UNIBA8A23F

internal object ChooseTextFn: (String, String) -> String {
    override operator fun invoke(isZh: String, isEn: String): String {
        return GenPagesWorkshopDetail.`setup$lambda$19$gen_chooseText_fn`(isZh, isEn)
    }
}
