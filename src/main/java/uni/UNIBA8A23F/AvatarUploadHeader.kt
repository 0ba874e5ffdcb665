/*
 * JSON object whose X_Locale field takes getCurrentLocale() once, at construction.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSJSONObject

class AvatarUploadHeader: UTSJSONObject() {
    var X_Locale: String = getCurrentLocale()
}
