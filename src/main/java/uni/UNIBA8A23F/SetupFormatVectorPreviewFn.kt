/*
 * Wraps GenPagesGamePanelRag.genFormatVectorPreview as a (UTSArray<Number>) -> String value. The
 * captured formatFloat callable is passed along with each vector.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class SetupFormatVectorPreviewFn(private val formatFloat: KFunction<String>) : (UTSArray<Number>) -> String {
	override fun invoke(vector: UTSArray<Number>): String {
		return GenPagesGamePanelRag.genFormatVectorPreview(this.formatFloat, vector)
	}
}
