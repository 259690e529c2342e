/*
 * Edits a shop's four fee settings. initData asks the presenter for current values by aid, and
 * getDetailsSuccess fills the inputs. The submit button checks that all four are non-empty and
 * sends the trimmed strings to editPrice. editPriceSuccess then shows a toast and closes the
 * screen.
 */
package com.torrelin.zhaishop.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.store.bean.StoryInfo;
import com.torrelin.communal.ToastUtils;
import com.torrelin.zhaishop.mine.presenter.ShopExpensePresenter;

public class ShopExpenseActivity extends MBaseActivity {

    private EditText et1;
    private EditText et2;
    private EditText et3;
    private EditText et4;
    /**
     * Created during field initialization with this activity so its results come back through
     * getDetailsSuccess and editPriceSuccess.
     */
    ShopExpensePresenter mPresenter = new ShopExpensePresenter(this);
    @Override
    protected void initView() {
        et1 = bindView(R.id.et_1);
        et2 = bindView(R.id.et_2);
        et3 = bindView(R.id.et_3);
        et4 = bindView(R.id.et_4);
        bindView(R.id.tv_next, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fields are checked in order and the first empty one stops submission with its
                // own toast. Only emptiness is checked here, and the values go out as strings.
                if (TextUtils.isEmpty(et1.getText().toString().trim())){
                    ToastUtils.show("请输入电梯上楼费");
                    return;
                }
                if (TextUtils.isEmpty(et2.getText().toString().trim())){
                    ToastUtils.show("请输入首层步梯上楼费");
                    return;
                }
                if (TextUtils.isEmpty(et3.getText().toString().trim())){
                    ToastUtils.show("请输入步梯每层叠加费用");
                    return;
                }
                if (TextUtils.isEmpty(et4.getText().toString().trim())){
                    ToastUtils.show("请输入店铺均价");
                    return;
                }
                mPresenter.editPrice(et1.getText().toString().trim(),
                        et2.getText().toString().trim(),
                        et3.getText().toString().trim(),
                        et4.getText().toString().trim());
            }
        });
    }

    public void getDetailsSuccess(StoryInfo data){
        // lift, butiyi and butiadd become text by concatenation with an empty string, e.g. 5
        // becomes "5", while capita is passed straight to setText.
        et1.setText(data.lift+"");
        et2.setText(data.butiyi+"");
        et3.setText(data.butiadd+"");
        et4.setText(data.capita);
    }

    @Override
    protected void initData() {
        // Loads the current prices for the saved aid; the reply arrives in getDetailsSuccess.
        mPresenter.getDetails(SaveUserInfo.getInstance().getAid());
    }

    /**
     * Closes the screen right after the success toast.
     */
    public void editPriceSuccess(){
        ToastUtils.show("设置价格成功");
        finish();
    }

    @Override
    public void initTitle() {
        setToolbarView("店铺费用",MODE_BACK);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_expense;
    }
}
