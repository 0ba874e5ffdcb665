/*
 * JSON object pairing a default platform of android with a caller-given current_version_code.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSJSONObject

class AppUpdateData: UTSJSONObject {
    var platform: String = "android"
    var current_version_code: Number
    constructor(current_version_code: Number) : super() {
        this.current_version_code = current_version_code
    }
}
