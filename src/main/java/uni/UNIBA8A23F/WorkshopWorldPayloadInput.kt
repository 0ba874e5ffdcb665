/*
 * Collects the inputs for a workshop world: sub-category, world type, string tags, cover image, a
 * list of WorkshopAttributeSchemaItem entries and a rule prompt, all of them required.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class WorkshopWorldPayloadInput (
    @JsonNotNull
    var sub_category: String,
    @JsonNotNull
    var world_type: String,
    @JsonNotNull
    var tags: UTSArray<String>,
    @JsonNotNull
    var cover_image: String,
    @JsonNotNull
    var attribute_schema: UTSArray<WorkshopAttributeSchemaItem>,
    @JsonNotNull
    var rule_prompt: String
) : UTSObject()
