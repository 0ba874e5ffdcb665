/*
 * Default game clock as a JSON object: year 1000, month 1, day 1, at 08:00.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSJSONObject

class GameTimeState : UTSJSONObject() {
	var 年: Number = 1000
	var 月: Number = 1
	var 日: Number = 1
	var 小时: Number = 8
	var 分钟: Number = 0
}
