package uni.UNIBA8A23F

internal object ToBoundIntFn : (Any, Number, Number, Number) -> Number {
  /**
   * Passes all four arguments through unchanged and in order; value accepts any type.
   */
  override fun invoke(value: Any, fallback: Number, min: Number, max: Number) =
    genToBoundIntFn(value, fallback, min, max)
}
