package com.torrelin.benben.api.entity

/**
 * 描述：分页数据
 */
data class PageData<T>(
    val total: Int,
    val rows: List<T>?
)
