/*
 * Builds a rating JSON object in one pass: the id is read once from a function, the rating values
 * come straight from the arguments, and four counters are copied by key from a second JSON object.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

// Rating payload: the new rating values plus the counters copied from the given object.
class WorldRatingJson : UTSJSONObject {
    constructor(idFn: KFunction<Number>, rating: Number, rating_count: Number, my_rating: Number, json: UTSJSONObject) : super() {
        // The function is cast to the zero-argument form and called once, so the id is fixed at
        // build time, and a function of another arity fails the cast.
        this.id = (idFn as () -> Number)()
        this.rating = rating
        this.rating_count = rating_count
        this.my_rating = my_rating
        // Each counter is stored as readField returns it for its key, which is why these fields
        // are typed Any?.
        this.download_count = readField(json, "download_count")
        this.usage_count = readField(json, "usage_count")
        this.subscription_count = readField(json, "subscription_count")
        this.heat_score = readField(json, "heat_score")
    }
    /**
     * The non-null fields are all set in the only constructor, so no instance exists without them.
     */
    var id: Number
    var rating: Number
    var rating_count: Number
    var my_rating: Number
    var download_count: Any?
    var usage_count: Any?
    var subscription_count: Any?
    var heat_score: Any?
}
