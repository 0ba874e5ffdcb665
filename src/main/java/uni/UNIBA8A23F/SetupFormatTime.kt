/*
 * Stateless function object that forwards each date string to genFormatTimeFn.
 */
package uni.UNIBA8A23F

internal object SetupFormatTime : Function1<String, String> {
    override fun invoke(dateStr: String): String {
        return genFormatTimeFn(dateStr)
    }
}
