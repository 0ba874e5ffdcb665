package uni.UNIBA8A23F

/**
 * Lambda passing any item to its delegate, returning the delegate's string.
 */
internal val MapListName: (Any) -> String = { item: Any ->
    GenPagesGamePanelMap.`setup$lambda$16$gen_mapListName_fn`(item)
}
