package com.torrelin.zhaishop.order.activity

import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.communal.ToastUtils
import com.torrelin.zhaishop.order.adapter.FirstImageNoticeAdapter
import com.torrelin.zhaishop.order.bean.FirstImageNoticeBean
import com.torrelin.zhaishop.order.presenter.DesignPresenter

class FirstImageNoticeActivity : MBaseActivity() {

    /**
     * Presenter bound to this screen; initData sends getDesignNotice through it and the commit
     * button sends uploadNotice.
     */
    private val mPresenter = DesignPresenter<FirstImageNoticeActivity>(this)
    private var mAdapter: FirstImageNoticeAdapter? = null
    /**
     * Backing list shared with the adapter. Each Notice's isSelect is 1 for yes and 2 for no. Any
     * other value counts as unanswered at commit.
     */
    private val dataList = mutableListOf<FirstImageNoticeBean.Notice>()
    private lateinit var recyclerView: RecyclerView
    private lateinit var etDescribe: EditText
    private lateinit var ivAllSelect: ImageView
    private lateinit var ivAllUnselect: ImageView
    /**
     * Read from the "type" extra in initData. 1 and 2 pick their own toolbar titles and any other
     * value picks the third. It is also sent as "type" on upload.
     */
    private var mType = 0
    /**
     * 1 means all yes, 2 all no, 0 mixed or unset. The commit handler recomputes it from the
     * answers before sending it as "isAll".
     */
    private var isAllSelect = 0
    private var orderId = ""
    override fun getLayout(): Int {
        return R.layout.activity_design_first_image
    }


    override fun initTitle() {

        if (mType == 1) {
            setToolbarView("初尺注意事项", MODE_BACK)
        } else if (mType == 2) {
            setToolbarView("复尺注意事项", MODE_BACK)

        } else {
            setToolbarView("安装注意事项", MODE_BACK)
        }

    }


    override fun initView() {
        recyclerView = findViewById(R.id.recycle_view)
        etDescribe = findViewById(R.id.et_describe)
        ivAllSelect = findViewById(R.id.iv_all_select)
        ivAllUnselect = findViewById(R.id.iv_all_unselect)
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = manager


        bindView<View>(R.id.ll_all_select) {
            if (isAllSelect == 1) {
                ivAllUnselect.isSelected = false
                ivAllSelect.isSelected = false
                isAllSelect = 0
            }
            ivAllSelect.isSelected = true
            ivAllUnselect.isSelected = false
            isAllSelect = 1
            // Marks every notice yes and redraws all rows. Later single-row taps clear only the
            // opposite header icon, not this flag.
            dataList.forEach { it.isSelect = 1 }
            mAdapter?.notifyDataSetChanged()
        }

        bindView<View>(R.id.ll_all_unselect) {
            if (isAllSelect == 2) {
                ivAllUnselect.isSelected = false
                ivAllSelect.isSelected = false
                isAllSelect = 0
            }
            ivAllUnselect.isSelected = true
            ivAllSelect.isSelected = false
            isAllSelect = 2
            dataList.forEach { it.isSelect = 2 }
            mAdapter?.notifyDataSetChanged()
        }

        bindView<View>(R.id.btn_commit) {
            // aid values are split by answer into the two id lists sent to the server.
            val selectYes = mutableListOf<Long>()
            val selectNo = mutableListOf<Long>()

            dataList.forEach {
                if (it.isSelect == 1) {
                    selectYes.add(it.aid)
                } else if (it.isSelect == 2) {
                    selectNo.add(it.aid)
                }
            }

            // Upload is refused unless every notice is answered. For example, 5 notices with 3 yes
            // and 1 no gives 4 != 5, so a toast shows and nothing is sent.
            if (dataList.size != selectYes.size + selectNo.size) {
                ToastUtils.show("请确认所有选项后上传")
                return@bindView
            }


            //全不选
            if (selectYes.size == 0) {
                isAllSelect = 2
            } else if (selectNo.size == 0) {
                isAllSelect = 1
            }

            // isAll follows the answers, not the last header tap. 2 yes and 3 no gives 0, and 0
            // yes and 5 no gives 2. An empty list also gives 2, since selectYes is empty.
            if (selectYes.size > 0 && selectNo.size > 0) {
                isAllSelect = 0
            }

            val map = HashMap<String, Any>()
            map["designerId"] = SaveUserInfo.getInstance().aid
            map["isAll"] = isAllSelect
            map["attentionIdYesList"] = selectYes
            map["attentionIdNoList"] = selectNo
            // The remark is sent even when blank.
            map["remark"] = etDescribe.text.toString()
            map["type"] = mType
            map["orderId"] = orderId

            mPresenter.uploadNotice(map)
        }
    }


    override fun initData() {
        // The !! throws if the screen is opened without extras. A missing "type" reads as 0, and a
        // missing "orderId" becomes "".
        mType = intent?.extras!!.getInt("type")
        orderId = intent?.extras!!.getString("orderId", "")
        mPresenter.getDesignNotice(orderId, mType)
    }

    fun getNoticeListSuccess(data: FirstImageNoticeBean?) {
        if (data == null) {
            return
        }

        // A server remark fills the box only when it is non-empty.
        if (data.remark != null && data.remark!!.isNotEmpty()) {
            etDescribe.setText(data.remark)
        }


        if (data.designerImageAttentionVos != null && data.designerImageAttentionVos!!.isNotEmpty()) {
            val list = data.designerImageAttentionVos
            // Each notice is appended once per matching id, with no-list matches first and then
            // yes-list matches, and its isSelect is set to match. While either id list is
            // non-null, a notice found in neither is not added.
            list!!.forEach { design ->
                data.attentionIdNoList?.forEach {
                    if (it == design.aid) {
                        design.isSelect = 2
                        dataList.add(design)
                    }
                }
                data.attentionIdYesList?.forEach {
                    if (it == design.aid) {
                        design.isSelect = 1
                        dataList.add(design)
                    }
                }
            }

            // With both id lists null, all notices are added as they are, keeping whatever
            // isSelect they arrived with.
            if (data.attentionIdNoList == null && data.attentionIdYesList == null) {
                dataList.addAll(data.designerImageAttentionVos!!)
            }
        }


        Log.e("TAG", "数据大小=" + dataList.size)

        // The adapter is built over dataList itself, so the select handlers' changes to the list
        // show after notifyDataSetChanged.
        mAdapter = FirstImageNoticeAdapter(
            R.layout.item_first_image_notice,
            dataList
        )
        recyclerView.adapter = mAdapter
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ll_select) {
                // The loop changes only the notice at the tapped position. It clears the opposite
                // header icon but leaves isAllSelect unchanged.
                dataList.forEachIndexed { index, notice ->
                    if (index == position) {
                        notice.isSelect = 1
                        ivAllUnselect.isSelected = false
                    }
                }
            } else if (view.id == R.id.ll_unselect) {
                dataList.forEachIndexed { index, notice ->
                    if (index == position) {
                        notice.isSelect = 2
                        ivAllSelect.isSelected = false

                    }
                }
            }
            mAdapter?.notifyDataSetChanged()

        }


    }


    /**
     * Shows a confirmation toast and closes the screen.
     */
    fun uploadSuccess() {
        ToastUtils.show("确认成功")
        finish()
    }

}
