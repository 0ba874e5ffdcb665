/*
 * Binds the lt function to the page's log-line parser, so callers pass only a text string and get
 * back a LogDisplayItem.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/** Function reference to the page's local gen_parseLogDisplayItem_fn. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesGamePlayCompanionSetup1ParseLogDisplayItem1 (internal val lt: KFunction<String>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_parseLogDisplayItem_fn", "setup\$lambda\$104\$gen_parseLogDisplayItem_fn(Lkotlin/reflect/KFunction;Ljava/lang/String;)Luni/UNIBA8A23F/LogDisplayItem;", 0), Function1<String, LogDisplayItem> {
    /**
     * The captured lt goes first and text second, the same order the descriptor string declares.
     */
    override fun invoke(text: String): LogDisplayItem {
        return GenPagesGamePlay.`setup$lambda$104$gen_parseLogDisplayItem_fn`(this.lt, text)
    }
}
