/*
 * Binds store application rows: a status label chosen from joininState, the store name, the
 * contact name and phone, and the province, city and district names joined with no separator. The
 * logo is loaded through ImageLoader, and the commit button is forwarded as a child click.
 */
package com.torrelin.zhaishop.area.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.communal.ImageLoader
import com.torrelin.zhaishop.area.bean.StoreCheckBean

class StoreCheckAdapter(layoutResId: Int, data: MutableList<StoreCheckBean.RowsBean>) : BaseQuickAdapter<StoreCheckBean.RowsBean,BaseViewHolder>(layoutResId,data) {

    override fun convert(helper: BaseViewHolder, bannerInfo: StoreCheckBean.RowsBean) {
        var ivHead = helper.getView<ImageView>(R.id.iv_head)
        var tv_status = helper.getView<TextView>(R.id.tv_status)
        // Only the strings 1, 3 and 5 change the label, and only 5 selects it. Any other value
        // leaves the text and selection set by whatever row last used this recycled view.
        when(bannerInfo.joininState){
            "1"->{
                tv_status.text="待审核"
                tv_status.isSelected=false
            }
            "3"->{
                tv_status.text="审核驳回"
                tv_status.isSelected=false
            }
            "5"->{
                tv_status.text="审核通过"
                tv_status.isSelected=true

            }
        }
        helper.setText(R.id.tv_name,bannerInfo.storeName)
        helper.setText(R.id.tv_mobile,bannerInfo.contactsName+"  "+bannerInfo.contactsPhone)
        helper.setText(R.id.tv_address,bannerInfo.storeProvinceName+bannerInfo.storeCityName+bannerInfo.storeDistrictName)
        ImageLoader.load(bannerInfo.storeLogo,ivHead,6)
        helper.addOnClickListener(R.id.btn_commit)
    }
}
