package uni.UNIBA8A23F

// cSpell:ignore idx

internal object ToBoundIntFn : (Any, Number, Number, Number) -> Number {
  /**
   * Passes all four arguments through unchanged and in order; origIdx accepts any type.
   */
  override fun invoke(origIdx: Any, origLength: Number, calcLength: Number, calcCursor: Number) =
    genToBoundIntFn(origIdx, origLength, calcLength, calcCursor)
}
