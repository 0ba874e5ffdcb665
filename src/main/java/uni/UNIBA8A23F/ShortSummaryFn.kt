/*
 * Singleton function object that passes a ShortTermDisplay to genShortSummaryFn and returns the
 * resulting String.
 */
package uni.UNIBA8A23F

internal object ShortSummaryFn : (ShortTermDisplay) -> String {
  override fun invoke(str: ShortTermDisplay) = genShortSummaryFn(str)
}
