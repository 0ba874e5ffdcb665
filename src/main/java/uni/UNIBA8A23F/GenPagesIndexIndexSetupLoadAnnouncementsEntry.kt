/*
 * Builds a JSON-backed announcement entry from an id, raw JSON, tag text and a translate function.
 * The title, content and time come from the JSON fields of the same names.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

class GenPagesIndexIndexSetupLoadAnnouncementsEntry(
    id: Number,
    json: UTSJSONObject,
    tagText: String,
    translate: KFunction<String>
): UTSJSONObject() {
    var id: Number = id
    /**
     * toText converts each raw field, which may be absent, into a String.
     */
    var title: String = toText(json["title"])
    // An empty tag falls back to the translated default tag
    var tag: String = if (tagText == "") { (translate as (String) -> String)("home.announcement_tag") } else { tagText }
    var content: String = toText(json["content"])
    var time: String = toText(json["time"])
}
