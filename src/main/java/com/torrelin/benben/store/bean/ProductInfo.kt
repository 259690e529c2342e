/*
 * Describes one product's price, sales count, media and edit/selection state, and returns altered
 * copies instead of changing itself.
 */
package com.torrelin.benben.store.bean

data class ProductInfo(
    var aid: Int, var shopPrice: String, var name: String, var salesSum: Int,
    var thumb: String, var video: String, var videoImg: String,  //视频
    var isEdit: Boolean, var isSelected: Boolean, var position: Int = -1, var checkReason: String = ""
) {
    /**
     * A getter, so each read builds a fresh instance from all current fields; changing that copy
     * leaves this one untouched.
     */
    private val cloneInfo: ProductInfo
        get() = ProductInfo(
            aid, shopPrice, name, salesSum, thumb, video, videoImg,
            isEdit,
            isSelected,
            position,
            checkReason
        )

    /**
     * Only isSelected differs in the copy.
     */
    fun selected(isSelected: Boolean): ProductInfo {
        val info = cloneInfo
        info.isSelected = isSelected
        return info
    }

    fun clone(isEdit: Boolean): ProductInfo {
        val info = cloneInfo
        info.isEdit = isEdit
        return info
    }

    /**
     * Sets both flags on one copy.
     */
    fun clone(isEdit: Boolean, isSelected: Boolean): ProductInfo {
        val info = cloneInfo
        info.isEdit = isEdit
        info.isSelected = isSelected
        return info
    }
}
