/*
 * Same as RequestTypeToken1: a gson TypeToken subclass capturing Any.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.gson.reflect.TypeToken

class RequestTypeToken2: TypeToken<Any>()
