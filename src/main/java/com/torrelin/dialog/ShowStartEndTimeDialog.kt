/*
 * Shows a bottom-anchored dialog in which the user picks a start date and then an end date on one
 * DatePicker. Both dates are shown as text and returned as parsed values through
 * OnConfirmListener. timeType is shared by the two row click handlers and the date-change
 * callback, and it decides which text a picked date fills; after each accepted pick the selection
 * flips to the other row. The type argument bounds the picker: 1 allows only dates from now
 * onward, and 0 caps it at Date2TimeUtils.timeStamp.
 */
package com.torrelin.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.DatePicker.OnDateChangedListener
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.torrelin.benben.R
import com.torrelin.benben.view.CustomDialog
import com.torrelin.communal.Date2TimeUtils
import com.torrelin.communal.ToastUtils

class ShowStartEndTimeDialog(context: Context,private var listener:OnConfirmListener,val type:Int? = 0)
    : CustomDialog(context){
    private lateinit var ivClose:ImageView
    private lateinit var tvOk:TextView
    private lateinit var tvStartTime:TextView
    private lateinit var tvEndTime:TextView
    private lateinit var llStartTime:LinearLayout
    private lateinit var llEndTime:LinearLayout
    private lateinit var datePicker:DatePicker
    /**
     * 0 while the start row is active and 1 while the end row is; it starts at 0 to match
     * llStartTime being preselected.
     */
    private var timeType = 0
    interface OnConfirmListener{
        fun onConfirm(startTime:Long,ednTime:Long)
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_show_time_pick, null)
        initViews(view)
        setContentView(view,Gravity.BOTTOM)
        setCanceledOnTouchOutside(false)
        show()
        initValues()
    }

    private fun initViews(parent: View) {
        ivClose = parent.findViewById(R.id.iv_cancel)
        tvOk = parent.findViewById(R.id.tv_confirm)
        tvStartTime = parent.findViewById(R.id.tv_star_time)
        tvEndTime = parent.findViewById(R.id.tv_end_time)
        llStartTime = parent.findViewById(R.id.ll_start_time)
        llEndTime = parent.findViewById(R.id.ll_end_time)
        datePicker = parent.findViewById(R.id.date_pick)
        llStartTime.isSelected = true
        llStartTime.setOnClickListener {
            llStartTime.isSelected = true
            llEndTime.isSelected = false
            timeType = 0
        }
        llEndTime.setOnClickListener {
            llStartTime.isSelected = false
            llEndTime.isSelected = true
            timeType = 1
        }
        // type 1 forbids past dates by using the current time as the minimum; any other value,
        // null included, uses the fixed minimum below.
        if (type==1){
            datePicker.minDate=System.currentTimeMillis()
        }else{
            datePicker.minDate=1546313502000
        }
        // Only an explicit 0 sets an upper bound; timeStamp is multiplied by 1000 because
        // DatePicker bounds are in milliseconds, so it is treated here as seconds.
        if (type!=null&&type==0){
            datePicker.maxDate=Date2TimeUtils.timeStamp*1000
        }
        // Opens on the values getYearOrMOrD returns for indices 0, 1 and 2, passed as year, month
        // and day.
        datePicker.init(Date2TimeUtils.getYearOrMOrD(0),Date2TimeUtils.getYearOrMOrD(1),
            Date2TimeUtils.getYearOrMOrD(2), OnDateChangedListener {
                    datePicker, year, monthOfYear, dayOfMonth ->
                if (timeType==0){
                    // Start mode: DatePicker months are zero-based, hence the +1.
                    tvStartTime.setText("$year-${monthOfYear + 1}-$dayOfMonth")
                    val stringToLong = Date2TimeUtils.dateToStamp(tvStartTime.text.toString(), "yyyy-MM-dd")
                    // If an end date already exists and the new start is later, the end is cleared
                    // and the dialog stays in start mode; for example, a start on day 10 against
                    // an end on day 5 of the same month clears the end.
                    if (tvEndTime.text.isNotEmpty()){
                        val stringToLong1 = Date2TimeUtils.dateToStamp(tvEndTime.text.toString(), "yyyy-MM-dd")
                        if (stringToLong>stringToLong1){
                            ToastUtils. show("开始时间不能大于结束时间")
                            tvEndTime.text=""
                            return@OnDateChangedListener
                        }
                    }
                    // An accepted start moves focus to the end row, so the next pick fills the end
                    // date.
                    llStartTime.isSelected=false
                    llEndTime.isSelected=true
                    timeType=1
                }else{
                    // End mode: the pick is compared with the start before being shown, so a
                    // rejected end never appears; an end earlier than the start clears the end
                    // text and keeps end mode active.
                    val star = "$year-${monthOfYear + 1}-$dayOfMonth"
                    val star1 = Date2TimeUtils.dateToStamp(tvStartTime.text.toString(), "yyyy-MM-dd")
                    val endStar = Date2TimeUtils.dateToStamp(star, "yyyy-MM-dd")
                    if (star1>endStar){
                        ToastUtils. show("开始时间不能大于结束时间")
                        tvEndTime.text=""
                        return@OnDateChangedListener
                    }
                    tvEndTime.setText(star)
                    // An accepted end returns focus to the start row.
                    llStartTime.isSelected=true
                    llEndTime.isSelected=false
                    timeType=0
                }
            })

    }
    private fun initValues() {
        ivClose.setOnClickListener {
            dismiss()
        }
        tvOk.setOnClickListener {
            // Confirm requires both texts, then parses them with the same pattern used for the
            // comparisons and hands the two results to the listener before closing.
            if (tvStartTime.text.isEmpty()){
                ToastUtils.show("请选择开始时间")
                return@setOnClickListener
            }
            if (tvEndTime.text.isEmpty()){
                ToastUtils.show("请选择结束时间")
                return@setOnClickListener
            }
            val star = Date2TimeUtils.dateToStamp(tvStartTime.text.toString(), "yyyy-MM-dd")
            val end = Date2TimeUtils.dateToStamp(tvEndTime.text.toString(), "yyyy-MM-dd")
            listener.onConfirm(star,end)
            dismiss()
        }
    }
}
