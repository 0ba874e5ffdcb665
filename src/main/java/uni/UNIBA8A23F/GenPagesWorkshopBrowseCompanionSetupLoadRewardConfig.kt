/*
 * Exposes a no-argument loader that hands the two shared reactive refs to
 * GenPagesWorkshopBrowse.setupLambda96_gen_loadRewardConfig_fn and returns its UTSPromise; writes
 * made through those refs reach all their other readers.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

class GenPagesWorkshopBrowseCompanionSetupLoadRewardConfig : Function0<UTSPromise<Unit>> {
	private var rewardEnabled: Ref<Boolean>;
	private var rewardThreshold: Ref<Number>;
	constructor(rewardEnabled: Ref<Boolean>, rewardThreshold: Ref<Number>) {
		this.rewardEnabled = rewardEnabled;
		this.rewardThreshold = rewardThreshold;
	}
	override fun invoke(): UTSPromise<Unit> {
		return GenPagesWorkshopBrowse.setupLambda96_gen_loadRewardConfig_fn(rewardEnabled, rewardThreshold);
	}
}
