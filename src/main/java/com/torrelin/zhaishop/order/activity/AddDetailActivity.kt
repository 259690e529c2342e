/*
 * Displays one order's extra-charge record as read-only. initView binds the views, sets the list
 * orientations and blocks typing in the amount fields. initData then reads orderId, orderSn and
 * projection from the launch intent and starts two requests. The record response is stored in
 * addItem and passed to setData, which fills in the amounts, image strips and HTML note and shows
 * or hides rows and dividers. The order response only relabels the quantity captions, based on the
 * first goods item.
 */
package com.torrelin.zhaishop.order.activity

import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torrelin.benben.R
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.shoppingcart.bean.GoodsCartBean
import com.torrelin.richtext.RichEditor
import com.torrelin.zhaishop.order.adapter.ImageLoaderAdapter
import com.torrelin.zhaishop.order.bean.AddItemInfoBean

class AddDetailActivity : MBaseActivity() {
    private var rootView: View?=null
    private var scrollView: NestedScrollView?=null
    private var ivBack:ImageView?=null
    private var ivAddPic:ImageView?=null
    private var mViewLine1:View?=null
    private var mViewLine2:View?=null
    private var btnOne:Button?=null
    private var btnTwo:Button?=null
    private var tvDelete:TextView?=null
    private var tvProjection:TextView?=null
    private var tvRealProjection: EditText?=null
    private var tvDescribe: RichEditor?=null
    private var tvAddPic:TextView?=null
    private var llShopUpload: LinearLayout?=null
    private var llAddDescribe: LinearLayout?=null
    private var llEditTag: LinearLayout?=null
    private var rlDesign: RelativeLayout?=null
    private var rlStore: RelativeLayout?=null
    private var rlInstall: RelativeLayout?=null
    private var llBtnTag: LinearLayout?=null
    /**
     * Holds the record from queryAddRecord. It stays null until that request returns a non-null
     * result, and setData dereferences it with !!, so setData must only run after it is assigned.
     */
    private var addItem:AddItemInfoBean?=null
    private var etDesign:EditText?=null
    private var etStore:EditText?=null
    private var etInstall:EditText?=null
    private var rvImage1:RecyclerView?=null
    private var rvImage2:RecyclerView?=null
    private var rvImage3:RecyclerView?=null
    private var projection:String? = null
    private var mAdapter: ImageLoaderAdapter? = null
    private var mAdapter2: ImageLoaderAdapter? = null
    /**
     * Backs the rvImage1 adapter and its preview. setData clears it before refilling, so a repeat
     * call replaces the images rather than adding to them.
     */
    private val mPicData: MutableList<String> = mutableListOf()
    /**
     * Backs the rvImage2 adapter and its preview. setData only appends to it, and the adapter
     * built on it is created once and then reused.
     */
    private val mPicData2: MutableList<String> = mutableListOf()
    override fun getLayout(): Int  = R.layout.activity_look_add_info

    override fun initTitle()
    {
        super.initTitle()
        setToolbarView("增项费用",MODE_BACK)
    }

    override fun initView() {
        rootView=window.decorView
        scrollView=findViewById(R.id.tag1)
        ivBack=findViewById(R.id.iv_back)
        ivAddPic=findViewById(R.id.iv_add_pic)
        mViewLine1=findViewById(R.id.view_tag3)
        mViewLine2=findViewById(R.id.view_tag4)
        btnOne=findViewById(R.id.btn_one)
        btnTwo=findViewById(R.id.btn_two)
        tvDelete=findViewById(R.id.tv_delete)
        tvProjection=findViewById(R.id.tv_projection)
        tvRealProjection=findViewById(R.id.tv_real_projection)
        tvDescribe=findViewById(R.id.tv_describe)
        tvAddPic=findViewById(R.id.tv_add_pic)
        llShopUpload=findViewById(R.id.ll_shop_upload)
        llAddDescribe=findViewById(R.id.ll_add_describe)
        llEditTag=findViewById(R.id.ll_edit_tag)
        rlDesign=findViewById(R.id.tv_design_money)
        rlStore=findViewById(R.id.tv_store_money)
        rlInstall=findViewById(R.id.tv_install_money)
        llBtnTag=findViewById(R.id.ll_tag)
        etDesign=findViewById(R.id.et_design)
        etStore=findViewById(R.id.et_store)
        etInstall=findViewById(R.id.et_install)
        rvImage1=findViewById(R.id.rv_recycle)
        rvImage2=findViewById(R.id.recycle_view)
        rvImage3=findViewById(R.id.rv_image2)
        // Each RecyclerView gets its own LayoutManager, because one instance cannot be attached to
        // two lists at once.
        val llm=LinearLayoutManager(mContext)
        //设置为横向滑动
        llm.orientation=RecyclerView.HORIZONTAL
        rvImage1!!.layoutManager=llm

        val llm1=LinearLayoutManager(mContext)
        //设置为横向滑动
        llm1.orientation=RecyclerView.HORIZONTAL
        rvImage2!!.layoutManager=llm1

        val llm2=LinearLayoutManager(mContext)
        //设置为纵向滑动
        llm2.orientation=RecyclerView.VERTICAL
        rvImage3!!.layoutManager=llm2
        tvDescribe!!.setEditorFontSize(15)//设置编辑框内字体大小
        tvDescribe!!.setEditorFontColor(resources.getColor(R.color.black))
        ivBack?.setOnClickListener {
            finish()
        }
        // TYPE_NULL stops these fields from bringing up a keyboard, so the fetched figures are
        // shown but cannot be typed over.
        tvRealProjection!!.inputType = InputType.TYPE_NULL
        etDesign!!.inputType = InputType.TYPE_NULL
        etStore!!.inputType = InputType.TYPE_NULL
        etInstall!!.inputType = InputType.TYPE_NULL
        ivAddPic!!.visibility=View.GONE
    }

    override fun initData() {
        // The launching screen must supply extras; if the bundle is null, the !! throws before any
        // request starts.
        val orderId=intent.extras!!.getString("orderId")
        val orderSn=intent.extras!!.getString("orderSn")
        projection=intent.extras!!.getString("projection")
        tvProjection!!.text=projection
        llBtnTag!!.visibility=View.GONE
        tvAddPic!!.visibility=View.GONE
        llEditTag!!.visibility=View.VISIBLE
        // Only a non-null result is kept. A null result leaves every field with its layout
        // defaults, because setData is never called.
        HttpUtils.onResultWithLoading(this, HttpManager.api().queryAddRecord(orderId))
        {
            if(it!==null)
            {
                addItem=it
                setData()
            }
        }
        HttpUtils.onResultWithLoading(this,HttpManager.api().getOrder(orderSn,SaveUserInfo.getInstance().roleType,SaveUserInfo.getInstance().aid))
        {
            if(it!=null)
            {
                if(it.orderGoodsListVos!=null&&it.orderGoodsListVos.isNotEmpty())
                {
                    // Only the first goods entry decides the captions. Type "1" sets both count
                    // captions and their unit labels. Type "2" sets only the two area captions and
                    // keeps the layout's units. Any other value leaves the layout text unchanged.
                    when((it.orderGoodsListVos[0] as GoodsCartBean.RowsBean).isDealerType)
                    {
                        "1"->{
                            bindText<TextView>(R.id.tv_tag1,"预估加工数量")
                            bindText<TextView>(R.id.tv_money_tag3,"张")

                            bindText<TextView>(R.id.tv_tag2,"实际加工数量")
                            bindText<TextView>(R.id.tv_money_tag4,"张")
                        }
                        "2"->{
                            bindText<TextView>(R.id.tv_tag1,"预估展开面积")

                            bindText<TextView>(R.id.tv_tag2,"实际展开面积")
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies addItem into the views. Each fee row is shown only when its amount is non-null and
     * above 0.0. Image strips and the note are shown only when their strings are non-empty. The
     * role check runs last so it can override all earlier visibility.
     */
    fun setData()
    {
        tvRealProjection!!.setText(addItem!!.shijiTouying.toString())
        // Counts how many of the store and installer rows are hidden. The designer row is not
        // counted; it hides mViewLine1 directly instead.
        var temp=0
        //设置门店费用
        if(addItem!!.shopMoney!=null&&addItem!!.shopMoney!!>0.0)
        {
            rlStore!!.visibility=View.VISIBLE
            etStore!!.setText(addItem!!.shopMoney.toString())
        }
        else
        {
            temp+=1
            rlStore!!.visibility=View.GONE
        }
        //设置设计费
        if(addItem!!.designerMoney!=null&& addItem!!.designerMoney!!>0.0)
        {
            etDesign!!.setText(addItem!!.designerMoney.toString())
            rlDesign!!.visibility=View.VISIBLE
        }
        else{
            mViewLine1!!.visibility=View.GONE
            rlDesign!!.visibility=View.GONE
        }
        //设置安装费
        if(addItem!!.installerMoney!=null&& addItem!!.installerMoney!!>0.0)
        {
            etInstall!!.setText(addItem!!.installerMoney.toString())
            rlInstall!!.visibility=View.VISIBLE
        }
        else
        {
            temp+=1
            mViewLine2!!.visibility=View.GONE
            rlInstall!!.visibility=View.GONE
        }
        // With store at 0 and installer at 0, temp is 2 and both dividers go, even if the designer
        // row is shown. With only one of the two missing, temp is 1 and only mViewLine2 goes.
        if(temp==2)
        {
            mViewLine1!!.visibility=View.GONE
            mViewLine2!!.visibility=View.GONE
        }
        else if(temp==1){
            mViewLine2!!.visibility=View.GONE
         }
        //设置图片
        if(!addItem!!.imgs.isNullOrEmpty())
        {
            rvImage1!!.visibility=View.VISIBLE
            mPicData.clear()
            // The string is split on commas, and trailing empty pieces are dropped. For example,
            // "a.jpg,b.jpg," gives [a.jpg, b.jpg], while an empty piece in the middle is kept.
            val list = addItem!!.imgs!!.split(",").dropLastWhile { it.isEmpty() }
            mPicData.addAll(list)
            // A new adapter is built on every call, replacing whatever rvImage1 showed before.
            mAdapter = ImageLoaderAdapter(R.layout.item_add_pic, mPicData,false)
            rvImage1!!.adapter=mAdapter
            // Opens the full-screen viewer at the tapped position over the whole mPicData list,
            // with the download button hidden.
            mAdapter!!.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener(){
                    adapter, view, position ->
                ImagePreview
                    .getInstance()
                    .setIndex(position)
                    .setContext(mContext!!)
                    .setImageList(mPicData)
                    .setShowDownButton(false)
                    // 开启预览
                    .start()
            })

        }
        // When there are no extra images, the whole on-site upload section is hidden. Otherwise
        // the list is appended and the tap listener is set again on the same adapter.
        if (!addItem!!.exImgs.isNullOrEmpty())
        {
            val list = addItem!!.exImgs!!.split(",").dropLastWhile { it.isEmpty() }
            mPicData2.addAll(list)
            if (mAdapter2 == null) {
                mAdapter2 = ImageLoaderAdapter(R.layout.item_add_pic, mPicData2,false)
                rvImage2!!.adapter = mAdapter2
            }
            mAdapter2?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener(){
                    adapter, view, position ->
                ImagePreview
                    .getInstance()
                    .setIndex(position)
                    .setContext(mContext!!)
                    .setImageList(mPicData2)
                    .setShowDownButton(false)
                    // 开启预览
                    .start()
            })
        }
        else{
            //设置实地拍摄
            llShopUpload!!.visibility=View.GONE
        }

        // The note is HTML and is rendered in the rich editor with input disabled and zoom on. An
        // empty or null note hides its section.
        if(!addItem!!.beizhu.isNullOrEmpty())
        {
            llAddDescribe!!.visibility=View.VISIBLE
            //设置描述
            tvDescribe!!.setHtml(addItem!!.beizhu)
            tvDescribe!!.setInputEnabled(false)//禁止输入
            tvDescribe!!.setZoom(true)
        }
        else
        {
            llAddDescribe!!.visibility=View.GONE
        }
        // Role 3 keeps the designer row and role 4 keeps the installer row. Both roles hide the
        // upload section and both dividers, whatever the amounts set earlier.
        when(SaveUserInfo.getInstance().roleType)
        {
            3->{
                llShopUpload!!.visibility=View.GONE
                rlInstall!!.visibility=View.GONE
                mViewLine2!!.visibility=View.GONE
                mViewLine1!!.visibility=View.GONE
            }
            4->{
                llShopUpload!!.visibility=View.GONE
                rlDesign!!.visibility=View.GONE
                mViewLine2!!.visibility=View.GONE
                mViewLine1!!.visibility=View.GONE
            }
        }
    }
}
