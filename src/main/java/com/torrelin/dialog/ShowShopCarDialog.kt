/*
 * Shows the shopping-cart rows in a bottom dialog where the user can tick rows, change quantities,
 * delete rows, clear the cart or submit the ticked rows. Building the dialog ticks every row,
 * builds the views and shows the dialog at once. Clicks edit the shared dataList in place and then
 * redraw the adapter. calculationPrice rebuilds totalPrice and totalCount from the ticked rows,
 * and isAllSelect drives the all-select icon. Changes go to the server through HttpManager.api(),
 * and the results reach the caller through OnShopCarListener.
 */
package com.torrelin.dialog

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torrelin.benben.R
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.shoppingcart.adapter.GoodsListAdapter
import com.torrelin.benben.shoppingcart.bean.GoodsCartBean
import com.torrelin.benben.view.CustomDialog
import com.torrelin.benben.view.ShowTipDialog
import com.torrelin.communal.EventBusUtil
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.bean.Event

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.HashMap

/**
 * dataList is the same list the adapter renders, and it is edited in place (checks, nums,
 * removals), so the caller sees these changes. It must hold at least one row, because initViews
 * reads dataList[0].
 */
class ShowShopCarDialog(context: Context, val dataList: MutableList<GoodsCartBean.RowsBean>, private var listener: OnShopCarListener) : CustomDialog(context) {
    private var mContext: Context
    private lateinit var llRoot: LinearLayout
    /**
     * Always two decimals: 12.5 shows as "12.50".
     */
    private var mDecimalFormatZero = DecimalFormat("0.00") //精确到小数点后两位

    /**
     * Both totals are overwritten by each calculationPrice call and by the all-select click; only
     * totalPrice is ever displayed.
     */
    private var totalPrice = 0.toDouble()
    private var totalCount = 0
    private var goodsTypeSpecItemAdapter: GoodsListAdapter? = null
    /**
     * When true, the all-select icon shows ic_qs; when false, it shows ic_qn.
     */
    private var isAllSelect = false

    interface OnShopCarListener {
        fun onSelected(dataList: List<GoodsCartBean.RowsBean>)
        fun deleteShop(goodsCategoryName: String)
        fun updateShopNum()
        fun clearShopCar()
    }

    /**
     * show() runs inside init, so constructing the dialog also displays it; initViews must finish
     * before setContentView.
     */
    init {
        mContext = context
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_select_cart_layout, null)
        initViews(contentView)
        this.setContentView(contentView, Gravity.BOTTOM)
        setCanceledOnTouchOutside(false) //外部点击取消
        show()
    }

    /**
     * With 4 or more rows the height is fixed to 80% of the screen, e.g. 2400 px gives 1920. With
     * fewer rows, type 1 (used after a deletion) switches back to wrap content, and type 0 keeps
     * the layout's own height.
     */
    private fun initHeight(type: Int) {
        //设置高度
        if (dataList.size >= 4) {
            //屏幕静高度 * 0.8
            val height = mContext.resources.displayMetrics.heightPixels * 4 / 5
            Log.e("TAG", "屏幕高度=" + height + " " + llRoot)
            val layoutParams = llRoot.layoutParams
            layoutParams.height = height
            llRoot.layoutParams = layoutParams
        } else if (type==1){
            val layoutParams = llRoot.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            llRoot.layoutParams = layoutParams
        }
    }

    private fun initViews(rootView: View) {
        // Every row starts ticked with its delete icon visible before the adapter is built, so the
        // dialog opens fully selected.
        for (i in dataList.indices) {
            dataList[i].check = true
            dataList[i].isShowDelete = true
        }
        llRoot = rootView.findViewById(R.id.ll_root)
        initHeight(0)
        val imgCar = rootView.findViewById<ImageView>(R.id.img_car)
        imgCar.isSelected = true
        val tvNum = rootView.findViewById<TextView>(R.id.tv_shopping_quantity)
        tvNum.visibility = View.VISIBLE

        // Sums num over all rows, e.g. nums 2 and 3 give 5; the click lambdas capture this and
        // shift it by one per plus, minus or delete.
        var quantity = 0
        for (i in dataList.indices) {
            quantity += dataList[i].num
        }
        tvNum.text = "" + quantity

        val tvUnit = rootView.findViewById<TextView>(R.id.tv_unit)
        val tvTiTle = rootView.findViewById<TextView>(R.id.tv_title)
        // Unit and title come from the first row only: typeS 2 or isDealerType "1" show a plain
        // total, any other row shows a per-square-metre estimate.
        if (dataList[0].getTypeS() == 2) {
            tvUnit.text = "元"
            tvTiTle.text = "费用总额"
        } else {
            if (dataList[0].isDealerType == "1") {
                tvUnit.text = "元"
                tvTiTle.text = "费用总额"
            } else {
                tvUnit.text = "元/㎡"
                tvTiTle.text = "预估总单价"
            }
        }
        tv_price = rootView.findViewById(R.id.tv_price)
        val tv_submit = rootView.findViewById<TextView>(R.id.tv_submit)
        val lin_select = rootView.findViewById<LinearLayout>(R.id.lin_select)
        iv_select = rootView.findViewById(R.id.iv_select)

        // All rows were just ticked, so the icon starts as ic_qs and the first price sums every
        // row.
        isAllSelect = true
        allSelect(iv_select)
        calculationPrice(tv_price, iv_select, dataList, false)

        //设置数据
        val mRecyclerView = rootView.findViewById<RecyclerView>(R.id.specs_specification_selection)
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView.layoutManager = layoutManager
        goodsTypeSpecItemAdapter = GoodsListAdapter(R.layout.item_shopping_cart_goods_item, dataList, mContext, true, false)
        mRecyclerView.adapter = goodsTypeSpecItemAdapter

        //单选
        goodsTypeSpecItemAdapter?.setOnItemClickListener { adapter, view, position ->
            //设置点击效果
            goodsTypeSpecItemAdapter?.setItemSelected(position)
            // The price is recomputed after the adapter changes the tapped row.
            calculationPrice(tv_price, iv_select, dataList, false)
            // The count starts at the row count and drops by one per unticked row, e.g. 5 rows
            // with 2 unticked gives 3; any unticked row clears isAllSelect. The badge then shows
            // rows, not the quantity sum.
            var count = dataList.size
            isAllSelect = true
            for (i in dataList.indices) {
                if (!dataList[i].getCheck()) {
                    count -= 1
                    isAllSelect = false
                }
            }
            tvNum.text = "" + count
            allSelect(iv_select)
        }


        //数量加减，删除商品等
        goodsTypeSpecItemAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val goodsBean = dataList[position]
            when (view.id) {
                R.id.child_jia ->{
                    // The local num changes first, and then updateShopNum sends the new value to
                    // the server.
                    goodsBean.setNum(goodsBean.getNum() + 1)
                    quantity += 1
                    tvNum.text = "" + quantity
                    updateShopNum(goodsBean,goodsBean.getNum())
                }

                R.id.child_jian -> {
                    // At num 1, minus asks to delete the row instead of going to 0.
                    if (goodsBean.getNum() <= 1) {
                        ShowTipDialog(mContext, "是否删除商品？", object : ShowTipDialog.OnConfirmListener {
                            override fun onConfirm() {
                                quantity -= 1
                                tvNum.text = "" + quantity
                                // The row is removed only in the delete callback, using this
                                // position.
                                deleteGoodsCartList("" + goodsBean.aid, position)
                            }

                        })
                    } else {
                        goodsBean.setNum(goodsBean.getNum() - 1)
                        quantity -= 1
                        tvNum.text = "" + quantity
                        updateShopNum(goodsBean,goodsBean.getNum())
                    }
                }
                R.id.iv_delete_shop -> {
                    ShowTipDialog(mContext, "是否删除商品？", object : ShowTipDialog.OnConfirmListener {
                        override fun onConfirm() {
                            quantity -= 1
                            tvNum.text = "" + quantity
                            deleteGoodsCartList("" + goodsBean.aid, position)
                        }

                    })

                }
                // The tick box repeats the row-click logic above.
                R.id.ll_check -> {
                    goodsTypeSpecItemAdapter?.setItemSelected(position)
                    calculationPrice(tv_price, iv_select, dataList, false)
                    var count = dataList.size
                    isAllSelect = true
                    for (i in dataList.indices) {
                        if (!dataList[i].getCheck()) {
                            count -= 1
                            isAllSelect = false
                        }
                    }
                    tvNum.text = "" + count
                    allSelect(iv_select)
                }
            }
            // This runs after every branch, before any deletion callback, so removed rows are
            // redrawn again later in deleteGoodsCartList.
            goodsTypeSpecItemAdapter?.notifyDataSetChanged()
            calculationPrice(tv_price, iv_select, dataList, false)
        }
        //全选
        lin_select.setOnClickListener {
            // The totals restart here; this handler does its own sum instead of calling
            // calculationPrice.
            totalPrice = 0.0
            totalCount = 0
            // The icon is chosen from the old state because isAllSelect flips only after the loop.
            if (isAllSelect) {
                iv_select.setImageResource(R.drawable.ic_qn)
            } else {
                iv_select.setImageResource(R.drawable.ic_qs)
            }
            for (i in dataList.indices) {
                val goodsBean = dataList[i]
                // If not all rows were ticked, every row gets ticked and summed, e.g. 10.0 × 2
                // plus 5.5 × 1 shows "25.50". Otherwise all rows are unticked and the total stays
                // 0.00.
                if (!isAllSelect) {
                    goodsBean.setCheck(true)
                    totalCount++
                    totalPrice += goodsBean.getMemberPrice() * goodsBean.getNum()
                } else {
                    goodsBean.setCheck(false)
                }
            }
            // Flipped after the loop so the loop reads the old value.
            isAllSelect = !isAllSelect
            tvNum.text = totalCount.toString()
            goodsTypeSpecItemAdapter?.notifyDataSetChanged()
            tv_price.setText(mDecimalFormatZero.format(totalPrice))
        }
        //清空购物车
        val lin_delect = rootView.findViewById<LinearLayout>(R.id.lin_delect)
        lin_delect.setOnClickListener {
            ShowTipDialog(mContext, "是否清空购物车", object : ShowTipDialog.OnConfirmListener {
                override fun onConfirm() {
                    // Joins every aid with commas, e.g. three ids give "12,15,20"; the index check
                    // keeps a trailing comma off.
                    val builder = StringBuilder()
                    for (i in dataList.indices) {
                        builder.append("" + dataList[i].getAid())
                        if (i < dataList.size - 1) {
                            builder.append(",")
                        }
                    }
                    // -1 tells deleteGoodsCartList that the whole cart is being cleared.
                    deleteGoodsCartList(builder.toString().trim { it <= ' ' }, -1)
                }

            })
        }
        tv_submit.setOnClickListener {
            // Only ticked rows are submitted.
            val list: MutableList<GoodsCartBean.RowsBean> = ArrayList()
            for (i in dataList.indices) {
                if (dataList[i].getCheck()) list.add(dataList[i])
            }
            if (list.isNotEmpty()) {
                val ids = ArrayList<String>()
                list.forEach { ids += "${it.aid}" }
                val map = HashMap<String,Any>()
                // The merchant id is taken from the first ticked row only.
                map["usermerchantId"] = list[0].usermerchantId
                map["cartIds"] = ids
                // The ticked rows are handed to the listener and the dialog closes inside the
                // orderValidCart callback.
                HttpUtils.onResult(HttpManager.api().orderValidCart(map),{
                    listener.onSelected(list)
                    this.dismiss()
                })
            } else {
                ToastUtils.show("请选择商品")
            }
        }
        val cancel = rootView.findViewById<LinearLayout>(R.id.cancel)
        cancel.setOnClickListener { dismiss() }
    }

    /**
     * Both fields are assigned in initViews before any handler can read them.
     */
    private lateinit var tv_price: TextView
    private lateinit var iv_select: ImageView

    /**
     * type is -1 to clear the cart, otherwise the index of the row to remove from dataList.
     */
    fun deleteGoodsCartList(aids: String, type: Int) {
        HttpUtils.onResult(HttpManager.api().delectGoodsCartList(aids),{
            // The clear branch posts event 34, tells the listener and closes the dialog without
            // touching dataList.
            if (type == -1) {
                EventBusUtil.sendEvent(Event(34,"3,1"))
                listener.clearShopCar()
                dismiss()
            } else {
                // The name is read before removeAt, because afterwards the index points at another
                // row or past the end.
                val title = dataList[type].goodsCategoryName
                EventBusUtil.sendEvent(Event(34,"0,$title"))
                dataList.removeAt(type)
                // Type 1 lets the dialog shrink to wrap content once fewer than 4 rows remain.
                initHeight(1)
                goodsTypeSpecItemAdapter?.notifyDataSetChanged()
                calculationPrice(tv_price, iv_select, dataList, false)
                // This throws if the removed row had a null goodsCategoryName.
                listener.deleteShop(title!!)
                // The dialog closes when the last row is gone.
                if (dataList.isEmpty()) dismiss()
            }
        })
    }

    /**
     * num is the new count already set on the bean; the listener hears about it in the callback.
     */
    private fun updateShopNum(goodsBean: GoodsCartBean.RowsBean, num: Int) {
        val map = HashMap<String,Any>()
        map["cartId"] = goodsBean.aid
        map["num"] = num
        HttpUtils.onResult(HttpManager.api().updateGoodsCartNum(map),{
            listener.updateShopNum()
        })
    }

    /**
     * This icon mapping is the opposite of the pre-flip mapping in the all-select click, so both
     * agree once isAllSelect has flipped.
     */
    private fun allSelect(ivSelect: ImageView) {
        if (isAllSelect) {
            ivSelect.setImageResource(R.drawable.ic_qs)
        } else {
            ivSelect.setImageResource(R.drawable.ic_qn)
        }
    }

    /**
     * When isCheck is true, every row counts whether ticked or not; every call here passes false.
     * The parameters shadow the fields of the same names.
     */
    private fun calculationPrice(tv_price: TextView, iv_select: ImageView, rows: List<GoodsCartBean.RowsBean>, isCheck: Boolean) {
        totalPrice = 0.0
        totalCount = 0
        for (i in rows.indices) {
            val goodsBean = rows[i]
            if (goodsBean.getCheck() || isCheck) {
                totalCount++
                totalPrice += goodsBean.getMemberPrice() * goodsBean.getNum()
            }
        }
        tv_price.text = mDecimalFormatZero.format(totalPrice)
    }
}
