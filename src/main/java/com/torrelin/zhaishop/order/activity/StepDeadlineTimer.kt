/*
 * Counts down to the order step's deadline for BusinessOrderDetailActivity, writing the remaining
 * time into its tvMasterTime and recoloring the deadline row: yellow once under thirty minutes
 * remain, red at the end. It writes straight into the activity's views and fields (tvMasterTime,
 * tvApplyDelay, llNoticeTime, isChangeBg, orderData), so those must be set before start or
 * onFinish is called. The activity makes a fresh one for each loaded detail after cancelling the
 * previous one. For a deadline already past, it calls onFinish directly without starting the
 * timer.
 */
package com.torrelin.zhaishop.order.activity

import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import com.torrelin.benben.R
import com.torrelin.communal.Date2TimeUtils

/**
 * Ticks every 1000 ms, so the label updates about once per second.
 */
class StepDeadlineTimer(
    millisInFuture: Long,
    private val activity: BusinessOrderDetailActivity
) : CountDownTimer(millisInFuture, 1000) {


    override fun onTick(millisUntilFinished: Long) {
        // Views may only be touched on the UI thread, so every update is posted with
        // runOnUiThread.
        activity.runOnUiThread {
            // Integer division drops the remainder, so 5,999 ms left shows as 5 seconds.
            activity.tvMasterTime.text = Date2TimeUtils.secondToDate(millisUntilFinished / 1000)
            // 30 * 60 * 1000 = 1,800,000 ms, so the yellow warning starts with under thirty
            // minutes left.
            if (millisUntilFinished < 30 * 60 * 1000) {
                // isChangeBg makes the yellow styling apply only on the first qualifying tick.
                // Timed-out orders never switch to yellow.
                if (activity.isChangeBg == false && activity.orderData.orderProcessCurrent.timeout == false) {
                    activity.isChangeBg = true
                    activity.tvApplyDelay.setTextColor(activity.resources.getColor(R.color.yellow_F0B900))
                    activity.tvApplyDelay.background = ContextCompat.getDrawable(
                        activity.mContext,
                        R.drawable.shape_button_30_yellow
                    )


                    activity.tvMasterTime.setTextColor(activity.resources.getColor(R.color.yellow_F0B900))
                    activity.llNoticeTime.background = ContextCompat.getDrawable(
                        activity.mContext,
                        R.drawable.bg_order_notice_yellow
                    )

                }

            }


        }
    }


    /**
     * Red is applied whatever isChangeBg holds, replacing any yellow on tvApplyDelay and
     * tvMasterTime; llNoticeTime keeps whatever background it already had.
     */
    override fun onFinish() {
        activity.runOnUiThread {

            activity.tvApplyDelay.setTextColor(activity.resources.getColor(R.color.red))
            activity.tvApplyDelay.background =
                ContextCompat.getDrawable(
                    activity.mContext,
                    R.drawable.shape_button_30_pink
                )


            activity.tvMasterTime.setTextColor(activity.resources.getColor(R.color.red))
            // The final tick may come before zero, so the zero text is set here explicitly.
            activity.tvMasterTime.text = "00:00:00"


        }
    }

}
