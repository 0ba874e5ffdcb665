/*
 * A JSON object whose defaults are a page size of 6 and an "official" status.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSJSONObject

class GenPagesIndexIndexSetupGenLoadWorldsFnRes : UTSJSONObject() {
    var page_size: Number = 6
    var status: String = "official"
}
