/*
 * Builds an order review screen with up to three sections, one each for the store, the designer
 * and the installer, each holding a star rating, a text review, tag chips and up to eight uploaded
 * photos. A section is shown only when its JSON info string is non-empty; initView parses that
 * string for the display name and id, asks the presenter for tags, and wires the photo grids and
 * the submit button. Photo picking is two steps: selectPhotoNew opens a picker whose result goes
 * to mPresenter.uploadImgs, and the presenter's callback uploadImgSuccess appends the returned
 * paths to the section's list. The shared field img_type carries which section asked for photos
 * from the camera click through the picker and upload callbacks. On submit every visible section
 * is validated, its bean is filled with rating, text, joined photo paths and selected tag titles,
 * and all of it goes to mPresenter.evaluate; evaluateSuccess then notifies the caller and closes.
 */
package com.torrelin.benben.order.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.order.activity.adapter.EvaTagAdapter;
import com.torrelin.benben.order.activity.bean.DesignerBean;
import com.torrelin.benben.order.activity.bean.EvaluateTagBean;
import com.torrelin.benben.order.activity.bean.InstallerBean;
import com.torrelin.benben.order.activity.bean.MerBean;
import com.torrelin.benben.order.activity.presenter.EvaluatePresenter;
import com.torrelin.benben.view.ImageSelectDialog;
import com.torrelin.benben.view.UITool;
import com.torrelin.communal.DialogUtils;
import com.torrelin.communal.EventBusUtil;
import com.torrelin.communal.FileChooseUtil;
import com.torrelin.communal.NoSlidingGridView;
import com.torrelin.communal.ToastUtils;
import com.torrelin.communal.bean.Event;
import com.torrelin.zhaishop.login.adapter.StorePhotoAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EvaluateActivity extends MBaseActivity {

    private LinearLayout ll_store;
    private TextView tv_store_name;
    private RatingBar rating_bar_store;
    private EditText et_store;
    private NoSlidingGridView gv_store;
    private LinearLayout ll_designer;
    private TextView tv_designer_name;
    private RatingBar rating_bar_designer;
    private EditText et_designer;
    private NoSlidingGridView gv_designer;
    private LinearLayout ll_installer;
    private TextView tv_installer_name;
    private RatingBar rating_bar_installer;
    private EditText et_installer;
    private NoSlidingGridView gv_installer;
    /**
     * Presenter for tag loading, photo upload and submission; it reports back through
     * getEvaTagSuccess, uploadImgSuccess and evaluateSuccess.
     */
    EvaluatePresenter mPresenter = new EvaluatePresenter(this);
    public static final String DESIGNER_INFO_KEY = "designer_info";
    public static final String MER_INFO_KEY = "mer_info";
    public static final String INSTALLER_INFO_KEY = "installer_info";
    public static final String ORDER_ID_KEY = "order_id";
    /**
     * JSON strings describing the store, designer and installer; an empty or null one hides that
     * section, skips its validation and sends null for its bean.
     */
    String mer_info, designer_info, installer_info;
    Integer order_id;
    /**
     * Ids read from the parsed JSON; each stays null when its section is absent and is passed to
     * evaluate as such.
     */
    private Integer merId = null;
    private Integer designerId = null;
    private Integer installerId = null;
    /**
     * Beans filled on submit and sent as the review payloads; they are created up front, so the
     * submit handler can write to all three even for hidden sections.
     */
    private MerBean merInfo = new MerBean();
    private DesignerBean designerInfo = new DesignerBean();
    private InstallerBean installerInfo = new InstallerBean();
    /**
     * Anonymous flag sent to the server as the string "0" or "1", flipped by the anonymity row.
     */
    private String anony = "0";
    private RecyclerView recyclerView1, recyclerView2, recyclerView3;
    //选中图片
    private StorePhotoAdapter adapterStore, adapterDesigner, adapterInstaller;
    private List<String> storeSelectedPicture = new ArrayList<>();// 店铺选中图片
    private List<String> desSelectedPicture = new ArrayList<>();// 设计师选中图片
    private List<String> inSelectedPicture = new ArrayList<>();// 安装师选中图片
    private int img_type = 0;//0代表店铺 1代表设计师 2代表安装师
    /**
     * Files picked in the current picker round and waiting to upload; each list is cleared when a
     * new round starts.
     */
    private List<File> storeFile = new ArrayList<>();// 店铺选中图片
    private List<File> desFile = new ArrayList<>();// 设计师选中图片
    private List<File> inFile = new ArrayList<>();// 安装师选中图片
    private DialogUtils photoDialog;
    /**
     * Decides how evaluateSuccess reports back: 0 posts an event bus message, any other value sets
     * an activity result.
     */
    Integer type;

    /**
     * Tag chips per section; the select flag on each tag is toggled by taps and read on submit to
     * build the title string.
     */
    private List<EvaluateTagBean.Tag> storeTag = new ArrayList<>();
    private List<EvaluateTagBean.Tag> desTag = new ArrayList<>();
    private List<EvaluateTagBean.Tag> inTag = new ArrayList<>();

    @Override
    protected void initView() {
        ImageView iv_anony = bindView(R.id.iv_anony);//是否匿名
        ll_store = bindView(R.id.ll_store);
        tv_store_name = bindView(R.id.tv_store_name);
        rating_bar_store = bindView(R.id.rating_bar_store);
        et_store = bindView(R.id.et_store);
        gv_store = bindView(R.id.gv_store);

        ll_designer = bindView(R.id.ll_designer);
        tv_designer_name = bindView(R.id.tv_designer_name);
        rating_bar_designer = bindView(R.id.rating_bar_designer);
        et_designer = bindView(R.id.et_designer);
        gv_designer = bindView(R.id.gv_designer);

        ll_installer = bindView(R.id.ll_installer);
        tv_installer_name = bindView(R.id.tv_installer_name);
        rating_bar_installer = bindView(R.id.rating_bar_installer);
        et_installer = bindView(R.id.et_installer);
        gv_installer = bindView(R.id.gv_installer);

        // Visibility follows the same emptiness test as the parsing, validation and payload steps
        // below, so a hidden section is never checked or sent.
        ll_store.setVisibility(!TextUtils.isEmpty(mer_info) ? View.VISIBLE : View.GONE);
        ll_designer.setVisibility(!TextUtils.isEmpty(designer_info) ? View.VISIBLE : View.GONE);
        ll_installer.setVisibility(!TextUtils.isEmpty(installer_info) ? View.VISIBLE : View.GONE);

        recyclerView1 = bindView(R.id.recycle_view1);
        recyclerView2 = bindView(R.id.recycle_view2);
        recyclerView3 = bindView(R.id.recycle_view3);

        // Each RecyclerView gets its own LinearLayoutManager, because a RecyclerView rejects a
        // layout manager already attached to another one.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView1.setLayoutManager(manager);

        LinearLayoutManager manager_1 = new LinearLayoutManager(this);
        manager_1.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView2.setLayoutManager(manager_1);

        LinearLayoutManager manager_2 = new LinearLayoutManager(this);
        manager_2.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView3.setLayoutManager(manager_2);

        //获取评价标签
        mPresenter.getEvaTag();

        //数据
        if (!TextUtils.isEmpty(mer_info)) {
            // Parsing the JSON gives the id for the request and the name for the section header,
            // with a role suffix appended.
            MerBean merBean = new Gson().fromJson(mer_info, MerBean.class);
            merId = merBean.getMerId();
            tv_store_name.setText(merBean.getName() + "(店铺)");
        }
        if (!TextUtils.isEmpty(designer_info)) {
            DesignerBean designerBean = new Gson().fromJson(designer_info, DesignerBean.class);
            designerId = designerBean.getDesignerId();
            tv_designer_name.setText(designerBean.getName() + "(设计师)");
        }
        if (!TextUtils.isEmpty(installer_info)) {
            InstallerBean installerBean = new Gson().fromJson(installer_info, InstallerBean.class);
            installerId = installerBean.getInstallerId();
            tv_installer_name.setText(installerBean.getName() + "(安装师)");
        }

        // Each adapter is built on its section's path list, so later changes to that list are what
        // the grid shows after it is re-attached.
        adapterStore = new StorePhotoAdapter(EvaluateActivity.this, storeSelectedPicture);
        adapterDesigner = new StorePhotoAdapter(EvaluateActivity.this, desSelectedPicture);
        adapterInstaller = new StorePhotoAdapter(EvaluateActivity.this, inSelectedPicture);

        gv_store.setAdapter(adapterStore);
        gv_designer.setAdapter(adapterDesigner);
        gv_installer.setAdapter(adapterInstaller);
        adapterStore.setOnItemCancelListener(new StorePhotoAdapter.OnItemCancelListener() {
            @Override
            public void onItemCancelClick(String path) {
                // Removes the first entry equal to the tapped path, then re-attaches the adapter
                // so the grid lays out again from the shortened list.
                storeSelectedPicture.remove(path);
                if (adapterStore != null)
                    gv_store.setAdapter(adapterStore);
            }

            @Override
            public void onItemCameraClick() {
                // Recording the section before opening the picker is what routes the picker and
                // upload results to the store lists; the other two listeners do the same with 1
                // and 2.
                img_type = 0;
                selectPhotoNew();
            }
        });
        adapterDesigner.setOnItemCancelListener(new StorePhotoAdapter.OnItemCancelListener() {
            @Override
            public void onItemCancelClick(String path) {
                desSelectedPicture.remove(path);
                if (adapterDesigner != null)
                    gv_designer.setAdapter(adapterDesigner);
            }

            @Override
            public void onItemCameraClick() {
                img_type = 1;
                selectPhotoNew();
            }
        });
        adapterInstaller.setOnItemCancelListener(new StorePhotoAdapter.OnItemCancelListener() {
            @Override
            public void onItemCancelClick(String path) {
                inSelectedPicture.remove(path);
                if (adapterInstaller != null)
                    gv_installer.setAdapter(adapterInstaller);

            }

            @Override
            public void onItemCameraClick() {
                img_type = 2;
                selectPhotoNew();

            }
        });

        bindView(R.id.ll_anony, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles between "0" and "1" and swaps the icon to match; the value is only read
                // at submit.
                if ("0".equals(anony)) {
                    iv_anony.setImageResource(R.drawable.ic_qs);
                    anony = "1";
                } else {
                    iv_anony.setImageResource(R.drawable.ic_qn);
                    anony = "0";
                }
            }
        });
        bindView(R.id.tv_submit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //验证
                if (!TextUtils.isEmpty(mer_info)) {
                    // Sections are checked store, then designer, then installer, and the first
                    // failure shows its message and stops the submit; a rating of 0 counts as
                    // unrated.
                    if (rating_bar_store.getRating() <= 0) {
                        ToastUtils.show("请给商家打个分吧");
                        return;
                    }
                    if (et_store.getText().toString().trim().isEmpty()) {
                        UITool.showEditError(et_store, "请输入评价内容");
                        return;
                    }
                }
                if (!TextUtils.isEmpty(designer_info)) {
                    if (rating_bar_designer.getRating() <= 0) {
                        ToastUtils.show("请给设计师打个分吧");
                        return;
                    }
                    if (et_designer.getText().toString().trim().isEmpty()) {
                        UITool.showEditError(et_designer, "请输入评价内容");
                        return;
                    }
                }
                if (!TextUtils.isEmpty(installer_info)) {
                    if (rating_bar_installer.getRating() <= 0) {
                        ToastUtils.show("请给安装师打个分吧");
                        return;
                    }
                    if (et_installer.getText().toString().trim().isEmpty()) {
                        UITool.showEditError(et_installer, "请输入评价内容");
                        return;
                    }
                }
                // Content is written only when non-blank; validation already required it for
                // visible sections, so this matters only for hidden ones.
                if (!TextUtils.isEmpty(et_store.getText().toString().trim())) {
                    merInfo.setContent(et_store.getText().toString().trim());
                }
                if (!TextUtils.isEmpty(et_designer.getText().toString().trim())) {
                    designerInfo.setContent(et_designer.getText().toString().trim());
                }
                if (!TextUtils.isEmpty(et_installer.getText().toString().trim())) {
                    installerInfo.setContent(et_installer.getText().toString().trim());
                }

                // The rating float becomes a string by concatenation, so 4 stars is sent as "4.0";
                // hidden sections get a value too, but their beans are replaced by null below.
                merInfo.setPengfei(rating_bar_store.getRating() + "");
                designerInfo.setPengfei(rating_bar_designer.getRating() + "");
                installerInfo.setPengfei(rating_bar_installer.getRating() + "");

                // Joins the uploaded paths with commas and no trailing comma, so ["a.jpg","b.jpg"]
                // becomes "a.jpg,b.jpg"; with no photos the thumb is left unset.
                if (!storeSelectedPicture.isEmpty()) {
                    StringBuilder path = new StringBuilder();
                    for (int i = 0; i < storeSelectedPicture.size(); i++) {
                        path.append(storeSelectedPicture.get(i));
                        if (i < storeSelectedPicture.size() - 1){
                            path.append(",");
                        }
                    }
                    merInfo.setThumb(path.toString().trim());
                }
                if (!desSelectedPicture.isEmpty()) {
                    StringBuilder path = new StringBuilder();
                    for (int i = 0; i < desSelectedPicture.size(); i++) {
                        path.append(desSelectedPicture.get(i));
                        if (i < desSelectedPicture.size() - 1)
                            path.append(",");
                    }
                    designerInfo.setThumb(path.toString().trim());
                }
                if (!inSelectedPicture.isEmpty()) {
                    StringBuilder path = new StringBuilder();
                    for (int i = 0; i < inSelectedPicture.size(); i++) {
                        path.append(inSelectedPicture.get(i));
                        if (i < inSelectedPicture.size() - 1)
                            path.append(",");
                    }
                    installerInfo.setThumb(path.toString().trim());
                }

                // Collects the titles of selected store tags with a comma after each, then drops
                // the last character, so selected "Fast" and "Neat" give "Fast,Neat"; with none
                // selected the title is left unset.
                StringBuilder s = new StringBuilder();
                for (int i = 0; i < storeTag.size(); i++) {
                    if (storeTag.get(i).isSelect()) {
                        s.append(storeTag.get(i).getTitle());
                        s.append(",");
                    }
                }
                if (!s.toString().isEmpty()) {
                    s.delete(s.length() - 1, s.length());
                    merInfo.setTitle(s.toString());
                }

                // Same join for installer tags; note that s2 feeds the installer bean and s3 the
                // designer bean.
                StringBuilder s2 = new StringBuilder();
                for (int i = 0; i < inTag.size(); i++) {
                    if (inTag.get(i).isSelect()) {
                        s2.append(inTag.get(i).getTitle());
                        s2.append(",");
                    }
                }
                if (!s2.toString().isEmpty()) {
                    s2.delete(s2.length() - 1, s2.length());
                    installerInfo.setTitle(s2.toString());
                }

                StringBuilder s3 = new StringBuilder();
                for (int i = 0; i < desTag.size(); i++) {
                    if (desTag.get(i).isSelect()) {
                        s3.append(desTag.get(i).getTitle());
                        s3.append(",");
                    }
                }
                if (!s3.toString().isEmpty()) {
                    s3.delete(s3.length() - 1, s3.length());
                    designerInfo.setTitle(s3.toString());
                }
                //提交
                mPresenter.evaluate(order_id, merId, designerId, installerId,
                        anony,
                        !TextUtils.isEmpty(mer_info) ? merInfo : null,
                        !TextUtils.isEmpty(designer_info) ? designerInfo : null,
                        !TextUtils.isEmpty(installer_info) ? installerInfo : null);
            }
        });
    }

    /**
     * Left empty; all setup, including the tag request, happens in initView.
     */
    @Override
    protected void initData() {

    }

    /**
     * 选择图片
     */
    private void selectPhotoNew() {
        // Opens the shared image dialog; its callback receives the picked files and starts one
        // upload for the section named by img_type.
        customDialog = new ImageSelectDialog(mContext, false, true, new ImageSelectDialog.OnConfirmListener() {
            @Override
            public void onSelectPicSuccess(List<? extends File> files) {
                // 图片选择结果回调
                storeFile.clear();
                // Clearing all three pending lists means each upload sends only this round's
                // picks, while earlier uploads stay in the selected-path lists.
                inFile.clear();
                desFile.clear();
                for (int i = 0; i < files.size(); i++) {
                    String url = files.get(i).getPath();
                    // Each picked file's path is parsed as a Uri and resolved through
                    // FileChooseUtil into a real file path before being queued.
                    File file = new File(FileChooseUtil.getPath(EvaluateActivity.this, Uri.parse(url)));
                    if (img_type == 0) {
                        // The cap counts already uploaded plus already queued files, so a section
                        // never passes 8; with 6 uploaded and 5 picked, only the first 2 are
                        // queued.
                        if (storeSelectedPicture.size() + storeFile.size() < 8) {
                            storeFile.add(file);
                        }
                    } else if (img_type == 1) {
                        if (desSelectedPicture.size() + desFile.size() < 8) {
                            desFile.add(file);
                        }
                    } else if (img_type == 2) {
                        if (inSelectedPicture.size() + inFile.size() < 8) {
                            inFile.add(file);
                        }
                    }
                }

                // The upload passes img_type along so uploadImgSuccess can tell which section the
                // returned paths belong to.
                if (img_type == 0) {
                    mPresenter.uploadImgs(storeFile, img_type);
                } else if (img_type == 1) {
                    mPresenter.uploadImgs(desFile, img_type);
                } else if (img_type == 2) {
                    mPresenter.uploadImgs(inFile, img_type);
                }
            }
        }, 0);
    }

    /**
     * Called by the presenter after a successful submit; type 0 posts event 19 on the event bus,
     * otherwise result code 3 is set with the launching intent, and the screen closes in both
     * cases.
     */
    public void evaluateSuccess() {
        if (type == 0)
            EventBusUtil.sendEvent(new Event<>(19));
        else
            setResult(3, getIntent());
        finish();
    }

    /**
     * Receives the uploaded paths as one comma-separated string, e.g. "x.jpg,y.jpg" adds two
     * entries, and appends them to the section chosen by type, which mirrors img_type: 0 store, 1
     * designer, 2 installer.
     */
    public void uploadImgSuccess(String file, int type) {
        if (type == 0) {
            String[] images = file.split(",");
            storeSelectedPicture.addAll(Arrays.asList(images));
            // Re-attaching the adapter makes the grid lay out again with the grown list; the null
            // check guards the case where initView has not built it.
            if (adapterStore != null) {
                gv_store.setAdapter(adapterStore);
            }
        } else if (type == 1) {
            String[] images = file.split(",");
            desSelectedPicture.addAll(Arrays.asList(images));
            if (adapterDesigner != null) {
                gv_designer.setAdapter(adapterDesigner);
            }
        } else if (type == 2) {
            String[] images = file.split(",");
            inSelectedPicture.addAll(Arrays.asList(images));
            if (adapterInstaller != null) {
                gv_installer.setAdapter(adapterInstaller);
            }
        }
    }

    /**
     * Fills the tag lists from the server response and attaches a chip adapter per section; a
     * section whose list is null or empty keeps no adapter and submits no title.
     */
    public void getEvaTagSuccess(EvaluateTagBean data) {
        if (data.getMer() != null && !data.getMer().isEmpty()) {
            // Tags are appended to the field list the adapter is built on, so taps that toggle an
            // item's select flag update the same objects the submit handler reads.
            storeTag.addAll(data.getMer());
            EvaTagAdapter adapter1 = new EvaTagAdapter(R.layout.store_evaluate_head_item, storeTag);
            recyclerView1.setAdapter(adapter1);
            adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping a chip flips its select flag and redraws the whole list so the
                    // chip's look follows the flag.
                    storeTag.get(position).setSelect(!storeTag.get(position).isSelect());
                    adapter1.notifyDataSetChanged();
                }
            });
        }
        if (data.getInstaller() != null && !data.getInstaller().isEmpty()) {
            inTag.addAll(data.getInstaller());

            // Installer tags go to recyclerView3, and designer tags below go to recyclerView2,
            // matching the layout's section order.
            EvaTagAdapter adapter3 = new EvaTagAdapter(R.layout.store_evaluate_head_item, inTag);
            recyclerView3.setAdapter(adapter3);
            adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    inTag.get(position).setSelect(!inTag.get(position).isSelect());
                    adapter3.notifyDataSetChanged();
                }
            });
        }
        if (data.getDesigner() != null && !data.getDesigner().isEmpty()) {
            desTag.addAll(data.getDesigner());

            EvaTagAdapter adapter2 = new EvaTagAdapter(R.layout.store_evaluate_head_item, desTag);
            recyclerView2.setAdapter(adapter2);
            adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    desTag.get(position).setSelect(!desTag.get(position).isSelect());
                    adapter2.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void initTitle() {
        // Sets the toolbar title and shows a back button.
        setToolbarView("写评价", MODE_BACK);
    }

    @Override
    protected int getLayout() {
        // Layout that provides every view id bound in initView.
        return R.layout.activity_evaluate;
    }


}
