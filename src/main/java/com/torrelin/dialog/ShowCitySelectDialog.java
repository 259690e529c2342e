/*
 * Shows a bottom dialog with three linked lists of provinces, their cities and those cities'
 * districts, all built from one AreaInfoBean tree whose isSelected flags drive the row highlights.
 * The constructor takes the previously chosen names, finds their positions in the tree and
 * pre-selects them, falling back to the first entry of each level when every position stays zero.
 * A tap on one level reloads the lower levels with their first entries selected and writes the
 * choice into the shared selectCity and selectCityId lists. The confirm button passes those lists
 * to the OnConfirmListener only once the levels that type needs hold a name.
 */
package com.torrelin.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torrelin.benben.R;
import com.torrelin.benben.view.CustomDialog;
import com.torrelin.communal.ToastUtils;
import com.torrelin.zhaishop.login.adapter.RvAreaAdapter;
import com.torrelin.zhaishop.login.adapter.RvAreaCityAdapter;
import com.torrelin.zhaishop.login.adapter.RvAreaDistrictAdapter;
import com.torrelin.zhaishop.login.bean.AreaInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区选择Dialog
 */
public class ShowCitySelectDialog extends CustomDialog {
    private Context context;
    private String title;
    /**
     * Names used for pre-selection; a null or empty name skips the search for that level.
     */
    private String provinceName = "";
    private String cityName = "";
    private String disName = "";
    private List<AreaInfoBean> bean;
    /**
     * 0 asks for province, city and district and shows the district list; 1 asks for province and
     * city; any other value makes the confirm button only show the prompt.
     */
    private int type = 0;

    /**
     * Positions in the bean tree, not area ids: provinceId indexes bean, cityId that province's
     * treeChild, disId that city's treeChild. Each stays 0 when no name matches.
     */
    private int provinceId = 0;
    private int cityId = 0;
    private int disId = 0;

    /**
     * Slots 0, 1 and 2 are read as province, city and district, with names here and numeric ids in
     * selectCityId. An add at index k puts the newest value at slot k and moves older entries
     * further back, so the first three entries always hold the latest taps.
     */
    private List<String> selectCity = new ArrayList<>();
    private List<Integer> selectCityId = new ArrayList<>();

    /**
     * Views and listeners are wired in initViews before the content is set and the dialog is
     * shown, so the lists already hold their data and the pre-selection when they first appear.
     * Touching outside closes the dialog without calling the listener.
     */
    public ShowCitySelectDialog(Context context, String title, String provinceName, String cityName,
                                String disName, List<AreaInfoBean> bean, int type, OnConfirmListener
                                        listener) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_city, null);
        this.context = context;
        this.title = title;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.disName = disName;
        this.bean = bean;
        this.type = type;
        initViews(view, listener);
        setSoftInput();
        setContentView(view, Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        show();
        initValues(listener);
    }

    /**
     * Matches the given names level by level, marking the match selected and its siblings
     * unselected. The city search runs inside provinceId and the district search inside cityId, so
     * an unmatched province name makes the city lookup run in province 0. For example, a province
     * at position 3 and a city at position 5 within it give provinceId 3 and cityId 5. The code
     * expects bean and the first city list to be non-empty, because get(provinceId) and
     * get(cityId) are called without size checks.
     */
    private void initViews(View view, OnConfirmListener listener) {
        if (provinceName != null && !provinceName.isEmpty()) {
            for (int i = 0; i < bean.size(); i++) {
                if (bean.get(i).name.equals(provinceName)) {
                    provinceId = i;
                    bean.get(i).isSelected = true;
                }else{
                    bean.get(i).isSelected = false;
                }
            }
        }
        if (cityName != null && !cityName.isEmpty()) {
            for (int i = 0; i < bean.get(provinceId).treeChild.size(); i++) {
                if (bean.get(provinceId).treeChild.get(i).name.equals(cityName)) {
                    cityId =  i;
                    bean.get(provinceId).treeChild.get(i).isSelected = true;
                }else{
                    bean.get(provinceId).treeChild.get(i).isSelected = false;
                }
            }
        }
        if (disName != null && !disName.isEmpty()) {
            for (int i = 0; i < bean.get(provinceId).treeChild.get(cityId).treeChild.size(); i++) {
                if (bean.get(provinceId).treeChild.get(cityId).treeChild.get(i).name.equals
                        (disName)) {
                    disId = i;
                    bean.get(provinceId).treeChild.get(cityId).treeChild.get(i).isSelected = true;
                }else{
                    bean.get(provinceId).treeChild.get(cityId).treeChild.get(i).isSelected = false;
                }
            }
        }

        // Creates three empty slots so that indexes 0 to 2 exist before values are inserted below
        // and before the confirm check reads them.
        selectCity.add(0,"");
        selectCity.add(1,"");
        selectCity.add(2,"");

        selectCityId.add(0,0);
        selectCityId.add(1,0);
        selectCityId.add(2,0);

        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        RecyclerView rvPro = view.findViewById(R.id.rv_province);
        RecyclerView rvCity = view.findViewById(R.id.rv_city);
        RecyclerView rvDis = view.findViewById(R.id.rv_district);
        LinearLayout llClose = view.findViewById(R.id.ll_close);
        LinearLayout llSure = view.findViewById(R.id.ll_sure);
        // Only type 0 changes the district list's visibility; for other types it keeps whatever
        // the layout gives it.
        if(type==0){
            rvDis.setVisibility(View.VISIBLE);
        }
        llSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm needs non-empty names in every slot the type requires. A province or
                // city without children leaves the lower slots empty, so picking one shows the
                // prompt instead of confirming.
                if(type == 0){
                    if(!selectCity.get(0).isEmpty() && !selectCity.get(1).isEmpty() && !selectCity.get(2).isEmpty()){
                        listener.onConfirm(selectCity,selectCityId);
                        dismiss();
                    }else{
                        ToastUtils.show("请先选择");
                    }
                }else if(type == 1){
                    if(!selectCity.get(0).isEmpty() && !selectCity.get(1).isEmpty()){
                        listener.onConfirm(selectCity,selectCityId);
                        dismiss();
                    }else{
                        ToastUtils.show("请先选择");
                    }
                }else{
                    ToastUtils.show("请先选择");
                }
            }
        });
        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        rvPro.setLayoutManager(new LinearLayoutManager(context));
        rvCity.setLayoutManager(new LinearLayoutManager(context));
        rvDis.setLayoutManager(new LinearLayoutManager(context));

        // The province adapter gets the whole tree, while the city and district adapters start on
        // the lists under the pre-selected province and city and are swapped with setNewData on
        // taps.
        final RvAreaAdapter proAdapter = new RvAreaAdapter(R.layout.item_area, bean, context);
        rvPro.setAdapter(proAdapter);
        proAdapter.setNewData(bean);
        proAdapter.notifyDataSetChanged();


        AreaInfoBean proBean = bean.get(provinceId);
        final RvAreaCityAdapter cityAdapter = new RvAreaCityAdapter(R.layout.item_area_item,
                proBean.treeChild, context);
        rvCity.setAdapter(cityAdapter);


        AreaInfoBean.TreeChildBean cityBean = proBean.treeChild.get(cityId);
        final RvAreaDistrictAdapter disAdapter = new RvAreaDistrictAdapter(R.layout.item_area_item,
                cityBean.treeChild, context);
        rvDis.setAdapter(disAdapter);
        // A city may have no districts; then the district slot gets an empty name and id 0.
        boolean hasDis = cityBean.treeChild!=null && !cityBean.treeChild.isEmpty();

        // Scrolls each list so the pre-selected row is on screen.
        rvPro.scrollToPosition(provinceId);
        rvCity.scrollToPosition(cityId);
        rvDis.scrollToPosition(disId);

        // All three positions at 0 means that nothing matched or that the saved choice is the
        // first entry at each level. Either way every flag in the tree is cleared, then the first
        // province, its first city and, if present, that city's first district are selected. This
        // walk reads every province's and city's treeChild without a null check.
        if(provinceId==0 && cityId==0 && disId==0){
            for (int i = 0; i < bean.size(); i++) {
                bean.get(i).isSelected = false;
                for(int j = 0; j<bean.get(i).treeChild.size(); j++){
                    bean.get(i).treeChild.get(j).isSelected = false ;
                    for(int k=0;k<bean.get(i).treeChild.get(j).treeChild.size(); k++){
                        bean.get(i).treeChild.get(j).treeChild.get(k).isSelected = false;
                    }
                }
            }
            bean.get(0).isSelected = true;
            bean.get(0).treeChild.get(0).isSelected = true;
            if(hasDis){
                bean.get(0).treeChild.get(0).treeChild.get(0).isSelected = true;
            }
            proAdapter.notifyDataSetChanged();
            cityAdapter.notifyDataSetChanged();
            disAdapter.notifyDataSetChanged();
            selectCity.add(0,bean.get(0).name);
            selectCity.add(1,bean.get(0).treeChild.get(0).name);
            selectCity.add(2,hasDis ? bean.get(0).treeChild.get(0).treeChild.get(0).name : "");
            selectCityId.add(0,Integer.valueOf(bean.get(0).id));
            selectCityId.add(1,Integer.valueOf(bean.get(0).treeChild.get(0).id));
            selectCityId.add(2,hasDis ? Integer.valueOf(bean.get(0).treeChild.get(0).treeChild.get(0).id) : 0);
        }else{
            selectCity.add(0,bean.get(provinceId).name);
            selectCity.add(1,bean.get(provinceId).treeChild.get(cityId).name);
            selectCity.add(2,hasDis ? bean.get(provinceId).treeChild.get(cityId).treeChild.get(disId).name : "");
            selectCityId.add(0,Integer.valueOf(bean.get(provinceId).id));
            selectCityId.add(1,Integer.valueOf(bean.get(provinceId).treeChild.get(cityId).id));
            selectCityId.add(2,hasDis ? Integer.valueOf(bean.get(provinceId).treeChild.get(cityId).treeChild.get(disId).id) : 0);
        }

        // Only taps on a row's ll_root child are handled. The tapped province's cities replace the
        // city adapter's data with the first city selected, and that city's districts replace the
        // district adapter's data with its first district selected. The highlight then moves to
        // the tapped province.
        proAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_root:
                        AreaInfoBean chooseBean = (AreaInfoBean) adapter.getData().get(position);
                        // hasDis checks only the first city, since that is the one selected
                        // automatically.
                        boolean hasCity = chooseBean.treeChild!=null && !chooseBean.treeChild.isEmpty();
                        boolean hasDis = hasCity && chooseBean.treeChild.get(0).treeChild!=null
                                && !chooseBean.treeChild.get(0).treeChild.isEmpty();
                        if(chooseBean.treeChild!=null && !chooseBean.treeChild.isEmpty()){
                            List<AreaInfoBean.TreeChildBean.ThirdChildBean> firstDis = bean.get(0).treeChild.get(0).treeChild;
                            if(firstDis!=null && !firstDis.isEmpty()){
                                firstDis.get(0).isSelected = false;
                            }
                            for (int i = 0; i < chooseBean.treeChild.size(); i++) {
                                chooseBean.treeChild.get(i).isSelected = false;
                            }
                            chooseBean.treeChild.get(0).isSelected = true;
                            if(hasDis){
                                chooseBean.treeChild.get(0).treeChild.get(0).isSelected = true;
                            }

                            cityAdapter.setNewData(chooseBean.treeChild);
                            disAdapter.setNewData(chooseBean.treeChild.get(0).treeChild);

                            disAdapter.notifyDataSetChanged();
                            cityAdapter.notifyDataSetChanged();

                            for (int i = 0; i < proAdapter.getData().size(); i++) {
                                AreaInfoBean cityBean = proAdapter.getData().get(i);
                                if(position==i){
                                    cityBean.isSelected = true;
                                }else {
                                    cityBean.isSelected = false;
                                }
                            }
                            proAdapter.notifyDataSetChanged();
                        }
                        // The slots are written even when the province has no cities, giving an
                        // empty city and district name with id 0, so confirm rejects the choice
                        // until a province with cities is picked.
                        selectCityId.add(0,Integer.valueOf(chooseBean.id));
                        selectCityId.add(1,hasCity ? Integer.valueOf(chooseBean.treeChild.get(0).id) : 0);
                        selectCityId.add(2,hasDis ? Integer.valueOf(chooseBean.treeChild.get(0).treeChild.get(0).id) : 0);
                        selectCity.add(0,chooseBean.name);
                        selectCity.add(1,hasCity ? chooseBean.treeChild.get(0).name : "");
                        selectCity.add(2,hasDis ? chooseBean.treeChild.get(0).treeChild.get(0).name : "");
                        break;
                    default:
                        break;
                }
            }
        });

        // Ignored until slot 0 holds a province name. A city with districts loads its district
        // list with the first district selected and moves the highlight to the tapped city. A city
        // without districts leaves both lists and their highlights as they were, but still records
        // its name with an empty district.
        cityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(selectCity.get(0).isEmpty()){
                    return;
                }
                AreaInfoBean.TreeChildBean chooseBean = (AreaInfoBean.TreeChildBean) adapter
                        .getData().get(position);
                if(chooseBean.treeChild!=null && !chooseBean.treeChild.isEmpty()){

                    for (int i = 0; i < chooseBean.treeChild.size(); i++) {
                        chooseBean.treeChild.get(i).isSelected = false;
                    }
                    chooseBean.treeChild.get(0).isSelected = true;
                    disAdapter.setNewData(chooseBean.treeChild);
                    for (int i = 0; i < cityAdapter.getData().size(); i++) {
                        AreaInfoBean.TreeChildBean cityBean = cityAdapter.getData().get(i);
                        if(position==i){
                            cityBean.isSelected = true;
                        }else {
                            cityBean.isSelected = false;
                        }
                    }
                    cityAdapter.notifyDataSetChanged();
                    disAdapter.notifyDataSetChanged();
                }
                // Only slots 1 and 2 change; the province in slot 0 stays as chosen.
                selectCityId.add(1,Integer.valueOf(chooseBean.id));
                boolean hasDis = chooseBean.treeChild!=null && !chooseBean.treeChild.isEmpty();
                selectCityId.add(2,hasDis ? Integer.valueOf(chooseBean.treeChild.get(0).id) : 0);
                selectCity.add(1,chooseBean.name);
                selectCity.add(2,hasDis ? chooseBean.treeChild.get(0).name : "");
            }
        });

        // Ignored until the province and city names are set. Otherwise it highlights only the
        // tapped district and stores its id and name in slot 2.
        disAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(selectCity.get(0).isEmpty()||selectCity.get(1).isEmpty() ){
                    return;
                }
                for (int i = 0; i < disAdapter.getData().size(); i++) {
                    AreaInfoBean.TreeChildBean.ThirdChildBean disBean = disAdapter.getData().get(i);
                    if(position==i){
                        disBean.isSelected = true;
                    }else {
                        disBean.isSelected = false;
                    }
                }
                disAdapter.notifyDataSetChanged();
                selectCityId.add(2,Integer.valueOf(disAdapter.getData().get(position).id));
                selectCity.add(2,disAdapter.getData().get(position).name);
            }
        });
    }

    private void initValues(OnConfirmListener listener) {

    }

    /**
     * Called by the confirm button with both selection lists, whose first three entries are the
     * province, city and district. The district entries are an empty name and id 0 when the chosen
     * city has no districts.
     */
    public interface OnConfirmListener {
        void onConfirm( List<String> select ,List<Integer> selectId);
    }
}
