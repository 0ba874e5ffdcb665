/*
 * Binds the character-count ref to the profile page's stats loader, so the loader can be started
 * with no arguments and its promise returned.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

class LoadStatsRef : () -> UTSPromise<Unit> {
    private var characterCount: Ref<Number>
    constructor(characterCount: Ref<Number>) {
        this.characterCount = characterCount
    }
    override operator fun invoke(): UTSPromise<Unit> {
        return GenPagesProfileIndex.gen_loadStats_fn(this.characterCount)
    }
}
