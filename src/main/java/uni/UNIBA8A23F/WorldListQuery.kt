/*
 * JSON query object whose only field sets a page size of 50.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSJSONObject

class WorldListQuery (
    
) : UTSJSONObject() {
    var page_size: Number = 50
}
