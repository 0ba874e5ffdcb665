/*
 * Binds the computed category option list and the sub-category ref into a no-argument callback
 * that is forwarded to gen_chooseSubCategory_fn.
 */
package uni.UNIBA8A23F

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class ChooseSubCategoryFn(private val createCategoryOptions: ComputedRef<UTSArray<CategoryOption__1>>, private val subCategory: Ref<String>): () -> Unit {
    override fun invoke() {
        return GenPagesWorkshopStudio.gen_chooseSubCategory_fn(
            createCategoryOptions,
            subCategory
        )
    }
}
