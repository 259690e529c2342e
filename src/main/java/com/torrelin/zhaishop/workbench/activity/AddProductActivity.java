/*
 * Runs the screen that creates a product or, when product_id is positive, edits one. It gathers a
 * cover image or video, up to nine gallery images, a category, a brand, an optional spec type with
 * SKU list or a single price, a sale switch and a rich-text body, then sends one field map to
 * AddProductPresenter. initView wires every listener, then asks the presenter for categories and,
 * when editing, for product details. Public callbacks such as uploadImgSuccess,
 * uploadVideoSuccess, getGoodsTypeSuccess and goodsDetailsSuccess write URLs and ids into shared
 * fields. The submit and draft handlers later validate those fields and read them into the map.
 */
package com.torrelin.zhaishop.workbench.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCaller;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sendtion.xrichtext.RichTextEditor;
import com.tencent.qcloud.tuicore.TUICore;
import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.bean.TypeBean;
import com.torrelin.benben.home.activity.RvTypeAdapter;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.benben.view.ImageSelectDialog;
import com.torrelin.communal.DialogUtils;
import com.torrelin.communal.EventBusUtil;
import com.torrelin.communal.FileChooseUtil;
import com.torrelin.communal.ImageLoader;
import com.torrelin.communal.ImageUtils;
import com.torrelin.communal.NoSlidingGridView;
import com.torrelin.communal.RegexUtils;
import com.torrelin.communal.StringUtils;
import com.torrelin.communal.ToastUtils;
import com.torrelin.communal.bean.Event;
import com.torrelin.router.RouterUtils;
import com.torrelin.zhaishop.management.activity.SizeDetailActivity;
import com.torrelin.zhaishop.management.activity.SizeSelectActivity;
import com.torrelin.zhaishop.management.bean.SkuSBean;
import com.torrelin.zhaishop.workbench.adapter.ProductPhotoAdapter;
import com.torrelin.zhaishop.workbench.bean.GoodsInfoBean;
import com.torrelin.zhaishop.workbench.bean.GoodsTypeBean;
import com.torrelin.zhaishop.workbench.presenter.AddProductPresenter;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class AddProductActivity extends MBaseActivity {


    /**
     * A positive value means editing. It switches the toolbar title, triggers a details request in
     * initView, and makes both submit paths add "aid" and call updateGoods instead of addProduct.
     */
    int product_id;
    public static final String PRODUCT_ID_KEY = "product_id";
    private NoSlidingGridView gvPhoto;
    private ProductPhotoAdapter adapter;
    private TextView tv_type;
    private RichTextEditor et_new_content;
    private DialogUtils typeDialog;

    /**
     * Cover image URL, set by a type 1 upload or loaded from details; checkContent accepts an
     * empty value only when video is set.
     */
    private String picture = "";
    /**
     * Gallery image URLs, kept to at most nine by the picker, and joined with commas into the
     * "images" field on submit.
     */
    private List<String> allLocationSelectedPicture = new ArrayList<>();

    /**
     * 1 while the spec switch is on. It hides the price row, shows the spec rows, is sent as
     * "isSpec", and makes sizeId and skuSBeans required.
     */
    private int isDefault = 0;

    /**
     * -1 means not chosen yet; checkContent rejects either id while it is -1.
     */
    private int goodsbrandId = -1, goodscategoryId = -1;

    private Switch sc_button;
    private Switch scButtonSj;
    private ImageView iv_top_add;
    private DialogUtils photoDialog;
    /**
     * Sent as "isCheck". The draft button sets it to 3 before building the map, and both buttons
     * reset it to 0 right after, so a later submit sends 0.
     */
    private int isCheck = 0;

    /**
     * Files from the current gallery pick only; it is cleared at the start of each type 2
     * selection.
     */
    private List<File> locationFile = new ArrayList<>();
    private EditText et_title, et_price;
    private LinearLayout ll_price, llSizeSelect, llSizeDetail;
    /**
     * Spec type id from SizeSelectActivity or product details; an empty string means no spec is
     * chosen. It is sent as "spectypeid".
     */
    private String sizeId = "", sizeName = "";
    /**
     * SKU rows from SizeDetailActivity or product details. They are cleared whenever the spec type
     * or category changes, because they belong to the old choice.
     */
    private List<SkuSBean> skuSBeans;
    private TextView tvSizeSelect, tvSizeDetail, tvMoneyType;
    private TextView tvTitle;
    /**
     * Video URL and its cover frame URL. uploadVideoSuccess sets video, and the frame is uploaded
     * as type 3 to set videoImg.
     */
    private String videoImg = "", video = "";
    /**
     * 1 while the sale switch is checked; sent as "isSale".
     */
    private int isUpload = 0;

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        tvTitle = bindView(R.id.toolbar_title);
        et_new_content = bindView(R.id.et_new_content);
        iv_top_add = bindView(R.id.iv_top_add);
        et_title = bindView(R.id.et_title);
        et_price = bindView(R.id.et_price);
        gvPhoto = bindView(R.id.gv_photo);
        tv_type = bindView(R.id.tv_type);
        sc_button = bindView(R.id.sc_button);
        scButtonSj = bindView(R.id.sc_button_sj);
        ll_price = bindView(R.id.ll_price);
        llSizeSelect = bindView(R.id.ll_select_size);
        llSizeDetail = bindView(R.id.ll_size_detail);
        tvSizeSelect = bindView(R.id.tv_size_select);
        tvSizeDetail = bindView(R.id.tv_size_detail);
        tvMoneyType = bindView(R.id.tv_money_type);
        // Spec details can only be edited once a spec type exists. The current SKUs are passed as
        // JSON under "skuJson" when any are held.
        llSizeDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Objects.equals(sizeId, "")){
                    ToastUtils.show("请先选择规格");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", sizeId);
                bundle.putInt("goodscategoryId", goodscategoryId);
                if (skuSBeans != null)
                    bundle.putSerializable("skuJson", new Gson().toJson(skuSBeans));
                TUICore.startActivityForResult((ActivityResultCaller) mContext, SizeDetailActivity.class, bundle, activityResult -> {
                    if (activityResult.getData() != null) {
                        // The result carries a JSON array of SkuSBean as the string form of the
                        // Intent's data Uri. It replaces skuSBeans as a whole.
                        String data = activityResult.getData().getData().toString();
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<SkuSBean>>() {
                        }.getType();
                        skuSBeans = gson.fromJson(data, type);
                        tvSizeDetail.setText("已选择规格明细");
                    }
                });
            }
        });
        llSizeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The category id is passed on to the spec picker, so a category must be chosen
                // first.
                if (goodscategoryId == -1) {
                    ToastUtils.show("请先选择商品分类");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", sizeId);
                bundle.putInt("goodscategoryId", goodscategoryId);
                TUICore.startActivityForResult((ActivityResultCaller) mContext, SizeSelectActivity.class, bundle, activityResult -> {
                    if (activityResult.getData() != null) {
                        String data = activityResult.getData().getData().toString();
                        // The result string is "id,name". For example, "12,Color" sets sizeId to
                        // "12" and shows "Color".
                        sizeId = data.split(",")[0];
                        sizeName = data.split(",")[1];
                        tvSizeSelect.setText(sizeName);
                        tvSizeDetail.setText("请选择");
                        // A new spec type makes earlier SKU details stale, so the list is emptied
                        // and the detail label returns to its prompt.
                        if (skuSBeans != null && !skuSBeans.isEmpty()) {
                            skuSBeans.clear();
                        }
                    }
                });
            }
        });
        // The grid shows at most nine images. After each change to allLocationSelectedPicture, the
        // code sets this adapter on the grid again and rewrites the "(n/9)" counter.
        adapter = new ProductPhotoAdapter(this, allLocationSelectedPicture, 9);
        gvPhoto.setAdapter(adapter);
        bindText(R.id.tv_num, "(" + allLocationSelectedPicture.size() + "/9)");
        adapter.setOnItemCancelListener(new ProductPhotoAdapter.OnItemCancelListener() {
            @Override
            public void onItemCancelClick(String position) {
                // The item arrives as its URL string, so remove(Object) drops the first equal
                // entry; with duplicate URLs, only one goes.
                allLocationSelectedPicture.remove(position);
                if (adapter != null) {
                    gvPhoto.setAdapter(adapter);
                }
                bindText(R.id.tv_num, "(" + allLocationSelectedPicture.size() + "/9)");
            }

            @Override
            public void onItemCameraClick() {
                // The add cell in the grid opens the picker in gallery mode (type 2).
                selectPhotoNew(2, 0);
            }
        });
        bindView(R.id.ll_type, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTypeDialog();
            }
        });
        // Type 0 picks images for the rich-text body.
        bindView(R.id.iv_add, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPhotoNew(0, 0);
            }
        });
        // Type 1 picks the cover, which may be an image or a video; flag 2 is passed to the
        // dialog.
        bindView(R.id.iv_top_add, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPhotoNew(1, 2);
            }
        });
        bindView(R.id.ll_brand, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The brand picker uses request code 1. Its result is read in onActivityResult,
                // which looks only at the result code.
                RouterUtils.navigator("https://com.torrelin.benben/business/productbrand")
                        .withInt("category_id", goodscategoryId)
                        .withInt("brandId", goodsbrandId)
                        .navigation(AddProductActivity.this, 1);
            }
        });
        // Turning specs on hides the single price and shows the spec rows; turning them off does
        // the reverse. The spec fields themselves are left as they were.
        sc_button.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isDefault = 1;
                ll_price.setVisibility(View.GONE);
                llSizeSelect.setVisibility(View.VISIBLE);
                llSizeDetail.setVisibility(View.VISIBLE);
            } else {
                isDefault = 0;
                ll_price.setVisibility(View.VISIBLE);
                llSizeSelect.setVisibility(View.GONE);
                llSizeDetail.setVisibility(View.GONE);
            }
        });
        scButtonSj.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                isUpload = 1;
            } else {
                isUpload = 0;
            }
        });
        bindView(R.id.tv_submit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A price is only required when the product has no specs.
                if (isDefault == 0) {
                    if (TextUtils.isEmpty(et_price.getText().toString().trim())) {
                        ToastUtils.show("请输入商品价格");
                        return;
                    }
                }

                // Joins the gallery with commas, for example [a, b, c] becomes "a,b,c". An empty
                // gallery gives "", which checkContent rejects.
                StringBuilder pictureStr = new StringBuilder();
                for (int i = 0; i < allLocationSelectedPicture.size(); i++) {
                    pictureStr.append(allLocationSelectedPicture.get(i));
                    if (i < allLocationSelectedPicture.size() - 1) {
                        pictureStr.append(",");
                    }
                }
                if (!checkContent(pictureStr.toString()))
                    return;
                HashMap<String, Object> map = new HashMap<>();
                map.put("name", et_title.getText().toString().trim());
                map.put("videoImg", videoImg);
                map.put("video", video);
                map.put("thumb", picture);
                map.put("images", pictureStr.toString().trim());
                map.put("goodscategoryId", goodscategoryId);
                map.put("goodsbrandId", goodsbrandId);
                map.put("isSpec", isDefault);
                map.put("usermerchantId", CommonPreferences.owner().getShopId());
                map.put("body", getEditData());
                map.put("isCheck", isCheck);
                map.put("isSale", isUpload);
                // Without specs the single price is sent. With specs, "goodsSkus" and "spectypeid"
                // are added below instead.
                if (isDefault == 0) {
                    map.put("shopPrice", et_price.getText().toString().trim());
                }
                isCheck = 0;
                // Editing sends "aid" and calls updateGoods; a new product calls addProduct. Both
                // branches add the spec fields only when isDefault is 1.
                if (product_id > 0) {
                    map.put("aid", product_id);
                    if (isDefault == 1) {
                        map.put("goodsSkus", skuSBeans);
                        map.put("spectypeid", sizeId);
                        mPresenter.updateGoods(map);
                    } else {
                        mPresenter.updateGoods(map);
                    }
                } else {
                    if (isDefault == 1) {
                        map.put("goodsSkus", skuSBeans);
                        map.put("spectypeid", sizeId);
                        mPresenter.addProduct(map);
                    } else {
                        mPresenter.addProduct(map);
                    }
                }
            }
        });
        // Same flow as submit, except isCheck is set to 3 so the map carries the draft state.
        bindView(R.id.tv_draft, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDefault == 0) {
                    if (TextUtils.isEmpty(et_price.getText().toString().trim())) {
                        ToastUtils.show("请输入商品价格");
                        return;
                    }
                }

                StringBuilder pictureStr = new StringBuilder();
                for (int i = 0; i < allLocationSelectedPicture.size(); i++) {
                    pictureStr.append(allLocationSelectedPicture.get(i));
                    if (i < allLocationSelectedPicture.size() - 1) {
                        pictureStr.append(",");
                    }
                }
                if (!checkContent(pictureStr.toString())) return;
                isCheck = 3;
                HashMap<String, Object> map = new HashMap<>();
                map.put("name", et_title.getText().toString().trim());
                map.put("videoImg", videoImg);
                map.put("video", video);
                map.put("thumb", picture);
                map.put("images", pictureStr.toString().trim());
                map.put("goodscategoryId", goodscategoryId);
                map.put("goodsbrandId", goodsbrandId);
                map.put("isSpec", isDefault);
                map.put("usermerchantId", CommonPreferences.owner().getShopId());
                map.put("body", getEditData());
                map.put("isCheck", isCheck);
                map.put("isSale", isUpload);
                if (isDefault == 0) {
                    map.put("shopPrice", et_price.getText().toString().trim());
                }
                isCheck = 0;
                if (product_id > 0) {
                    map.put("aid", product_id);
                    if (isDefault == 1) {
                        map.put("goodsSkus", skuSBeans);
                        map.put("spectypeid", sizeId);
                        mPresenter.updateGoods(map);
                    } else {
                        mPresenter.updateGoods(map);
                    }
                } else {
                    if (isDefault == 1) {
                        map.put("goodsSkus", skuSBeans);
                        map.put("spectypeid", sizeId);
                        mPresenter.addProduct(map);
                    } else {
                        mPresenter.addProduct(map);
                    }
                }
            }
        });
        // Categories are requested on every open, because the type dialog and getGoodsTypeSuccess
        // depend on typeList.
        mPresenter.getGoodsType();
        if (product_id > 0) {
            mPresenter.goodsDetails(product_id + "");
        }
    }

    /**
     * Runs the checks in a fixed order, and the first failing one shows its toast and returns
     * false. The order is cover, title, gallery, category, brand, spec type, SKUs, then body.
     */
    private boolean checkContent(String pictureStr) {
        // Either a cover image or a video is enough.
        if (picture.isEmpty() && video.isEmpty()) {
            ToastUtils.show("请上传封面图片或视频");
            return false;
        }
        if (et_title.getText().toString().isEmpty()) {
            ToastUtils.show("请填写标题");
            return false;
        }
        if (pictureStr.isEmpty()) {
            ToastUtils.show("请选择商品图集");
            return false;
        }
        if (goodscategoryId == -1) {
            ToastUtils.show("请选择商品分类");
            return false;
        }
        if (goodsbrandId == -1) {
            ToastUtils.show("请选择品牌");
            return false;
        }
        if (isDefault == 1) {
            if (sizeId.isEmpty()) {
                ToastUtils.show("请选择规格");
                return false;
            }
        }
        if (isDefault == 1 && (skuSBeans == null || skuSBeans.isEmpty())) {
            ToastUtils.show("请选择规格明细");
            return false;
        }
        if (getEditData().isEmpty()) {
            ToastUtils.show("请填写商品描述");
            return false;
        }
        return true;
    }

    //获取富文本内容
    private String getEditData() {
        // Text blocks are appended as they are, and image blocks as an img tag. For example, text
        // "Hi" then image "u.jpg" gives Hi<img src="u.jpg"/>. Blocks with neither value add
        // nothing. showEditData turns this format back into blocks.
        List<RichTextEditor.EditData> edList = et_new_content.buildEditData();
        StringBuffer content = new StringBuffer();
        for (RichTextEditor.EditData itemData : edList) {
            if (itemData.inputStr != null) {
                content.append(itemData.inputStr);
            } else if (itemData.imagePath != null) {
                content.append("<img src=\"").append(itemData.imagePath).append("\"/>");
            }
        }
        return content.toString();
    }

    /**
     * Built with this activity when the object is created, so it exists before initView uses it.
     */
    AddProductPresenter mPresenter = new AddProductPresenter(this);
    /**
     * Category options filled by getGoodsTypeSuccess; their is_select flags hold the dialog's
     * selection.
     */
    private List<TypeBean> typeList = new ArrayList<>();
    private String goodsType = "";

    /**
     * Builds and shows a new bottom dialog on each call, with Cancel and Done buttons and a
     * single-choice list of typeList.
     */
    public void showTypeDialog() {
        View.OnClickListener onViewClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id == R.id.cancel) { //取消
                    if (typeDialog.isShowing()) {
                        typeDialog.dismiss();
                    }
                }
                // Done takes the first selected entry. If its aid differs from the current
                // category, the spec type, labels and SKUs are reset, because specs depend on the
                // category.
                if (id == R.id.down) { //完成
                    boolean selected = false;
                    for (int i = 0; i < typeList.size(); i++) {
                        if (typeList.get(i).isIs_select()) {
                            if (goodscategoryId != typeList.get(i).getAid()) {
                                tvSizeDetail.setText("请选择");
                                tvSizeSelect.setText("请选择");
                                sizeId = "";
                                if (skuSBeans != null) {
                                    skuSBeans.clear();
                                }
                            }
                            goodsType = typeList.get(i).getTitle();
                            goodscategoryId = typeList.get(i).getAid();
                            tv_type.setText(typeList.get(i).getTitle());
                            selected = true;
                            break;
                        }
                    }
                    // With nothing selected, the category is cleared and the toast is shown. The
                    // return keeps the dialog open.
                    if (!selected) {
                        goodsType = "";
                        goodscategoryId = -1;
                    }
                    if (TextUtils.isEmpty(goodsType)) {
                        ToastUtils.show("请选择商品类型");
                        return;
                    }
                    if (typeDialog.isShowing()) {
                        typeDialog.dismiss();
                    }
                }
            }
        };
        typeDialog = new DialogUtils.Builder(mContext)
                .view(R.layout.dialog_rv_layout)
                .settext("选择商品类型", R.id.tv_title)
                .gravity(Gravity.BOTTOM)
                .style(R.style.Dialog_NoAnimation)
                .cancelTouchout(false)
                .addViewOnclick(R.id.cancel, onViewClickListener)
                .addViewOnclick(R.id.down, onViewClickListener)
                .build();
        typeDialog.show();
        RecyclerView mRvContent = typeDialog.findViewById(R.id.rv_content);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AddProductActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvContent.setLayoutManager(linearLayoutManager);
        // Marks the current category as selected so the dialog opens on it; with no category, the
        // existing flags are kept.
        if (goodscategoryId != -1) {
            for (int i = 0; i < typeList.size(); i++) {
                typeList.get(i).setIs_select(typeList.get(i).getAid() == goodscategoryId);
            }
        }
        RvTypeAdapter typeAdapter = new RvTypeAdapter(R.layout.item_condition_type, typeList, AddProductActivity.this);
        mRvContent.setAdapter(typeAdapter);
        // Tapping a row selects only that row; the change takes effect when Done is pressed.
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < typeList.size(); i++) {
                    if (i == position) {
                        typeList.get(position).setIs_select(true);
                    } else {
                        typeList.get(i).setIs_select(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        typeAdapter.setNewData(typeList);

    }

    /**
     * type picks the target: 0 for body images, 1 for the cover, 2 for the gallery. flag is passed
     * straight to ImageSelectDialog.
     */
    private void selectPhotoNew(int type, int flag) {
        customDialog = new ImageSelectDialog(mContext, false, type == 2 || type == 0, new ImageSelectDialog.OnConfirmListener() {
            @Override
            public void onSelectPicSuccess(List<? extends File> list) {
                if (!list.isEmpty()) {
                    // Each path goes through FileChooseUtil. A file is kept only while gallery
                    // plus batch stays under nine; for example, with 7 images held and 4 picked, 2
                    // are uploaded.
                    if (type == 2) {
                        locationFile.clear();
                        for (int i = 0; i < list.size(); i++) {
                            String path = list.get(i).getPath();
                            File file = new File(FileChooseUtil.getPath(AddProductActivity.this, Uri.parse(path)));
                            if (allLocationSelectedPicture.size() + locationFile.size() < 9) {
                                locationFile.add(file);
                            }
                        }
                        mPresenter.uploadImgs(locationFile, type);
                    } else if (type == 0) {
                        // Body images are uploaded as picked, without the path conversion used for
                        // other types.
                        mPresenter.uploadImgs((List<File>) list, type);
                    } else {
                        // The cover uses only the first file. It is uploaded as a video when
                        // RegexUtils matches the path, otherwise as a type 1 image.
                        String path = list.get(0).getPath();
                        File file = new File(FileChooseUtil.getPath(AddProductActivity.this, Uri.parse(path)));
                        if (RegexUtils.isVideo(path)) {
                            mPresenter.uploadVideo(file);
                        } else {
                            mPresenter.uploadImg(file, type);
                        }
                    }
                }
            }
        }, flag);
        // Limits the gallery picker to the free slots; for example, 6 held images allow 3 more.
        if (type == 2) {
            ((ImageSelectDialog) customDialog).setMaxSize(9 - allLocationSelectedPicture.size());
        }
    }

    /**
     * Handles a finished image upload for the given type. For types 0 and 2, imgUrl may hold
     * several URLs separated by commas.
     */
    public void uploadImgSuccess(String imgUrl, int type) {
        if (type == 0) { //商品描述图文
            String[] split = imgUrl.split(",");
            for (int j = 0; j < split.length; j++) {
                // Each image goes at the end of the editor, followed by an empty text block so
                // typing can continue below it.
                et_new_content.addImageViewAtIndex(et_new_content.getLastIndex(), split[j]);
                et_new_content.addEditTextAtIndex(et_new_content.getLastIndex(), "");
            }
        } else if (type == 1) { //图片
            ImageLoader.load(imgUrl, iv_top_add);
            picture = imgUrl;
        } else if (type == 2) { //商品图集
            String[] split = imgUrl.split(",");
            allLocationSelectedPicture.addAll(Arrays.asList(split));
            if (adapter != null) {
                gvPhoto.setAdapter(adapter);
            }
            bindText(R.id.tv_num, "(" + allLocationSelectedPicture.size() + "/9)");
        } else if (type == 3) { //视频封面
            videoImg = imgUrl;
        }
    }

    /**
     * Stores the video URL, then derives a cover frame from it.
     */
    public void uploadVideoSuccess(String imgUrl) {
        video = imgUrl;
        getVideoThumbnail(imgUrl);
    }

    /**
     * Reads a frame from the remote video, shows it as the cover, saves it with ImageUtils and
     * uploads it as type 3, which then sets videoImg. Any exception on the way only shows a toast.
     */
    private void getVideoThumbnail(String videoPath) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath, new HashMap<>());
            // 获取视频的播放时长m(单位毫秒)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            Bitmap frameAtTime = retriever.getFrameAtTime();
            iv_top_add.setImageBitmap(frameAtTime);
            mPresenter.uploadImg(ImageUtils.saveBitmapToGallery(mContext, frameAtTime), 3);
            retriever.release();
        } catch (Exception e) {
            ToastUtils.show("获取网络视频封面失败");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_product;
    }

    /**
     * A null or empty result leaves typeList unchanged. If the first entry has level 2, the price
     * unit label becomes "元". Each aid is converted with Integer.valueOf, so a non-numeric aid
     * throws.
     */
    public void getGoodsTypeSuccess(List<GoodsTypeBean> goodsTypeBeans) {
        if (goodsTypeBeans != null && !goodsTypeBeans.isEmpty()) {
            typeList.clear();
            if (goodsTypeBeans.get(0).level == 2) {
                tvMoneyType.setText("元");
            }
            for (int i = 0; i < goodsTypeBeans.size(); i++) {
                typeList.add(new TypeBean(goodsTypeBeans.get(i).name, Integer.valueOf(goodsTypeBeans.get(i).aid), false));
            }
        }
    }

    /**
     * Reports success to the caller with RESULT_FIRST_USER, posts event code 23, and closes the
     * screen.
     */
    public void addProductSuccess() {
        setResult(RESULT_FIRST_USER);
        EventBusUtil.sendEvent(new Event<>(23));
        finish();
    }

    /**
     * Fills the form from an existing product; fields that are null or empty keep their defaults.
     */
    public void goodsDetailsSuccess(GoodsInfoBean goodsInfoBean) {
        if (goodsInfoBean != null) {
            et_title.setText(goodsInfoBean.name);
            if (!TextUtils.isEmpty(goodsInfoBean.images)) {
                allLocationSelectedPicture.clear();
                String[] split = goodsInfoBean.images.split(",");
                allLocationSelectedPicture.addAll(Arrays.asList(split));
                if (!allLocationSelectedPicture.isEmpty()) {
                    if (adapter != null) {
                        gvPhoto.setAdapter(adapter);
                    }
                }
                bindText(R.id.tv_num, "(" + allLocationSelectedPicture.size() + "/9)");
            }
            if (Objects.equals(goodsInfoBean.isSale, "1")) {
                scButtonSj.setChecked(true);
            }
            if (goodsInfoBean.goodsbrandId != null) {
                goodsbrandId = goodsInfoBean.goodsbrandId;
                bindText(R.id.tv_brand, goodsInfoBean.goodsbrandName);
            }
            if (goodsInfoBean.goodscategoryId != null) {
                goodscategoryId = goodsInfoBean.goodscategoryId;
                bindText(R.id.tv_type, goodsInfoBean.goodscategoryName);
            }
            // When both SKUs and the spec list are present, checking the spec switch runs its
            // listener, which sets isDefault to 1 and shows the spec rows. sizeId comes from the
            // first spec entry.
            if (goodsInfoBean.goodsSkus != null && goodsInfoBean.goodsTypeSpecList != null) {
                sc_button.setChecked(true);
                tvSizeSelect.setText("已选规格");
                tvSizeDetail.setText("已选规格详情");
                skuSBeans = goodsInfoBean.goodsSkus;
                if (!goodsInfoBean.goodsTypeSpecList.isEmpty())
                    sizeId = goodsInfoBean.goodsTypeSpecList.get(0).getGoodstypeId();
            }
            // A non-empty video takes precedence over the thumb as the cover shown and kept.
            if (goodsInfoBean.video != null && !goodsInfoBean.video.isEmpty()) {
                ImageLoader.load(goodsInfoBean.videoImg, iv_top_add);
                video = goodsInfoBean.video;
                videoImg = goodsInfoBean.videoImg;
            } else if (!TextUtils.isEmpty(goodsInfoBean.thumb)) {
                ImageLoader.load(goodsInfoBean.thumb, iv_top_add);
                picture = goodsInfoBean.thumb;
            }
            if (!TextUtils.isEmpty(goodsInfoBean.shopPrice)) {
                et_price.setText(goodsInfoBean.shopPrice);
                // Puts the cursor after the loaded price.
                et_price.setSelection(et_price.getText().toString().trim().length());
            }
            // Posted to the editor's message queue, so the body is rebuilt after the current UI
            // work instead of inside this callback.
            et_new_content.post(new Runnable() {
                @Override
                public void run() {
                    showEditData(goodsInfoBean.body);
                }
            });
        }
    }

    /**
     * Clears the editor and rebuilds it from HTML split at img tags. Text segments become text
     * blocks, and image segments become images by their src. Empty lines are added so the caret
     * can go between images. For segments [image A, text B], the result is empty, A, empty, B,
     * empty.
     */
    protected void showEditData(String html) {
        et_new_content.clearAllLayout();
        List<String> textList = StringUtils.cutStringByImgTag(html);
        for (int i = 0; i < textList.size(); i++) {
            String text = textList.get(i);
            if (i == 0 && text.contains("<img")) { //第一个是图片时先空出一行
                et_new_content.addEditTextAtIndex(et_new_content.getLastIndex(), "");
            }
            if (text.contains("<img")) {
                String imagePath = StringUtils.getImgSrc(text);
                et_new_content.measure(0, 0);
                if (!TextUtils.isEmpty(imagePath))
                    et_new_content.addImageViewAtIndex(et_new_content.getLastIndex(), imagePath);
            } else {
                et_new_content.addEditTextAtIndex(et_new_content.getLastIndex(), text);
            }
            // 在图片后或末尾追加空的EditText
            if (i == 0 && text.contains("<img")) {
                et_new_content.addEditTextAtIndex(et_new_content.getLastIndex(), "");
            } else if (i > 0 && text.contains("<img") && textList.get(i - 1).contains("<img")) {
                et_new_content.addEditTextAtIndex(et_new_content.getLastIndex(), "");
            } else if (i == textList.size() - 1) {
                et_new_content.addEditTextAtIndex(et_new_content.getLastIndex(), "");
            }
        }
        // Moves focus off the rebuilt body onto the title.
        et_title.requestFocus();
    }

    /**
     * Any result with RESULT_FIRST_USER is read as the brand picker's answer, whatever the request
     * code. A missing brand_id becomes 0.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_FIRST_USER) {
            String brandName = data.getStringExtra("brand_name");
            int brand_id = data.getIntExtra("brand_id", 0);
            bindText(R.id.tv_brand, brandName);
            goodsbrandId = brand_id;
        }
    }

    /**
     * A positive product_id shows the edit title, otherwise the add title.
     */
    @Override
    public void initTitle() {
        if (product_id > 0) {
            setToolbarView("编辑商品", MODE_BACK);
        } else {
            setToolbarView("添加商品", MODE_BACK);
        }
    }
}
