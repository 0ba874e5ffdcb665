/*
 * Stateless singleton taking any nullable payload and returning a UTSArray of nullable values from
 * a GenPagesGameHistory helper.
 */
package uni.UNIBA8A23F

import io.dcloud.uts.UTSArray

private typealias PickHistoryArrayFnFn = (Any?) -> UTSArray<Any?>

internal object PickHistoryArrayFn : PickHistoryArrayFnFn {
    override fun invoke(payload: Any?): UTSArray<Any?> = GenPagesGameHistory.`setup$lambda$12$gen_pickHistoryArray_fn`(payload)
}
