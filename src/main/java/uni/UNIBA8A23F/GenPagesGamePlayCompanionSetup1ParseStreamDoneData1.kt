/*
 * Bundles extractPartialReply with the stream-completion parser, so the result can be called with
 * a single untyped value. Both the argument and the result are Any, so callers have to check the
 * returned object's type themselves.
 */
package uni.UNIBA8A23F

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/** Function reference to the page's local gen_parseStreamDoneData_fn. */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class GenPagesGamePlayCompanionSetup1ParseStreamDoneData1 (internal val extractPartialReply: KFunction<String>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_parseStreamDoneData_fn", "setup\$lambda\$104\$gen_parseStreamDoneData_fn(Lkotlin/reflect/KFunction;Ljava/lang/Object;)Ljava/lang/Object;", 0), Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        return GenPagesGamePlay.`setup$lambda$104$gen_parseStreamDoneData_fn`(this.extractPartialReply, value)
    }
}
