/*
 * Holds the user-info, stats and quota loaders and passes them to the profile page's refresh
 * function, which decides how they run and how they combine into the returned promise.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction0

class RefreshProfileViewRef : () -> UTSPromise<Unit> {
    /**
     * Each of the three loaders takes no arguments and returns a promise, the same call shape as
     * LoadStatsRef and LoadQuotaRef.
     */
    private var refreshUserInfo: KFunction0<UTSPromise<Unit>>
    private var loadStats: KFunction0<UTSPromise<Unit>>
    private var loadQuota: KFunction0<UTSPromise<Unit>>
    constructor(refreshUserInfo: KFunction0<UTSPromise<Unit>>, loadStats: KFunction0<UTSPromise<Unit>>, loadQuota: KFunction0<UTSPromise<Unit>>) {
        this.refreshUserInfo = refreshUserInfo
        this.loadStats = loadStats
        this.loadQuota = loadQuota
    }
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileIndex.gen_refreshProfileView_fn(this.refreshUserInfo, this.loadStats, this.loadQuota)
    }
}
