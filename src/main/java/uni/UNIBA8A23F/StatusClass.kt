/*
 * A stateless singleton that passes a status string to gen_statusClass_fn and returns its result.
 */
package uni.UNIBA8A23F

object StatusClass : Function1<String, String> {
    override fun invoke(value: String): String {
        return gen_statusClass_fn(value)
    }
}
