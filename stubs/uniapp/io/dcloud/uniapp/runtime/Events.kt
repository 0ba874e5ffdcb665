// Stand-in for the uni-app x runtime (not the real runtime): the event objects the console host hands to handlers, and the native app object.
package io.dcloud.uniapp.runtime

import io.dcloud.uts.UTSArray

open class UniInputEventDetail(var value: String)
open class UniInputEvent(var type: String, var detail: UniInputEventDetail)

open class UniTouch(var clientX: Number, var clientY: Number)
open class UniTouchEvent(var type: String, var touches: UTSArray<UniTouch>)

open class UniSwitchChangeEventDetail(var value: Boolean)
open class UniSwitchChangeEvent(var type: String, var detail: UniSwitchChangeEventDetail)

open class UniNativeApp
