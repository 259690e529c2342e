/*
 * Holds a category's numeric id and name with a mutable selected flag.
 */
package com.torrelin.benben.store.bean

data class ProductCategory(
    var id: Int,
    var selected: Boolean,
    var name: String
)
