package uni.UNIBA8A23F

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

class Location (
	function: KFunction<String>,
) : UTSJSONObject() {
	/**
	 * Both coordinates default to 500, and 描述 is computed once, at construction, from function.
	 */
	var x: Number = 500
	var y: Number = 500
	// The passed function takes a Chinese and an English text and returns the localized one
	@Suppress("UNCHECKED_CAST")
	var 描述: String = (function as (String, String) -> String)("初始区域·临时营地", "Starter Area·Temporary Camp")
}
