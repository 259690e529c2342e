/*
 * Lets the user pick a city from a letter-grouped list loaded from the server, from a keyword
 * search, or from the device's location, and then passes the choice on. initView binds the views
 * and the confirm row, and initData starts location, wires the side index bar and loads the groups
 * into cityList and the flattened mDataList. searchCity and showDataAgain switch the adapter
 * between a filtered list and the full list. The index bar scrolls using mapPos. Confirming either
 * routes role type 2 users onward after urlEncode, or posts Event 25 with the city name, and then
 * finishes.
 */
package com.torrelin.benben.home.activity

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.home.adapter.CityFirstAdapter
import com.torrelin.benben.home.bean.CitySelectBean
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.view.SideIndexBar
import com.torrelin.communal.EventBusUtil
import com.torrelin.communal.RegexUtils
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.Utils
import com.torrelin.communal.bean.Event
import com.torrelin.map.ILocation
import com.torrelin.map.LocationBean
import com.torrelin.map.MapLocalUtils
import com.torrelin.router.RouterUtils

/**
 * Registers itself as the index bar's listener in initData, so onIndexChanged receives each letter
 * touch.
 */
class SelectAddressActivity : MBaseActivity(), SideIndexBar.OnIndexTouchedChangedListener {
    /**
     * Group index to row count, which is the group's entries plus one header row; only groups with
     * at least one entry get a key, e.g. a group of 3 cities stores 4.
     */
    private val mapPos: MutableMap<Int, Int> = HashMap()
    private var mIndexBar: SideIndexBar? = null //右侧边导航栏
    private var mOverlayTextView: TextView? = null //显示选中首字母drawable
    private var mRecycleView: RecyclerView? = null // 首字母对应item
    /**
     * Raw groups as returned by getHomeCityList; searchCity and showDataAgain walk it and mutate
     * the isSearch and isSelect flags of its entries in place.
     */
    private val cityList: MutableList<CitySelectBean> = ArrayList()
    /**
     * Flattened list for the full view: for each group, a header row named by its letter followed
     * by the group's entries.
     */
    private val mDataList: MutableList<CitySelectBean.DataList> = ArrayList()
    private var mAdapter: CityFirstAdapter? = null
    private var etSearch: EditText? = null
    /**
     * Holds the address that ll_select confirms; it starts from the "disName" extra and is
     * overwritten by a successful location fix.
     */
    lateinit var tvSelectCity: TextView
    /**
     * Replaced by a new MapLocalUtils each time all location permissions are granted.
     */
    private var mapUtils: MapLocalUtils? = null
    private var linearLayoutManager: LinearLayoutManager? = null

    /**
     * Assigns every view field that initData and the other methods dereference with !!, so it must
     * run before them.
     */
    override fun initView() {
        val tvTip = findViewById<TextView>(R.id.tv_tip)
        mIndexBar = findViewById(R.id.cp_side_index_bar)
        mOverlayTextView = findViewById(R.id.cp_overlay)
        mRecycleView = findViewById<RecyclerView>(R.id.a_recyclerview)
        etSearch = findViewById(R.id.et_search)
        tvSelectCity = findViewById<TextView>(R.id.tv_select_address)
        //设置RecyclerView管理器
        linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager!!.orientation = RecyclerView.VERTICAL
        mRecycleView!!.layoutManager = linearLayoutManager
        val bundle = intent.extras
        // With no extras, selectAddress is null and the text starts empty, which makes ll_select
        // do nothing until a location fix fills it.
        val selectAddress = bundle?.getString("disName", "")
        if (SaveUserInfo.getInstance().roleType == 2) {
            tvTip.visibility = View.VISIBLE
        } else {
            tvTip.visibility = View.GONE
        }
        tvSelectCity.text = selectAddress
        // Same rule as the text watcher and the keyboard search action: non-empty text searches,
        // empty text restores the full list.
        bindView<TextView>(R.id.tv_search) {
            if (etSearch!!.text.toString().isNotEmpty()) {
                searchCity(etSearch!!.text.toString())
            } else {
                showDataAgain()
            }
        }
        bindView<LinearLayout>(R.id.ll_location) {
            initLocation()
        }
        bindView<ImageView>(R.id.iv_back) {
            finish()
        }
        bindView<LinearLayout>(R.id.ll_select) {
            // Nothing to confirm, so the activity stays open.
            if (tvSelectCity.text.isEmpty()) return@bindView
            // This branch is repeated in the adapter's onSelect in initData, so a change to the
            // routing must be made in both places.
            if (SaveUserInfo.getInstance().roleType == 2) {
                //消费者选择进入选择的地址中
                if (SaveUserInfo.getInstance().isManager) {
                    //管理端
                    urlEncode(tvSelectCity.text.toString())
                    val bundle = Bundle()
                    bundle.putInt("type", 1)
                    TUICore.startActivity("StoreManagerActivity", bundle)
                } else {
                    //消费者
                    urlEncode(tvSelectCity.text.toString())
                    // Both routes open the same story page with the user's aid and differ only in
                    // POSITION_ID, 2 for a build role and 0 otherwise.
                    if (SaveUserInfo.getInstance().isBuildRole) {
                        RouterUtils.navigator("https://com.torrelin.benben/consumer/story")
                            .withInt("STORY_ID", SaveUserInfo.getInstance().aid)
                            .withInt("POSITION_ID", 2)
                            .navigation()
                    } else {
                        RouterUtils.navigator("https://com.torrelin.benben/consumer/story")
                            .withInt("STORY_ID", SaveUserInfo.getInstance().aid)
                            .withInt("POSITION_ID", 0)
                            .navigation()
                    }
                }
                finish()
            } else {
                val cityName = tvSelectCity.text.toString()
                // Other roles do not navigate; the city name goes out as event code 25 for
                // whichever subscriber handles it.
                EventBusUtil.sendEvent(Event(25, cityName))
                finish()
            }
        }
        // Runs a search on every edit, so typing filters live; clearing the field brings back the
        // full list and the index bar.
        etSearch!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (etSearch!!.text.toString().isEmpty()) {
                    showDataAgain()
                } else {
                    searchCity(etSearch!!.text.toString())
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    //显示所有数据
    private fun showDataAgain() {
        // dropLast(1) skips the last group, matching initData, which never puts that group on
        // screen; an empty cityList gives no iterations.
        for (i in 0 until cityList.dropLast(1).size) {
            for (y in 0 until cityList[i].data!!.size) {
                for (z in 0 until cityList[i].data!![y].treeChild!!
                    .size) {
                    // Undoes the isSearch = false marks that searchCity leaves on children that
                    // did not match the last key.
                    cityList[i].data!![y].treeChild!![z].isSearch = true
                }
            }
        }
        mIndexBar!!.visibility = View.VISIBLE
        // mAdapter is null until the city list has loaded, so before that only the index bar is
        // affected.
        mAdapter?.replaceData(mDataList)
        mRecycleView!!.adapter = mAdapter
    }

    /**
     * Reads mIndexBar and etSearch, which initView assigns, so it depends on initView having run
     * first.
     */
    override fun initData() {
        //获取定位信息
        initLocation()
        //设置导航条高度
        mIndexBar!!.setNavigationBarHeight(Utils.getNavigationBarHeight(mContext))
        //设置触摸HintTextView
        mIndexBar!!.setOverlayTextView(mOverlayTextView)
            .setOnIndexChangedListener(this)

        //软键盘搜索键监听
        etSearch!!.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (etSearch!!.text.toString()
                        .isNotEmpty()
                ) {
                    searchCity(etSearch!!.text.toString())
                } else {
                    showDataAgain()
                }
                return@OnEditorActionListener true
            }
            false
        })
        // The callback fills cityList and mDataList and creates the adapter; search and the index
        // bar have no data until it arrives.
        HttpUtils.onResultWithLoading(
            this,
            HttpManager.api().getHomeCityList()
        ) { data ->
            if (data != null) {
                cityList.addAll(data)
                // Example: groups A with 3 cities, B with 2, and a last group C give mDataList =
                // [A, 3 cities, B, 2 cities], mapPos = {0: 4, 1: 3}, and C is left out.
                for (i in 0 until data.dropLast(1).size) {
                    val dataList = CitySelectBean.DataList()
                    dataList.name = data[i].letter
                    mDataList.add(dataList)
                    mDataList.addAll(data[i].data!!)
                    // An empty group still adds its header row but gets no mapPos key, so
                    // onIndexChanged counts 0 rows for it.
                    if (data[i].data!!.isNotEmpty()) mapPos[i] = data[i].data!!.size + 1
                }

                mAdapter = CityFirstAdapter(R.layout.item_city_one, mDataList,
                    object : CityFirstAdapter.OnSelectListener {
                        // Unlike ll_select, this takes the tapped name directly and does not look
                        // at tvSelectCity.
                        override fun onSelect(cityName: String) {
                            if (SaveUserInfo.getInstance().roleType == 2) {
                                //消费者选择进入选择的地址中
                                if (SaveUserInfo.getInstance().isManager
                                ) {
                                    //管理端
                                    urlEncode(cityName)
                                    val bundle = Bundle()
                                    bundle.putInt("type", 1)
                                    TUICore.startActivity("StoreManagerActivity", bundle)
                                } else {
                                    //消费者
                                    urlEncode(cityName)
                                    if (SaveUserInfo.getInstance().isBuildRole) {
                                        RouterUtils.navigator("https://com.torrelin.benben/consumer/story")
                                            .withInt(
                                                "STORY_ID",
                                                SaveUserInfo.getInstance().aid
                                            )
                                            .withInt("POSITION_ID", 2)
                                            .navigation()
                                    } else {
                                        RouterUtils.navigator("https://com.torrelin.benben/consumer/story")
                                            .withInt(
                                                "STORY_ID",
                                                SaveUserInfo.getInstance().aid
                                            )
                                            .withInt("POSITION_ID", 0)
                                            .navigation()
                                    }
                                }
                            } else {
                                EventBusUtil.sendEvent(
                                    Event(
                                        25,
                                        cityName
                                    )
                                )
                            }
                            finish()
                        }
                    })
                mRecycleView!!.adapter = mAdapter
                val view = LayoutInflater.from(mContext).inflate(
                    R.layout.empty_message_layout, null
                )
                mAdapter!!.setEmptyView(view)
                // Only used while the full list is shown; searchCity installs its own listener
                // that indexes cityListSearch.
                mAdapter!!.onItemClickListener =
                    OnItemClickListener { adapter, view, i ->
                        if (mDataList[i].name
                                .isNotEmpty() && !RegexUtils.containsAlphabet(mDataList[i].name)
                        ) {
                            // Skips rows with an empty name and rows for which
                            // RegexUtils.containsAlphabet is true; the header rows carry the group
                            // letter as their name.
                            mAdapter!!.refreshData(i, mDataList)
                        }
                    }
            }
        }
    }

    //按关键字搜索城市
    private fun searchCity(key: String) {
        // Resets every child to visible first, so a parent added below for its own name shows all
        // of its children whatever the previous key hid.
        for (i in 0 until cityList.dropLast(1).size) {
            for (y in 0 until cityList[i].data!!.size) {
                for (z in 0 until cityList[i].data!![y].treeChild!!
                    .size) {
                    cityList[i].data!![y].treeChild!![z].isSearch = true
                }
            }
        }
        // Hidden because the letter offsets in mapPos do not apply to the filtered list.
        mIndexBar!!.visibility = View.GONE
        val cityListSearch: MutableList<CitySelectBean.DataList> = ArrayList()
        for (i in 0 until cityList.dropLast(1).size) {
            for (y in 0 until cityList[i].data!!.size) {
                val name = cityList[i].data!![y].name
                // Plain contains, so matching is case-sensitive and the key is never empty here,
                // since every caller checks that first.
                if (name.contains(key)) {
                    val dataList = cityList[i].data!![y]
                    dataList.isSelect = true
                    cityListSearch.add(dataList)
                } else {
                    // Only the children that match keep isSearch true. The first matching child
                    // adds its parent to the result once.
                    for (z in 0 until cityList[i].data!![y].treeChild!!
                        .size) {
                        if (cityList[i].data!![y].treeChild!![z].name
                                .contains(key)
                        ) {
                            val dataList = cityList[i].data!![y]
                            dataList.isSelect = true
                            cityList[i].data!![y].treeChild!![z].isSearch = true
                            if (cityListSearch.lastOrNull() !== dataList) cityListSearch.add(dataList)
                        } else {
                            cityList[i].data!![y].treeChild!![z].isSearch = false
                        }
                    }
                }
            }
        }
        // Replaces the full-list click listener, and showDataAgain does not put it back.
        mAdapter?.onItemClickListener =
            OnItemClickListener { adapter, view, i ->
                if (cityListSearch[i].name.isNotEmpty()) {
                    mAdapter?.refreshData(i, cityListSearch)
                }
            }
        // The same mutated entry objects from cityList are shown, with their isSelect and isSearch
        // flags deciding what the adapter marks and shows.
        mAdapter?.setNewData(cityListSearch)
        mAdapter?.notifyDataSetChanged()
    }

    //右侧导航栏监听事件
    override fun onIndexChanged(
        index: String,
        position: Int
    ) {
        val originPosition = position
        var newPosition = originPosition
        // Positions 0 to 7 stay as they are; 8 to 13 drop by 1, 14 to 19 by 2, 20 by 3 and 21 and
        // up by 4, e.g. 15 becomes 13.
        if (8 <= originPosition && originPosition < 14) {
            newPosition -= 1
        } else if (14 <= originPosition && originPosition < 20) {
            newPosition -= 2
        } else if (originPosition == 20) {
            newPosition -= 3
        } else if (originPosition >= 21) {
            newPosition -= 4
        }
        var sum = 0
        // Adds up the rows of all groups before newPosition; with mapPos = {0: 4, 1: 3} and
        // newPosition 2 the sum is 7, the row right after the second group's entries.
        for (i in 0 until newPosition) {
            if (mapPos[i] != null) sum += mapPos[i]!!
        }
        // Offset 0 puts that row at the top of the RecyclerView.
        linearLayoutManager!!.scrollToPositionWithOffset(sum, 0)
    }

    /*
     * 获取当前位置信息
     *
     * */
    private fun initLocation() {
        // Called from initData and again on each tap of ll_location, so each tap asks again and,
        // when granted, starts a new fix.
        XXPermissions.with(this).permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: MutableList<String>,
                    all: Boolean
                ) {
                    // all is true only when both fine and coarse location were granted; a partial
                    // grant counts as a refusal.
                    if (all) {
                        mapUtils =
                            MapLocalUtils(this@SelectAddressActivity, object : ILocation {
                                override fun onLocationSuccess(locationBean: LocationBean) {
                                    Log.e(
                                        "TAG",
                                        "获取定位成功=====>" + locationBean.address + "-----省+" + locationBean.province
                                            + "市" + locationBean.city + "区" + locationBean.district
                                    )
                                    // An empty address counts as a failure, the text is cleared and
                                    // the hint shows in tvSelectCity. A success is written as
                                    // "province,city,district".
                                    if (locationBean.address.isNullOrEmpty()) {
                                        //定位失败
                                        tvSelectCity!!.text = ""
                                        tvSelectCity!!.hint = "定位失败,请手动选择地址"
                                    } else {
                                        val selectAddress = locationBean.province + ',' +
                                                locationBean.city + ',' + locationBean.district
                                        tvSelectCity!!.text = selectAddress
                                    }
                                }

                                // Only logs, so tvSelectCity keeps its previous text and no hint
                                // is set.
                                override fun onLocationError() {
                                    Log.e("TAG", "------------自带定位失败:")
                                }
                            }, 1)
                    } else {
                        ToastUtils.show("权限被拒绝,无法定位")
                    }
                }

                override fun onDenied(
                    permissions: MutableList<String>,
                    never: Boolean
                ) {
                    super.onDenied(permissions, never)
                    // never means the user blocked the prompt for good, so the settings page for
                    // these permissions is opened instead of a toast.
                    if (never) {
                        XXPermissions.startPermissionActivity(mContext, permissions)
                    } else {
                        ToastUtils.show("权限被拒绝,无法定位")
                    }
                }
            })
    }

    /**
     * Layout that must contain every id looked up in initView.
     */
    override fun getLayout(): Int {
        return R.layout.activity_select_address
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
