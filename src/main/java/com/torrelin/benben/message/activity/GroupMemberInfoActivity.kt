/*
 * Shows a group member's avatar and name taken from intent extras, opens a one-to-one chat with
 * them, and sends a tap on the content row to a page chosen by their role. initData fills the
 * views and then asks the server for the member's role. That callback sets userRoleId, roleKey and
 * isSetType, which the click handler set up in initView reads. Until the request succeeds these
 * fields keep their defaults, so a tap shows the no-homepage toast.
 */
package com.torrelin.benben.message.activity

import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.torrelin.benben.R
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.http.common.HttpResultCallback
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.message.bean.IMUserInfoBean
import com.torrelin.benben.message.utils.TUIManagerUtils
import com.torrelin.communal.ImageLoader
import com.torrelin.router.RouterUtils

class GroupMemberInfoActivity : MBaseActivity() {

    private var userId: String? = ""
    private var btnSendMsg: Button? = null
    private var rvContent: RelativeLayout? = null
    private var ivHeader: ImageView? = null
    private var tvName: TextView? = null
    /**
     * These three fields hold defaults until getMemberInfo succeeds, and keep them if it fails.
     */
    private var userRoleId:Int = 0
    private var roleKey:Int = 0
    private var isSetType:Int = 1

    override fun initView() {
        btnSendMsg = findViewById(R.id.btn_send_msg)
        rvContent = findViewById(R.id.rv_content)
        ivHeader = findViewById(R.id.iv_header)
        tvName = findViewById(R.id.tv_name)

        rvContent?.setOnClickListener {
            // roleKey 3 or 4 opens the detail page with MASTER_TYPE roleKey - 2, so 3 gives 1 and
            // 4 gives 2. roleKey 2 opens the story page with POSITION_ID 0 when isSetType is 1 and
            // 2 otherwise. Any other value, including the default 0, only shows a toast.
            when(roleKey){
                3,4 ->{
                    RouterUtils.navigator("https://com.torrelin.benben/consumer/masterDetail")
                        .withInt("MASTER_TYPE", roleKey - 2)
                        .withInt("AID", userRoleId).navigation()
                }
                2 ->{
                    if (isSetType==1){
                        RouterUtils.navigator("https://com.torrelin.benben/consumer/story")
                            .withInt("STORY_ID", userRoleId)
                            .withInt("POSITION_ID", 0)
                            .navigation()
                    }else{
                        RouterUtils.navigator("https://com.torrelin.benben/consumer/story")
                            .withInt("STORY_ID", userRoleId)
                            .withInt("POSITION_ID", 2)
                            .navigation()
                    }
                }
                else ->{ //其他

                    ToastUtil.show("该用户暂无主页",false, 0)
                }
            }

        }
    }

    override fun initData() {
        // The extras bundle is force-unwrapped, so launching without extras throws; userId itself
        // can still be null, and the send-message click force-unwraps it.
        userId = intent.extras!!.getString("userId")
        val userUrl = intent.extras?.getString("userUrl")
        val name = intent.extras?.getString("userNick")
        // An empty nickname falls back to userId; a missing extra gives null, which is not "", so
        // the name view gets null text.
        tvName?.text = if (name=="") userId else name

        // The default head drawable is used as the placeholder while the avatar URL loads or when
        // it is absent.
        ImageLoader.load(userUrl,  R.drawable.ic_head_def,ivHeader,100)


        btnSendMsg?.setOnClickListener {
            TUIManagerUtils.startTUIChat(userId!!, false)
        }

        getMemberInfo()
    }


    private fun getMemberInfo(){
        HttpUtils.onResultWithLoading(this, HttpManager.api().getImUserInfo(userId),
            object : HttpResultCallback<IMUserInfoBean>() {
                override fun onSuccess(data: IMUserInfoBean) {
                    userRoleId = data.userRoleAid
                    roleKey = data.userRoleKey
                    isSetType= data.isSetType
                }

                override fun onFailed(code: Int, throwable: Throwable?) {
                    ToastUtil.show("获取成员信息失败"+throwable?.message,false, 0)
                }

            })

    }
    override fun getLayout(): Int {
        return R.layout.activity_g_member_info
    }

    override fun initTitle() {
        super.initTitle()
        setToolbarView("群员资料", MODE_BACK)


    }
}
