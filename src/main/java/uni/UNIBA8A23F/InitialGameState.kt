/*
 * Assembles the starting game state as a JSON object whose fields are all filled once, at
 * construction, from the Refs and provider functions passed in. Time, basic info and the NPC
 * roster start from their own default constructors.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1

class InitialGameState (
    personalityRef: Ref<String>,
    worldAttrsProvider: KFunction1<Any?, Any>,
    pronounProvider: KFunction0<String>,
    statusEffectsProvider: KFunction1<Any?, Any>,
    backpackProvider: KFunction1<Any?, Any>,
    mapProvider: KFunction1<WorldLocations, Any>,
    luckRef: Ref<Number>,
    charmRef: Ref<Number>,
    physiqueRef: Ref<Number>,
    intelligenceRef: Ref<Number>,
    labelProvider: KFunction<String>
) : UTSJSONObject() {
    var 游戏时间: GameTimeState = GameTimeState()
    var 基础信息: BasicInfo = BasicInfo()
    /**
     * A personality that is empty after trimming, such as "   ", falls back to the default label.
     */
    var 玩家性格: String = if (personalityRef.value.trim().toString() != "") {
        personalityRef.value.trim().toString()
    } else {
        "绝对中立"
    }
    var 天赋属性 = TalentAttributes(luckRef, charmRef, physiqueRef, intelligenceRef)
    /**
     * Each provider runs once here, with null as its argument.
     */
    var 世界属性: Any = worldAttrsProvider(null)
    var 人称: String = pronounProvider()
    var 状态效果: Any = statusEffectsProvider(null)
    var 背包: Any = backpackProvider(null)
    var 地图: Any = mapProvider(WorldLocations(labelProvider))
    var NPC = NpcRoster()
}
