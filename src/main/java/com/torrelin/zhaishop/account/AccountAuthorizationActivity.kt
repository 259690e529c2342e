/*
 * Shows the account authorization page and collects a signature for it. Tapping the content area
 * opens the signature screen for a result. onActivityResult then decodes the returned image file
 * into ivSignature, which becomes visible only at that point.
 */
package com.torrelin.zhaishop.account

import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.router.RouterUtils

class AccountAuthorizationActivity : MBaseActivity() {
	private lateinit var tvContent: TextView
	private lateinit var rlContent: RelativeLayout
	private lateinit var ivSignature: ImageView

	override fun initView() {
		tvContent = findViewById(R.id.tv_content)
		rlContent = findViewById(R.id.cl_content)
		ivSignature = findViewById(R.id.iv_signature)
		rlContent.setOnClickListener {
			// Request code 1 is sent with the navigation, but onActivityResult below tests only
			// resultCode, so the request code never selects the branch.
			RouterUtils.navigator("https://com.torrelin.benben/consumer/signature_name")
				.navigation(this, 1)
		}
	}

	override fun getLayout(): Int {
		return R.layout.activity_account_authorization
	}

	override fun initTitle() {
		setToolbarView("分账授权及收款确认书", MODE_BACK)
	}

	@Deprecated("Deprecated in Java")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		Log.e(TAG, "--------------文件地址=" + data?.getStringExtra("path") + " code = " + resultCode)
		// Only a resultCode of 1 counts as a returned signature; any other result leaves
		// ivSignature as it was.
		if (resultCode == 1) {
			// A missing path becomes an empty string, and decodeFile returns null for a file it
			// cannot read, so the view is shown with no bitmap instead of throwing.
			val strCommentImg = data?.getStringExtra("path") ?: ""
			val img = BitmapFactory.decodeFile(strCommentImg)
			ivSignature.visibility = View.VISIBLE
			ivSignature.setImageBitmap(img)
		}
	}

	override fun initData() {
	}
}
