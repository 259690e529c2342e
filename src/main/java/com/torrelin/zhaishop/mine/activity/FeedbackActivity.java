/*
 * Collects a feedback submission made of a type picked from a server-loaded list, a description
 * whose length is counted against 300, and uploaded pictures. Types load through
 * FeedbackPresenter.suggestionsList at the end of initView and arrive in suggestionsListSuccess,
 * where a tap stores the chosen aid in operationsuggestionstypeId. Each picked picture is uploaded
 * at once, and the strings from uploadImgSuccess join allLocationSelectedPicture, the list the
 * picture grid shows. Submit checks the type and description, sends them with that list, and
 * suggestionSuccess then leaves for the success page.
 */
package com.torrelin.zhaishop.mine.activity;

import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.view.ImageSelectDialog;
import com.torrelin.communal.DialogUtils;
import com.torrelin.communal.FileChooseUtil;
import com.torrelin.communal.NoSlidingGridView;
import com.torrelin.communal.ToastUtils;
import com.torrelin.router.RouterUtils;
import com.torrelin.zhaishop.mine.adapter.FeedPicAdapter;
import com.torrelin.zhaishop.mine.adapter.SuggestionTypeAdapter;
import com.torrelin.zhaishop.mine.bean.SuggestionsTypeBean;
import com.torrelin.zhaishop.mine.presenter.FeedbackPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeedbackActivity extends MBaseActivity {
    private TextView tv_left;
    private TextView tv_right;
    private EditText et_describe;
    private NoSlidingGridView gvPhoto;
    private DialogUtils photoDialog;
    private FeedPicAdapter adapter;
    /**
     * Passed to FeedPicAdapter at construction. After this list changes, the grid is redrawn by
     * setting the adapter again.
     */
    private List<String> allLocationSelectedPicture = new ArrayList<>();
    /**
     * Holds only the file being uploaded, because it is cleared before each pick.
     */
    private List<File> locationFile = new ArrayList<>();
    private SuggestionTypeAdapter suggestionTypeAdapter;
    private RecyclerView rv_content;
    /**
     * -1 means no type has been chosen yet, and submit refuses any value below zero.
     */
    private int operationsuggestionstypeId = -1;
    List<SuggestionsTypeBean.RowsBean> suggestionList = new ArrayList<>();

    @Override
    protected void initView() {
        tv_left = bindView(R.id.tv_left);
        tv_right = bindView(R.id.tv_right);
        et_describe = bindView(R.id.et_describe);
        gvPhoto = bindView(R.id.gv_pic);
        rv_content = bindView(R.id.rv_content);
        adapter = new FeedPicAdapter(this, allLocationSelectedPicture);
        gvPhoto.setAdapter(adapter);
        adapter.setOnItemCancelListener(new FeedPicAdapter.OnItemCancelListener() {
            @Override
            public void onItemCancelClick(String obj) {
                // Removes the first entry equal to obj, then sets the adapter again to redraw the
                // grid.
                allLocationSelectedPicture.remove(obj);
                if (adapter != null) {
                    gvPhoto.setAdapter(adapter);
                }
            }

            @Override
            public void onItemCameraClick() {
                selectPhoto();
            }

        });
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rv_content.setLayoutManager(manager);
        suggestionTypeAdapter = new SuggestionTypeAdapter(R.layout.item_suggestion, suggestionList, this);
        rv_content.setAdapter(suggestionTypeAdapter);
        et_describe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter caps its display, not the text. For example, 12 characters shows
                // 12/300, and 305 shows 300/300.
                if (s != null) {
                    if (s.length() > 300) {
                        bindText(R.id.tv_count, 300 + "/300");
                    } else {
                        bindText(R.id.tv_count, s.length() + "/300");
                    }
                }
            }
        });
        // Submit needs a chosen type and a description that is non-empty after trimming. Otherwise
        // it shows a toast and stops.
        bindView(R.id.tv_submit, v -> {
            if (operationsuggestionstypeId < 0) {
                ToastUtils.show("请选择反馈类型");
                return;
            }
            if (TextUtils.isEmpty(et_describe.getText().toString().trim())) {
                ToastUtils.show("请填写问题描述");
                return;
            }
            // Sends the strings returned by the uploads, not local file paths. Success comes back
            // through suggestionSuccess.
            mPresenter.suggestions(operationsuggestionstypeId, et_describe.getText().toString().trim(), allLocationSelectedPicture);
        });
        // The types load after the adapter is set up, since suggestionsListSuccess fills the same
        // suggestionList.
        mPresenter.suggestionsList();
    }

    /**
     * Opens ImageSelectDialog and uses only the first returned file. Its path is parsed as a Uri
     * and resolved by FileChooseUtil.getPath into a File for upload, and a null or empty result
     * does nothing.
     */
    private void selectPhoto() {
        customDialog = new ImageSelectDialog(
                mContext,
                false, false, new ImageSelectDialog.OnConfirmListener() {
            @Override
            public void onSelectPicSuccess(List<? extends File> result) {

                if (result != null && !result.isEmpty()) {
                    //返回的第一张图片的路径
                    String path = result.get(0).getPath();
                    File file = new File(FileChooseUtil.getPath(FeedbackActivity.this, Uri.parse(path)));
                    // Clearing first means each upload sends just this one file.
                    locationFile.clear();
                    locationFile.add(file);
                    mPresenter.uploadImgs(locationFile);

                }

            }
        }, 0);

    }

    /**
     * Splits the reply on commas and appends each piece, so a reply of a,b adds two entries and
     * one without commas adds one. It then redraws the grid.
     */
    public void uploadImgSuccess(String body){
        String[]  arr=body.split(",");
        allLocationSelectedPicture.addAll(Arrays.asList(arr));
        if (adapter != null) {
            gvPhoto.setAdapter(adapter);
        }
    }

    FeedbackPresenter mPresenter = new FeedbackPresenter(this);

    @Override
    protected void initData() {

    }


    /**
     * Rebuilds suggestionList from the response with every entry unselected. A null or empty rows
     * list leaves the current list and listener untouched.
     */
    public void suggestionsListSuccess(SuggestionsTypeBean body) {
        if (body.rows != null && !body.rows.isEmpty()) {
            suggestionList.clear();
            for (int i = 0; i < body.rows.size(); i++) {
                suggestionList.add(new SuggestionsTypeBean.RowsBean(body.rows.get(i).aid, body.rows.get(i).title, false));
            }
            // Keeps a single selection: the tapped position becomes selected and all others are
            // cleared. The adapter then redraws, and the tapped item's aid becomes the type to
            // submit.
            suggestionTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    SuggestionsTypeBean.RowsBean item = (SuggestionsTypeBean.RowsBean) adapter.getData().get(position);
                    for (int j = 0; j < suggestionList.size(); j++) {
                        if (j == position) {
                            suggestionList.get(position).is_select = true;
                        } else {
                            suggestionList.get(j).is_select = false;
                        }

                    }
                    adapter.notifyDataSetChanged();
                    operationsuggestionstypeId = item.aid;
                }
            });

            // Hands the rebuilt list to the adapter so the new types appear.
            suggestionTypeAdapter.setNewData(suggestionList);
        }
    }

    /**
     * Called after a successful submit. It moves to the feedback success page and closes this
     * screen.
     */
    public void suggestionSuccess() {
        RouterUtils.navigationWithFinish(this,"https://com.torrelin.benben/business/feedBackSuccess");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initTitle() {
        setToolbarView("我要反馈",MODE_BACK);
    }
}
