/*
 * Captures six function references and one BooleanRef and exposes them as a Function2. Each call
 * forwards everything, plus its two arguments, to a static GenPagesGamePlay helper and returns
 * that helper's promise, which may be null.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSPromise
import kotlin.Unit
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

// Forwards to the compiled gen_finalizeStreamResult_fn local function of the game play page setup.
internal class FinalizeStreamResultFn : Function2<Any, Any, UTSPromise<Unit>?> {
    private val handleAiResult: KFunction<UTSPromise<Unit>?>
    private val setRequestKind: KFunction<Unit>
    /**
     * userScrolled is the only mutable holder here. Whatever its element holds when invoke runs is
     * what the helper receives.
     */
    private val userScrolled: BooleanRef
    private val scrollToBottom: KFunction<Unit>
    private val restoreScrollPosition: KFunction<Unit>
    private val rollbackOnFailure: KFunction<Unit>
    private val lt: KFunction<String?>
    /**
     * The constructor only stores its arguments. Five of them are KFunction<Unit>, so a swap
     * between them at the call site is not caught by the compiler.
     */
    constructor(handleAiResult: KFunction<UTSPromise<Unit>?>, setRequestKind: KFunction<Unit>, userScrolled: BooleanRef, scrollToBottom: KFunction<Unit>, restoreScrollPosition: KFunction<Unit>, rollbackOnFailure: KFunction<Unit>, lt: KFunction<String?>) : super() {
        this.handleAiResult = handleAiResult
        this.setRequestKind = setRequestKind
        this.userScrolled = userScrolled
        this.scrollToBottom = scrollToBottom
        this.restoreScrollPosition = restoreScrollPosition
        this.rollbackOnFailure = rollbackOnFailure
        this.lt = lt
    }
    /**
     * Both arguments are typed Any, not Any?, so a null from Kotlin does not compile. They are
     * appended after the captured values, in the order first, second.
     */
    override fun invoke(first: Any, second: Any): UTSPromise<Unit>? {
        return GenPagesGamePlay.`setup$lambda$104$gen_finalizeStreamResult_fn`(
            this.handleAiResult,
            this.setRequestKind,
            this.userScrolled,
            this.scrollToBottom,
            this.restoreScrollPosition,
            this.rollbackOnFailure,
            this.lt,
            first,
            second,
        )
    }
}
