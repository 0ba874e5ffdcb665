// Repeated copies left out of the build when the GenPagesIndexIndex pieces were merged into
// GenPagesIndexIndex.kt. Each block is headed by the piece and lines it came from. Not compiled.

// ---- GenPagesIndexIndex.kt:259-264 (page metadata, the .7.kt copy built)
        var inheritAttrs = true
        /**
         * The page registration reads these maps as static options. Both the inject map and the
         * emits map are empty, so the page injects nothing and declares no events.
         */
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        /**
         * Empty, so the page registers no child components.
         */
        var components: Map<String, CreateVueComponent> = _uM()

// ---- GenPagesIndexIndex.5.kt:126-130 (declaration-only views of styles and setup; GenPagesIndexIndex.kt's built)
val styles: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Every read goes through stylesDelegate, so this property holds no map of its
				// own.
				return this@Companion.stylesDelegate.value
			}
/**
 * Takes the page instance and returns any value, possibly null.
 */
var setup: Function1<GenPagesIndexIndex, Any?>

// ---- GenPagesIndexIndex.2.kt:16 (one-argument constructor; the two-argument one of GenPagesIndexIndex.kt built)
    constructor(__ins: ComponentInternalInstance) : super(__ins)

// ---- GenPagesIndexIndex.5.kt:24 (constructor, same as GenPagesIndexIndex.kt's)
	constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
