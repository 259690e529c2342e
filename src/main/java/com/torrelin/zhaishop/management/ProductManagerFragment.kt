/*
 * Shows a category list on the left and, for the selected category, a ProductListFragment child in
 * the product_list container, filtered by the status passed through instance(). initData asks the
 * presenter for categories, and goodsCategory selects the first one and calls initProductList,
 * which shows a cached child or adds a new one while hiding the rest. Children are cached in
 * fragments under "categoryId_status" keys, and currentFragment points at the one on screen. The
 * edit, delete, remove and cancel buttons act on currentFragment only while it is visible, and
 * showManagerButton swaps the bottom bar for the management bar.
 */
package com.torrelin.zhaishop.management

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrelin.benben.R
import com.torrelin.benben.base.BaseLazyFragment
import com.torrelin.benben.store.adapter.ProductCategoryMenuAdapter
import com.torrelin.benben.store.bean.ProductCategory
import com.torrelin.communal.ToastUtils
import com.torrelin.router.RouterUtils
import com.torrelin.zhaishop.management.presenter.ProductManagerPresenter

class ProductManagerFragment : BaseLazyFragment() {
    companion object {
        /**
         * Argument key for the status string, read back in initView and initProductList.
         */
        private const val STATUS = "status"
        private const val TAG = "ProductManagerFragment"
        fun instance(type: ProductManagerTypeEnum): ProductManagerFragment {
            val fragment = ProductManagerFragment()
            val bundle = Bundle()
            // Only the status string is stored; showManagerButton later turns it back into the
            // enum.
            bundle.putString(STATUS, type.status)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var topView: LinearLayout
    private lateinit var manageButtonRoot: LinearLayout
    private lateinit var bottomButtonRoot: LinearLayout
    private lateinit var emptyView: TextView
    private lateinit var cancelButton: TextView
    private lateinit var delete: TextView
    private lateinit var remove: TextView

    /**
     * Built with this fragment; initData starts the category request through it.
     */
    private val presenter = ProductManagerPresenter(this)
    private val categoryAdapter = ProductCategoryMenuAdapter()
    /**
     * Child list fragments keyed "categoryId_status", for example category 5 under selling gives
     * "5_selling".
     */
    private val fragments = HashMap<String, ProductListFragment>()
    //选中的分类
    private var currentFragment: ProductListFragment? = null
    /**
     * Stays -1 until initProductList stores the chosen category id.
     */
    private var categoryId = -1
    private var managerType = ""

    override fun initView(view: View, savedInstanceState: Bundle?) {
        managerType = arguments?.getString(STATUS, "")?:""
        // After re-creation the child manager still holds earlier list fragments, each tagged with
        // its bare category id, so re-keying them as "tag_status" lets initProductList reuse them
        // instead of adding duplicates.
        childFragmentManager.fragments.filterIsInstance<ProductListFragment>().forEach { fragments["${it.tag}_$managerType"] = it }
        topView = bindView(view, R.id.top_view)
        bottomButtonRoot = bindView(view, R.id.bottom_button)
        manageButtonRoot = bindView(view, R.id.manage_button)
        cancelButton = bindView(view, R.id.cancel)
        emptyView = bindView(view, R.id.empty_view)

        bindView<RecyclerView>(view, R.id.category).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = categoryAdapter
        }
        initListener(view)
    }

    private fun initListener(view: View) {
        //编辑
        bindView<TextView>(view, R.id.manage_list) {
            // The management bar opens even without a current fragment; onEdit runs only on a
            // visible one.
            showManagerButton(true)
            currentFragment?.apply {
                if (isVisible) onEdit()
            }
        }
        //删除
        delete = bindView<TextView>(view, R.id.delete) {
            currentFragment?.apply { if (isVisible) onDelete() }
        }
        cancelButton.setOnClickListener {
            currentFragment?.apply {
                if (isVisible){
                    showManagerButton(false)
                    onCancel()
                }
            }
        }
        //左边分类
        categoryAdapter.setOnItemClickListener { adapter, _, position ->
            val category = adapter.data[position] as ProductCategory
            // Clicking the already selected category does nothing; any other click closes the
            // management bar before switching.
            if (category.selected) return@setOnItemClickListener
            showManagerButton(false)
            val categoryList = arrayListOf<ProductCategory>()
            // Only the clicked index stays selected, and the loop starts its list; clicking
            // position 2 of 4 clears 0, 1 and 3.
            for ((index, data) in adapter.data.withIndex()) {
                (data as ProductCategory).apply {
                    selected = index == position
                    categoryList.add(this)
                    if (selected) initProductList(id)
                }
            }
            // Rebinds the adapter with a new list of the same items so the selection marks redraw.
            adapter.setNewData(categoryList)
        }
        //上下架
        remove = bindView(view, R.id.remove) {
            currentFragment?.apply { if (isVisible) onRemove() }
        }

        bindView<TextView>(view, R.id.add_product) {
            RouterUtils.navigation("https://com.torrelin.benben/business/productAdd")
        }
    }

    override fun initData() {
        presenter.getGoodsCategory()
    }

    private fun initProductList(categoryId: Int) {
        // Cleared first, so button taps do nothing while no child is set, including after a caught
        // exception.
        currentFragment = null
        this.categoryId = categoryId
        try {
            val status = arguments?.getString(STATUS)
            // A missing or empty status closes the hosting activity instead of showing a list.
            if (TextUtils.isEmpty(status)) {
                ToastUtils.show("状态异常")
                activity?.finish()
                return
            }
            val tag = "${categoryId}_$status"
            val transaction = childFragmentManager.beginTransaction()
            // Cached case: hides every other child, shows this one and resets its edit state with
            // onCancel.
            if (fragments.containsKey(tag) && fragments[tag] != null) {
                val fragment = fragments[tag]
                fragments.forEach {
                    if (it.value != fragment) {
                        transaction.hide(it.value)
                    }
                }
                fragment?.apply {
                    currentFragment = this
                    transaction.show(this).commitAllowingStateLoss()
                    currentFragment?.onCancel()
                }
            } else {
                // New case: hides all cached children, then adds the new one tagged with the bare
                // category id, the tag initView re-keys after re-creation.
                val fragment = ProductListFragment.instance(categoryId, managerType)
                fragments.forEach { transaction.hide(it.value) }
                fragments[tag] = fragment
                currentFragment = fragment
                transaction.add(R.id.product_list, fragment, categoryId.toString())
                // commitAllowingStateLoss lets the switch run after state is saved, though it may
                // then be lost on restore.
                transaction.commitAllowingStateLoss()
                currentFragment?.onCancel()
            }
        } catch (e: Exception) {
            // Exceptions are only logged, leaving currentFragment null.
            Log.e(TAG, "initProductList: ${e.message}")
        }
    }


    fun showEmpty(show: Boolean) {
        // The empty view and the top view are shown in turn, never both.
        emptyView.visibility = if (show) View.VISIBLE else View.GONE
        topView.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun getLayout(): Int = R.layout.fragment_product_manager

    //商品分类
    fun goodsCategory(list: List<ProductCategory>) {
        // An empty list selects nothing and adds no child list.
        if ( list.isNotEmpty()) {
            list[0].selected = true
            initProductList(list[0].id)
        }
        categoryAdapter.setNewData(list)
    }

    fun showManagerButton(show: Boolean) {
        // true hides the bottom bar and shows the management bar; false does the reverse.
        bottomButtonRoot.visibility = if (show) View.GONE else View.VISIBLE
        manageButtonRoot.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            // Throws IllegalArgumentException if the stored status matches no constant.
            val type = managerType.toProductManagerTypeEnum()
            val layoutParams1 = cancelButton.layoutParams as LinearLayout.LayoutParams
            val layoutParams2 = delete.layoutParams as LinearLayout.LayoutParams
            // Only selling shows the remove button, with cancel and delete equal width; other
            // statuses hide it and split the row 128 to 215 between cancel and delete.
            if (type == ProductManagerTypeEnum.SELLING) {
                remove.visibility = View.VISIBLE
                layoutParams1.weight = 1f
                layoutParams2.weight = 1f
            } else {
                layoutParams1.weight = 128f
                layoutParams2.weight = 215f
                remove.visibility = View.GONE
            }
            // Setting the params back makes the views lay out again with the new weights.
            delete.layoutParams = layoutParams2
            cancelButton.layoutParams = layoutParams1
        }
    }

    /**
     * Refreshes every cached child, not only the visible one.
     */
    fun refreshData(){
        fragments.forEach {
            it.value.refreshData()
        }
    }
}
