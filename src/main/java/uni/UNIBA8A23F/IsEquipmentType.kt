/*
 * Stateless singleton predicate whose type string goes unchanged to the page's equipment-type
 * check.
 */
package uni.UNIBA8A23F

object IsEquipmentType: (String) -> Boolean {
    override fun invoke(type: String): Boolean {
        return GenPagesGamePanelInventory.gen_isEquipmentType_fn(type)
    }
}
