/*
 * Builds a JSON object of four character stats, each read from its Ref once when constructed, so
 * later Ref changes don't show here.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class CharacterParams (
    luckRef: Ref<Number>,
    charmRef: Ref<Number>,
    physiqueRef: Ref<Number>,
    intelligenceRef: Ref<Number>
) : UTSJSONObject() {
    var luck: Number = luckRef.value
    var charm: Number = charmRef.value
    var physique: Number = physiqueRef.value
    var intelligence: Number = intelligenceRef.value
}
