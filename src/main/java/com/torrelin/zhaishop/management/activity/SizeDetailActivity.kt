/*
 * Lets the user price every combination of a spec template's options. initData reads the template
 * id and any earlier SKU JSON from the intent, fetches the template's spec groups, and
 * genKeyAndName expands them into one SkuSBean per combination in skuBeanList. Rows whose key
 * matches an earlier SKU get back its price, image, aid and hide flag before the list is bound to
 * SizeDetailAdapter. Tapping a row's image uploads a picked photo through mPresenter and stores
 * the returned URL on that row. The confirm button checks that every row has a price and returns
 * the list as JSON in the result intent's data Uri.
 */
package com.torrelin.zhaishop.management.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.http.common.HttpResultCallback
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.view.ImageSelectDialog
import com.torrelin.communal.ImageLoader
import com.torrelin.communal.ToastUtils
import com.torrelin.upload.FileOssAPresenter
import com.torrelin.zhaishop.management.adapter.SizeDetailAdapter
import com.torrelin.zhaishop.management.bean.GetSizeBean
import com.torrelin.zhaishop.management.bean.JsonSizeItemBean
import com.torrelin.zhaishop.management.bean.SkuSBean
import java.io.File

/**
 * skuBeanList is the one list that the generator, the backfill, the adapter, the image upload and
 * the confirm handler all read or change, so rows keep their positions from generation to submit.
 */
class SizeDetailActivity : MBaseActivity() {


    private lateinit var tvRight: TextView
    private lateinit var rvDetail: RecyclerView
    private lateinit var tvTitle: TextView
    private var mAdapter: SizeDetailAdapter? = null
    /**
     * Built while the activity object is constructed, with the activity passed in; every image
     * upload for the rows goes through this one presenter.
     */
    val mPresenter = FileOssAPresenter<SizeDetailActivity>(this@SizeDetailActivity)


    override fun initTitle() {
        // titleName is still empty here; once specs load, the toolbar title text is replaced with
        // the fetched template name.
        setToolbarView(titleName, MODE_BACK)
    }

    override fun initView() {
        tvRight = findViewById(R.id.tv_save)
        rvDetail = findViewById(R.id.recycle_view)
        tvTitle = findViewById(R.id.toolbar_title)
        tvRight.run {
            text = "规格教程"
            setTextColor(ContextCompat.getColor(this@SizeDetailActivity, R.color.text_green_059653))
        }
        // btnConfirm is lateinit, so it must be assigned before the click listener below is
        // attached.
        btnConfirm = findViewById(R.id.tv_confirm)

        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rvDetail.layoutManager = mLayoutManager

        // 提交skuBeanList
        btnConfirm.setOnClickListener {
            // Nothing to submit when the template produced no combinations or the fetch has not
            // finished yet.
            if (skuBeanList.isEmpty()) {
                ToastUtils.show("请选择规格")
                return@setOnClickListener
            }
            // Stops at the first row without a price and reports it 1-based, so a missing price on
            // skuBeanList[2] shows as the 3rd spec.
            for (i in 0 until skuBeanList.size) {
                if (skuBeanList[i].shopPrice.isEmpty()){
                    ToastUtils.show("第${i+1}个规格未填写价格")
                    return@setOnClickListener
                }
            }
            // The rows are copied into a new list before serializing; the same SkuSBean objects
            // are still shared with the adapter.
            val skuCheckGoods: MutableList<SkuSBean> = mutableListOf()
            for (i in skuBeanList) {
                skuCheckGoods.add(i)
            }
            val json = Gson().toJson(skuCheckGoods)

            val intent = Intent();
            // The JSON array travels as the Uri string, so the caller has to read intent.data and
            // parse it back into SkuSBean items.
            intent.data = Uri.parse(json);
            // -1 is the value of Activity.RESULT_OK.
            setResult(-1, intent);
            finish();
        }

        // 跳转添加规格
        bindView<View>(R.id.btn_manager) {

            val bundle = Bundle()
            // Sends whatever aid holds at click time; before initData runs it is the default "-1".
            bundle.putInt("id", aid.toInt())
            bundle.putInt("category_id", goodscategoryId)
            TUICore.startActivity("AddSizeActivity", bundle)

        }
    }

    override fun getLayout(): Int = R.layout.activity_size_detail

    private var titleName: String = ""
    private var aid: String = "-1"

    override fun initData() {
        // Requires non-null extras and a numeric "id" string; a missing "id" becomes the text
        // "null", and the toInt call in the request then throws.
        aid = intent.extras!!.getString("id").toString()

        // An empty default means no earlier SKUs, so the backfill step is skipped.
        val skuJson = intent.extras!!.getString("skuJson", "")
        //初始化的sku列表内容，回填内容
        var skuList: List<SkuSBean>? = null

        if (skuJson.isNotEmpty()) {
            val type = object : TypeToken<List<SkuSBean>>() {}.type

            skuList = Gson().fromJson(skuJson, type)
        }
        // getInt returns 0 when "goodscategoryId" is absent, which replaces the field's -1.
        goodscategoryId = intent.extras!!.getInt("goodscategoryId")
        HttpUtils.onResultWithLoading(
            this,
            HttpManager.api().getSizeDetail(aid.toInt()),
            object : HttpResultCallback<GetSizeBean?>() {
                override fun onFailed(code: Int, throwable: Throwable?) {
                    ToastUtils.show("获取规格失败")
                }

                override fun onSuccess(data: GetSizeBean?) {
                    if (data != null) {
                        // An empty goodsTypeSpecs string leaves the screen with no title change
                        // and no adapter.
                        if (data.goodsTypeSpecs.isNotEmpty()) {
                            tvTitle.text = data.name
                            val type = object : TypeToken<List<JsonSizeItemBean>>() {}.type
                            // goodsTypeSpecs is itself a JSON string, so it is parsed a second
                            // time into the group list.
                            dataListById = Gson().fromJson(data.goodsTypeSpecs, type)

                            // Starts at index 1 so the first group is left out; for groups of 2, 3
                            // and 4 options endId becomes 12, and genKeyAndName then produces 2 ×
                            // 12 = 24 rows.
                            for (i in 1 until dataListById.size) {
                                endId *= dataListById[i].items.size
                            }
                            genKeyAndName(0)

                            // 用传入的sku列表回填已有的价格、图片等
                            if (skuList != null && skuList.isNotEmpty()) {
                                // Matches on the generated key string, so earlier SKUs must use
                                // the same underscore-joined itemId format; if several earlier
                                // SKUs share a key, the last one wins, and isSelect is set to 1
                                // only on matched rows.
                                for (i in 0 until skuBeanList.size) {
                                    for (j in 0 until skuList.size) {
                                        if (skuBeanList[i].key == skuList[j].key) {
                                            skuBeanList[i].aid = skuList[j].aid
                                            skuBeanList[i].shopPrice = skuList[j].shopPrice
                                            skuBeanList[i].specImg = skuList[j].specImg
                                            skuBeanList[i].isSelect = 1
                                            skuBeanList[i].hide = skuList[j].hide
                                        }
                                    }
                                }
                            }


                            mAdapter = SizeDetailAdapter(R.layout.item_size_detail, skuBeanList)
                            rvDetail.adapter = mAdapter
                            // Only taps on the iv_select child are handled; other child clicks do
                            // nothing.
                            mAdapter?.setOnItemChildClickListener { adapter, view, position ->
                                // 上传规格封面照片
                                if (view.id == R.id.iv_select) {
                                    ImageSelectDialog(
                                        this@SizeDetailActivity,
                                        false,
                                        false,
                                        object : ImageSelectDialog.OnConfirmListener {
                                            override fun onSelectPicSuccess(files: List<File>) {
                                                // Only the first picked file is uploaded.
                                                val file = files[0]
                                                mPresenter.uploadFile(
                                                    file,
                                                    object : FileOssAPresenter.OnRequestCallback {
                                                        override fun onSuccess(urls: List<String>) {
                                                            val imagePath = urls.get(0)
                                                            // An empty first URL counts as a failed upload, and
                                                            // the row keeps its old image.
                                                            if (imagePath.isEmpty()) {
                                                                ToastUtils.show("上传图片失败")
                                                                return
                                                            }
                                                            // position is captured when the row is tapped, so
                                                            // the URL is stored on the row that was tapped.
                                                            skuBeanList[position].specImg = imagePath
                                                            // View.findViewById returns the view itself when its
                                                            // id matches, so this is the tapped image view.
                                                            val iv_spec_img = view.findViewById<ImageView>(R.id.iv_select)
                                                            ImageLoader.load(
                                                                imagePath,
                                                                R.drawable.ic_add_pic,
                                                                iv_spec_img
                                                            )
                                                        }

                                                        override fun onError(errorMsg: String) {
                                                        }
                                                    })
                                            }

                                        })
                                }
                            }

                        }

                    }
                }
            })

    }


    val skuBeanList: MutableList<SkuSBean> = ArrayList() // 用于提交的规格

    private var key: String = ""
    private var keyName: String = ""
    private lateinit var btnConfirm: Button
    private var endId = 1 // 除第一组外各组规格项数的乘积
    private var firstId = 0

    private var goodscategoryId:Int=-1
    private var dataListById: List<JsonSizeItemBean> = ArrayList() // 接口返回的规格分组，用于生成组合

    /**
     * 从第cur组开始，生成各组规格项的组合（最多五组），写入skuBeanList
     */
    fun genKeyAndName(cur: Int) {
        // Each group's options form one level of nested loop, up to five levels from cur, and one
        // row is added per full combination. The key joins itemIds with "_"; keyName starts with a
        // space and joins option names with "-". Example: groups Red(1), Blue(2) and S(5), M(6)
        // give keys 1_5, 1_6, 2_5, 2_6 in that order, with names " Red-S", " Red-M" and so on. The
        // first group varies slowest. A group with no items yields no rows. The fields key and
        // keyName are only scratch values for this method.
        for (i in 0 until dataListById[cur].items.size) {
            // 把最后一个 添加
            if (cur + 1 >= dataListById.size) {
                // When only one group remains, the key is the bare itemId and keyName has no
                // leading space or separator.
                key = dataListById[cur].items[i].itemId.toString()
                keyName = dataListById[cur].items[i].item
                var bean = SkuSBean()
                bean.key = key
                bean.keyName = keyName
                skuBeanList.add(bean)
            } else {
                // 取下一级
                for (j in 0 until dataListById[cur + 1].items.size) {
                    // cur + 2 reaching the size means cur and cur + 1 are the last two groups, so
                    // each pair is a complete combination.
                    if (cur + 1 + 1 >= dataListById.size) {
                        key =
                            dataListById[cur].items[i].itemId.toString() + "_" +
                                    dataListById[cur + 1].items[j].itemId
                        keyName = " " +
                                dataListById[cur].items[i].item + "-" +
                                dataListById[cur + 1].items[j].item
                        var bean = SkuSBean()
                        bean.key = key
                        bean.keyName = keyName
                        skuBeanList.add(bean)
                    } else {
                        for (k in 0 until dataListById[cur + 1 + 1].items.size) {
                            key =
                                dataListById[cur].items[i].itemId.toString() + "_" +
                                        dataListById[cur + 1].items[j].itemId + "_" +
                                        dataListById[cur + 1 + 1].items[k].itemId
                            keyName = " " +
                                    dataListById[cur].items[i].item + "-" +
                                    dataListById[cur + 1].items[j].item + "-" +
                                    dataListById[cur + 1 + 1].items[k].item
                            // nextNext is the fourth group counted from cur; if it does not exist,
                            // the three-part key is complete.
                            val nextNext = cur + 1 + 1 + 1
                            if (nextNext >= dataListById.size) {
                                var bean = SkuSBean()
                                bean.key = key
                                bean.keyName = keyName
                                skuBeanList.add(bean)
                            } else {
                                for (n in 0 until dataListById[nextNext].items.size) {
                                    key =
                                        dataListById[cur].items[i].itemId.toString() + "_" +
                                                dataListById[cur + 1].items[j].itemId + "_" +
                                                dataListById[cur + 1 + 1].items[k].itemId + "_" +
                                                dataListById[nextNext].items[n].itemId
                                    keyName = " " +
                                            dataListById[cur].items[i].item + "-" +
                                            dataListById[cur + 1].items[j].item + "-" +
                                            dataListById[cur + 1 + 1].items[k].item + "-" +
                                            dataListById[nextNext].items[n].item
                                    // next4 is the fifth group counted from cur; if it does not
                                    // exist, the four-part key is complete.
                                    val next4 = nextNext + 1
                                    if (next4 >= dataListById.size) {
                                        var bean = SkuSBean()
                                        bean.key = key
                                        bean.keyName = keyName
                                        skuBeanList.add(bean)
                                    } else {
                                        for (p in 0 until dataListById[next4].items.size) {
                                            key =
                                                dataListById[cur].items[i].itemId.toString() + "_" +
                                                        dataListById[cur + 1].items[j].itemId + "_" +
                                                        dataListById[cur + 1 + 1].items[k].itemId + "_" +
                                                        dataListById[nextNext].items[n].itemId + "_" +
                                                        dataListById[next4].items[p].itemId
                                            keyName = " " +
                                                    dataListById[cur].items[i].item + "-" +
                                                    dataListById[cur + 1].items[j].item + "-" +
                                                    dataListById[cur + 1 + 1].items[k].item + "-" +
                                                    dataListById[nextNext].items[n].item + "-" +
                                                    dataListById[next4].items[p].item

                                            // A row is added here only when the fifth group is the
                                            // last one, so when more than five groups remain from
                                            // cur, no row is added.
                                            if (next4 + 1 >= dataListById.size) {
                                                var bean = SkuSBean()
                                                bean.key = key
                                                bean.keyName = keyName
                                                skuBeanList.add(bean)
                                            }
                                        }
                                    }


                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
