package uni.UNIBA8A23F

import io.dcloud.uts.UTSJSONObject

// Copies the key, type and description fields of a schema item as text
@Suppress("UNCHECKED_CAST")
class SchemaItemFields internal constructor(item: Any): UTSJSONObject() {
    /**
     * Fields are copied once at construction; later changes to item are not reflected here.
     */
    var key: String = toText(readField(item, "key"));
    var type: String = toText(readField(item, "type"));
    var description: String = toText(readField(item, "description"));
}
