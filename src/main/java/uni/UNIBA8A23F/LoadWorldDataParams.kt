/*
 * Snapshots the list page's paging, filter and sort state into one request object. Each Ref is
 * read once in the constructor, so later changes to those Refs do not reach an instance that is
 * already built.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

// Query parameters for the world list request; empty filters are sent as null.
class LoadWorldDataParams : UTSJSONObject {
    var page: Number
    var page_size: Number
    var keyword: String?
    var category: String?
    var sort_by: String?
    var sort_order: String

    internal constructor(page: Ref<Number>, keywordValue: String, categoryValue: String, sortByRef: Ref<String>, sortOrderRef: Ref<String>) : super() {
        this.page = page.value
        this.page_size = 10
        this.keyword = if (keywordValue == "") {
            null as String?
        } else {
            keywordValue
        }
        this.category = if (categoryValue == "") {
            null as String?
        } else {
            categoryValue
        }
        // The sort key comprehensive is sent as null; any other key is passed through unchanged.
        this.sort_by = if (sortByRef.value !== "comprehensive") {
            sortByRef.value
        } else {
            null as String?
        }
        // Sort order is always copied as given, even when empty.
        this.sort_order = sortOrderRef.value
    }
}
