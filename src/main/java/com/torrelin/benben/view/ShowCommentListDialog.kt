/*
 * Shows a bottom-anchored list of comments for one case, with the case's title, content, creation
 * time and its like, good and comment counts. The constructor stores the case and listener,
 * inflates the layout, lets initViews bind the views and wire every click, then shows itself.
 * Every user action goes out through OnConfirmListener and nothing is changed locally. The caller
 * then pushes new counts and icon states with updateBottom and a new comment list with updateData.
 */
package com.torrelin.benben.view

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrelin.benben.R
import com.torrelin.benben.home.adapter.CommentAdapter
import com.torrelin.benben.home.bean.CaseCommentBean
import com.torrelin.zhaishop.workbench.bean.CaseBottomBean

class ShowCommentListDialog : CustomDialog {
    private lateinit var tvCommentNum: TextView
    private lateinit var tvLikeNum: TextView
    private lateinit var tvGoodNum: TextView
    private lateinit var ivGood: ImageView
    private lateinit var ivLike: ImageView
    /**
     * Created in initViews, which the constructor always runs, so it is non-null once construction
     * returns.
     */
    private var mMapAdapter: CommentAdapter? = null
    private var mContext: Context? = null
    private var mListener: OnConfirmListener? = null
    private var caseBottomBean: CaseBottomBean? = null

    constructor(
        context: Context,
        dataList: MutableList<CaseCommentBean>,
        caseBottomBean: CaseBottomBean,
        listener: OnConfirmListener
    ) : super(context) {
        mContext = context
        mListener = listener
        // Must be assigned before initViews, which reads it with !! and would throw on null.
        this.caseBottomBean = caseBottomBean
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_show_list_comment, null)
        initViews(view, dataList)
        setContentView(view, Gravity.BOTTOM)
        setCanceledOnTouchOutside(false)
        // Constructing the dialog also displays it, so callers never call show themselves.
        show()
    }


    private fun initViews(view: View, dataList: MutableList<CaseCommentBean>) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycle_view)
        val tvCommitIdea = view.findViewById<TextView>(R.id.et_comment)
        val ivCancel = view.findViewById<ImageView>(R.id.iv_close)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val tvTime = view.findViewById<TextView>(R.id.tv_time)
        val llBottom = view.findViewById<View>(R.id.ll_bottom)
        Log.e("TAG", "initViews: ===========>" + caseBottomBean!!.status)
        // The bottom action bar shows only when status is exactly the string "2". Any other value,
        // null included, hides it.
        if (caseBottomBean!!.status != "2") {
            llBottom.visibility = View.GONE
        } else {
            llBottom.visibility = View.VISIBLE
        }
        // These lateinit fields must be set before updateBottom runs below. Calling it earlier
        // would throw UninitializedPropertyAccessException.
        tvGoodNum = view.findViewById(R.id.tv_goods_num)
        tvLikeNum = view.findViewById(R.id.tv_like_num)
        tvCommentNum = view.findViewById(R.id.tv_comment_num)
        ivGood = view.findViewById(R.id.iv_good)
        ivLike = view.findViewById(R.id.iv_like)
        tvTitle.text = caseBottomBean!!.title
        tvContent.text = caseBottomBean!!.content
        tvTime.text = "创建时间:" + caseBottomBean!!.time
        updateBottom(caseBottomBean!!)
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = manager
        mMapAdapter = CommentAdapter(R.layout.item_comment_adapter, dataList)
        recyclerView.adapter = mMapAdapter
        ivCancel.setOnClickListener(View.OnClickListener { dismiss() })
        // A reply tap passes the tapped comment's aid. It indexes the adapter's current items,
        // including a list passed later to updateData.
        mMapAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ll_comment_reply) {
                mListener!!.onCommentSuccess((adapter.data[position] as CaseCommentBean).aid.toString())
            }
        }
        // A tap on the input area reports an empty string, unlike reply taps, which pass the
        // tapped comment's aid.
        tvCommitIdea.setOnClickListener(View.OnClickListener { mListener!!.onCommentSuccess("") })

        // Like and good taps only notify the listener. The counts and icons change only when the
        // caller later calls updateBottom.
        view.findViewById<View>(R.id.ll_like).setOnClickListener(View.OnClickListener { mListener!!.like() })
        view.findViewById<View>(R.id.ll_good).setOnClickListener(View.OnClickListener { mListener!!.good() })
    }

    /**
     * Fills the three counters from the given bean and sets isSelected on both icons. It reads
     * only its argument, so the caseBottomBean field keeps the value from construction.
     */
    fun updateBottom(caseBottomBean: CaseBottomBean) {
        tvLikeNum.setText(caseBottomBean.likeNum.toString())
        tvCommentNum.setText(caseBottomBean.commentNum.toString())
        tvGoodNum.setText(caseBottomBean.goodNum.toString())
        ivGood.isSelected = caseBottomBean.isGood
        ivLike.isSelected = caseBottomBean.isLike
    }

    /**
     * setNewData gives the adapter the new list, and notifyDataSetChanged then redraws every row.
     */
    fun updateData(dataList: MutableList<CaseCommentBean>) {
        mMapAdapter?.setNewData(dataList)
        mMapAdapter?.notifyDataSetChanged()
    }


    interface OnConfirmListener {
        fun onCommentSuccess(content: String)
        fun like()
        fun good()

    }
}
