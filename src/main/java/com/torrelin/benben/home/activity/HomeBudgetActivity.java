/*
 * Collects the four inputs of a renovation budget request (floor area, house layout, city and
 * house type) and hands them, with a contact mobile and name, to the presenter. During view setup
 * the presenter is asked for two dictionary lists and the province tree. The getListTypeSuccess
 * and loadProvinceSuccess callbacks fill the activity's lists, which the pickers read later. The
 * layout and type pickers share one bottom dialog whose selection flags live on the TypeBean
 * items, so a pick is still marked when the dialog reopens. Submitting checks each field in turn,
 * then asks for contact details before sending.
 */
package com.torrelin.benben.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tuicore.TUICore;
import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.bean.TypeBean;
import com.torrelin.benben.home.bean.DictTypeBean;
import com.torrelin.benben.home.presenter.HomeBudgetPresenter;
import com.torrelin.communal.DialogUtils;
import com.torrelin.communal.ToastUtils;
import com.torrelin.dialog.ShowBudgetInfo;
import com.torrelin.dialog.ShowCitySelectDialog;
import com.torrelin.zhaishop.login.bean.AreaInfoBean;

import java.util.ArrayList;
import java.util.List;

public class HomeBudgetActivity extends MBaseActivity implements TextView.OnEditorActionListener {

    HomeBudgetPresenter mPresenter = new HomeBudgetPresenter(this);
    private TextView tv_city, tv_hx, tv_lx;
    private DialogUtils typeDialog, cityDialog;
    private EditText et_size;
    /**
     * list holds the house layout options (code buss_house_layout) and list1 the house type
     * options; getListTypeSuccess fills both, and each item's is_select flag marks the current
     * pick.
     */
    private List<TypeBean> list = new ArrayList<>();
    private List<TypeBean> list1 = new ArrayList<>();

    /**
     * homeType and typeHome hold the dictValue of the confirmed layout and type; they stay empty
     * until a pick is confirmed, and submission checks them rather than the labels.
     */
    private String homeType = "";
    private String typeHome = "";
    /**
     * Province tree passed to the city dialog; while it is empty the city picker refuses to open.
     */
    private List<AreaInfoBean> areaInfoBeans = new ArrayList<>();
    /**
     * Last chosen names, passed back to the city dialog as its starting selection.
     */
    private String proNmae = "", cityNmae = "", disNmae = "";


    @Override
    public void initTitle() {
        setToolbarView("", MODE_BACK);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_home_budget;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The shown callbacks for these requests only fill lists and touch no views, so starting
        // them before the views are bound below does not depend on those views.
        mPresenter.getList();
        mPresenter.getListType("buss_house_layout");
        mPresenter.getListType("buss_house_type");
        mPresenter.loadProvinces();

        et_size = bindView(R.id.et_size);
        tv_city = bindView(R.id.tv_city);
        tv_hx = bindView(R.id.tv_hx);
        tv_lx = bindView(R.id.tv_lx);

        // Gives the keyboard a search key, which onEditorAction uses to hide the keyboard.
        et_size.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        et_size.setOnEditorActionListener(this);

        bindView(R.id.iv_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        bindView(R.id.tv_down, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in order (area, layout, city, type), and the first missing
                // one shows a toast and stops; area is only tested non-blank after trimming, while
                // the untrimmed text is what gets sent.
                if (TextUtils.isEmpty(et_size.getText().toString().trim())) {
                    ToastUtils.show("请输入房屋面积");
                    return;
                }
                if (TextUtils.isEmpty(homeType)) {
                    ToastUtils.show("请选择房屋户型");
                    return;
                }

                // The city has no separate value field, so its label text is the only record of a
                // selection.
                if (TextUtils.isEmpty(tv_city.getText().toString())) {
                    ToastUtils.show("请选择所在城市");
                    return;
                }

                if (TextUtils.isEmpty(typeHome)) {
                    ToastUtils.show("请输入房屋类型");
                    return;
                }

                // Nothing is sent from here; the request goes out only from the dialog's confirm
                // callback, which supplies the contact mobile and name.
                new ShowBudgetInfo(mContext, new ShowBudgetInfo.OnConfirmListener() {
                    @Override
                    public void onConfirm(String mobile, String name) {
                        // The city argument is the joined label, so province "A" with city "B" is
                        // sent as "AB".
                        mPresenter.renovationBudget(homeType, et_size.getText().toString(), tv_city.getText().toString(), typeHome, mobile, name);
                    }
                });

            }
        });

        bindView(R.id.ll2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypeDialog(0);
            }
        });

        bindView(R.id.ll3, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against opening the picker before the province data has arrived.
                if (areaInfoBeans == null || areaInfoBeans.isEmpty()) {
                    ToastUtils.show("获取城市数据错误,请重试");
                    return;
                }

                selectCity();
            }
        });


        bindView(R.id.ll4, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypeDialog(1);
            }
        });

    }

    /**
     * Opens the PaySuccessActivity route with type 10 and an empty orderSn, then closes this form
     * so Back does not return to it.
     */
    public void renovationSuccess() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 10);
        bundle.putString("orderSn", "");
        TUICore.startActivity("PaySuccessActivity", bundle);
        finish();
    }

    private void selectCity() {
        // The dialog is kept in the inherited customDialog field; the confirm callback receives
        // the chosen names, of which only the first two are used.
        customDialog = new ShowCitySelectDialog(mContext, "请选择", proNmae, cityNmae, disNmae, areaInfoBeans, 1, new ShowCitySelectDialog.OnConfirmListener() {
            @Override
            public void onConfirm(List<String> list, List<Integer> list1) {

                proNmae = list.get(0);
                cityNmae = list.get(1);
                // Stores the names for the next opening and shows them joined as the city label.
                tv_city.setText(proNmae + cityNmae);


            }
        });

    }


    /**
     * Returns false so the editor's default handling still runs; only the search action hides the
     * keyboard.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        /*判断是否是搜索键*/
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            /*隐藏软键盘*/
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(et_size.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return false;
    }

    public void getListSuccess() {
    }


    //弹窗展示
    public void showTypeDialog(int type) {
        // One listener serves both dialog buttons: cancel just dismisses, and down confirms the
        // flagged item for the picker chosen by type.
        View.OnClickListener listener = v -> {
            int id = v.getId();
            if (id == R.id.cancel && typeDialog.isShowing()) {
                typeDialog.dismiss();
            }
            if (id == R.id.down) {
                if (type == 0) {
                    // Takes the first item flagged selected; every unflagged item before it resets
                    // homeType to empty, so with no flag it ends empty, while an empty list leaves
                    // the previous value untouched.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isIs_select()) {
                            homeType = list.get(i).getDictValue();
                            tv_hx.setText(list.get(i).getTitle());
                            break;
                        } else {
                            homeType = "";
                        }
                    }

                    // With no pick the dialog stays open behind the toast.
                    if (TextUtils.isEmpty(homeType)) {
                        ToastUtils.show("请选择房屋户型");
                        return;
                    } else {
                        if (typeDialog.isShowing()) {
                            typeDialog.dismiss();
                        }
                    }
                } else if (type == 1) {
                    for (int i = 0; i < list1.size(); i++) {
                        if (list1.get(i).isIs_select()) {
                            typeHome = list1.get(i).getDictValue();
                            tv_lx.setText(list1.get(i).getTitle());
                            break;
                        } else {
                            typeHome = "";
                        }
                    }

                    if (TextUtils.isEmpty(typeHome)) {
                        ToastUtils.show("请选择房屋类型");
                        return;
                    } else {
                        if (typeDialog.isShowing()) {
                            typeDialog.dismiss();
                        }
                    }
                }

            }
        };

        // A new dialog is built on every call and replaces typeDialog, and the listener reads that
        // field when clicked, so it acts on the dialog currently shown.
        typeDialog = new DialogUtils.Builder(mContext)
                .view(R.layout.dialog_rv_layout)
                .settext(type == 0 ? "选择房屋户型" : "选择房屋类型", R.id.tv_title)
                .gravity(Gravity.BOTTOM)
                .style(R.style.Dialog_NoAnimation)
                .cancelTouchout(false)
                .addViewOnclick(R.id.cancel, listener)
                .addViewOnclick(R.id.down, listener)
                .build();
        typeDialog.show();


        RecyclerView rvContent = typeDialog.findViewById(R.id.rv_content);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvContent.setLayoutManager(manager);
        if (type == 0) {
            RvTypeAdapter adapter = new RvTypeAdapter(R.layout.item_condition_type, list, this);
            rvContent.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Single choice: the clicked row is flagged, every other row is cleared, and a
                    // full refresh redraws the marks.
                    for (int i = 0; i < list.size(); i++) {
                        if (i == position) {
                            list.get(position).setIs_select(true);
                        } else {
                            list.get(i).setIs_select(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            });
            // The adapter keeps the same list object, so flags set in the click handler are the
            // ones the down button reads.
            adapter.setNewData(list);
        } else {
            RvTypeAdapter adapter = new RvTypeAdapter(R.layout.item_condition_type, list1, this);
            rvContent.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    for (int i = 0; i < list1.size(); i++) {
                        if (i == position) {
                            list1.get(position).setIs_select(true);
                        } else {
                            list1.get(i).setIs_select(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            });
            adapter.setNewData(list1);
        }

    }


    //获取省
    public void loadProvinceSuccess(List<AreaInfoBean> list) {
        // Appends the received provinces to the tree used by the city picker.
        areaInfoBeans.addAll(list);
    }

    /**
     * The code selects which list to rebuild; a null or empty result leaves the old options as
     * they were, and a rebuild clears every selection flag.
     */
    public void getListTypeSuccess(List<DictTypeBean> list, String code) {
        if (list != null && !list.isEmpty()) {
            if (code.equals("buss_house_layout")) {
                this.list.clear();
            } else {
                list1.clear();
            }
            for (int i = 0; i < list.size(); i++) {
                if (code.equals("buss_house_layout")) {
                    this.list.add(new TypeBean(list.get(i).dictLabel, list.get(i).dictValue, false));
                } else {
                    list1.add(new TypeBean(list.get(i).dictLabel, list.get(i).dictValue, false));
                }

            }
        }
    }
}
