/*
 * Screen for creating a brand, or editing one, with a name and a logo. The router injects brand_id
 * and category_id. A brand_id above 0 puts the screen in edit mode: initView loads the brand's
 * details, and submit calls updateBrand instead of addGoodsBrand. To set the logo, the user picks
 * an image, the presenter uploads it, and uploadImgSuccess stores the returned URL in picture.
 * Submit refuses to run until both a trimmed name and a picture exist. The presenter reports back
 * through uploadImgSuccess, brandDetailsSuccess and addGoodsBrandSuccess.
 */
package com.torrelin.zhaishop.workbench.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.therouter.router.Autowired;
import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.view.ImageSelectDialog;
import com.torrelin.communal.DialogUtils;
import com.torrelin.communal.FileChooseUtil;
import com.torrelin.communal.ImageLoader;
import com.torrelin.communal.ToastUtils;
import com.torrelin.zhaishop.workbench.bean.BrandTypeBean;
import com.torrelin.zhaishop.workbench.presenter.AddBrandPresenter;

import java.io.File;
import java.util.List;

public class AddBrandActivity extends MBaseActivity {
  public static final String BRAND_ID_KEY = "brand_id";
  public static final String CATEGORY_ID_KEY = "category_id";

  AddBrandPresenter mPresenter = new AddBrandPresenter(this);

  private ImageView iv_add;
  private EditText et_name;
  /**
   * Holds the logo URL, set either by an upload or by loaded brand details. While it is empty,
   * submit is blocked.
   */
  private String picture = "";
  private DialogUtils photoDialog;
  /**
   * Left at 0 when no id is routed in, which makes the screen create a new brand.
   */
  @Autowired(name = BRAND_ID_KEY)
  int brand_id;
  @Autowired(name = CATEGORY_ID_KEY)
  int category_id;

  @Override
  protected void initView() {
    iv_add = bindView(R.id.iv_add);
    et_name = bindView(R.id.et_name);
    bindView(R.id.iv_add, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        selectPhotoNew();
      }
    });
    bindView(R.id.tv_submit, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if(TextUtils.isEmpty(et_name.getText().toString().trim())) {
          ToastUtils.show("请填写品牌名称");
          return;
        }
        if(TextUtils.isEmpty(picture)) {
          ToastUtils.show("请上传品牌logo");
          return;
        }
        // The name is trimmed before the emptiness check and again for each request, so a name
        // made only of spaces is rejected.
        if (brand_id>0){
          mPresenter.updateBrand(brand_id,et_name.getText().toString().trim(),picture,category_id);
        }else{
          mPresenter.addGoodsBrand(et_name.getText().toString().trim(), picture, category_id);
        }
      }
    });
    if (brand_id>0){
      mPresenter.brandDetails(brand_id+"");
    }
  }

  @Override
  protected void initData() {

  }

  private void selectPhotoNew() {
    customDialog = new ImageSelectDialog(mContext,false,false,new ImageSelectDialog.OnConfirmListener() {
      @Override
      public void onSelectPicSuccess(List<? extends File> list) {
        // Only the first selected file is used. Its path is resolved through FileChooseUtil before
        // upload.
        if(list != null && !list.isEmpty()) {
          String path = list.get(0).getPath();
          File file = new File(FileChooseUtil.getPath(AddBrandActivity.this, Uri.parse(path)));
          mPresenter.uploadImg(file);
        }
      }
    },0);
  }

  public void uploadImgSuccess(String url) {
    ImageLoader.load(url, iv_add);
    picture = url;
  }

  public void addGoodsBrandSuccess() {
    // Sets result code 1 for the caller, then closes the screen.
    setResult(1);
    finish();
  }
  public void brandDetailsSuccess(BrandTypeBean bean) {
    // A null bean leaves the name field, the logo and picture unchanged.
    if (bean != null){
      et_name.setText(bean.name);
      ImageLoader.load(bean.logo, iv_add);
      picture=bean.logo;
    }
  }


  @Override
  public void initTitle() {
    setToolbarView("添加品牌名称", MODE_BACK);
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_add_brand;
  }

}
