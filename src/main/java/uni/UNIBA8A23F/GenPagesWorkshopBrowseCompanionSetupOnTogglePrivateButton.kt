/*
 * A no-argument toggle handler that passes the shared isPrivate boolean ref to
 * GenPagesWorkshopBrowse.setupLambda96_gen_onTogglePrivateButton_fn and returns nothing.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref

class GenPagesWorkshopBrowseCompanionSetupOnTogglePrivateButton : Function0<Unit> {
	private var isPrivate: Ref<Boolean>;
	constructor(isPrivate: Ref<Boolean>) {
		this.isPrivate = isPrivate;
	}
	override fun invoke() {
		return GenPagesWorkshopBrowse.setupLambda96_gen_onTogglePrivateButton_fn(isPrivate);
	}
}
