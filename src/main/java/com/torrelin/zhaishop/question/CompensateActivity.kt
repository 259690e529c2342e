/*
 * Shows a form for filling in or viewing compensation on an order problem, driven by an
 * OrderProblemVo and a type read from the intent extras. initData uses the views bound in
 * initView: it shows only the amount rows whose modes appear in compensationModelList, prefills
 * saved values, and either locks the form (type 1) or enables picture upload and submit. mPicData
 * backs the picture grid adapter; in edit mode its last entry is an "Add" marker for the add tile.
 * Submitting validates the input, builds a parameter map for mPresenter.moneyQuestion, and
 * moneyQuestionSuccess broadcasts event 41 and closes the screen.
 */
package com.torrelin.zhaishop.question

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.shinichi.library.ImagePreview
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.view.ImageSelectDialog
import com.torrelin.communal.EventBusUtil
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.bean.Event
import com.torrelin.upload.FileOssAPresenter
import com.torrelin.zhaishop.order.adapter.ImageLoaderAdapter
import com.torrelin.zhaishop.question.bean.OrderProblemVo
import java.io.File

/**
 * 可根据补偿模式选择进行填写（任意填一项）
 */
class CompensateActivity : MBaseActivity() {
    private lateinit var llMoneyEdit: View
    private lateinit var llDesignMoney: View
    private lateinit var llInstallMoney: View
    private lateinit var llStoreMoney: View
    private lateinit var etStoreMoney: EditText
    private lateinit var etDesignMoney: EditText
    private lateinit var etInstallMoney: EditText
    private lateinit var tvMoneyTip: TextView
    private lateinit var etDescribe: EditText
    private lateinit var recyclerView: RecyclerView
    private lateinit var btnCommit: View
    private val mPresenter = QuestionPresenter<CompensateActivity>(this)
    val uploadPresenter = FileOssAPresenter<CompensateActivity>(this)
    /**
     * The adapter shows this list directly, so every change to it must be followed by
     * notifyDataSetChanged. Adapter positions equal indexes here, and in edit mode the single
     * "Add" marker is kept last.
     */
    val mPicData = ArrayList<String>()//图片url
    internal lateinit var mAdapter: ImageLoaderAdapter
    private lateinit var orderProblemVo: OrderProblemVo
    private lateinit var tvImgTag: TextView
    private lateinit var tvTagRed1: TextView//*
    private lateinit var tvTagRed2: TextView//*
    private lateinit var tvTagRed3: TextView//*
    private lateinit var llMoneyTip: TextView
    override fun initView() {
        tvImgTag = findViewById(R.id.tv_img_title)
        tvTagRed1 = findViewById(R.id.tv_tag_red1)
        tvTagRed2 = findViewById(R.id.tv_tag_red2)
        tvTagRed3 = findViewById(R.id.tv_tag_red3)

        btnCommit = findViewById(R.id.btn_commit)
        recyclerView = findViewById(R.id.recycle_view)
        etDescribe = findViewById(R.id.et_describe)
        tvMoneyTip = findViewById(R.id.tv_money_tip)
        llMoneyEdit = findViewById(R.id.ll_money)
        llDesignMoney = findViewById(R.id.ll_design_money)
        llInstallMoney = findViewById(R.id.ll_install_money)
        llStoreMoney = findViewById(R.id.ll_store_money)
        etDesignMoney = findViewById(R.id.tv_design_money)
        etInstallMoney = findViewById(R.id.tv_install_money)
        etStoreMoney = findViewById(R.id.tv_store_money)
        // Three-column vertical staggered grid for the picture thumbnails.
        val layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.layoutManager = layoutManager
    }

    override fun initData() {
        // The extras must exist and "data" must hold a serialized OrderProblemVo; otherwise the !!
        // or the cast throws and the screen cannot start.
        orderProblemVo = intent.extras!!.getSerializable("data") as OrderProblemVo
        val type = intent.extras!!.getInt("type")//type 1查看

        //补偿模式 1 针对设计师，2 针对门店，3 针对安装工
        orderProblemVo.compensationModelList!!.forEach {
            // Each listed mode makes its amount row visible. Values other than 1, 2 and 3 are
            // ignored, and rows for unlisted modes keep their layout visibility.
            when (it) {
                1 -> llDesignMoney.visibility = View.VISIBLE
                2 -> llStoreMoney.visibility = View.VISIBLE
                3 -> llInstallMoney.visibility = View.VISIBLE
            }
        }
        // Description and amounts are restored only when the saved picture string is non-null and
        // non-empty. "u1,u2" becomes two entries, and amounts below zero are left blank.
        if (orderProblemVo.compensatePicture != null) {
            val pics = orderProblemVo.compensatePicture!!
            if (pics.isNotEmpty()) {
                pics.split(",").forEach {
                    mPicData.add(it)
                }
                etDescribe.setText(orderProblemVo.compensateContent)
                if (orderProblemVo.shopMoney >= 0)
                    etStoreMoney.setText(mDecimalFormat.format(orderProblemVo.shopMoney))
                if (orderProblemVo.designerMoney >= 0)
                    etDesignMoney.setText(mDecimalFormat.format(orderProblemVo.designerMoney))
                if (orderProblemVo.installerMoney >= 0)
                    etInstallMoney.setText(mDecimalFormat.format(orderProblemVo.installerMoney))
            }
        }
        var canEdit = false

        // Type 1 is view-only: clearing keyListener blocks typing, and the submit button and red
        // required marks are hidden. Any other type appends the "Add" tile and lets the adapter
        // edit.
        if (type == 1) {
            etDescribe.keyListener = null
            etStoreMoney.keyListener = null
            etDesignMoney.keyListener = null
            etInstallMoney.keyListener = null
            btnCommit.visibility = View.GONE
            tvTagRed1.visibility = View.GONE
            tvTagRed2.visibility = View.GONE
            tvTagRed3.visibility = View.GONE
            tvImgTag.text = "补偿损失凭证"
        } else {
            mPicData.add("Add")
            canEdit = true
        }
        mAdapter = ImageLoaderAdapter(R.layout.item_add_pic, mPicData, canEdit)
        recyclerView.adapter = mAdapter
        // Because the adapter is backed by mPicData, the clicked position is the index to remove.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_cancel -> {
                    mPicData.removeAt(position)
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
        // Shows problemPersonMoney as the upper limit for compensation.
        tvMoneyTip.text = "补偿金额上限为${mDecimalFormatZero.format(orderProblemVo.problemPersonMoney)}元"

        // Checks run in order: description, at least one real picture, then at least one positive
        // amount. The first failure shows a toast and stops the submit.
        bindView<View>(R.id.btn_commit) {
            var pic = ""
            val describe = etDescribe.text.toString()
            if (describe.isEmpty()) {
                ToastUtils.show("请填写补偿描述")
                return@bindView
            }
            // "Add" 只是添加按钮的占位，不算已上传的图片
            if (mPicData.all { it.contains("Add") }) {
                ToastUtils.show("请上传描述图片")
                return@bindView
            }
            // The pictures are joined with a trailing comma that dropLast removes, so
            // ["u1","u2","Add"] gives "u1,u2".
            mPicData.forEach {
                if (!it.contains("Add")) {
                    pic += "$it,"
                }
            }
            pic = pic.dropLast(1)

            // An amount counts only when it is non-empty and above 0.001. For example, design "0"
            // with store "5" gives designMoneyValid false and storeMoneyValid true, which passes.
            val designMoneyValid = etDesignMoney.text.toString().isNotEmpty() && !((etDesignMoney.text.toString().toDoubleOrNull() ?: 0.0) <= 0.001)
            // 设计师金额有效时不再校验门店金额
            val storeMoneyValid = !designMoneyValid && etStoreMoney.text.toString().isNotEmpty() && !((etStoreMoney.text.toString().toDoubleOrNull() ?: 0.0) <= 0.001)
            // Install money is checked only when neither design nor store is valid. With all three
            // empty, or install "0", the "fill in amount" toast is shown.
            if (!designMoneyValid && !storeMoneyValid) {
                if (etInstallMoney.text.toString().isEmpty() || (etInstallMoney.text.toString().toDoubleOrNull() ?: 0.0) <= 0.001) {
                    ToastUtils.show("请填写补偿金额")
                    return@bindView
                }
            }
            // Empty fields are sent as "0". Other text is sent exactly as typed.
            val designMoney = if (etDesignMoney.text.toString().isEmpty()) "0" else etDesignMoney.text.toString()
            val installMoney = if (etInstallMoney.text.toString().isEmpty()) "0" else etInstallMoney.text.toString()
            val storeMoney = if (etStoreMoney.text.toString().isEmpty()) "0" else etStoreMoney.text.toString()
            val paramData = linkedMapOf<String, Any?>(
                "aid" to orderProblemVo.aid,
                "approverPerson" to SaveUserInfo.getInstance().aid,
                "designerMoney" to designMoney,
                "installerMoney" to installMoney,
                "shopMoney" to storeMoney,
                "compensatePicture" to pic,
                "compensateContent" to etDescribe.text.toString())
            // The map keeps insertion order. Its keys are the request fields, and approverPerson
            // is the current user's aid.
            mPresenter.moneyQuestion(paramData)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            if ((position == mPicData.size - 1) && mPicData[position] == "Add") {
                ImageSelectDialog(this,
                        false,
                        true,
                        object : ImageSelectDialog.OnConfirmListener {
                            override fun onSelectPicSuccess(files: List<File>) {
                                uploadPresenter.uploadMultiFile(files, object : FileOssAPresenter.OnRequestSuccess {
                                    override fun onSuccess(urls: String) {
                                        // A size of 1 means only "Add" is present, so it is
                                        // cleared before the new URLs are added. The add loop
                                        // stops once the list holds more than 50 entries, so
                                        // adding to 50 entries gives 51. "Add" is then removed and
                                        // appended again so it stays last.
                                        if (mPicData.size == 1) mPicData.clear()
                                        urls.split(",").forEach {
                                            if (mPicData.size <= 50)
                                                mPicData.add(it)
                                        }
                                        if (mPicData.contains("Add"))
                                            mPicData.remove("Add")
                                        mPicData.add("Add")
                                        mAdapter.notifyDataSetChanged()
                                    }
                                })
                            }
                        })
            } else {
                // Preview gets the list without "Add". Because "Add" is last, the tapped position
                // still points at the same picture in the filtered list.
                val showPicDara = ArrayList<String>()
                for (i in mPicData) {
                    if (i != "Add") {
                        showPicDara.add(i)
                    }
                }
                ImagePreview
                        .getInstance()
                        .setIndex(position)
                        .setContext(mContext)
                        .setImageList(showPicDara)
                        .setShowDownButton(false)
                        .start()
            }
        }
    }

    /**
     * Called after a successful submit. It posts Event 41 on the event bus, shows a success toast,
     * and closes the screen.
     */
    fun moneyQuestionSuccess() {
        EventBusUtil.sendEvent(Event<Any>(41))
        ToastUtils.show("提交成功")
        finish()
    }

    override fun getLayout(): Int = R.layout.activity_compensate

    override fun initTitle() {
        setToolbarView("发起补偿损失", MODE_BACK)
    }

}
