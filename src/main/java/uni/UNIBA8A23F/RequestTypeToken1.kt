/*
 * Gson TypeToken subclass whose captured type argument is simply Any.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.gson.reflect.TypeToken

class RequestTypeToken1: TypeToken<Any>()
