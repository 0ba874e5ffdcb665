/*
 * Function object that keeps a reactive list reference and hands it to GenPagesProfileBalance on
 * each call, returning the promise it gets back.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

class SaveDeductOrderRef: () -> UTSPromise<Unit> {
	/**
	 * The Ref is held rather than its current array, so each call sees whatever list the ref holds
	 * at that moment.
	 */
	private val deductItems: Ref<UTSArray<Any>>
	
	constructor(deductItems: Ref<UTSArray<Any>>) : super() {
		this.deductItems = deductItems
	}
	override fun invoke(): UTSPromise<Unit> {
		return GenPagesProfileBalance.genSaveDeductOrderFn(deductItems)
	}
}
