/*
 * Stateless singleton that turns an untyped raw value into an InventoryItem by delegating to the
 * page.
 */
package uni.UNIBA8A23F

object NormalizeInventoryItem: (Any) -> InventoryItem {
    override fun invoke(raw: Any): InventoryItem {
        return GenPagesGamePanelInventory.gen_normalizeInventoryItem_fn(raw)
    }
}
