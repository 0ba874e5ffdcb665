/*
 * Wraps the item-extraction helper as a one-argument function value. The wrapper carries a
 * normalizeMyWorld reference, so callers pass only the raw input and get back a UTSArray.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Each instance is tied to the normalizeMyWorld it was built with. The reported arity is 1 because
 * the helper's descriptor lists two parameters and one of them is bound here.
 */
@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class `GenPagesWorkshopStudio$Companion$setup$1$extractMyWorldItems$1`(private val normalizeMyWorld: KFunction<Any>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_extractMyWorldItems_fn", "setup\$lambda\$49\$gen_extractMyWorldItems_fn(Lkotlin/reflect/KFunction;Ljava/lang/Object;)Lio/dcloud/uts/UTSArray;", 0), Function1<Any, UTSArray<Any>> {
    /**
     * The bound reference goes first and the caller's value second, which is the order the
     * descriptor string declares.
     */
    override fun invoke(p0: Any): UTSArray<Any> {
        return GenPagesWorkshopStudio.`setup$lambda$49$gen_extractMyWorldItems_fn`(normalizeMyWorld, p0)
    }
}
