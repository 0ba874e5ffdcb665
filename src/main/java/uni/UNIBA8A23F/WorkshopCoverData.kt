package uni.UNIBA8A23F

import io.dcloud.uts.UTSJSONObject

/**
 * Form data for a cover upload; the title is never empty.
 */
class WorkshopCoverData: UTSJSONObject {
    var title: String
    constructor(title: String) : super() {
        // An empty title falls back to a default name
        this.title = if (title == "") "world-cover" else title
    }
}
