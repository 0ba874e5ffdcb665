/*
 * Holds a title, description, payload and privacy flag in one UTSObject. Each field is marked
 * @JsonNotNull, and is_private falls back to false when the caller leaves it out.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

class WorkshopWorldUpsertParams(
  title: String,
  description: String,
  payload: WorkshopWorldPayloadInput,
  is_private: Boolean = false
): UTSObject() {
  @JsonNotNull
  var title: String;
  @JsonNotNull
  var description: String;
  @JsonNotNull
  var payload: WorkshopWorldPayloadInput;
  @JsonNotNull
  var is_private: Boolean = false;
  init{
    this.title = title
    this.description = description
    this.payload = payload
    this.is_private = is_private
  }
}
