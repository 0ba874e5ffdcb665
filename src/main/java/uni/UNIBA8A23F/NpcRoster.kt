/*
 * JSON object with one list field, 列表, that starts as an empty array.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class NpcRoster : UTSJSONObject() {
	var 列表: UTSArray<Any?> = UTSArray()
}
