/*
 * Stateless singleton mapping a status string to a class string through GenPagesWorkshopStudio.
 */
package uni.UNIBA8A23F

internal object StatusClassFunction: ((String) -> String) {
    override operator fun invoke(status: String): String {
        return GenPagesWorkshopStudio.setup_lambda49_gen_statusClass_fn(status)
    }
}
