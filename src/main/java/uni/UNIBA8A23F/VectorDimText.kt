package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray

// Function reference to the vectorDimText helper declared inside GenPagesGamePanelRag's setup.
internal object VectorDimText : Function1<UTSArray<Number>, String> {
	/**
	 * Same signature as VectorDimensionText, so either fits one Function1 parameter.
	 */
	override fun invoke(p0: UTSArray<Number>): String {
		return GenPagesGamePanelRag.`setup$lambda$32$gen_vectorDimText_fn`(p0)
	}
}
