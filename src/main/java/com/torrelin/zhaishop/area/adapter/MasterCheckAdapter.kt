/*
 * Binds each master row into a list item showing name, phone, hnagye followed by 年, age followed
 * by 岁 and a head image. The commit button is registered as a child click, so the hosting screen
 * handles it through the adapter's item-child click listener.
 */
package com.torrelin.zhaishop.area.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.benben.home.bean.MasterBean
import com.torrelin.communal.ImageLoader
import de.hdodenhof.circleimageview.CircleImageView

class MasterCheckAdapter(layoutResId: Int, data: List<MasterBean.RowsBean>) : BaseQuickAdapter<MasterBean.RowsBean,BaseViewHolder>(layoutResId,data) {

    override fun convert(helper: BaseViewHolder, bannerInfo: MasterBean.RowsBean) {
        var ivHead = helper.getView<CircleImageView>(R.id.iv_head)
        helper.setText(R.id.tv_name,bannerInfo.name)
        helper.setText(R.id.tv_mobile,bannerInfo.phone)
        helper.setText(R.id.tv_exp,"${bannerInfo.hnagye}年")
        helper.setText(R.id.tv_age,"${bannerInfo.age}岁")
        ImageLoader.load(bannerInfo.hdImg,ivHead)
        helper.addOnClickListener(R.id.btn_commit)
    }
}
