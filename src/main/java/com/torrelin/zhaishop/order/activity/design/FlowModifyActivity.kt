/*
 * Lets the user collect three separate sets of images (first, result and second), each shown in a
 * three-column staggered grid and backed by its own string list and adapter. initView looks up the
 * three RecyclerViews and the submit button. initData, which needs those views already assigned,
 * seeds each list with a placeholder and wires picking, preview and removal. Picked files go to
 * the presenter with a type code, and uploadImageSuccess adds the returned URLs to the matching
 * list.
 */
package com.torrelin.zhaishop.order.activity.design

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cc.shinichi.library.ImagePreview
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.view.ImageSelectDialog
import com.torrelin.communal.ToastUtils
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.zhaishop.order.adapter.ImageLoaderAdapter
import com.torrelin.zhaishop.order.presenter.DesignPresenter
import java.io.File

class FlowModifyActivity :MBaseActivity() {
    private lateinit var rvFirstImg: RecyclerView
    private lateinit var rvResultImg: RecyclerView
    private lateinit var rvSecondImg: RecyclerView
    private lateinit var mAdapterFirst: ImageLoaderAdapter
    private lateinit var mAdapterResult: ImageLoaderAdapter
    private lateinit var mAdapterSecond: ImageLoaderAdapter
    /**
     * The presenter is built with this activity, and each upload call passes a type code that says
     * which list it is for.
     */
    val mPresenter = DesignPresenter<FlowModifyActivity>(this)
    /**
     * Holds uploaded image URLs plus one trailing placeholder entry, and is handed directly to
     * mAdapterFirst and ImagePreview, so any change here must be followed by a notify call.
     */
    val mPicDataFirst: MutableList<String> = ArrayList()
    val mPicDataResult: MutableList<String> = ArrayList()
    val mPicDataSecond: MutableList<String> = ArrayList()
    /**
     * These are filled only by uploadImages as comma-joined URL strings.
     */
    private var imgUrlFirst:String = ""
    private var imgUrlResult:String = ""
    private var imgUrlSecond:String = ""

    override fun initView() {
        rvFirstImg = findViewById(R.id.recycle_view_1)
        rvResultImg = findViewById(R.id.recycle_view_2)
        rvSecondImg = findViewById(R.id.recycle_view_3)
        // Every grid uses three spans with vertical scrolling.
        rvFirstImg.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        rvResultImg.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        rvSecondImg.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        bindView<View>(R.id.btn_commit,{
            when {
                // This is true when every list holds nothing but its placeholder, so submitting
                // with no uploaded image at all only shows a toast.
                mPicDataFirst.all { it == "Add" } && mPicDataSecond.all { it == "Add" } && mPicDataResult.all { it == "Add" } -> {
                    ToastUtils.show("请补充内容")
                }

                else -> {
                    // Both listener callbacks are empty, so choosing either button runs no code of
                    // this activity.
                    ShowTipNewDialog(mContext, "确认提交补充图片?", "确认", "取消", object : ShowTipNewDialog.OnConfirmListener {
                        override fun onConfirm() {}
                        override fun onCancel() {}
                    })
                }

            }
        })
    }

    // Each list ends with an "Add" placeholder item that opens the image picker.
    override fun initData() {
        mPicDataFirst.add("Add")
        mAdapterFirst = ImageLoaderAdapter(R.layout.item_add_pic, mPicDataFirst, true)
        rvFirstImg.adapter = mAdapterFirst
        // The last position is always the placeholder, so a tap there opens the picker and a tap
        // on any earlier item previews that image at its index.
        mAdapterFirst.setOnItemClickListener { _, _, position ->
            if (position == mPicDataFirst.size - 1) {
                ImageSelectDialog(this, false, true, object : ImageSelectDialog.OnConfirmListener {
                    override fun onSelectPicSuccess(files: List<File>) {
                        // The list size counts the placeholder, so 51 means 50 real images. For
                        // example, with 48 images plus the placeholder (49), picking 2 files gives
                        // 51 and is allowed, but picking 3 gives 52 and is rejected.
                        if (files.size + mPicDataFirst.size > 51) {
                            ToastUtils.show("图片最多50张")
                            return
                        }
                        // Type 9 must match the branch in uploadImageSuccess that updates
                        // mPicDataFirst.
                        mPresenter.upLoadImg(files, 9)
                    }
                })
            } else {
                ImagePreview.getInstance().setIndex(position).setContext(mContext).setImageList(mPicDataFirst).setShowDownButton(false).start()
            }
        }
        mAdapterFirst.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_cancel) {
                // The entry is removed by its adapter position, and notifyDataSetChanged redraws
                // the whole grid.
                mPicDataFirst.removeAt(position)
                mAdapterFirst.notifyDataSetChanged()
            }
        }
        mPicDataResult.add("Add")
        mAdapterResult = ImageLoaderAdapter(R.layout.item_add_pic, mPicDataResult, true)
        rvResultImg.adapter = mAdapterResult
        mAdapterResult.setOnItemClickListener { _, _, position ->
            if (position == mPicDataResult.size - 1) {
                ImageSelectDialog(this, false, true, object : ImageSelectDialog.OnConfirmListener {
                    override fun onSelectPicSuccess(files: List<File>) {
                        if (files.size + mPicDataResult.size > 51) {
                            ToastUtils.show("图片最多50张")
                            return
                        }
                        // Type 10 routes the returned URLs into mPicDataResult.
                        mPresenter.upLoadImg(files, 10)
                    }
                })
            } else {
                ImagePreview.getInstance().setIndex(position).setContext(mContext).setImageList(mPicDataResult).setShowDownButton(false).start()
            }
        }
        mAdapterResult.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_cancel) {
                mPicDataResult.removeAt(position)
                mAdapterResult.notifyDataSetChanged()
            }
        }
        mPicDataSecond.add("Add")
        mAdapterSecond = ImageLoaderAdapter(R.layout.item_add_pic, mPicDataSecond, true)
        rvSecondImg.adapter = mAdapterSecond
        mAdapterSecond.setOnItemClickListener { _, _, position ->
            if (position == mPicDataSecond.size - 1) {
                ImageSelectDialog(this, false, true, object : ImageSelectDialog.OnConfirmListener {
                    override fun onSelectPicSuccess(files: List<File>) {
                        if (files.size + mPicDataSecond.size > 51) {
                            ToastUtils.show("图片最多50张")
                            return
                        }
                        // Type 11 routes the returned URLs into mPicDataSecond.
                        mPresenter.upLoadImg(files, 11)
                    }
                })
            } else {
                ImagePreview.getInstance().setIndex(position).setContext(mContext).setImageList(mPicDataSecond).setShowDownButton(false).start()
            }
        }
        mAdapterSecond.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_cancel) {
                mPicDataSecond.removeAt(position)
                mAdapterSecond.notifyDataSetChanged()
            }
        }
    }

    // type 9, 10 and 11 select the first, result and second image list.
    fun uploadImageSuccess(url: String?, type: Int) {
        when (type) {
            9 -> {
                // A null url yields a null list, so nothing is added, but the placeholder is still
                // put back at the end.
                val list = url?.split(",")
                // A size of 1 means the list holds only the placeholder, so it is cleared before
                // the new URLs are added.
                if (mPicDataFirst.size == 1) {
                    this@FlowModifyActivity.mPicDataFirst.clear()
                }
                list?.forEach {
                    this@FlowModifyActivity.mPicDataFirst.add(it)
                }
                // remove deletes only the first "Add" entry, and it is then added again so the
                // placeholder stays last. For example, [a, Add] with url "b,c" becomes [a, Add, b,
                // c], then [a, b, c], then [a, b, c, Add].
                if (mPicDataFirst.contains("Add"))
                    mPicDataFirst.remove("Add")
                mPicDataFirst.add("Add")
                mAdapterFirst.notifyDataSetChanged()
            }
            10 -> {
                val list = url?.split(",")
                if (mPicDataResult.size == 1) {
                    this@FlowModifyActivity.mPicDataResult.clear()
                }
                list?.forEach {
                    this@FlowModifyActivity.mPicDataResult.add(it)
                }
                if (mPicDataResult.contains("Add"))
                    mPicDataResult.remove("Add")
                mPicDataResult.add("Add")
                mAdapterResult.notifyDataSetChanged()
            }
            11 -> {
                val list = url?.split(",")
                if (mPicDataSecond.size == 1) {
                    this@FlowModifyActivity.mPicDataSecond.clear()
                }
                list?.forEach {
                    this@FlowModifyActivity.mPicDataSecond.add(it)
                }
                if (mPicDataSecond.contains("Add"))
                    mPicDataSecond.remove("Add")
                mPicDataSecond.add("Add")
                mAdapterSecond.notifyDataSetChanged()
            }
        }
    }

    private fun uploadImages() {
        // The strings are reset first so repeated calls do not append to earlier results.
        imgUrlFirst = ""
        imgUrlResult = ""
        imgUrlSecond = ""
        // Any entry whose text contains "Add" is left out, which drops the placeholder. Each kept
        // URL is followed by a comma.
        mPicDataFirst.forEach {
            if (!it.contains("Add"))
                imgUrlFirst += "$it,"
        }
        mPicDataResult.forEach {
            if (!it.contains("Add"))
                imgUrlResult += "$it,"
        }
        mPicDataSecond.forEach {
            if (!it.contains("Add"))
                imgUrlSecond += "$it,"
        }
        // dropLast(1) strips the trailing comma. An empty string stays empty, so a list with only
        // the placeholder gives "".
        imgUrlFirst = imgUrlFirst.dropLast(1)
        imgUrlResult = imgUrlResult.dropLast(1)
        imgUrlSecond = imgUrlSecond.dropLast(1)
    }

    override fun getLayout(): Int {
        return R.layout.activity_flow_modify
    }
}
