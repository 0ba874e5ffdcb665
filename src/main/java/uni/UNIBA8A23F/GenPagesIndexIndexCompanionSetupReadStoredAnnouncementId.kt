/*
 * Singleton (String) -> Number that hands its key to
 * GenPagesIndexIndex.setupLambda50GenReadStoredAnnouncementIdFn and returns that result.
 */
package uni.UNIBA8A23F

object GenPagesIndexIndexCompanionSetupReadStoredAnnouncementId: (String) -> Number {
    override operator fun invoke(key: String): Number {
        return GenPagesIndexIndex.setupLambda50GenReadStoredAnnouncementIdFn(key)
    }
}
