/*
 * JSON object holding a current Location and a place list that starts empty.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

class WorldLocations (
	function: KFunction<String>,
) : UTSJSONObject() {
	/**
	 * The text function is passed to Location, whose description is chosen once, when this object
	 * is built.
	 */
	var 当前位置: Location = Location(function)
	var 地点: UTSArray<Any?> = UTSArray()
}
