/*
 * Holds a nullable quota ref plus two function references and forwards them to a
 * GenPagesProfileBalance helper when invoked, returning that helper's promise.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class LoadQuotaFunction(private val quota: Ref<Any?>, private val normalizeQuota: KFunction<Any?>, private val buildDeductItems: KFunction<Unit>): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileBalance.`setup$lambda$86$gen_loadQuota_fn`(quota, normalizeQuota, buildDeductItems)
    }
}
