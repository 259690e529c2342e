/*
 * Shows the result screen after joining or creating an activity, based on the "type" extra read in
 * initData. Types 0, 1 and 2 show a join-success message, and their button opens
 * DealerStoryActivity for the passed store and package before closing. Type 3 shows a
 * create-success message, and its button only closes the screen.
 */
package com.torrelin.benben.mine.gold

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity

class PackageSuccessActivity : MBaseActivity() {
    private lateinit var tvResult : TextView
    private lateinit var btnCommit : Button
    private var mType = 0
    private var packageName = "专区套餐一"
    override fun getLayout(): Int {
        return R.layout.activity_package_success
    }

    override fun initTitle() {
        // Only types 0 to 3 set a title: 3 uses fixed text and the others use packageName, while
        // any other type leaves the toolbar unset.
        when (mType) {
            0 -> {
                setToolbarView(packageName, MODE_BACK)
            }
            1 -> {
                setToolbarView(packageName, MODE_BACK)
            }
            3 -> {
                setToolbarView("创建活动",MODE_BACK)
            }
            2 -> {
                setToolbarView(packageName,MODE_BACK)
            }
        }
    }

    override fun initView() {
        tvResult = findViewById(R.id.tv_result)
        btnCommit = findViewById(R.id.btn_commit)
        btnCommit.setOnClickListener {
            when (mType) {
                0,1 -> {
                    val bundle = Bundle()
                    // storyId and packageId come from initData; packageId is sent under the
                    // "position" key.
                    bundle.putInt("storeId",storyId)
                    bundle.putInt("position",packageId)
                    TUICore.startActivity( "DealerStoryActivity",bundle)
                    finish()
                }
                2 -> {
                    val bundle = Bundle()
                    bundle.putInt("storeId",storyId)
                    bundle.putInt("position",packageId)
                    TUICore.startActivity( "DealerStoryActivity",bundle)
                    finish()
                }
                3 -> {
                    finish()
                }
                else ->{
                    // Types outside 0 to 3 simply close the screen.
                    finish()
                }
            }
        }
    }
    private var storyId = 0
    private var packageId = 1
    override fun initData() {
        mType = intent.extras!!.getInt("type")
        // Type 3 skips these extras, so packageName keeps its default and packageId stays 1; for
        // other types a missing packageName becomes an empty string.
        if (mType != 3){
            packageName = intent.extras!!.getString("packageName","")
            packageId = intent.extras!!.getInt("packageId")
        }
        when (mType) {
            0,1,2 -> {
                tvResult.text = "参与活动成功"
                btnCommit.text = "立即下单"
                storyId = intent.extras!!.getInt("storeId")
            }
            3 -> {
                tvResult.text = "创建活动成功"
                btnCommit.text = "返回活动管理"
            }
        }
    }


}
