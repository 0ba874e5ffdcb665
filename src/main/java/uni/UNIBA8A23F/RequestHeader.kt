/*
 * JSON object holding a single Content_Type field preset to application/json.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSJSONObject

class RequestHeader: UTSJSONObject() {
    var Content_Type: String = "application/json"
}
