/*
 * A current/maximum pair as a JSON object, with both values starting at 100.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSJSONObject

class LifeValue : UTSJSONObject() {
	var 当前: Number = 100
	var 最大: Number = 100
}
