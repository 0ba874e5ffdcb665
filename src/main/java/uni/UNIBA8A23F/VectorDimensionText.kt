package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray

// Function reference to the vectorDimensionText helper declared inside GenPagesGamePanelRag's setup.
internal object VectorDimensionText : Function1<UTSArray<Number>, String> {
	/**
	 * Holds no state; each call just forwards its array and returns the result.
	 */
	override fun invoke(p0: UTSArray<Number>): String {
		return GenPagesGamePanelRag.`setup$lambda$32$gen_vectorDimensionText_fn`(p0)
	}
}
