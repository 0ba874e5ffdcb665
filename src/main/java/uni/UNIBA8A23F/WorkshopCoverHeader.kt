/*
 * JSON object whose X_Locale is read from getCurrentLocale() when constructed.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSJSONObject

class WorkshopCoverHeader: UTSJSONObject() {
    var X_Locale: String = getCurrentLocale()
}
