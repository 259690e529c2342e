/*
 * Collects shipping details for an order (delivery photos, an estimated arrival date and a plate
 * number) and submits them through StorePresenter. mPicData is the shared state: the picture grid
 * shows it, a literal "Add" entry kept last serves as the add tile, and uploadImages joins the
 * other entries for the request. Picked files go to the presenter for upload, and
 * uploadImageSuccess merges the returned addresses into mPicData. uploadSuccess posts event 22,
 * shows a toast and closes the screen.
 */
package com.torrelin.zhaishop.order.activity.store

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.shinichi.library.ImagePreview
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.view.ImageSelectDialog
import com.torrelin.communal.Date2TimeUtils
import com.torrelin.communal.EventBusUtil
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.bean.Event
import com.torrelin.zhaishop.order.adapter.ImageLoaderAdapter
import com.torrelin.zhaishop.order.presenter.StorePresenter
import java.io.File
import java.util.Calendar
import java.util.Date

class WriteSendTimeActivity : MBaseActivity() {
    val mPresenter = StorePresenter<WriteSendTimeActivity>(this)
    private lateinit var mAdapter:ImageLoaderAdapter
    val mPicData:MutableList<String> = arrayListOf()
    private lateinit var recyclerView: RecyclerView
    private lateinit var tvTime: TextView
    private lateinit var etCar: EditText
    private var mTime = ""
    private var imgUrl = ""
    private var orderId = ""

    override fun initView() {
        recyclerView = findViewById(R.id.recycle_view)
        tvTime = findViewById(R.id.tv_time)
        etCar = findViewById(R.id.et_car)
        val manager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.layoutManager = manager
        bindView<View>(R.id.ll_time){
            selectTime()
        }
        bindView<View>(R.id.btn_commit){
            // the "Add" placeholder alone means no picture was uploaded
            if (mPicData.all { it.contains("Add") }){
                ToastUtils.show("请上传图片")
                return@bindView
            }
            if (tvTime.text.toString().isEmpty()){
                ToastUtils.show("请选择预估到货时间")
                return@bindView
            }
            if (orderId.isEmpty()){
                ToastUtils.show("未获取订单信息,请退出重新操作")
                return@bindView
            }
            // deliveryTime is the text shown after picking a date. plateNumber is sent as typed
            // and may be empty.
            val map = hashMapOf<String,String>(Pair("orderId",orderId),Pair("deliveryTime",tvTime.text.toString()),Pair("deliveryImg",uploadImages()),Pair("plateNumber",etCar.text.toString()))
            mPresenter.shopShipP(map)
        }
    }

    override fun initData() {
        val extras = intent.extras!!
        orderId = extras.getString("orderId","")

        mPicData.add("Add")
        mAdapter = ImageLoaderAdapter(R.layout.item_add_pic,mPicData,true)
        recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == mPicData.size - 1) {
                ImageSelectDialog(this, false, true, object :
                    ImageSelectDialog.OnConfirmListener {
                    override fun onSelectPicSuccess(files: List<File>) {
                        // mPicData counts the "Add" tile, so the cap is 50 real pictures. With 48
                        // pictures plus the tile (49), picking 2 gives 51 and is allowed; picking
                        // 3 gives 52 and is refused.
                        if (files.size + mPicData.size>51){
                            ToastUtils.show("图片最多50张")
                            return
                        }
                        mPresenter.upLoadImg(files,1)
                    }
                })
            } else {
                ImagePreview.getInstance()
                    .setIndex(position)
                    .setContext(mContext)
                    .setImageList(mPicData)
                    .setShowDownButton(false)
                    .start()
            }
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_cancel){
                mPicData.removeAt(position)
                mAdapter.notifyDataSetChanged()
            }
        }
    }
    fun uploadSuccess(){
        EventBusUtil.sendEvent(Event<Any>(22))
        ToastUtils.show("提交成功")
        finish()
    }
    fun uploadImageSuccess(url:String?){
        // The result is read as comma-separated addresses. A null result adds nothing but still
        // moves the tile to the end.
        val split = url?.split(",")
        // A size of one means only the "Add" tile is present, so the list is cleared before new
        // addresses are added.
        if (mPicData.size == 1) mPicData.clear()

        split?.let {
            for (i in split) {
                mPicData.add(i)
            }
        }
        // Example: ["a","Add"] with "b,c" becomes ["a","Add","b","c"], then ["a","b","c"], and
        // finally ["a","b","c","Add"]. This keeps the tile last for the click check.
        if (mPicData.contains("Add")) {
            mPicData.remove("Add")
        }
        mPicData.add("Add")
        mAdapter.notifyDataSetChanged()
    }
    /**
     * Joins every entry not containing "Add" with commas, then drops the trailing comma.
     * ["a","b","Add"] gives "a,b," and then "a,b"; with no pictures the result is an empty string.
     */
    private fun uploadImages():String{
        imgUrl = ""
        for(i in mPicData){
            if (!i.contains("Add")){
                imgUrl+=i+","
            }
        }
        imgUrl = imgUrl.dropLast(1)
        return  imgUrl
    }

    private fun selectTime() {
        val selectedDate: Calendar = Calendar.getInstance()//系统当前时间
        val startDate: Calendar = Calendar.getInstance()
        val endDate: Calendar = Calendar.getInstance()
        startDate.set(
            Date2TimeUtils.getYearOrMOrD(0),
            Date2TimeUtils.getYearOrMOrD(1),
            Date2TimeUtils.getYearOrMOrD(2)
        )
        // Calendar months count from zero, so 2050, 11, 31 is 31 December 2050, the latest date
        // the picker allows. The earliest date is built from Date2TimeUtils.getYearOrMOrD with
        // indices 0, 1 and 2.
        endDate.set(
            2050,
            11,
            31
        )
        //时间选择器
        val pvTime = TimePickerBuilder(
            this
        ) { date: Date?, v: View? ->
            mTime = (Date2TimeUtils.dateToStr(2,date!!))
            tvTime.text = mTime
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("取消")//取消按钮文字
            .setSubmitText("确认")//确认按钮文字
            .setTitleSize(20)//标题文字大小
            .setTitleText("预计到货时间")//标题文字
            .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
            .isCyclic(false)//是否循环滚动
            .setTitleColor(Color.BLACK)//标题文字颜色
            .setSubmitColor(Color.BLACK)//确定按钮文字颜色
            .setCancelColor(Color.BLACK)//取消按钮文字颜色
            .setTitleBgColor(Color.WHITE) //标题背景颜色
            .setBgColor(Color.WHITE) //滚轮背景颜色
            .setDate(selectedDate)
            .setRangDate(
                startDate,
                endDate
            )//起始终止年月日设定
            .setLabel(
                "年",
                "月",
                "日",
                "时",
                "分",
                "秒"
            ) //设置空字符串以隐藏单位提示   hide label
            .isCenterLabel(false) //是否只显示中间的label文字，false则每项item全部都带有label。
            .isDialog(false)//是否显示为对话框样式
            .build()
        pvTime.show()
    }

    override fun getLayout(): Int {
        return R.layout.activity_write_send_time
    }

    override fun initTitle() {
        setToolbarView("发货", MODE_BACK)
    }
}
