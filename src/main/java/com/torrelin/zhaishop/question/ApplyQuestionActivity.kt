/*
 * Shows a problem report attached to an order and drives it through its states: filing a new
 * report, reviewing it, asking for compensation and closing it. The code in mType picks which
 * fields stay editable, which buttons appear and what the commit and cancel buttons send. initData
 * reads the intent extras. A new report renders at once, while an existing one is fetched by
 * questionId and rendered again in getQuestionOrderSuccess, which replaces orderProblem and mType.
 * The public methods at the end react to finished operations: they show a message, post events,
 * and then close the screen or reload the report.
 */
package com.torrelin.zhaishop.question

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cc.shinichi.library.ImagePreview

import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.view.ImageSelectDialog
import com.torrelin.benben.view.ShowEditDialog
import com.torrelin.communal.EventBusUtil
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.bean.Event
import com.torrelin.dialog.ShowApplyQuestionDialog
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.upload.FileOssAPresenter
import com.torrelin.zhaishop.order.adapter.ImageLoaderAdapter
import com.torrelin.zhaishop.question.bean.OrderProblemVo
import com.torrelin.zhaishop.question.bean.QuestionPersonBean

class ApplyQuestionActivity : MBaseActivity() {

    /**
     * Every request in this activity goes through this presenter, for example applyQuestion,
     * modifyQuestion, cancelQuestion, passQuestion, problemDealQuestion, getOrderDetail and
     * getPersonList.
     */
    val mPresenter = QuestionPresenter<ApplyQuestionActivity>(this)
    val uploadPresenter = FileOssAPresenter<ApplyQuestionActivity>(this)

    lateinit var mAdapter: ImageLoaderAdapter
    /**
     * Holds the picture URLs of the report. In editable states it also holds a trailing "Add"
     * entry that acts as the add-picture slot. The adapter is built on this same list, so any
     * change here must be followed by a notify call.
     */
    val mPicData = ArrayList<String>()

    /**
     * Defaults to 101 for a new report. For an existing one it is replaced by orderProblem.status
     * once the detail arrives. Every visibility choice and every button action branches on it.
     */
    private var mType = 0
    private var orderNum = ""
    private var orderId = ""

    /**
     * Null until a report detail has loaded. Most branches for existing reports dereference it
     * with !!, so they assume it has been set.
     */
    var orderProblem: OrderProblemVo? = null
    /**
     * Type of the chosen responsible person. -1 means none is chosen, and commit refuses to send
     * in that case. For an existing report it is filled from problemPersonType.
     */
    var selectType = -1
    private var questionPersonList = mutableListOf<QuestionPersonBean>()

    /**
     * Id of an existing report, read from the "aid" extra. -1 means a new report, and no detail is
     * fetched.
     */
    private var questionId = -1

    private lateinit var tvEditTip: TextView
    private lateinit var llMoneyEdit: View
    private lateinit var llDesignMoney: View
    private lateinit var llInstallMoney: View
    private lateinit var llStoreMoney: View
    private lateinit var etDesignMoney: EditText
    private lateinit var etInstallMoney: EditText
    private lateinit var etStoreMoney: EditText
    private lateinit var tvPcRole: TextView
    private lateinit var llPcRole: View
    private lateinit var tvTagRed1: TextView
    private lateinit var tvTagRed2: TextView
    private lateinit var tvTagRed3: TextView
    private lateinit var llMoneyTip: LinearLayout
    private lateinit var llBtn: LinearLayout
    private lateinit var tvImgTitle: TextView
    private lateinit var tvAppRole: TextView
    private lateinit var llAppRole: LinearLayout
    private lateinit var tvStatus: TextView
    private lateinit var tvProblemTitle: TextView
    private lateinit var llReason: LinearLayout
    private lateinit var tvReason: TextView
    private lateinit var tvFirstRole: TextView
    private lateinit var tvMoneyTip: TextView
    private lateinit var ivJt: ImageView
    private lateinit var llRoleView: LinearLayout
    private lateinit var tvOrderNum: TextView
    lateinit var tvApplyRole: TextView
    lateinit var btnCommit: Button
    private lateinit var btnCancel: Button
    private lateinit var etDescribe: EditText
    private lateinit var recyclerView: RecyclerView


    override fun getLayout(): Int {
        return R.layout.activity_apply_question
    }

    override fun initView() {
        tvFirstRole = findViewById(R.id.tv_first_role)
        tvPcRole = findViewById(R.id.tv_pc_audit_role)
        llPcRole = findViewById(R.id.ll_pc_audit_role)

        tvTagRed1 = findViewById(R.id.tv_tag_red1)
        tvTagRed2 = findViewById(R.id.tv_tag_red2)
        tvTagRed3 = findViewById(R.id.tv_tag_red3)

        llMoneyTip = findViewById(R.id.ll_money_tip)
        llBtn = findViewById(R.id.ll_btn)
        tvImgTitle = findViewById(R.id.tv_img_title)
        tvAppRole = findViewById(R.id.tv_app_role)
        llAppRole = findViewById(R.id.ll_app_role)
        tvProblemTitle = findViewById(R.id.tv_problem_title)
        tvReason = findViewById(R.id.tv_reason)
        llReason = findViewById(R.id.ll_reason)
        tvStatus = findViewById(R.id.toolbar_title)
        tvMoneyTip = findViewById(R.id.tv_money_tip)
        tvOrderNum = findViewById(R.id.tv_order_num)
        tvApplyRole = findViewById(R.id.tv_apply_role)
        recyclerView = findViewById(R.id.recycle_view)
        etDescribe = findViewById(R.id.et_describe)
        llRoleView = findViewById(R.id.ll_apply_role)
        btnCancel = findViewById(R.id.btn_cancel)
        btnCommit = findViewById(R.id.btn_commit)
        tvEditTip = findViewById(R.id.tv_edit_tip)

        ivJt = findViewById(R.id.iv_jt)
        llMoneyEdit = findViewById(R.id.ll_money)

        llDesignMoney = findViewById(R.id.ll_design_money)
        llInstallMoney = findViewById(R.id.ll_install_money)
        llStoreMoney = findViewById(R.id.ll_store_money)

        etDesignMoney = findViewById(R.id.tv_design_money)
        etInstallMoney = findViewById(R.id.tv_install_money)
        etStoreMoney = findViewById(R.id.tv_store_money)

        // Commit starts disabled. It is enabled only once a new report is set up in initData or a
        // detail has loaded.
        btnCommit.isEnabled = false

        //瀑布流布局
        val manager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.layoutManager = manager

        // The responsible-person picker opens only when the person list for the order has loaded
        // and is not empty. The current selectType is passed so the dialog can show the existing
        // choice.
        bindView<View>(R.id.ll_apply_role) {
            if (questionPersonList.isEmpty()) {
                ToastUtils.show("暂无责任人")
                return@bindView
            }
            ShowApplyQuestionDialog(mContext, questionPersonList, selectType, RoleSelectListener(this))
        }

        // Opens the compensation screen with type 1 and the current report. questionMoney opens
        // the same screen with type 0.
        bindView<View>(R.id.ll_bc_detail) {
            val bundle = Bundle()
            bundle.putInt("type", 1)
            bundle.putSerializable("data", orderProblem)
            TUICore.startActivity("CompensateActivity", bundle)
        }

        bindView<View>(R.id.ll_order_num) {
            val bundle = Bundle()
            bundle.putString("orderSn", orderNum)
            bundle.putString("orderId", orderId)
            TUICore.startActivity("BusinessOrderDetailActivity", bundle)
        }

        // In every state except 1 and 3, this first validates the form and builds the request map,
        // before the state-specific branch below runs. In state -3 these checks therefore also
        // have to pass before the completion dialog appears. In states 1 and 3 the map stays
        // empty.
        btnCommit.setOnClickListener {
            val map = mutableMapOf<String, Any>()
            if (mType != 1 && mType != 3) {
                var str = ""
                // Joins every picture that does not contain the text "Add" with trailing commas.
                // For example, ["a.jpg","b.jpg","Add"] gives "a.jpg,b.jpg,", and dropLast then
                // removes the last comma.
                mPicData.forEach {
                    if (!it.contains("Add")) {
                        str += ("$it,")
                    }
                }
                str = str.dropLast(1)
                if (str.isEmpty()) {
                    ToastUtils.show("请上传图片凭证")
                    return@setOnClickListener
                }

                // The checks run in a fixed order: pictures, then responsible person, then
                // description. Only the first failure is shown.
                if (selectType == -1) {
                    ToastUtils.show("请选择责任人")
                    return@setOnClickListener
                }

                if (etDescribe.text.toString().isEmpty()) {
                    ToastUtils.show("请填写问题描述")
                    return@setOnClickListener
                }

                var questionPerson: QuestionPersonBean? = null
                // The last person in the list whose type matches selectType wins. If the list has
                // not loaded or nothing matches, the person is taken from the loaded report
                // instead.
                questionPersonList.forEach {
                    if (it.problemPersonType == selectType) {
                        questionPerson = it
                    }
                }
                if (questionPerson == null && orderProblem == null) {
                    ToastUtils.show("未选择责任人")
                    return@setOnClickListener
                }

                // Encodes the current user as the raiser type. A merchant manager becomes "6", a
                // merchant "2", a designer manager "4", an installer manager "5" and an installer
                // "3". These are the same codes getAppRole(type) turns back into labels. A
                // designer without the manager flag gets an empty string.
                val getAppRole = when {
                    SaveUserInfo.getInstance().roleType == 2 && SaveUserInfo.getInstance().isManager -> "6" //商家管理员
                    SaveUserInfo.getInstance().roleType == 2 -> "2"  //商家
                    SaveUserInfo.getInstance().roleType == 3 && SaveUserInfo.getInstance().isManager -> "4" //设计师管理员
                    SaveUserInfo.getInstance().roleType == 4 && SaveUserInfo.getInstance().isManager -> "5" //安装师管理员
                    SaveUserInfo.getInstance().roleType == 4 -> "3"  //安装师
                    else -> ""
                }

                map["orderId"] = orderId
                // If no list entry matched, orderProblem is non-null here, because the guard above
                // already returned when both were null.
                map["problemPerson"] = questionPerson?.problemPersonId ?: orderProblem!!.problemPerson.toString()
                map["problemPersonType"] = questionPerson?.problemPersonType ?: orderProblem!!.problemPersonType
                map["raisedPerson"] = SaveUserInfo.getInstance().aid
                map["raisedPersonType"] = getAppRole
                map["picture"] = str
                map["content"] = etDescribe.text.toString()
            }


            // mType picks the action. 101 files a new report. -2 resubmits a rejected one under
            // its aid. 0 is either a review or the raiser's edit. -3 asks whether the problem is
            // handled. 1 lets the approver start compensation. 3 lets another merchant or manager
            // approve the compensation.
            when (mType) {
                101 -> {   //申请提交
                    mPresenter.applyQuestion(map)
                }

                -2 -> {  //驳回重新提交
                    map["aid"] = orderProblem!!.aid
                    mPresenter.modifyQuestion(map)
                }

                0 -> {   //订单的问题按钮
                    // A reviewer is any manager, or a merchant who is not the responsible person.
                    // Reviewers approve through dealQuestion. Anyone else can only resubmit, and
                    // only if they raised the report.
                    if (SaveUserInfo.getInstance().isManager
                            || (SaveUserInfo.getInstance().roleType == 2 && orderProblem != null && orderProblem!!.problemPerson != SaveUserInfo.getInstance().aid)
                    ) {
                        ShowTipNewDialog(mContext, "确认通过问题申请?", "确认", "再想想") {
                            dealQuestion(true, "")
                        }
                    } else {
                        if (orderProblem!!.raisedPerson == SaveUserInfo.getInstance().aid) {
                            map["aid"] = orderProblem!!.aid
                            mPresenter.modifyQuestion(map)
                        }
                    }
                }

                -3 -> {  //已驳回，已处理
                    // Only the dialog is shown here. The listener gets a fresh empty map rather
                    // than the form map built above.
                    ShowTipNewDialog(mContext, "问题是否已处理?", "已处理", "未处理", CompleteQuestionListener(mutableMapOf(), this))
                }

                1 -> {  //处理中
                    // Only the assigned approver may move on to the compensation screen.
                    if (orderProblem != null && SaveUserInfo.getInstance().aid == orderProblem!!.approverPerson) {
                        questionMoney()
                    }
                }
                3 -> {  //问题处理中
                    // Only a merchant or a manager who is not the approver can approve the
                    // compensation. initViewShow also hides these buttons from the responsible
                    // person.
                    if (orderProblem != null && SaveUserInfo.getInstance().aid != orderProblem!!.approverPerson &&
                            (SaveUserInfo.getInstance().roleType == 2 || SaveUserInfo.getInstance().isManager)
                    ) {
                        ShowTipNewDialog(mContext, "是否通过该赔偿申请?", "通过", "再想想") {
                            problemDealQuestion(true, "")
                        }
                    }
                }
            }
        }

        // The cancel button's meaning changes with the state. In -3 its label is the restart text
        // and it opens the compensation screen. In 1 it declares that no compensation is needed.
        // In 3 it rejects the compensation.
        btnCancel.setOnClickListener {
            val map = mutableMapOf<String, Any>()
            when (mType) {
                -3 -> {
                    questionMoney()
                }
                -2 -> {  //撤销
                    // Resubmitting or withdrawing a rejected report needs the loaded report,
                    // because the request carries its raiser and aid.
                    if (orderProblem != null) {
                        map["raisedPerson"] = orderProblem!!.raisedPerson
                        map["aid"] = orderProblem!!.aid
                        mPresenter.cancelQuestion(map)
                    } else {
                        ToastUtils.show("未获取到问题订单")
                    }
                }

                0 -> { //申请不通过
                    if (SaveUserInfo.getInstance().isManager
                            || (SaveUserInfo.getInstance().roleType == 2 && orderProblem != null && orderProblem!!.problemPerson != SaveUserInfo.getInstance().aid)
                    ) {
                        // Reviewers must type a rejection reason. The typed text is sent as the
                        // reason through dealQuestion with isPass false.
                        customDialog =
                            ShowEditDialog(mContext, "请输入驳回理由", 1) {
                                dealQuestion(false, it)
                            }
                        (customDialog as ShowEditDialog).setTitle("驳回原因")
                    } else {
                        // Someone who is not a reviewer may only withdraw their own report, and
                        // only after confirming in a dialog. The map is filled inside the dialog
                        // callback, so nothing is sent if the user backs out.
                        if (orderProblem!!.raisedPerson == SaveUserInfo.getInstance().aid) {
                            if (orderProblem != null)
                                ShowTipNewDialog(mContext, "确认撤销申请?", "确认", "取消") {
                                    map["raisedPerson"] = SaveUserInfo.getInstance().aid
                                    map["aid"] = orderProblem!!.aid
                                    mPresenter.cancelQuestion(map)
                                }
                            else ToastUtils.show("未获取到问题订单")
                        }
                    }
                }

                1 -> { // 不需要赔偿
                    // The completion listener receives an empty map. Only the approver sees this
                    // option.
                    if (orderProblem != null && SaveUserInfo.getInstance().aid == orderProblem!!.approverPerson) {
                        ShowTipNewDialog(mContext, "是否确认不需要赔偿?", "已处理", "未处理", CompleteQuestionMenuListener(mutableMapOf(), this))
                    }
                }
                3 -> {  //审批驳回
                    if (orderProblem != null && SaveUserInfo.getInstance().aid != orderProblem!!.approverPerson &&
                            (SaveUserInfo.getInstance().roleType == 2 || SaveUserInfo.getInstance().isManager)
                    ) {
                        // A rejection of compensation also asks for a reason, which is sent as
                        // managerRejectReason.
                        customDialog =
                            ShowEditDialog(mContext, "请输入驳回理由", 1) {
                                problemDealQuestion(false, it)
                            }
                        (customDialog as ShowEditDialog).setTitle("驳回原因")
                    }
                }
            }
        }
    }

    /**
     * Passes the current report to the compensation screen with type 0, for entering an amount.
     */
    private fun questionMoney() {
        val bundle = Bundle()
        bundle.putInt("type", 0)
        bundle.putSerializable("data", orderProblem)
        TUICore.startActivity("CompensateActivity", bundle)
    }

    /**
     * Sends the review decision on a report in state 0. The approver role codes differ from the
     * raiser codes used on commit. A merchant manager is "3", a merchant "4", a designer manager
     * "1" and an installer manager "2", which matches the labels in getAppRole(). operation is 1
     * for pass and 2 for reject. orderProblem must be loaded.
     */
    fun dealQuestion(isPass: Boolean, msg: String) {
        val map = mutableMapOf<String, Any>()
        val getRole = when {
            SaveUserInfo.getInstance().roleType == 2 && SaveUserInfo.getInstance().isManager -> "3" //商家管理员
            SaveUserInfo.getInstance().roleType == 2 -> "4"  //商家
            SaveUserInfo.getInstance().roleType == 3 && SaveUserInfo.getInstance().isManager -> "1" //设计师管理员
            SaveUserInfo.getInstance().roleType == 4 && SaveUserInfo.getInstance().isManager -> "2" //安装师管理员
            else -> ""
        }
        map["aid"] = orderProblem!!.aid
        map["approverPerson"] = SaveUserInfo.getInstance().aid
        map["operation"] = if (isPass) 1 else 2
        map["approverRejectReason"] = msg
        map["approverPersonType"] = getRole
        mPresenter.passQuestion(map, isPass)
    }

    /**
     * Sends the manager's decision on a compensation request, with the same 1/2 operation code.
     * The reason is empty when the request is approved.
     */
    fun problemDealQuestion(isPass: Boolean, msg: String) {
        val map = mutableMapOf<String, Any>()
        map["aid"] = orderProblem!!.aid
        map["managerId"] = SaveUserInfo.getInstance().aid
        map["operation"] = if (isPass) 1 else 2
        map["managerRejectReason"] = msg
        mPresenter.problemDealQuestion(map, isPass)
    }


    override fun initData() {
        // The screen needs intent extras and will throw without them.
        val extras = intent.extras!!
        orderNum = extras.getString("orderSn", "")
        orderId = extras.getString("orderId", "")
        questionId = extras.getInt("aid", -1)
        getIntentData(extras)

        // An existing report is only fetched here and is rendered later by
        // getQuestionOrderSuccess. A new report, or a missing questionId, is set up at once with
        // the current user shown as the raiser.
        if (mType != 101 && questionId != -1) {
            mPresenter.getOrderDetail(questionId)
        } else {   //0-申请中，-1-已撤销，2-已完成，1-处理中，-2-已驳回
            mPresenter.getPersonList(orderId)
            btnCommit.isEnabled = true
            initProblemData()
            //当前角色
            val role = when (SaveUserInfo.getInstance().roleType) {
                2 -> "商家"
                3 -> "设计师"
                else -> "安装师"
            }
            if (SaveUserInfo.getInstance().isManager)
                tvFirstRole.text = "$role 管理员"
            else
                tvFirstRole.text = role
        }
    }

    /**
     * Runs again each time the screen returns to the foreground. It resets mType from the extras
     * and fetches the detail again, so the screen reflects changes made elsewhere, such as on the
     * compensation screen.
     */
    override fun onStart() {
        super.onStart()
        getIntentData(intent.extras!!)

        if (mType != 101 && questionId != -1) {
            mPresenter.getOrderDetail(questionId)
        }
    }

    private fun getIntentData(extras: Bundle) {
        // A missing "type" extra means a new report, 101.
        mType = extras.getInt("type", 101)
    }

    fun getQuestionOrderSuccess(orderProblemVo: OrderProblemVo?) { //获取详情
        if (orderProblemVo != null) {
            // initView leaves commit disabled: a new application enables it at once, an existing one here once its detail has loaded.
            btnCommit.isEnabled = true

            orderProblem = orderProblemVo
            // From here on the report's own status replaces the type passed in the intent.
            mType = orderProblem!!.status

            orderId = orderProblem!!.orderId.toString()
            // The person list is loaded by the order id from the report, not the one from the
            // intent.
            mPresenter.getPersonList(orderId)  //通过订单Id查询人员
            // compensationModelList must be non-null. Codes 1, 2 and 3 show the designer, store
            // and installer amount rows. Rows for absent codes keep their layout visibility.
            orderProblem!!.compensationModelList!!.forEach {
                when (it) {
                    1 -> llDesignMoney.visibility = View.VISIBLE
                    2 -> llStoreMoney.visibility = View.VISIBLE
                    3 -> llInstallMoney.visibility = View.VISIBLE
                }
            }
            initProblemData()
        } else if (orderProblem != null) {
            initProblemData()
        }

    }

    /**
     * Renders the form from mType and orderProblem and rebuilds the picture adapter. It can run
     * several times, so the picture list is cleared and refilled for existing reports.
     */
    private fun initProblemData() {
        tvOrderNum.text = orderNum

        var showImg = true
        if (mType != 101) {
            mPicData.clear()
            if (orderProblem != null) {
                if (orderProblem!!.picture.isNotEmpty()) {
                    // Stored pictures are one comma-separated string. For example, "a.jpg,b.jpg"
                    // becomes two entries. An empty string adds nothing.
                    orderProblem!!.picture.split(",").forEach {
                        mPicData.add(it)
                    }
                }
            }

            if (orderProblem != null) {
                orderNum = orderProblem!!.orderSn
                tvOrderNum.text = orderNum

                tvApplyRole.isSelected = true
                selectType = orderProblem!!.problemPersonType
                when (orderProblem!!.problemPersonType) {
                    1 -> tvApplyRole.text = "设计师"
                    2 -> tvApplyRole.text = "商家"
                    3 -> tvApplyRole.text = "安装师"
                }

                if (!orderProblem!!.compensationProcessor.isNullOrEmpty()) {
                    llPcRole.visibility = View.VISIBLE
                    tvPcRole.text = orderProblem!!.compensationProcessor
                } else llPcRole.visibility = View.GONE

                tvFirstRole.text = getAppRole(orderProblem!!.raisedPersonType)

                tvMoneyTip.text = "补偿金额上限为${mDecimalFormatZero.format(orderProblem!!.problemPersonMoney)}元"

                etDescribe.setText(orderProblem!!.content)

                // A report stays editable only while it is pending (0) or rejected (-2) and the
                // viewer is its raiser. Otherwise thumbnails lose their delete control, the
                // description loses its key listener and the person picker is locked.
                if (!((mType == -2 || mType == 0) && SaveUserInfo.getInstance().aid == orderProblem!!.raisedPerson)) {
                    showImg = false
                    tvImgTitle.text = "问题凭证"
                    etDescribe.keyListener = null
                    tvEditTip.visibility = View.GONE
                    hideProblem()
                }
                // Amounts are pre-filled only when positive, so zero amounts leave the fields
                // blank.
                if (orderProblem!!.shopMoney > 0)
                    etStoreMoney.setText(mDecimalFormat.format(orderProblem!!.shopMoney))
                if (orderProblem!!.designerMoney > 0)
                    etDesignMoney.setText(mDecimalFormat.format(orderProblem!!.designerMoney))
                if (orderProblem!!.installerMoney > 0)
                    etInstallMoney.setText(mDecimalFormat.format(orderProblem!!.installerMoney))
            }
        }

        // For a new report the || short-circuits, so orderProblem is only read when the report
        // exists. Editable cases show the red required-field tags and append the "Add" slot last.
        if (mType == 101 || ((mType == -2 || mType == 0) && SaveUserInfo.getInstance().aid == orderProblem!!.raisedPerson)) {
            tvTagRed1.visibility = View.VISIBLE
            tvTagRed2.visibility = View.VISIBLE
            tvTagRed3.visibility = View.VISIBLE

            tvImgTitle.text = "上传问题凭证"
            mPicData.add("Add")
        } else {
            tvTagRed1.visibility = View.GONE
            tvTagRed2.visibility = View.GONE
            tvTagRed3.visibility = View.GONE
        }

        initViewShow()

        //是否删除按钮
        mAdapter = ImageLoaderAdapter(R.layout.item_add_pic, mPicData, showImg)
        recyclerView.adapter = mAdapter

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_cancel -> {
                    // Removes the tapped entry from the shared list and refreshes the grid.
                    mPicData.removeAt(position)
                    mAdapter.notifyDataSetChanged()
                }
            }
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            //如果点击的是最后一个Add
            if (position == mPicData.size - 1 && mPicData[position] == "Add") {
                ImageSelectDialog(this@ApplyQuestionActivity, false, true, PicSelectListener(this@ApplyQuestionActivity))
            } else {
                // The preview list drops "Add". Because "Add" sits at the end, a tapped picture's
                // position is also its index in newPic.
                val newPic = ArrayList<String>()
                mPicData.forEach {
                    if (it != "Add")
                        newPic.add(it)
                }
                ImagePreview.getInstance()
                    .setContext(mContext)
                    .setIndex(position) //从第几张图片开始
                    .setImageList(newPic)
                    .setShowDownButton(false).start()
            }
        }
    }

    private fun initViewShow() {
        // Everything is hidden first. Each state then turns on only what it needs, so states never
        // leave each other's controls visible.
        llBtn.visibility = View.GONE
        btnCancel.visibility = View.GONE
        btnCommit.visibility = View.GONE
        llReason.visibility = View.GONE

        if (mType == 101) {  //新增，提交
            llBtn.visibility = View.VISIBLE
            llMoneyEdit.visibility = View.GONE
            btnCommit.visibility = View.VISIBLE
            modifyMargin()
        } else {
            when (mType) {
                // For a completed report the status text ends as "处理完成". The amount row appears
                // only when the three amounts add up to more than 0.001. For example, 0+0+0 hides
                // it, while a shop amount of 5.0 shows it. All amount fields are read-only.
                2 -> { //已完成
                    showMoney()
                    tvStatus.text = "已完成"
                    tvAppRole.text = getAppRole()
                    llAppRole.visibility = View.VISIBLE
                    llMoneyEdit.visibility = View.VISIBLE
                    btnCommit.visibility = View.GONE
                    btnCancel.visibility = View.GONE

                    tvStatus.text = "处理完成"

                    val sum = orderProblem!!.shopMoney + orderProblem!!.designerMoney + orderProblem!!.installerMoney
                    if (orderProblem != null && sum > 0.001) {
                        llMoneyEdit.visibility = View.VISIBLE
                    } else {
                        llMoneyEdit.visibility = View.GONE
                    }

                    hideProblem()
                    etDesignMoney.keyListener = null
                    etStoreMoney.keyListener = null
                    etInstallMoney.keyListener = null
                }

                1 -> { //处理中
                    tvStatus.text = "处理中"
                    tvAppRole.text = getAppRole()
                    llAppRole.visibility = View.VISIBLE
                    // The approver gets "start compensation" and "no compensation needed".
                    // Everyone else sees the read-only amounts with no buttons.
                    if (orderProblem != null && SaveUserInfo.getInstance().aid == orderProblem!!.approverPerson) {
                        llMoneyEdit.visibility = View.GONE
                        llMoneyTip.visibility = View.VISIBLE
                        btnCancel.visibility = View.VISIBLE
                        btnCommit.visibility = View.VISIBLE
                        llBtn.visibility = View.VISIBLE
                        btnCommit.text = "发起赔偿"
                        btnCancel.text = "不需要赔偿"
                    } else {
                        showMoney()
                        etDesignMoney.keyListener = null
                        etStoreMoney.keyListener = null
                        etInstallMoney.keyListener = null

                        llMoneyEdit.visibility = View.GONE
                        btnCancel.visibility = View.GONE
                        btnCommit.visibility = View.GONE
                    }
                }

                0 -> {  //申请中
                    hideProblem()
                    tvStatus.text = "审核中"
                    llMoneyEdit.visibility = View.GONE
                    // Reviewers (any manager, or a merchant who is not the responsible person) get
                    // approve and reject. The raiser gets resubmit and withdraw. Anyone else gets
                    // no buttons. This matches the checks in the click handlers.
                    if (SaveUserInfo.getInstance().isManager ||
                            (SaveUserInfo.getInstance().roleType == 2 && orderProblem != null && orderProblem!!.problemPerson != SaveUserInfo.getInstance().aid)
                    ) {
                        btnCancel.visibility = View.VISIBLE
                        btnCommit.visibility = View.VISIBLE
                        llBtn.visibility = View.VISIBLE
                        btnCommit.text = "通过申请"
                        btnCancel.text = "驳回"
                    } else if (orderProblem!!.raisedPerson == SaveUserInfo.getInstance().aid) {
                        btnCancel.visibility = View.VISIBLE
                        btnCommit.visibility = View.VISIBLE
                        llBtn.visibility = View.VISIBLE
                        btnCommit.text = "重新提交"
                        btnCancel.text = "取消发起"
                    } else {
                        btnCancel.visibility = View.GONE
                        btnCommit.visibility = View.GONE
                    }
                }

                -1 -> {   //撤销
                    tvStatus.text = "已撤销"
                    llMoneyEdit.visibility = View.GONE
                    btnCommit.visibility = View.GONE
                    btnCancel.visibility = View.GONE
                }

                -2 -> { //驳回
                    // Shows the approver's rejection reason. Only the raiser may resubmit or
                    // withdraw. For everyone else the person picker is locked.
                    tvStatus.text = "已驳回"
                    llMoneyEdit.visibility = View.GONE
                    llReason.visibility = View.VISIBLE
                    llAppRole.visibility = View.VISIBLE
                    tvAppRole.text = getAppRole()
                    tvReason.text = orderProblem!!.approverRejectReason
                    if (orderProblem != null && orderProblem!!.raisedPerson == SaveUserInfo.getInstance().aid) {
                        btnCommit.visibility = View.VISIBLE
                        btnCancel.visibility = View.VISIBLE
                        llBtn.visibility = View.VISIBLE
                        btnCancel.text = "取消发起"
                        btnCommit.text = "重新发起"
                    } else {
                        hideProblem()
                    }
                }
                //已驳回，已处理
                -3 -> {
                    // Shows the manager's rejection of the compensation. For the approver the
                    // roles are swapped compared with state 1: cancel carries the restart label
                    // and opens the compensation screen, and commit carries "no compensation
                    // needed".
                    tvStatus.text = "已驳回"
                    llReason.visibility = View.VISIBLE
                    llAppRole.visibility = View.VISIBLE
                    tvAppRole.text = getAppRole()
                    tvReason.text = orderProblem!!.managerRejectReason
                    if (orderProblem != null && SaveUserInfo.getInstance().aid == orderProblem!!.approverPerson) {
                        llMoneyEdit.visibility = View.GONE
                        btnCancel.visibility = View.VISIBLE
                        btnCommit.visibility = View.VISIBLE
                        llBtn.visibility = View.VISIBLE
                        llMoneyTip.visibility = View.VISIBLE
                        btnCancel.text = "重新发起"
                        btnCommit.text = "不需要赔偿"
                    } else {
                        llMoneyEdit.visibility = View.GONE
                        showMoney()
                        etDesignMoney.keyListener = null
                        etStoreMoney.keyListener = null
                        etInstallMoney.keyListener = null
                    }
                }

                // The approver waits here with read-only amounts. A merchant or manager who is
                // neither the responsible person nor the approver may approve or reject. Everyone
                // else sees no buttons.
                3 -> { //问题待处理
                    tvStatus.text = "处理中"
                    llAppRole.visibility = View.VISIBLE
                    tvAppRole.text = getAppRole()
                    hideProblem()
                    etDesignMoney.keyListener = null
                    etStoreMoney.keyListener = null
                    etInstallMoney.keyListener = null

                    showMoney()

                    if (orderProblem != null && SaveUserInfo.getInstance().aid == orderProblem!!.approverPerson) {
                        llMoneyEdit.visibility = View.VISIBLE
                        btnCancel.visibility = View.GONE
                        btnCommit.visibility = View.GONE
                        llMoneyTip.visibility = View.VISIBLE
                    } else if (orderProblem != null && SaveUserInfo.getInstance().aid != orderProblem!!.problemPerson
                            && SaveUserInfo.getInstance().aid != orderProblem!!.approverPerson &&
                            (SaveUserInfo.getInstance().roleType == 2 || SaveUserInfo.getInstance().isManager)
                    ) {
                        llMoneyEdit.visibility = View.VISIBLE
                        btnCancel.visibility = View.VISIBLE
                        btnCommit.visibility = View.VISIBLE
                        llBtn.visibility = View.VISIBLE
                        btnCancel.text = "审批驳回"
                        btnCommit.text = "同意赔偿"
                    } else {
                        llMoneyEdit.visibility = View.GONE
                        btnCancel.visibility = View.GONE
                        btnCommit.visibility = View.GONE
                    }
                }
            }
        }

    }

    /**
     * Fills all three amount fields, including zeros, from the loaded report. orderProblem must be
     * set.
     */
    private fun showMoney() {
        etStoreMoney.setText(mDecimalFormat.format(orderProblem!!.shopMoney))
        etDesignMoney.setText(mDecimalFormat.format(orderProblem!!.designerMoney))
        etInstallMoney.setText(mDecimalFormat.format(orderProblem!!.installerMoney))
    }

    /**
     * Locks the responsible-person picker: the arrow is hidden, taps are ignored and the title
     * changes to "问题责任人" (responsible person).
     */
    private fun hideProblem() {
        ivJt.visibility = View.GONE
        llRoleView.isClickable = false
        llRoleView.isEnabled = false
        //问题责任人
        tvProblemTitle.text = "问题责任人"
    }

    /**
     * Labels who acted as approver. For a rejected report (-2) it reads approverRejectPersonType,
     * otherwise approverPersonType. The codes match those sent by dealQuestion, and 5 stands for
     * the platform.
     */
    private fun getAppRole(): String {
        var role = "未获取角色"
        if (orderProblem != null) {
            role = when (if (orderProblem!!.status == -2) orderProblem!!.approverRejectPersonType else orderProblem!!.approverPersonType) {
                3 -> "商家管理员"
                2 -> "安装师管理员"
                1 -> "设计师管理员"
                4 -> "商家"
                5 -> "平台"
                else -> "未获取角色"
            }
        }
        return role
    }

    /**
     * Labels the raiser from the codes sent on commit: 1-3 for the plain roles and 4-6 for their
     * managers. The result is "未获取角色" (role not found) when no report is loaded, even for a valid
     * code.
     */
    private fun getAppRole(type: Int): String {
        var role = "未获取角色"
        if (orderProblem != null) {
            role = when (type) {
                1 -> "设计师"
                2 -> "商家"
                3 -> "安装师"
                4 -> "设计师管理员"
                5 -> "安装师管理员"
                6 -> "商家管理员"
                else -> "未获取角色"
            }
        }
        return role
    }

    /**
     * Changes only a new report's single commit button. The values are raw pixels, because
     * LayoutParams margins are in pixels, and left and right are set to 20.
     */
    private fun modifyMargin() {
        val btnParams = btnCommit.layoutParams
        if (btnParams is ViewGroup.MarginLayoutParams) {
            val marginLayoutParams = btnParams
            marginLayoutParams.leftMargin = 20
            marginLayoutParams.topMargin = 0
            marginLayoutParams.rightMargin = 20
            marginLayoutParams.bottomMargin = 0
            btnCommit.layoutParams = btnParams
        }
    }

    /**
     * Fills the list that the responsible-person picker and the commit lookup read. A null result
     * leaves it unchanged.
     */
    fun getPersonListSuccess(data: List<QuestionPersonBean>?) {
        if (data != null) {
            questionPersonList.addAll(data)
        }
    }

    fun applyQuestionSuccess() {
        ToastUtils.show("申请成功")
        // The other screens receive the event code 22 and then this screen closes.
        EventBusUtil.sendEvent(Event<Any>(22))
        finish()
    }

    fun cancelQuestionSuccess() {
        ToastUtils.show("问题已撤销")
        EventBusUtil.sendEvent(Event<Any>(41))
        EventBusUtil.sendEvent(Event<Any>(22))
        finish()
    }

    /**
     * An approval reloads the report so the screen shows its next state. A rejection shows the
     * message "已驳回申请" (application rejected) and closes the screen. Both cases post the events
     * first.
     */
    fun passQuestionSuccess(isPass: Boolean) {
        EventBusUtil.sendEvent(Event<Any>(41))
        EventBusUtil.sendEvent(Event<Any>(22))
        if (isPass) {
            mPresenter.getOrderDetail(questionId)
        } else {
            ToastUtils.show("已驳回申请")
            finish()
        }
    }

    fun problemDealSuccess(isPass: Boolean) {
        ToastUtils.show(if (isPass) "已通过赔偿申请" else "已驳回赔偿申请")
        EventBusUtil.sendEvent(Event<Any>(41))
        EventBusUtil.sendEvent(Event<Any>(22))
        finish()
    }

    fun moneyQuestionSuccess() {
        ToastUtils.show("已提交补偿申请")
        EventBusUtil.sendEvent(Event<Any>(41))
        EventBusUtil.sendEvent(Event<Any>(22))
        finish()
    }

    fun completeQuestionSuccess() {
        ToastUtils.show("问题订单已完成")
        EventBusUtil.sendEvent(Event<Any>(41))
        EventBusUtil.sendEvent(Event<Any>(22))
        finish()
    }

    override fun initTitle() {
        super.initTitle()
        // tvStatus must already be bound. When no status text has been set yet, the generic title
        // "问题订单" (problem order) is used.
        if (tvStatus.text.isEmpty()) {
            setToolbarView("问题订单", MODE_BACK)
        } else {
            setToolbarView(tvStatus.text.toString(), MODE_BACK)
        }
    }

}
