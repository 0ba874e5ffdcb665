/*
 * Describes one world entry as a plain UTSObject: identity, text, rule prompt, attribute schema,
 * counters, ratings, tags, flags, creation time and a payload. Required fields carry @JsonNotNull,
 * and the optional counters and per-user fields are nullable with null defaults, so callers can
 * omit them.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

class WorldSetting(
  id: Number,
  name: String,
  description: String,
  category: String,
  world_type: String,
  rule_prompt: String,
  attribute_schema: UTSArray<Any>,
  author: String,
  cover_image: String,
  download_count: Number,
  usage_count: Number? = null,
  subscription_count: Number? = null,
  heat_score: Number? = null,
  rating: Number,
  rating_count: Number? = null,
  my_rating: Number? = null,
  is_subscribed: Boolean? = null,
  tags: UTSArray<String>,
  is_official: Boolean = false,
  is_private: Boolean? = null,
  creator_user_id: Number? = null,
  created_at: String,
  payload: Any? = null
): UTSObject() {
  @JsonNotNull
  var id: Number;
  @JsonNotNull
  var name: String;
  @JsonNotNull
  var description: String;
  @JsonNotNull
  var category: String;
  @JsonNotNull
  var world_type: String;
  @JsonNotNull
  var rule_prompt: String;
  /**
   * The elements are typed Any, so readers must check or cast each entry themselves.
   */
  @JsonNotNull
  var attribute_schema: UTSArray<Any>;
  @JsonNotNull
  var author: String;
  @JsonNotNull
  var cover_image: String;
  @JsonNotNull
  var download_count: Number;
  /**
   * These three counters, rating_count, my_rating and is_subscribed may stay null; readers must
   * handle null and not assume zero or false.
   */
  var usage_count: Number? = null;
  var subscription_count: Number? = null;
  var heat_score: Number? = null;
  @JsonNotNull
  var rating: Number;
  var rating_count: Number? = null;
  var my_rating: Number? = null;
  var is_subscribed: Boolean? = null;
  @JsonNotNull
  var tags: UTSArray<String>;
  /**
   * This flag is non-null with a default of false, while is_private below stays nullable with no
   * default value.
   */
  @JsonNotNull
  var is_official: Boolean = false;
  var is_private: Boolean? = null;
  var creator_user_id: Number? = null;
  @JsonNotNull
  var created_at: String;
  /**
   * The payload has no declared type, so any use needs a cast, and it defaults to null.
   */
  var payload: Any? = null;
  init{
    this.id = id
    this.name = name
    this.description = description
    this.category = category
    this.world_type = world_type
    this.rule_prompt = rule_prompt
    this.attribute_schema = attribute_schema
    this.author = author
    this.cover_image = cover_image
    this.download_count = download_count
    this.usage_count = usage_count
    this.subscription_count = subscription_count
    this.heat_score = heat_score
    this.rating = rating
    this.rating_count = rating_count
    this.my_rating = my_rating
    this.is_subscribed = is_subscribed
    this.tags = tags
    this.is_official = is_official
    this.is_private = is_private
    this.creator_user_id = creator_user_id
    this.created_at = created_at
    this.payload = payload
  }
}
