/*
 * Forwards base, accent and weight numbers to the page's mixChannel routine.
 */
package uni.UNIBA8A23F

val MixChannelFn = fun(base: Number, accent: Number, weight: Number): Number {
    return GenPagesGamePlay.`setup$lambda$104$gen_mixChannel_fn`(base, accent, weight)
}
