/*
 * Function object that holds one status-mapping function and passes it, along with each status
 * value, to GenPagesProfileBalance.genRorderStatusTextFn.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction

class RorderStatusTextRef: (Any) -> String {
	private val rorderStatus: KFunction<String>
	
	constructor(rorderStatus: KFunction<String>) : super() {
		this.rorderStatus = rorderStatus
	}
	override fun invoke(status: Any): String {
		return GenPagesProfileBalance.genRorderStatusTextFn(rorderStatus, status)
	}
}
