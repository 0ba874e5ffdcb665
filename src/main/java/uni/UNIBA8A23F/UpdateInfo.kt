/*
 * Describes an update check: the target version, its description, download link and force flag,
 * plus the installed version.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * hasUpdate and forceUpdate default to false and can be left out when the other arguments are
 * named.
 */
open class UpdateInfo (
    @JsonNotNull
    var hasUpdate: Boolean = false,
    @JsonNotNull
    var version: String,
    @JsonNotNull
    var description: String,
    @JsonNotNull
    var downloadUrl: String,
    @JsonNotNull
    var forceUpdate: Boolean = false,
    @JsonNotNull
    var currentVersion: String,
    @JsonNotNull
    var currentVersionCode: Number
) : UTSObject() {
}
