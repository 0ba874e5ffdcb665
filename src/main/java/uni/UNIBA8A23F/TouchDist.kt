/*
 * Lambda getting a Number for one touch event from its delegate.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.runtime.UniTouchEvent

internal val TouchDist: (UniTouchEvent) -> Number = { event: UniTouchEvent ->
    GenPagesGamePanelMap.`setup$lambda$16$gen_getTouchDist_fn`(event)
}
