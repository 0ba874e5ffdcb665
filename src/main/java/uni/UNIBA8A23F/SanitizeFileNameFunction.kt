/*
 * Singleton function that passes a file name to GenPagesGameHistory and returns its string result.
 */
package uni.UNIBA8A23F

internal object SanitizeFileNameFunction : (String) -> String {
    override fun invoke(fileName: String): String {
        return GenPagesGameHistory.`setup$lambda$12$gen_sanitizeFileName_fn`(fileName)
    }
}
