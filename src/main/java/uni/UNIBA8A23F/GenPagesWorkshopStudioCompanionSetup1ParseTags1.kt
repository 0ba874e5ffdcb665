/*
 * A stateless singleton exposing the tag-parsing helper as a function from a String to a UTSArray
 * of Strings.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal object `GenPagesWorkshopStudio$Companion$setup$1$parseTags$1` : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_parseTags_fn", "setup\$lambda\$49\$gen_parseTags_fn(Ljava/lang/String;)Lio/dcloud/uts/UTSArray;", 0), Function1<String, UTSArray<String>> {
    /**
     * The raw string is handed over unchanged; splitting, trimming and handling of empty input
     * belong to the helper.
     */
    override fun invoke(p0: String): UTSArray<String> {
        return GenPagesWorkshopStudio.`setup$lambda$49$gen_parseTags_fn`(p0)
    }
}
