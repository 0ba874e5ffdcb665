/*
 * Default vitals record as a JSON object: a LifeValue starting at 100 of 100, plus a lifespan cap
 * of 80.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSJSONObject

class BasicInfo : UTSJSONObject() {
	var 生命: LifeValue = LifeValue()
	var 寿命上限: Number = 80
}
