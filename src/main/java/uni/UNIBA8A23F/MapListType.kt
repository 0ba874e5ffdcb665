package uni.UNIBA8A23F

/**
 * Lambda passing any item to its delegate, returning the delegate's string.
 */
internal val MapListType: (Any) -> String = { item: Any ->
    GenPagesGamePanelMap.`setup$lambda$16$gen_mapListType_fn`(item)
}
