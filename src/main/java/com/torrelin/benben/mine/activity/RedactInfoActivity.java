/*
 * Edits the user's profile: avatar, nickname and sex, with mobile shown read-only. initView
 * prefills the form from the route-filled fields mobile, nickname, sex and avatar_img. Choosing a
 * photo uploads it through the presenter, and avatarSuccess stores the returned URL. The sex
 * dialog writes "1" or "2" into sex. Submitting needs an avatar URL and a non-blank name, sends
 * both with sex to updateProfile, and profileSuccess closes the screen.
 */
package com.torrelin.benben.mine.activity;

import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.mine.presenter.RedactInfoPresenter;
import com.torrelin.benben.view.ImageSelectDialog;
import com.torrelin.communal.DialogUtils;
import com.torrelin.communal.FileChooseUtil;
import com.torrelin.communal.ImageLoader;
import com.torrelin.communal.ToastUtils;

import java.io.File;
import java.util.List;

public class RedactInfoActivity extends MBaseActivity {
    private final RedactInfoPresenter mPresenter = new RedactInfoPresenter(this);
    private ImageView avatarImageView;
    private TextView tv_sex;
    private DialogUtils headDialog,sexDialog;//性别弹窗

    /**
     * These defaults remain when the route supplies nothing; sex "1" shows as 男.
     */
    String mobile = "";
    /**
     * Each KEY constant matches the route key that fills its field: "avatar" fills avatar_img.
     */
    public static final String MOBILE_KEY = "mobile";
    String nickname = "";
    public static final String NICKNAME_KEY = "nickname";
    String sex = "1";
    public static final String SEX_KEY = "sex";
    String avatar_img = "";
    public static final String AVATAR_KEY = "avatar";

    protected void initView() {
        avatarImageView = bindView(R.id.avatar);
        tv_sex = bindView(R.id.tv_sex);
        EditText et_name = bindView(R.id.et_name);
        // An empty mobile leaves tv_mobile with whatever text the layout gives it.
        if (!TextUtils.isEmpty(mobile)) {
            bindText(R.id.tv_mobile, mobile);
        }
        if (!TextUtils.isEmpty(nickname)) {
            et_name.setText(nickname);
            // The cursor goes to the trimmed length, so with trailing spaces it lands before them.
            et_name.setSelection(et_name.getText().toString().trim().length());
        }
        if (!TextUtils.isEmpty(sex)) {
            // Any value other than "1", not only "2", is shown as 女.
            bindText(R.id.tv_sex, sex.equals("1") ? "男" : "女");
        }
        // With no avatar the default drawable shows, and submit refuses until an upload succeeds.
        if (!TextUtils.isEmpty(avatar_img)) {
            ImageLoader.load(avatar_img, avatarImageView);
        }else {
            avatarImageView.setImageResource(R.drawable.ic_head_def);
        }
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box keeps nickname at its last non-blank value; submit reads
                // et_name directly, not this field.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    nickname = s.toString().trim();
                }
            }
        });
        bindView(R.id.avatar, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPhoto();
            }
        });
        bindView(R.id.ll_sex, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeSex();
            }
        });
        bindView(R.id.tv_sure, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // avatar_img is set only by the route or by avatarSuccess, so a route-supplied URL
                // passes this check without a new upload.
                if (TextUtils.isEmpty(avatar_img)) {
                    ToastUtils.show("请上传头像");
                    return;
                }
                if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
                    ToastUtils.show("请填写姓名");
                    return;
                }
                // sex is sent as the string "1" or "2".
                mPresenter.updateProfile(avatar_img, et_name.getText().toString().trim(), sex);
            }
        });
    }

    protected void initData() {
    }

    @Override
    public void initTitle() {
        setToolbarView("个人资料", MODE_BACK);
    }

    protected int getLayout() {
        return R.layout.activity_redact_info;
    }

    /** 选择图片 **/
    private void selectPhoto() {
        // Only the first returned file is used; the image is shown only after the upload reports a
        // URL through avatarSuccess.
        customDialog = new ImageSelectDialog(mContext, false, false, new ImageSelectDialog.OnConfirmListener() {
            @Override
            public void onSelectPicSuccess(List<? extends File> files) {
                if (files != null && !files.isEmpty()) {
                    String compressPath = files.get(0).getPath();
                    // The file's path is parsed as a Uri and resolved back to a filesystem path by
                    // FileChooseUtil before the upload.
                    String path = FileChooseUtil.getPath(RedactInfoActivity.this, Uri.parse(compressPath));
                    File file = new File(path);
                    mPresenter.uploadImg(file);
                }
            }
        }, 0);
    }

    /** 更换性别 **/
    private void changeSex() {
        // A new dialog is built on every tap, so button highlighting from an earlier dialog is not
        // carried over.
        sexDialog = new DialogUtils.Builder(this)
                .view(R.layout.dialog_normal_select)
                .gravity(Gravity.BOTTOM)
                .cancelTouchout(true)//点击空白处时,是否取消Dialog
                .style(R.style.Dialog)//设置主题
                .build();
        sexDialog.show();
        TextView tv_left = sexDialog.findViewById(R.id.tv_left);
        TextView tv_right = sexDialog.findViewById(R.id.tv_right);
        TextView tv_sure = sexDialog.findViewById(R.id.tv_sure);
        LinearLayout ll_close = sexDialog.findViewById(R.id.ll_close);
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sexDialog.isShowing()) {
                    sexDialog.dismiss();
                }
            }
        });
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_left.setBackgroundResource(R.drawable.shape_text_select);
                tv_right.setBackgroundResource(R.drawable.shape_text_normal);
                tv_left.setTextColor(Color.parseColor("#059653"));
                tv_right.setTextColor(Color.parseColor("#000000"));
                // A choice takes effect at once in sex and the label. Closing with ll_close does
                // not undo it, and tv_sure only dismisses the dialog.
                sex = "1";
                tv_sex.setText("男");
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_right.setBackgroundResource(R.drawable.shape_text_select);
                tv_left.setBackgroundResource(R.drawable.shape_text_normal);
                tv_right.setTextColor(Color.parseColor("#059653"));
                tv_left.setTextColor(Color.parseColor("#000000"));
                sex = "2";
                tv_sex.setText("女");
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sexDialog.isShowing()) {
                    sexDialog.dismiss();
                }
            }
        });
    }

    /**
     * This URL replaces avatar_img and is what submit sends as the avatar.
     */
    public void avatarSuccess(String url) {
        avatar_img = url;
        ImageLoader.load(url, avatarImageView);
    }

    public void profileSuccess() {
        ToastUtils.show("更新资料成功");
        finish();
    }
}
