/*
 * Captures t once and hands it to the profile page's logout handler on each call.
 */
package uni.UNIBA8A23F

import kotlin.reflect.KFunction0

class OnLogoutRef : () -> Unit {
    private var t: KFunction0<String>
    constructor(t: KFunction0<String>) {
        this.t = t
    }
    override operator fun invoke() {
        return GenPagesProfileIndex.gen_onLogout_fn(this.t)
    }
}
