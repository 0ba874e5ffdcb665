/*
 * JSON object that wraps a single caller-supplied array under the field 列表.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class ListContainer (
	var 列表: UTSArray<Any?>,
) : UTSJSONObject() {
}
