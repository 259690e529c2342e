/*
 * Binds each ProductInfo to a product-management row. It picks the price unit from the user's
 * role, loads a cover image, and moves the divider and edit button depending on edit mode and on
 * whether a check reason exists. It also shows or hides the selector, remove and edit controls.
 * setStatus must be called before any row is bound, because convert reads managerType.
 */
package com.torrelin.zhaishop.management.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.store.bean.ProductInfo
import com.torrelin.communal.ImageLoader
import com.torrelin.zhaishop.management.ProductManagerTypeEnum
import java.text.DecimalFormat

class ManageProductAdapter : BaseQuickAdapter<ProductInfo, BaseViewHolder>(R.layout.item_manage_product_info) {
    /**
     * This is lateinit, so reading it in convert before setStatus has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var managerType: ProductManagerTypeEnum
    private val decimalFormat = DecimalFormat("0.00")

    fun setStatus(managerType: ProductManagerTypeEnum) {
        this.managerType = managerType;
    }

    override fun convert(helper: BaseViewHolder, productInfo: ProductInfo) {
        val productImg: ImageView = helper.getView(R.id.product_img)
        val unitTv: TextView = helper.getView(R.id.unit)

        if (SaveUserInfo.getInstance().isBuildRole){
            unitTv.text = "元"
        }else{
            unitTv.text = "元/m²"
        }

        // Rows with a non-empty video use videoImg as the cover, and all other rows use thumb;
        // both loads pass 10 to ImageLoader.
        if(productInfo.video != null && productInfo.video.isNotEmpty()){
            ImageLoader.load(productInfo.videoImg, productImg, 10)
        }else{
            ImageLoader.load(productInfo.thumb, productImg, 10)
        }

        // True when checkReason is null or empty; a non-empty reason shows the note and anchors
        // the divider and edit button below it.
        val isNotPass = TextUtils.isEmpty(productInfo.checkReason)
        val root: ConstraintLayout = helper.getView(R.id.root)
        val constraintSet = ConstraintSet()
        constraintSet.clone(root)
        // In edit mode with no reason, the divider goes under product_img; outside edit mode with
        // no reason, it goes under edit; any reason puts it under note.
        constraintSet.connect(R.id.divider, ConstraintSet.TOP, if(productInfo.isEdit) if(isNotPass) R.id.product_img else R.id.note else if(isNotPass) R.id.edit else R.id.note, ConstraintSet.BOTTOM)
        constraintSet.connect(R.id.edit, ConstraintSet.TOP, if(isNotPass) R.id.product_count else R.id.note, ConstraintSet.BOTTOM)
        constraintSet.applyTo(root)
        if (productInfo.shopPrice.isNotEmpty()) {
            val price = decimalFormat.format(productInfo.shopPrice.toDouble())
            productInfo.shopPrice = price
        }
        helper.setText(R.id.product_name, productInfo.name)
                .setText(R.id.product_price, productInfo.shopPrice)
                .setGone(R.id.selector, productInfo.isEdit)
                .setGone(R.id.remove, !productInfo.isEdit)
                .setGone(R.id.edit,! productInfo.isEdit)
                .setGone(R.id.note, !isNotPass)
                .setText(R.id.note, productInfo.checkReason)
                .setText(R.id.remove, if (managerType == ProductManagerTypeEnum.SELLING) "下架" else "删除")
                .setText(R.id.product_count, "月销量${productInfo.salesSum}")
                .addOnClickListener(R.id.remove)
                .addOnClickListener(R.id.edit)

        helper.getView<ImageView>(R.id.selector).isSelected = productInfo.isSelected
    }
}
