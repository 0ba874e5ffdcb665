/*
 * Holds one character entry for continuing a game: a numeric id plus five strings, each marked
 * non-null for JSON. Extending UTSReactiveObject lets the uni-app reactivity system wrap it.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 继续游戏的角色信息。
 *
 * - `character_id`    角色 ID
 * - `character_name` 角色名称
 * - `world_name`     世界观名称
 * - `save_name`      存档名称
 * - `local_id`       本地 ID
 * - `updated_at`     最近更新时间
 */
open class ContinueCharacter(
    @JsonNotNull
    open var character_id: Number,
    @JsonNotNull
    open var character_name: String,
    @JsonNotNull
    open var world_name: String,
    @JsonNotNull
    open var save_name: String,
    @JsonNotNull
    open var local_id: String,
    @JsonNotNull
    open var updated_at: String
) : UTSReactiveObject() {
    /**
     * Builds a ContinueCharacterReactiveObject around this same instance and passes the three
     * flags through, so reads and writes on the proxy reach this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ContinueCharacterReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
