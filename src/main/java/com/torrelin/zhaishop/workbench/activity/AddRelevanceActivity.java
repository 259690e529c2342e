/*
 * Paged list of shops that can be linked to the owner's shop, with a button on each row to link
 * it. pageNum is shared state. Pull-to-refresh resets it to 1, and load-more works out the next
 * page from how many rows are already loaded. getRelevanceListSuccess replaces the list when
 * pageNum is 1 and appends otherwise, then binds or refreshes the single adapter. A successful
 * link reloads the list from page 1.
 */
package com.torrelin.zhaishop.workbench.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.therouter.router.Autowired;
import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.communal.ToastUtils;
import com.torrelin.zhaishop.workbench.adapter.RvRelevanceItemAdapter;
import com.torrelin.zhaishop.workbench.bean.RelevanceListBean;
import com.torrelin.zhaishop.workbench.presenter.RelevancePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 关联店铺
 */
public class AddRelevanceActivity extends MBaseActivity {
  public static final String RELEVANCE_ID_KEY = "relevance_id";
  RelevancePresenter mPresenter = new RelevancePresenter(this);

  private RecyclerView rv_content;
  private Button tv_add;
  @Autowired(name = RELEVANCE_ID_KEY)
  int relevance_id;

  private ImageView iv_icon;

  private RvRelevanceItemAdapter mAdapter;

  /**
   * Rows per request. It is also the divisor used to work out the next page number.
   */
  private int pageSize = 15;
  private int pageNum = 1;
  /**
   * The server's total row count, refreshed on every response. Load-more compares it with the
   * number of loaded rows.
   */
  private int totalNum = 0;
  private SmartRefreshLayout smartRefreshLayout;

  private List<RelevanceListBean.RowsBean> dataList = new ArrayList<>();

  @Override
  protected void initView() {
    rv_content = bindView(R.id.rv_content);
    tv_add = bindView(R.id.btn_commit);
    iv_icon=bindView(R.id.iv_icon);
    tv_add.setVisibility(View.GONE);

    iv_icon.setVisibility(View.GONE);
    iv_icon.setImageResource(R.drawable.ic_search);

    smartRefreshLayout = bindView(R.id.smart_refresh);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(RecyclerView.VERTICAL);

    rv_content.setLayoutManager(layoutManager);

    tv_add.setVisibility(View.GONE);
    smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum=1;
        getData();
        // The refresh indicator is closed after 100 ms, right after the request is sent, without
        // waiting for the response.
        smartRefreshLayout.finishRefresh(100);
      }
    });
    smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Once the loaded row count equals the server total, load-more is switched off and no
        // request is sent.
        if (dataList.size()==totalNum){
          smartRefreshLayout.setNoMoreData(true);
          return;
        }
        // Rounds the loaded row count up to whole pages, then asks for the page after that. For
        // example, 15 rows give (15+14)/15+1 = 2, 30 rows give 3, and 16 rows give 3.
        pageNum = (dataList.size() + pageSize - 1) / pageSize + 1;
        getData();

        smartRefreshLayout.finishLoadMore(100);
      }
    });
  }

  @Override
  protected void initData() {
    getData();
  }

  public void getRelevanceListSuccess(RelevanceListBean data) {
    totalNum=data.total;
    // Page 1 replaces the current rows, so a refresh or a reload after linking does not duplicate
    // them.
    if (pageNum==1){
      dataList.clear();
    }
    if (data.rows != null) {
      dataList.addAll(data.rows);
    }

    // The adapter is created once around dataList. Later responses change that same list and only
    // notify the adapter.
    if(mAdapter == null) {
      mAdapter = new RvRelevanceItemAdapter(R.layout.item_relevance, dataList, mContext,1);
      rv_content.setAdapter(mAdapter);
    } else {
      mAdapter.notifyDataSetChanged();
    }
    // A new empty view and a new child-click listener are set on every response, each replacing
    // the previous one.
    View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null);
    mAdapter.setEmptyView(emptyView);

    mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        RelevanceListBean.RowsBean valuesBean = (RelevanceListBean.RowsBean) adapter.getData().get(position);
        // Only taps on tv_right trigger a link, which sends the row's aid as a string.
        if(view.getId() == R.id.tv_right) {//立即关联
          mPresenter.addRelevance(valuesBean.aid+"");
        }
      }
    });

  }
  private void getData() {
    // The shop id comes from the owner preferences, and pageNum has to be set before this call.
    mPresenter.getAddRelevanceList(CommonPreferences.owner().getShopId(), pageSize, pageNum);
  }

  /**
   * Reloads from page 1.
   */
  public void addRelevanceSuccess() {
    // A success toast is shown first. Resetting pageNum to 1 then makes the success callback clear
    // the old rows.
    ToastUtils.show("关联成功");
    pageNum = 1;
    getData();
  }

  @Override
  public void initTitle() {
    setToolbarView("关联店铺", MODE_BACK);
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_relevance;
  }

}
