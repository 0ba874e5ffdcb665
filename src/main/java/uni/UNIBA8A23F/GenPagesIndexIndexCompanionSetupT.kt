/*
 * Stateless (String) -> String singleton that passes a key to
 * GenPagesIndexIndex.setupLambda50GenTFn and returns its string.
 */
package uni.UNIBA8A23F

object GenPagesIndexIndexCompanionSetupT: (String) -> String {
    override operator fun invoke(key: String): String {
        return GenPagesIndexIndex.setupLambda50GenTFn(key)
    }
}
