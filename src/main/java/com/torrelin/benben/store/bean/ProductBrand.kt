/*
 * Holds a brand's numeric id and name with a mutable selected flag.
 */
package com.torrelin.benben.store.bean

data class ProductBrand(
    var id: Int,
    var selected: Boolean,
    var name: String
)
