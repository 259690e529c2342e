/*
 * Shows a bottom dialog where a shopper picks one option in each spec group of a product, sees the
 * price of the matching SKU and confirms. Creating an instance is enough to display it, because
 * the constructor inflates the layout, wires every view in initViews and then shows itself. Taps
 * on spec items reach the adapter's two callbacks. onItemChildClick recomputes which options are
 * hidden from the SKU hide flags, and onItemLayoutClick rebuilds the selectId field. The confirm
 * button matches selectId against the SKU keys and passes the chosen SKU id, quantity, product id
 * and install flag to OnConfirmListener.
 */
package com.torrelin.dialog

import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.shehuan.niv.NiceImageView
import com.torrelin.benben.R
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.store.adapter.SpecificationSelectionAdapter
import com.torrelin.benben.store.bean.GoodDetailsInfo
import com.torrelin.benben.view.CustomDialog
import com.torrelin.communal.ImageLoader
import com.torrelin.communal.ToastUtils

import java.text.DecimalFormat

/**
 * When storyType is 1 the dialog adds an install choice, a quantity stepper and a ¥ prefix.
 * isOther only keeps the install header out of the list.
 */
class ShowGoodsSelectDialog(val context: Context, private val goodDetailsInfo: GoodDetailsInfo, private val storyType: Int, private var listener: OnConfirmListener,private var isOther:Boolean = false) : CustomDialog(context, ){
    private var packageId = 0
    /**
     * Only onItemLayoutClick fills this, and the confirm button reads it. The local of the same
     * name inside onItemChildClick shadows it, so that method never touches this one.
     */
    private val selectId = java.lang.StringBuilder()
    private var isSelect = true
    /**
     * 1 means installation was requested and 2 means it was not. It stays 2 unless the storyType 1
     * radio group changes it.
     */
    private var isInstall = 2
    /**
     * Always two decimals, so 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    private val decimalFormat = DecimalFormat("0.00")

    init {
        val selectCartDialog = LayoutInflater.from(context)
            .inflate(R.layout.dialog_select_specifications_layout, null)
        initViews(selectCartDialog)
        setContentView(selectCartDialog, Gravity.BOTTOM)
        setCanceledOnTouchOutside(false)
        // initViews has already attached every listener by this point, so the dialog is fully
        // wired when it first appears.
        show()
    }

    private fun initViews(selectCartDialog: View) {
        val productImg: NiceImageView = selectCartDialog.findViewById(R.id.product_img)
        // A non-empty video string switches the cover to videoImg. A null or empty video falls
        // back to thumb.
        if (goodDetailsInfo.video != null){
            if (goodDetailsInfo.video.length > 0){
                ImageLoader.load(goodDetailsInfo.videoImg, productImg, 10)
            }else{
                ImageLoader.load(goodDetailsInfo.thumb, productImg, 10)
            }
        }else{
            ImageLoader.load(goodDetailsInfo.thumb, productImg, 10)
        }

        val productName: TextView = selectCartDialog.findViewById(R.id.product_name)
        productName.text = goodDetailsInfo.name
        val productPrice: TextView = selectCartDialog.findViewById(R.id.product_price)

        // A market price above zero is shown struck through with a unit suffix. For example, 88.5
        // is rendered as "88.50元/m²" inside strike tags. Otherwise the view is removed from the
        // layout.
        if (goodDetailsInfo.marketPrice!=null&&goodDetailsInfo.marketPrice>0) {
            var tvMarket =  selectCartDialog.findViewById<TextView>(R.id.tv_market_price)
            tvMarket.visibility = View.VISIBLE
            tvMarket.setText(Html.fromHtml("<strike>" + decimalFormat.format(goodDetailsInfo.marketPrice)+"元/m²"+ "</strike>"))
        }else{
            selectCartDialog.findViewById<TextView>(R.id.tv_market_price).visibility = View.GONE
        }

        productPrice.text = decimalFormat.format(goodDetailsInfo.shopPrice.toDouble())
        var tv_unit = selectCartDialog.findViewById<TextView>(R.id.tv_unit)
        // In the storyType 1 layout the unit text is hidden and a ¥ prefix is shown. Other types
        // only change the unit text, and only when the product is of dealer type "1".
        if (storyType==1){
            var tvFuhao = selectCartDialog.findViewById<TextView>(R.id.tv_fuhao)
            tv_unit.visibility = View.GONE
            tvFuhao.visibility = View.VISIBLE
            tvFuhao.text = "¥"
        }else{
            if (goodDetailsInfo.isDealerType=="1"){
                tv_unit.text = "元"
            }
        }
        // Before the first tap, options that match an unavailable SKU (hide "2") are hidden.
        var skus = goodDetailsInfo.goodsSkus
        skus?.let {
            for (list in it){
                if (list.hide=="2"){
                    // Only keys with no "_" are handled here, so each key is a single item aid.
                    // Multi-part keys are handled later by onItemChildClick.
                    if (list.key.split("_").size<=1){
                        for (i in 0 until goodDetailsInfo.goodsTypeSpecList.size){
                            for (j in 0 until goodDetailsInfo.goodsTypeSpecList[i].goodsTypeSpecItemList.size){
                                if (list.key == goodDetailsInfo.goodsTypeSpecList[i].goodsTypeSpecItemList[j].aid){
                                    goodDetailsInfo.goodsTypeSpecList[i].goodsTypeSpecItemList[j].isHide = true
                                }
                            }
                        }
                    }
                }
            }
        }
        val recyclerView: RecyclerView = selectCartDialog.findViewById(R.id.specs_specification_selection)
        var manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = manager
        // The adapter receives the same goodsTypeSpecList object whose isHide and isSelect flags
        // this dialog reads and writes, so changing a flag and then calling notifyDataSetChanged
        // is enough to redraw it.
        val specificationSelectionAdapter = SpecificationSelectionAdapter(R.layout.item_specification_selection, goodDetailsInfo.goodsTypeSpecList,context)
        recyclerView.adapter = specificationSelectionAdapter
        var layout = selectCartDialog.findViewById<LinearLayout>(R.id.lin_add_cart)

        specificationSelectionAdapter.setOnItemLayoutClickListener(object :
            SpecificationSelectionAdapter.OnItemLayoutClickListener {

            // Recomputes the isHide flag of every option from the SKU keys and the current
            // selection, then redraws the list. The tapped item passed in is not read. The method
            // relies on the isSelect flags that are already set on the shared list.
            override fun onItemChildClick(goodsTypeSpecItemLists: GoodDetailsInfo.GoodsTypeSpecList.GoodsTypeSpecItemList) {
                var skuKey: MutableList<String> = ArrayList<String>()
                var showKey: MutableList<String> = ArrayList<String>()
                var notShowKey: MutableList<String> = ArrayList<String>()
                var selectId = StringBuilder()
                // Keys with hide "1" count as available. Every other value, including null, goes
                // into notShowKey.
                goodDetailsInfo.goodsSkus?.let {
                    for (list in it) {
                        skuKey.add(list.key)
                        if (list.hide == "1") {
                            showKey.add(list.key)
                        } else {
                            notShowKey.add(list.key)
                        }
                    }
                }

                //隐藏的
                for (i in 0 until goodDetailsInfo.goodsTypeSpecList.size) {
                    for (j in 0 until goodDetailsInfo.goodsTypeSpecList[i].goodsTypeSpecItemList.size) {
                        for (key in notShowKey) {
                            // This is a substring test on the whole key. For example, aid "12"
                            // also matches inside the key "112_3".
                            if (key.contains(goodDetailsInfo.goodsTypeSpecList[i].goodsTypeSpecItemList[j].aid)) {
                                goodDetailsInfo.goodsTypeSpecList[i].goodsTypeSpecItemList[j].isHide =
                                    true
                            }
                        }
                    }
                }


                // Joins the selected aids of groups marked isIsselect in list order. For example,
                // colour 3 and size 7 give "3_7_", and the trailing separator is dropped below.
                for (i in 0 until goodDetailsInfo.goodsTypeSpecList.size) {
                    for (j in 0 until goodDetailsInfo.goodsTypeSpecList[i].goodsTypeSpecItemList.size) {
                        if (goodDetailsInfo.goodsTypeSpecList[i].isIsselect && goodDetailsInfo.goodsTypeSpecList[i].goodsTypeSpecItemList[j].isSelect) {
                            selectId.append(goodDetailsInfo.goodsTypeSpecList[i].goodsTypeSpecItemList[j].aid)
                            selectId.append("_")
                        }
                    }
                }

                // With nothing selected, cId is "". Split, that gives [""], which matches no key
                // part.
                var cId = selectId.toString().dropLast(1)
                var count = 0
                var sId: MutableList<String> = ArrayList<String>()
                for (key in notShowKey) {
                    var b = key.split("_")
                    var a = cId.split("_")
                    var selectSize = 0
                    for (i1 in b) {
                        for (i2 in a) {
                            if (i1 == i2) {
                                selectSize++
                            }
                        }
                    }

                    // A hit means the selection covers every part of an unavailable key but one,
                    // so picking that last option would complete the unavailable combination. For
                    // example, key "3_7" with selection "3" gives 1 == 2-1, so option 7 is hidden.
                    // With an empty selection, a single-part key also qualifies, because 0 == 1-1.
                    if (selectSize == b.size - 1) {

                        // sId is still empty at the first hit, so all flags are cleared once. Any
                        // hides set earlier in this call are discarded before the near-complete
                        // combinations are applied.
                        if (sId.size == 0) {
                            for (i in 0 until goodDetailsInfo.goodsTypeSpecList.size) {
                                for (j in 0 until goodDetailsInfo.goodsTypeSpecList[i].goodsTypeSpecItemList.size) {
                                    goodDetailsInfo.goodsTypeSpecList[i].goodsTypeSpecItemList[j].isHide =
                                        false
                                }
                            }
                        }

                        //取是b存在a不存在的选项内容，就为选中选项的下一个状态需要隐藏的
                        val cset: MutableSet<String> = java.util.HashSet()
                        // Computes the key parts that are not in the selection. For key "3_7" and
                        // selection "3", cset ends as {7}.
                        for (i1 in b) {
                            cset.add(i1)
                        }
                        for (i2 in a) {
                            cset.remove(i2)
                        }
                        val newArr: Array<String?> = arrayOfNulls<String>(cset.size)
                        for (i in newArr.indices) {
                            newArr[i] = null
                        }
                        var p = 0
                        for (value in cset) {
                            newArr[p] = value
                            // sId keeps growing across keys, so each later hit hides its own
                            // missing options again together with those of every earlier hit.
                            sId.add(value)
                            p++
                        }

                        for (i in 0 until goodDetailsInfo.goodsTypeSpecList.size) {
                            for (j in 0 until goodDetailsInfo.goodsTypeSpecList[i].goodsTypeSpecItemList.size) {
                                for (key in sId) {
                                    if (key == goodDetailsInfo.goodsTypeSpecList[i].goodsTypeSpecItemList[j].aid) {
                                        goodDetailsInfo.goodsTypeSpecList[i].goodsTypeSpecItemList[j].isHide =
                                            true
                                    }
                                }
                            }
                        }

                    } else {
                        count++
                    }
                }

                // No unavailable key came within one option of the selection, so every option is
                // shown again. This also runs when notShowKey is empty, because both counts are
                // then 0.
                if (count==notShowKey.size){
                    for (i in 0 until goodDetailsInfo.goodsTypeSpecList.size) {
                        for (j in 0 until goodDetailsInfo.goodsTypeSpecList[i].goodsTypeSpecItemList.size) {
                            goodDetailsInfo.goodsTypeSpecList[i].goodsTypeSpecItemList[j].isHide =
                                false
                        }
                    }
                }

                //选中状态的显示
                for (i in 0 until goodDetailsInfo.goodsTypeSpecList.size) {
                    for (j in 0 until goodDetailsInfo.goodsTypeSpecList[i].goodsTypeSpecItemList.size) {
                        // Selected items are always shown again, even if an earlier step hid them.
                        // The match is exact against each part of the joined selection.
                        if (cId.split("_").contains(goodDetailsInfo.goodsTypeSpecList[i].goodsTypeSpecItemList[j].aid)) {
                            goodDetailsInfo.goodsTypeSpecList[i].goodsTypeSpecItemList[j].isHide =
                                false
                        }
                    }
                }


                // With no SKU marked available, every option ends hidden. This runs after the
                // unhide step above, so it also hides the selected items.
                if (showKey.isEmpty()){
                    for (i in 0 until goodDetailsInfo.goodsTypeSpecList.size) {
                        for (j in 0 until goodDetailsInfo.goodsTypeSpecList[i].goodsTypeSpecItemList.size) {
                            goodDetailsInfo.goodsTypeSpecList[i].goodsTypeSpecItemList[j].isHide =
                                true
                        }
                    }
                }

                specificationSelectionAdapter.notifyDataSetChanged()
            }

            // Rebuilds the selectId field from the adapter's list on every tap. It restyles the
            // confirm button and shows the price of the SKU whose key equals the selection.
            override fun onItemLayoutClick(goodsTypeSpecLists: MutableList<GoodDetailsInfo.GoodsTypeSpecList>) {
                selectId.delete(0, selectId.length)
                isSelect = true
                for (i in 0 until goodsTypeSpecLists.size) {
                    for (j in 0 until goodsTypeSpecLists[i].goodsTypeSpecItemList.size) {
                        // The first group that has items but no selection stops the whole method.
                        // The button background and the price then keep their previous state.
                        // Groups with an empty item list are never checked.
                        if (!goodsTypeSpecLists[i].isIsselect) {
                            isSelect = false
                            return
                        }

                        if (goodsTypeSpecLists[i].goodsTypeSpecItemList[j].isSelect){

                            selectId.append(goodsTypeSpecLists[i].goodsTypeSpecItemList[j].aid)

                            // A separator follows each selected aid except in the last group. For
                            // example, 3 in the first group and 7 in the last give "3_7", the same
                            // format as the SKU keys.
                            if (i < goodsTypeSpecLists.size-1){
                                selectId.append("_")
                            }
                        }
                    }
                }

                if (isSelect){
                    layout.setBackgroundResource(R.drawable.shape_bt_radius_5)
                }else{
                    layout.setBackgroundResource(R.drawable.shape_ddd_5)
                }

                // Only the first SKU whose key matches exactly is used. Its shopPrice is shown as
                // given, not through decimalFormat.
                for (j in 0 until goodDetailsInfo.goodsSkus.size) {
                    if (selectId.toString().trim { it <= ' ' } == goodDetailsInfo.goodsSkus[j].key ) {
                        productPrice.text = goodDetailsInfo.goodsSkus[j].shopPrice
                        if (goodDetailsInfo.goodsSkus[j].marketPrice!=null&&goodDetailsInfo.goodsSkus[j].marketPrice>0) {
                            var tvMarket =  selectCartDialog.findViewById<TextView>(R.id.tv_market_price)
                            tvMarket.visibility = View.VISIBLE
                            var str = "<strike>" + decimalFormat.format(goodDetailsInfo.goodsSkus[j].marketPrice)+"元/m²"+ "</strike>"
                            tvMarket.setText(Html.fromHtml(str))
                        }else{
                            selectCartDialog.findViewById<TextView>(R.id.tv_market_price).visibility = View.GONE
                        }
                        break
                    }
                }
            }
        })

        // With no spec groups, onItemLayoutClick never runs, so the confirm button is given its
        // active background here.
        if (goodDetailsInfo.goodsTypeSpecList==null||goodDetailsInfo.goodsTypeSpecList.size==0){
            layout.setBackgroundResource(R.drawable.shape_bt_radius_5)
        }

        if (storyType==1){
            var rgView = LayoutInflater.from(context).inflate(R.layout.specs_top, null)

            var radioGroup = rgView.findViewById<RadioGroup>(R.id.radio_group)
            var radioNeed = rgView.findViewById<RadioButton>(R.id.radio_need)
            // The install fee shown on the label comes from SaveUserInfo.
            radioNeed.text = "需要安装￥"+SaveUserInfo.getInstance().installMoney

            radioGroup.setOnCheckedChangeListener { radioGroup, i ->
                if (i == R.id.radio_need) {
                    isInstall = 1
                } else if (i == R.id.radio_noneed) {
                    isInstall = 2
                }
            }
            // check() fires the listener above, so isInstall is 2 from the start.
            radioGroup.check(R.id.radio_noneed)


            // The header is left out when isOther is true, but isInstall is still sent on confirm
            // with its value of 2.
            if (!isOther){
                specificationSelectionAdapter.addHeaderView(rgView)
            }

            var bottomView = LayoutInflater.from(context).inflate(R.layout.specs_bottom, null)
            val childJian = bottomView.findViewById<TextView>(R.id.child_jian)
            val childNum = bottomView.findViewById<TextView>(R.id.child_num)
            val childJia = bottomView.findViewById<TextView>(R.id.child_jia)

            childJian.setOnClickListener {
                // The quantity cannot go below 1: a tap at 1 only shows a toast. The plus button
                // has no upper limit.
                if (childNum.text.toString().toInt()<=1){
                    ToastUtils.show("商品不能再减了")
                }else{
                    childNum.text = ""+(childNum.text.toString().toInt()-1)
                }
            }

            childJia.setOnClickListener {
                childNum.text = ""+(childNum.text.toString().toInt()+1)
            }

            specificationSelectionAdapter.addFooterView(bottomView)



            layout.setOnClickListener {
                // Every group that has items must be marked selected. The first one that is not
                // stops the click with a toast naming that group.
                if (goodDetailsInfo.goodsTypeSpecList!=null&&goodDetailsInfo.goodsTypeSpecList.size>0){
                    for (i in specificationSelectionAdapter.data.indices) {
                        for (j in 0 until specificationSelectionAdapter.data[i].goodsTypeSpecItemList.size) {
                            if (!(specificationSelectionAdapter.data[i] as GoodDetailsInfo.GoodsTypeSpecList).isIsselect) {
                                ToastUtils.show("请选择" + (specificationSelectionAdapter.data[i] as GoodDetailsInfo.GoodsTypeSpecList).name)
                                return@setOnClickListener
                            }
                        }
                    }

                    // If no SKU key equals selectId, nothing is sent and the dialog stays open.
                    for (j in 0 until goodDetailsInfo.goodsSkus.size) {
                        if (selectId.toString().trim { it <= ' ' } == goodDetailsInfo.goodsSkus[j].key) {
                            listener.onGoodsSelected(goodDetailsInfo.goodsSkus[j].aid,childNum.text.toString().toInt(),goodDetailsInfo.aid,isInstall)
                            dismiss()
                            break
                        }
                    }
                }else{
                    // A product without spec groups is confirmed with an empty SKU id and the
                    // stepper quantity.
                    listener.onGoodsSelected("",childNum.text.toString().toInt(),goodDetailsInfo.aid,isInstall)
                    dismiss()
                }
            }
        }else{
            // Outside storyType 1 there is no stepper, so the quantity is always 1.
            layout.setOnClickListener {
                if (goodDetailsInfo.goodsTypeSpecList!=null&&goodDetailsInfo.goodsTypeSpecList.size>0){
                    for (i in specificationSelectionAdapter.data.indices) {
                        for (j in 0 until specificationSelectionAdapter.data[i].goodsTypeSpecItemList.size) {
                            if (!(specificationSelectionAdapter.data[i] as GoodDetailsInfo.GoodsTypeSpecList).isIsselect) {
                                ToastUtils.show("请选择" + (specificationSelectionAdapter.data[i] as GoodDetailsInfo.GoodsTypeSpecList).name)
                                return@setOnClickListener
                            }
                        }
                    }

                    for (j in 0 until goodDetailsInfo.goodsSkus.size) {
                        if (selectId.toString().trim { it <= ' ' } == goodDetailsInfo.goodsSkus[j].key) {
                            listener.onGoodsSelected(goodDetailsInfo.goodsSkus[j].aid,1,goodDetailsInfo.aid,isInstall)
                            dismiss()
                            break
                        }
                    }
                }else{
                    // Without spec groups, this branch reports no installation, whatever isInstall
                    // holds.
                    listener.onGoodsSelected("",1,goodDetailsInfo.aid,2)
                    dismiss()
                }
            }
        }
        // Cancelling only dismisses the dialog and never calls the listener.
        selectCartDialog.findViewById<LinearLayout>(R.id.cancel).setOnClickListener {
            dismiss() }
    }


    /**
     * As a fun interface it can be passed as a lambda. num is the quantity and isInstall uses the
     * same 1 or 2 values as the field of that name.
     */
    fun interface OnConfirmListener {
        fun onGoodsSelected(skuId: String, num: Int,goodsId:String, isInstall:Int)
    }
}
