/*
 * Packages the quota-loaded flag, the quota ref and a normalizer so that the profile page's quota
 * loader can run as a zero-argument call that returns a promise.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction1

class LoadQuotaRef : () -> UTSPromise<Unit> {
    private var quotaLoaded: Ref<Boolean>
    private var quota: Ref<Any>
    /**
     * Only forwarded to gen_loadQuota_fn on each call, so what the loader writes into the two refs
     * is decided there.
     */
    private var normalizeQuota: KFunction1<Any, Any>
    constructor(quotaLoaded: Ref<Boolean>, quota: Ref<Any>, normalizeQuota: KFunction1<Any, Any>) {
        this.quotaLoaded = quotaLoaded
        this.quota = quota
        this.normalizeQuota = normalizeQuota
    }
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileIndex.gen_loadQuota_fn(this.quotaLoaded, this.quota, this.normalizeQuota)
    }
}
