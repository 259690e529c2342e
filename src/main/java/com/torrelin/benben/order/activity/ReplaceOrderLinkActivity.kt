/*
 * Shows a payment link as a QR code and lets the user copy a share message that contains it.
 * initData reads the "link" and "orderSn" extras. It renders the link into a 300x300 QR bitmap and
 * puts the order number into the button label. Tapping the button places a message containing the
 * link on the system clipboard.
 */
package com.torrelin.benben.order.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.BitmapFactory
import android.util.Log
import android.widget.Button
import android.widget.ImageView
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.Utils

class ReplaceOrderLinkActivity : MBaseActivity() {
    private lateinit var ivLink: ImageView
    private lateinit var btnCommit: Button
    override fun initView() {
        ivLink = findViewById(R.id.iv_link)
        btnCommit = findViewById(R.id.btn_commit)
    }

    override fun initData() {
        val link = intent.extras!!.getString("link")
        val orderId = intent.extras!!.getString("orderSn")

        val bitmap1 = BitmapFactory.decodeResource(resources,  R.drawable.ic_customer_order);
        Log.e("TAG", "bitmap=$bitmap1")

        // When generation returns null, the ImageView keeps whatever image the layout gave it.
        val bitmap = Utils.generateQRCode(link, 300, 300)
        if (bitmap != null) {
            ivLink.setImageBitmap(bitmap)
        }
        btnCommit.text = "复制订单号:${orderId} 支付链接"

        btnCommit.setOnClickListener {
            val systemService = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // The copied text embeds the link, not the order number, under the label "订单号".
            val clip: ClipData = ClipData.newPlainText("订单号", "【好物坊】$link 「商家根据您的需求给您选择了一套商品」点击链接直接打开")
            systemService.setPrimaryClip(clip)
            ToastUtils.show("链接已复制")
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_replace_order_link
    }

    override fun initTitle() {
        super.initTitle()
        setToolbarView("订单分享", MODE_BACK)
    }
}
