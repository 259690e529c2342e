/*
 * Shows one store's details. initView reads the store id from the arguments, binds the views, sets
 * up a two-column picture grid and asks the presenter for details. getDetailsSuccess then fills
 * the text views and the grid, and arms the address row. Tapping the address row starts a MapUtils
 * location request; a successful fix stores the user's position and opens a dialog that hands off
 * to Amap or Baidu navigation. maputils is shared by address taps and onDestroy, and the old one
 * is stopped before it is replaced.
 */
package com.torrelin.benben.store.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocation
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.BaseLazyFragment
import com.torrelin.benben.store.adapter.StorePicAdapter
import com.torrelin.benben.store.bean.StoryInfo
import com.torrelin.benben.store.presenter.StoreDetailsPresenter
import com.torrelin.benben.view.BottomSelectDialog
import com.torrelin.benben.view.GridDividerItemDecoration
import com.torrelin.communal.ToastUtils
import com.torrelin.dialog.ShowCallPhoneDialog
import com.torrelin.map.MapUtils

class StoreDetailsFragment : BaseLazyFragment() {

    companion object {
        @JvmStatic
        fun newInstance(storyId: Int) =
            StoreDetailsFragment().apply {
                arguments = Bundle().apply{
                    putInt("STORY_ID",storyId)
                }
            }
    }
    private var mTvBriefIntroduction: TextView? = null
    private var mLlAfterSales: LinearLayout? = null
    private var mLlTime: LinearLayout? = null
    private var mLlPhone: LinearLayout? = null
    private var mLlAddress: LinearLayout? = null
    private var mTvBusinessHours: TextView? = null
    private var mTvServicePhone: TextView? = null
    private var mTvAddress: TextView? = null
    private var mStorePicView: RecyclerView? = null

    /**
     * Stays 0 when the fragment has no arguments, and 0 is then sent to getDetails.
     */
    private var storyId = 0
    private val mPresenter=StoreDetailsPresenter(this)

    override fun getLayout(): Int {
       return R.layout.fragment_store_details
    }

    /**
     * storyId must be read from the arguments before getDetails(storyId) runs below, and the views
     * must be bound before getDetailsSuccess dereferences them with !!.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            storyId = it.getInt("STORY_ID")
        }
        mTvBriefIntroduction = bindView(view, R.id.tv_brief_introduction)
        mLlAfterSales = bindView(view, R.id.ll_after_sales)
        mLlTime = bindView(view, R.id.ll_time)
        mLlPhone = bindView(view, R.id.ll_phone)
        mLlAddress = bindView(view, R.id.ll_address)
        mTvBusinessHours = bindView(view, R.id.tv_business_hours)
        mTvServicePhone = bindView(view, R.id.tv_service_phone)
        mTvAddress = bindView(view, R.id.tv_address)
        mStorePicView = bindView(view, R.id.store_pic_view)
        // The grid layout and the 20 divider are set here, but the adapter only arrives in
        // getDetailsSuccess.
        val gridLayoutManager = GridLayoutManager(getActivity(), 2)
        val gridDividerItemDecoration = GridDividerItemDecoration(20)
        mStorePicView?.addItemDecoration(gridDividerItemDecoration)
        mStorePicView?.layoutManager = gridLayoutManager
        mPresenter.getDetails(storyId)

        // The call dialog opens only while the fragment is attached and the phone text is
        // non-empty, so before details load it depends on the layout's initial text.
        bindView<View>(view,R.id.ll_phone){
            if(activity!=null)
                if(mTvServicePhone?.text.toString().isNotEmpty())
                    ShowCallPhoneDialog(requireActivity(),mTvServicePhone!!.text.toString())
        }

        mLlAfterSales?.setOnClickListener{
            toApplySale()
        }
    }
    /**
     * The Bundle is named intent but is only an argument bundle; it sends an empty orderSn with
     * the store id to the activity started by name through TUICore.
     */
    private fun toApplySale(){
        val intent = Bundle()
        intent.putString("orderSn", "")
        intent.putInt("storyId", storyId)
        TUICore.startActivity("ApplyOrderSaleActivity", intent)
    }

    override fun initData() {

    }

    /**
     * Stops any location request still running, so its callback does not open a dialog after the
     * fragment is gone.
     */
    override fun onDestroy() {
        maputils?.stopLocation()
        super.onDestroy()
    }

    /**
     * When beans is null nothing is updated and the address row gets no click listener.
     */
    fun getDetailsSuccess(beans:StoryInfo?){
        if(beans!=null){
            mTvBriefIntroduction!!.text = beans.storeIntroduce
            mTvBusinessHours!!.text = beans.businessHours
            mTvServicePhone!!.text = beans.servicePhone
            mTvAddress!!.text = beans.storeProvinceName+beans.storeCityName+beans.storeDistrictName+beans.storeAddress

            if(beans.atlas!=null){
                // For example "a.jpg,b.jpg," splits to ["a.jpg","b.jpg",""] and becomes
                // ["a.jpg","b.jpg"] after dropLastWhile.
                val splitPic = beans.atlas!!.split(",")
                // only trailing empty entries are dropped
                val splitPicData = splitPic.dropLastWhile {
                    it.isEmpty()
                }

                // A new adapter replaces the old one each time details arrive.
                val adapter=StorePicAdapter(R.layout.item_store_pic,splitPicData.toMutableList(),getActivity(),10)
                mStorePicView!!.adapter = adapter
            }
            // Each tap stops the previous MapUtils before creating a new one, so only the latest
            // location request stays active.
            mLlAddress!!.setOnClickListener {
                maputils?.stopLocation()
                maputils = MapUtils {
                    if (it != null) {
                        // Only a successful fix updates myLat, myLng and districtName and opens
                        // the dialog; a failure is only logged.
                        if (it.errorCode == AMapLocation.LOCATION_SUCCESS) {
                            myLat = it.latitude
                            myLng = it.longitude
                            districtName = it.address
                            // Stopping after the first fix means the dialog opens once per tap.
                            maputils!!.stopLocation()
                            BottomSelectDialog(mContext, object : BottomSelectDialog.OnConfirmListener {
                                override fun onSelectPicSuccess(type: Int) {
                                    // Type 1 goes to Amap; any other value goes to Baidu.
                                    if (type == 1) {
                                        navigateToAmap(beans)
                                    } else {
                                        navigateToBaidu(beans)
                                    }
                                }
                            })
                        } else {
                            Log.e("TAG", "-------------定位失败" + it.errorCode)
                        }
                    }
                }.initLocation()
            }
        }
    }
    /**
     * The -1.0 defaults are never checked. navigateToBaidu is reached only after a successful fix
     * has overwritten them.
     */
    private var myLat = -1.0
    private var myLng = -1.0
    private var districtName=""
    private var maputils: MapUtils? = null
    /**
     * The placeholders are filled by plain string replacement. The encoded address goes in last,
     * so text inside it cannot be hit by the latitude or longitude replacements.
     */
    fun navigateToAmap(orderData: StoryInfo?) {
        if (orderData != null) {
            try {
                var url =
                    "androidamap://navi?sourceApplication=${"示例商城"}&poiname=PointA&lat=latitude&lon=longitude&dev=0&t=0"
                url = url.replace("latitude", "${orderData.lat}")
                url = url.replace("longitude", "${orderData.lng}")
                url = url.replace("PointA", Uri.encode(orderData.storeAddress))
                // If startActivity throws, for example when no activity in that package handles
                // the URI, the catch shows the not-installed toast.
                val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                intent.setPackage("com.autonavi.minimap")
                startActivity(intent)
            } catch (e: Exception) {
                ToastUtils.show("未安装高德地图，请先安装")
            }
        }
    }

    /**
     * 调起百度地图
     * orderData 门店信息
     */
    fun navigateToBaidu(orderData: StoryInfo?) {
        if (orderData != null) {
            try {
                // The origin is the user's fix and district, and the destination is the store's
                // coordinates. coord_type=gcj02 tells the app to read both points in that system.
                val url =
                    "baidumap://map/direction?origin=latlng:${myLat},${myLng}|" +
                            "name:${districtName}&destination=latlng:${orderData.lat},${orderData.lng}|" +
                            "name:${Uri.encode(orderData.storeAddress)}&mode=driving&coord_type=gcj02"
                val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                intent.setPackage("com.baidu.BaiduMap")
                startActivity(intent)
            } catch (e: Exception) {
                ToastUtils.show("未安装百度地图，请先安装")
            }
        }
    }
}
