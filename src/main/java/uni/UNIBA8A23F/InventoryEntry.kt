/*
 * Plain, non-reactive UTSObject that holds a reference to an InventoryItem alongside a numeric
 * sourceIndex. Both fields are marked @JsonNotNull.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class InventoryEntry: UTSObject {
    @JsonNotNull
    var item: InventoryItem
    @JsonNotNull
    var sourceIndex: Number
    constructor(item: InventoryItem, sourceIndex: Number) : super() {
        this.item = item
        this.sourceIndex = sourceIndex
    }
}
