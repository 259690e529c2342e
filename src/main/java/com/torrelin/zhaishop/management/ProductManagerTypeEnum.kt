/*
 * Lists the product statuses with their check and sale codes, and maps a status string back to its
 * constant.
 */
package com.torrelin.zhaishop.management

/**
 * isSale is null for the three statuses other than selling and removed.
 */
enum class ProductManagerTypeEnum(val status: String, val isCheck: Int, var isSale: Int?) {
    SELLING("selling", 1, 1),
    REMOVED("removed", 1, 0),
    AUDITING("auditing", 0, null),
    REJECTED("rejected", 2, null),
    UNCOMMITTED("uncommitted", 3, null)
}

/**
 * Matches the exact status string, so "removed" gives REMOVED; any other string throws
 * IllegalArgumentException.
 */
fun String.toProductManagerTypeEnum(): ProductManagerTypeEnum{
    return when (this) {
        ProductManagerTypeEnum.SELLING.status-> ProductManagerTypeEnum.SELLING
        ProductManagerTypeEnum.REMOVED.status-> ProductManagerTypeEnum.REMOVED
        ProductManagerTypeEnum.AUDITING.status-> ProductManagerTypeEnum.AUDITING
        ProductManagerTypeEnum.REJECTED.status-> ProductManagerTypeEnum.REJECTED
        ProductManagerTypeEnum.UNCOMMITTED.status-> ProductManagerTypeEnum.UNCOMMITTED
        else -> throw IllegalArgumentException("invalid product manager type")
    }
}
