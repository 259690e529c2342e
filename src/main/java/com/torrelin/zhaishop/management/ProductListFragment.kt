/*
 * Shows one category's products for management, with an optional horizontal brand filter,
 * pull-to-refresh, paging and a multi-select mode for taking products down or deleting them.
 * initData builds the presenter from the manager_type argument, then refreshData asks it for the
 * brands of category_id; initBrand and initProductList take the results. Brand taps, refresh and
 * load-more all go through presenter.getProductList with the current brandId. The parent must be a
 * ProductManagerFragment: it drives onEdit, onCancel, onRemove and onDelete, and reset puts the
 * screen back in browse mode before each load.
 */
package com.torrelin.zhaishop.management

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.torrelin.benben.R
import com.torrelin.benben.base.BaseLazyFragment
import com.torrelin.benben.store.adapter.ProductBrandMenuAdapter
import com.torrelin.benben.store.bean.ProductBrand
import com.torrelin.benben.store.bean.ProductInfo
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.refresh.RefreshStatus
import com.torrelin.router.RouterUtils
import com.torrelin.zhaishop.management.adapter.ManageProductAdapter
import com.torrelin.zhaishop.management.presenter.ProductListPresenter

/**
 * 商品列表页
 */
class ProductListFragment : BaseLazyFragment(),
    ManagerListener {

    companion object {
        /**
         * Request code for the edit screen; navigation is started from the parent fragment, so the
         * result goes to the parent.
         */
        const val REFRESH_PRODUCT_DATA = 0x1123

        private const val CATEGORY_ID = "category_id"

        private const val MANAGER_TYPE = "manager_type"

        /**
         * Without a category id in the arguments, refreshData shows a toast and finishes the
         * activity.
         */
        fun instance(
            categoryId: Int,
            type: String
        ): ProductListFragment {
            return ProductListFragment().apply {
                arguments = Bundle().apply {
                    putInt(CATEGORY_ID, categoryId)
                    putString(MANAGER_TYPE, type)
                }
            }
        }
    }

    private lateinit var presenter: ProductListPresenter

    /**
     * Last hasMore from initProductList; reset reapplies it because onEdit turns paging off.
     */
    private var enableLoadMore = false

    /**
     * Set by reset(true) and cleared by initProductList; brand taps are ignored while it is true.
     */
    private var loading = false

    private val brandAdapter = ProductBrandMenuAdapter()

    private val productAdapter = ManageProductAdapter()

    private lateinit var editAll: LinearLayout

    private var isEdit = false

    private var isAll = false

    private val emptyView by lazy {
        View.inflate(
            context,
            R.layout.empty_introduce_layout, null
        )
    }

    private lateinit var selector: ImageView

    private lateinit var refreshLayout: RefreshLayout

    private lateinit var brandListView: RecyclerView

    private var showBrands = false

    /**
     * Passed unchanged to every getProductList call; null when no brand is selected.
     */
    private var brandId: Int? = null

    override fun getLayout(): Int {
        return R.layout.fragment_product_list
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        editAll = bindView(view, R.id.edit_all)
        selector = bindView(view, R.id.selector)
        refreshLayout = bindView(view, R.id.refresh)
        brandListView = bindView<RecyclerView>(view, R.id.brand).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = brandAdapter
        }
        val emptyView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.empty_message_layout, null)
        bindView<RecyclerView>(view, R.id.introduce).apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
            productAdapter.setEmptyView(emptyView)
            adapter = productAdapter
        }
        initListener(view)
    }

    private fun initListener(view: View) {
        // Keeps at most one brand selected. Tapping index 2 while it is unselected selects it and
        // sets brandId to its id; tapping it again deselects it and brandId becomes null.
        // autoRefresh then fires the refresh listener, which reloads the list.
        brandAdapter.setOnItemClickListener { adapter, _, position ->
            if (refreshLayout.isRefreshing || refreshLayout.isLoading || loading) {
                return@setOnItemClickListener
            }
            var product: ProductBrand? = null
            val data = adapter.data.mapIndexed { index, item ->
                (item as ProductBrand).apply {
                    if (index == position) {
                        selected = !selected
                        product = this
                    } else {
                        selected = false
                    }
                }
            }
            adapter.setNewData(data)
            brandId = product?.run {
                if (selected) {
                    id
                } else null
            }
            refreshLayout.autoRefresh()
        }
        // Remove takes down only this row's position; edit opens the product form with the row's
        // aid.
        productAdapter.setOnItemChildClickListener { adapter, view, position ->
            val product = adapter.data[position] as ProductInfo
            when (view.id) {
                // 下架
                R.id.remove -> {
                    presenter.removeProduct(productAdapter, listOf(position))
                }
                R.id.edit -> {
                    RouterUtils.navigator("https://com.torrelin.benben/business/productAdd")
                        .withInt("product_id", product.aid)
                        .navigation(requireParentFragment(), REFRESH_PRODUCT_DATA)
                }
                else -> {}
            }

        }
        // Row taps only matter in edit mode. The tap toggles the row, stores its index for
        // onRemove and onDelete, redraws just that row with a payload, and lights the select-all
        // indicator only when every row is selected.
        productAdapter.setOnItemClickListener { adapter, _, position ->
            if (!isEdit) {
                return@setOnItemClickListener
            }
            (adapter.data[position] as ProductInfo)
                .apply {
                    isSelected = !isSelected
                    this.position = position
                    adapter.notifyItemChanged(position, this)
                    selector.isSelected = (adapter as ManageProductAdapter).run {
                        data.all { it.isSelected }
                    }
                }
        }
        refreshLayout.setEnableLoadMore(enableLoadMore)
        refreshLayout.setOnRefreshListener {
            reset(true)
            presenter.getProductList(brandId, RefreshStatus.REFRESH_DATA)
        }
        // Load-more also calls reset, so every row's selection is cleared before the next page
        // arrives.
        refreshLayout.setOnLoadMoreListener {
            reset(true)
            presenter.getProductList(brandId, RefreshStatus.LOAD_MORE_DATA)
        }
        // Each tap flips all rows together and stamps each row's index as its position, so
        // onRemove and onDelete can read those positions.
        editAll.setOnClickListener {
            isAll = !isAll
            selector.isSelected = isAll
            productAdapter.setNewData(productAdapter.data.mapIndexed { index, item ->
                item.selected(isAll).apply { position = index }
            })
        }
    }

    /**
     * Hides the select-all bar, turns refresh back on, restores paging from the last hasMore, and
     * shows the brand strip only when brands exist. It also hides the parent's manager button,
     * which throws if the parent is not a ProductManagerFragment, and replaces each row with
     * clone(false,false).
     */
    private fun reset(isLoading: Boolean) {
        loading = isLoading
        editAll.visibility = View.GONE
        selector.isSelected = false
        refreshLayout.run {
            setEnableLoadMore(enableLoadMore)
            setEnableRefresh(true)
        }
        brandListView.visibility = if (showBrands) {
            View.VISIBLE
        } else View.GONE
        (requireParentFragment() as ProductManagerFragment).showManagerButton(false)
        productAdapter.setNewData(productAdapter.data.map { it.clone(false,false) })
    }

    /**
     * An empty list hides the strip and clears the products. Either way, no product request is
     * made here.
     */
    fun initBrand(list: List<ProductBrand>) {
        if (list.isNotEmpty()) {
            showBrands = true
            brandListView.visibility = View.VISIBLE
        } else {
            showBrands = false
            brandListView.visibility = View.GONE
            productAdapter.setNewData(ArrayList())
        }
        brandAdapter.setNewData(list)
    }

    /**
     * REFRESH_DATA replaces the rows and sets load-more from hasMore. Any other status appends the
     * rows and marks the end when hasMore is false. Both paths store hasMore and end the loading
     * state.
     */
    fun initProductList(
        managerType: ProductManagerTypeEnum,
        list: List<ProductInfo>,
        status: RefreshStatus,
        hasMore: Boolean
    ) {
        productAdapter.setStatus(managerType)
        if (status == RefreshStatus.REFRESH_DATA) {
            refreshLayout.finishRefresh()
            productAdapter.setNewData(list)
            refreshLayout.setEnableLoadMore(hasMore)
        } else {
            refreshLayout.finishLoadMore()
            productAdapter.addData(list)
            if (!hasMore) {
                refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        enableLoadMore = hasMore
        loading = false
    }

    override fun initData() {
        // A missing type becomes an empty string before it is converted to the enum.
        presenter = ProductListPresenter(this, (arguments?.getString(MANAGER_TYPE, "") ?: "")
            .toProductManagerTypeEnum())
        refreshData()
    }

    /**
     * 多选
     */
    override fun onEdit() {
        // Refresh and paging are turned off so the rows cannot be replaced while the user is
        // selecting.
        isEdit = true
        editAll.visibility = View.VISIBLE
        brandListView.visibility = View.GONE
        productAdapter.setNewData(productAdapter.data.map { it.clone(true) })
        refreshLayout.run {
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }
    }

    /**
     * Reloads with the current brand without calling reset, so the edit and selection state is
     * left as it is.
     */
    fun refreshList() {
        presenter.getProductList(brandId, RefreshStatus.REFRESH_DATA)
    }

    /**
     * 取消多选
     */
    override fun onCancel() {
        reset(false)
    }

    /**
     * 下架
     */
    override fun onRemove() {
        // Uses the positions recorded by row taps or select-all. With nothing selected, it only
        // shows a toast.
        productAdapter.data.filter { it.isSelected }.map { it.position }
            .run {
                if (isNotEmpty()) {
                    presenter.removeProduct(productAdapter, this)
                } else {
                    ToastUtils.show("请选择要下架的商品")
                }
            }
    }

    /**
     * 删除
     */
    override fun onDelete() {
        productAdapter.data.filter { it.isSelected }.map { it.position }
            .run {
                if (isNotEmpty()) {
                    // The trailing true marks a delete; onRemove calls the same method without it.
                    presenter.removeProduct(productAdapter, this, true)
                } else {
                    ToastUtils.show("请选择要删除的商品")
                }
            }
    }

    fun refreshData() {
        // -1 is both the default and the error marker, so a missing argument and an explicit -1
        // are treated the same way.
        val id = arguments?.getInt(CATEGORY_ID, -1) ?: -1
        if (id == -1) {
            ToastUtils.show("类型错误!")
            activity?.finish()
            return
        }
        reset(true)
        presenter.getBrand(id)
    }
}
