/*
 * Fetches the reviews of one order through OrderEvaPresenter, keeps only those whose commenter
 * type matches the signed-in role, and lists them with DesignerStoreEvaluateAdapter. initView must
 * run before getCommentSuccess, because that callback uses the lateinit adapter and recycler view.
 * dataList is shared state: adapter click positions, the reply request and commentSuccess all
 * index into it. Tapping a row's rl_comment area builds a reply dialog whose confirm sends the
 * reply through the presenter, which reports back to commentSuccess to append it locally. A global
 * layout listener dismisses that dialog once the soft keyboard closes.
 */
package com.torrelin.zhaishop.order.activity

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.store.adapter.DesignerStoreEvaluateAdapter
import com.torrelin.benben.store.bean.CommentInfo
import com.torrelin.benben.store.bean.DesignerCommentInfo
import com.torrelin.dialog.ShowInputCommentDialog
import com.torrelin.zhaishop.order.bean.OrderEvaBean
import com.torrelin.zhaishop.order.presenter.OrderEvaPresenter

class OrderEvaActivity : MBaseActivity() {
    private val mPresenter = OrderEvaPresenter(this)
    private lateinit var storeAdapter: DesignerStoreEvaluateAdapter
    private lateinit var mStoreEvaluateView: RecyclerView
    private val dataList: MutableList<DesignerCommentInfo.RowsBean> = arrayListOf()
    /**
     * Holds "0" until initData reads the intent extra, and is sent to the presenter as an Int.
     */
    private var orderId = "0"
    /**
     * Holds the latest reply dialog so the keyboard listener can dismiss it. It stays null until a
     * comment area is tapped.
     */
    var dialog: ShowInputCommentDialog? = null
    override fun initView() {
        // Registered first, so the keyboard listener is in place before any dialog exists.
        softListener()
        mStoreEvaluateView = findViewById(R.id.recycle_view)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        mStoreEvaluateView.layoutManager = manager
        storeAdapter = DesignerStoreEvaluateAdapter(R.layout.item_evaluate_list,this)
    }

    override fun initData() {
        // Reads the "orderId" extra, or "0" when the key is absent. The presenter answers through
        // getCommentSuccess.
        orderId = intent.extras!!.getString("orderId","0")!!
        mPresenter.goodsComment(orderId.toInt())
    }

    override fun getLayout(): Int {
        return R.layout.activity_order_eva
    }

    /**
     * Presenter callback. A null list leaves the screen untouched, with no adapter attached.
     */
    fun getCommentSuccess(data: List<OrderEvaBean>?){
        data?.let {
            for (bean in it){
                val item = DesignerCommentInfo.RowsBean()
                item.aid = bean.aid
                item.avatar = bean.avatar
                item.biaoqian = bean.biaoqian
                item.replyList = bean.replyList
                // The review text is carried in the row's name field.
                item.name = bean.content
                item.nickname = bean.nickname
                item.imgS = bean.thumb
                item.xingji = bean.star
                item.createTime = bean.createTime
                // Commenter types are one lower than role types: with roleType 2, only beans with
                // commenterType 1 are kept. onConfirm applies the same offset in reverse.
                if (bean.commenterType+1 == SaveUserInfo.getInstance().roleType){
                    dataList.add(item)
                }
            }
            // Set before the empty view and adapter are attached, so the list first shows either
            // the kept rows or the empty_message_layout placeholder.
            storeAdapter.setNewData(dataList)
            val view = LayoutInflater.from(mContext).inflate(
                R.layout.empty_message_layout,
                null
            )
            storeAdapter.emptyView = view
            mStoreEvaluateView.adapter = storeAdapter
            storeAdapter.setOnItemChildClickListener { adapter, view, position ->
                when(view.id){
                    R.id.rl_comment -> {
                        dialogInputComment(position)
                    }
                }
            }
        }
    }

    /**
     * position comes from the adapter and is used directly against dataList, both here and in
     * commentSuccess.
     */
    private fun dialogInputComment(position: Int) {
        dialog = ShowInputCommentDialog(mContext, object : ShowInputCommentDialog.OnConfirmListener {
                override fun onConfirm(msg: String?) {
                    // Null or empty input is dropped without a request.
                    if (msg.isNullOrEmpty()) return
                    val map = HashMap<String,Any?>()
                    map["content"] = msg
                    map["partnerId"] = SaveUserInfo.getInstance().aid
                    map["goodsCommentId"] = dataList[position].aid
                    // Reverses the filter offset, so roleType 2 is sent as type 1.
                    map["type"] = SaveUserInfo.getInstance().roleType -1
                    // position travels with the request so the presenter can hand it back to
                    // commentSuccess.
                    mPresenter.sendComment(map,position)
                }
            })
    }

    /**
     * Appends the reply locally instead of reloading the list. Only content is set on the new
     * reply entry.
     */
    fun commentSuccess(position: Int,content: String){
        val bean = CommentInfo.RowsBean.ReplyList()
        bean.content = content
        // A row with no replies gets a fresh list first, so add is never called on null.
        if (dataList[position].replyList == null){
            dataList[position].replyList = arrayListOf()
            dataList[position].replyList.add(bean)
        }else{
            dataList[position].replyList.add(bean)
        }
        // Redraws the whole list so the new reply appears.
        storeAdapter.notifyDataSetChanged()
    }

    /**
     * Checks every global layout pass of the decor view to tell when the soft keyboard closes.
     */
    private fun softListener() {
        //获取View最外层View
        val decorView = window.decorView
        //生成一个页面布局监听器
        decorView.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                //保存上一次的键盘高度
                private var mPreviousKeyboardHeight = -1
                override fun onGlobalLayout() {
                    val rect = Rect()
                    //获取窗口可见区域
                    decorView.getWindowVisibleDisplayFrame(rect)
                    //检测可见高度
                    val visibleHeight = rect.bottom
                    //获取最外层VIew高度
                    val rootHeight = decorView.rootView.height
                    //NO1:计算出软键盘高度=最外层View高度-可用高度
                    val keyHeight = rootHeight - visibleHeight
                    //当键盘高度不等于上一次键盘高度时，代表键盘打开或者键盘关闭或者切换输入法时键盘高度会改变
                    //如果改变了键盘高度并且新高度大于整个界面高度0.15，说明开启键盘
                    //否则说明键盘处于关闭状态，关闭输入弹窗，同时更新高度
                    if (keyHeight != mPreviousKeyboardHeight) {
                        // Example: rootHeight 2000 and rect.bottom 1900 give keyHeight 100, which
                        // is under 300, so the keyboard counts as closed. A rect.bottom of 1200
                        // gives 800, which counts as open.
                        val isOpenInput = keyHeight > rootHeight * 0.15
                        if (!isOpenInput) {
                            dialog?.dismiss()
                        }
                        // Stored in both states, so later layout passes with an unchanged height
                        // do nothing.
                        mPreviousKeyboardHeight = keyHeight
                    }
                }
            })
    }

    override fun initTitle() {
        setToolbarView("订单评价", MODE_BACK)
    }
}
