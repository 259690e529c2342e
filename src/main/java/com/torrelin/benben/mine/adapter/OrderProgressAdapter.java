/*
 * Binds one order process record per row of a vertical timeline. For each record it builds a label
 * from the actor code getTypeSf and the step code getFwType. It can also show a detail line from
 * getCo, and it formats getCreateTime, which is in seconds, as a timestamp. Attached images appear
 * either as a four-column thumbnail grid that opens a full-screen preview, or as a separate
 * final-image block. It also draws the left-hand progress column from the row's position in the
 * list, and it forwards clicks on the detail line, the look area and the download button to the
 * adapter's child-click listener.
 */
package com.torrelin.benben.mine.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torrelin.benben.R;
import com.torrelin.benben.order.activity.bean.OrderDetailsBean;
import com.torrelin.benben.store.adapter.StorePicAdapter;
import com.torrelin.benben.view.CustomRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class OrderProgressAdapter extends BaseQuickAdapter<OrderDetailsBean.OrderProcessRecordsInfo, BaseViewHolder> {
    /**
     * Used for the nested grid's layout manager, the StorePicAdapter and the image preview.
     */
    private Context mContext;

    public OrderProgressAdapter(int layoutResId, List<OrderDetailsBean.OrderProcessRecordsInfo> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetailsBean.OrderProcessRecordsInfo item) {
        // Rows are recycled, so the detail line starts hidden on every bind. The branches below
        // show it only when they have text, which keeps an earlier record's value from staying
        // visible.
        TextView tvShiji = holder.getView(R.id.tv_shiji);
        tvShiji.setVisibility(View.GONE);
        // getTypeSf picks the actor, going by the labels: 1 designer, 2 merchant, 3 the current
        // user, 4 installer, 7 automatic system acceptance. Within each actor, getFwType picks the
        // step. A code that matches no branch leaves tv_type with whatever text the row last had.
        if (item.getTypeSf().equals("1")) {
            if (item.getFwType().equals("1")) {
                holder.setText(R.id.tv_type, "设计师 开始服务");
            } else if (item.getFwType().equals("2")) {
                holder.setText(R.id.tv_type, "设计师 完成服务");
            } else if (item.getFwType().equals("3")) {
                holder.setText(R.id.tv_type, "设计师 确认服务");
            } else if (item.getFwType().equals("10")) {
                holder.setText(R.id.tv_type, "设计师 提交初尺图");
            } else if (item.getFwType().equals("12")) {
                holder.setText(R.id.tv_type, "设计师 提交复尺图");
            } else if (item.getFwType().equals("13")) {
                holder.setText(R.id.tv_type, "设计师 提交最终图");
            }
            // For designers, getCo is a projected area in square metres. For example, co "12.5"
            // shows 实际投影面积：12.5㎡. getCo must be non-null here because isEmpty is called on it
            // directly.
            if (item.getCo().isEmpty()) {
                tvShiji.setVisibility(View.GONE);
            } else {
                tvShiji.setVisibility(View.VISIBLE);
                tvShiji.setText("实际投影面积：" + item.getCo()+"㎡");
            }
        } else if (item.getTypeSf().equals("2")) {
            // For merchants, getCo is shown as an expected delivery time, whatever the step code
            // is.
            if (item.getCo().isEmpty()) {
                tvShiji.setVisibility(View.GONE);
            } else {
                tvShiji.setVisibility(View.VISIBLE);
                tvShiji.setText("预计交货时间：" + item.getCo());
            }
            if (item.getFwType().equals("1")) {
                holder.setText(R.id.tv_type, "商家 开始服务");
            } else if (item.getFwType().equals("2")) {
                holder.setText(R.id.tv_type, "商家 已发货");
            } else if (item.getFwType().equals("3")) {
                holder.setText(R.id.tv_type, "商家 确认服务");
            }
            else if (item.getFwType().equals("13")) {
                holder.setText(R.id.tv_type, "商家 确认最终图");
            }
        } else if (item.getTypeSf().equals("3")) {
            if (item.getFwType().equals("1")) {
                holder.setText(R.id.tv_type, "等待 我 验收");
            } else if (item.getFwType().equals("2")) {
                holder.setText(R.id.tv_type, "我 验收完成");
            } else if (item.getFwType().equals("3")) {
                holder.setText(R.id.tv_type, "我 确认服务");
            }else if (item.getFwType().equals("10")) {
                holder.setText(R.id.tv_type, "我 确认初尺图");
            } else if (item.getFwType().equals("12")) {
                holder.setText(R.id.tv_type, "我 确认复尺图");
            }
            else if (item.getFwType().equals("13")) {
                holder.setText(R.id.tv_type, "我 确认最终图");
            }
        } else if (item.getTypeSf().equals("4")) {
            // Installer rows read getCo differently per step: step 1 shows a planned install time,
            // step 2 shows a projected area, and step 3 shows no detail line.
            if (item.getFwType().equals("1")) {
                holder.setText(R.id.tv_type, "安装师 开始服务");
                if (item.getCo().isEmpty()) {
                    tvShiji.setVisibility(View.GONE);
                } else {
                    tvShiji.setVisibility(View.VISIBLE);
                    tvShiji.setText("预计安装时间：" + item.getCo());
                }
            } else if (item.getFwType().equals("2")) {
                holder.setText(R.id.tv_type, "安装师 完成服务");
                if (item.getCo().isEmpty()) {
                    tvShiji.setVisibility(View.GONE);
                } else {
                    tvShiji.setVisibility(View.VISIBLE);
                    tvShiji.setText("实际投影面积：" + item.getCo()+"㎡");
                }
            } else if (item.getFwType().equals("3")) {
                holder.setText(R.id.tv_type, "安装师 确认服务");
            }
        } else if (item.getTypeSf().equals("7")) {
            holder.setText(R.id.tv_type, "系统自动验收");
            tvShiji.setVisibility(View.GONE);
        }
        // This switch runs after the actor branches and replaces their label for steps 4, 11, 14,
        // 15, 16 and 17, whatever the actor. For example, typeSf 1 with fwType 14 first shows co
        // as an area, then this switch relabels the row 商家 开始生产 and rewrites the same co as an
        // expected production finish time.
        switch (item.getFwType()) {
            case "4":
                holder.setText(R.id.tv_type, "我 支付尾款");
                break;
            case "15":
                holder.setText(R.id.tv_type, "商家 生产完成");
                break;
            case "16":
                holder.setText(R.id.tv_type, "商家 已发货");
                break;
            case "14":
                holder.setText(R.id.tv_type, "商家 开始生产");
                if (item.getCo().isEmpty()) {
                    tvShiji.setVisibility(View.GONE);
                } else {
                    tvShiji.setVisibility(View.VISIBLE);
                    tvShiji.setText("预计生产完成时间：" + item.getCo());
                }
                break;
            case "17":
                // Steps 17 and 11 treat getCo as a VR link, render it underlined through
                // Html.fromHtml, and mark the detail line selected. With no link, the line stays
                // hidden from the reset above.
                if (item.getCo()!=null&&!item.getCo().isEmpty()) {
                    tvShiji.setVisibility(View.VISIBLE);
                    tvShiji.setText(Html.fromHtml("VR链接:<u>" + item.getCo() + "</u>"));
                    tvShiji.setSelected(true);
                }
                holder.setText(R.id.tv_type, "设计师 补充流程图");
                break;
            case "11":
                if (item.getCo()!=null&&!item.getCo().isEmpty()) {
                    tvShiji.setVisibility(View.VISIBLE);
                    tvShiji.setText(Html.fromHtml("VR链接:<u>" + item.getCo() + "</u>"));
                    tvShiji.setSelected(true);
                }
                holder.setText(R.id.tv_type, "设计师 上传效果图");
                break;
        }
        // createTime is in seconds. Multiplying by 1000L is done in long arithmetic, so an int
        // value cannot overflow. For example, 1700000000 becomes 1700000000000 ms.
        long oneTime = item.getCreateTime() * 1000L;
        Date dat = new Date(oneTime);//初始话时间戳
        long time = dat.getTime();

        Date date = new Date(time);
        // A new formatter is built on each bind and renders in the device's default time zone.
        // Locale.US keeps the digits ASCII.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.US);
        holder.setText(R.id.tv_time, format.format(date));
        // Taps on these child ids are reported through the adapter's child-click listener, not
        // handled in this class.
        holder.addOnClickListener(R.id.tv_shiji).addOnClickListener(R.id.ll_look)
                .addOnClickListener(R.id.tv_download_file);
        FrameLayout linImg = holder.getView(R.id.lin_img);
        LinearLayout llFinalImage = holder.getView(R.id.ll_final_image);
        // The final-image block also starts hidden on each bind. It is shown only for step 10000,
        // or for step 13 with exactly one image.
        llFinalImage.setVisibility(View.GONE);
        if(item.getImgs() == null) {
            linImg.setVisibility(View.GONE);
        } else {
            if (Objects.equals(item.getFwType(),"10000")) {
                linImg.setVisibility(View.GONE);
                llFinalImage.setVisibility(View.VISIBLE);
            } else {
                // getImgs is a comma-separated URL list; for example, "a.jpg,b.jpg" gives two
                // thumbnails. An empty string splits into one empty entry, so the size here is
                // never 0 and an empty step 13 counts as one image.
                List<String> imgList = new ArrayList<>(Arrays.asList(item.getImgs().split(",")));
                if (Objects.equals(item.getFwType(),"13") && imgList.size() == 1) {
                    linImg.setVisibility(View.GONE);
                    llFinalImage.setVisibility(View.VISIBLE);
                } else {
                    linImg.setVisibility(View.VISIBLE);
                    CustomRecyclerView rvPic = holder.getView(R.id.rv_pic);
                    // A new GridLayoutManager and StorePicAdapter with four columns are built on
                    // every bind, and scrolling is turned off on the nested grid.
                    rvPic.setLayoutManager(new GridLayoutManager(mContext, 4));
                    rvPic.setScrollEnabled(false);
                    StorePicAdapter adapter = new StorePicAdapter(R.layout.item_store_pic_two, imgList, mContext, 0);
                    rvPic.setAdapter(adapter);
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The preview opens at the tapped index over the same imgList that
                            // feeds the grid, with the download button hidden.
                            ImagePreview.getInstance()
                                    // 设置从第几张开始看（索引从0开始）
                                    .setIndex(position)
                                    // 上下文
                                    .setContext(mContext)
                                    //设置大图的url
                                    .setImageList(imgList)
                                    .setShowDownButton(false)
                                    // 开启预览
                                    .start();
                        }
                    });
                }
            }
        }
        /**
         * 左边一列竖条设置
         */
        View viewLine = holder.getView(R.id.view_line);
        View viewProgress = holder.getView(R.id.view_progress);
        View viewTopLine = holder.getView(R.id.view_top_line);
        // The column's shape depends on the row's position in getData(): bottom marks the last row
        // and secondBottom the row above it. With 3 records, position 0 is the top, 1 is
        // secondBottom and 2 is bottom.
        int position = holder.getAdapterPosition();
        boolean bottom = position + 1 == getData().size();
        boolean secondBottom = position + 1 == getData().size() - 1;
        // Row 0 hides its top connector. In a one-record list it also hides the lower line, so
        // only the green dot remains. When row 0 sits directly above the last row, its lower line
        // is grey dashed; otherwise it is green dashed.
        if (position == 0) {
            viewTopLine.setVisibility(View.INVISIBLE);
            //如果是最后一条消息，不需要绘制短线，将progress置为绿色即可
            if (bottom) {
                viewLine.setVisibility(View.GONE);
                viewProgress.setBackgroundResource(R.drawable.shape_green_progress);
            } else {
                viewLine.setVisibility(View.VISIBLE);
                viewProgress.setBackgroundResource(R.drawable.shape_green_progress);
                viewTopLine.setBackgroundResource(R.drawable.shape_green_dash);
                if (secondBottom) {
                    viewLine.setBackgroundResource(R.drawable.shape_gry_dash);
                } else {
                    viewLine.setBackgroundResource(R.drawable.shape_green_dash);
                }
                // The lower line's height is read from itemView in a posted Runnable, which runs
                // after the row has been laid out, so the line spans the full row height.
                holder.itemView.post(new Runnable() {
                    public void run() {
                        int height = holder.itemView.getHeight();
                        viewLine.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                    }
                });
            }
        } else {
            // Later rows keep the green top connector. The last row drops its lower line, so the
            // column ends at its dot.
            if (bottom) {
                viewLine.setVisibility(View.GONE);
                viewProgress.setBackgroundResource(R.drawable.shape_green_progress);
                viewTopLine.setBackgroundResource(R.drawable.shape_green_dash);
            } else {
                viewLine.setVisibility(View.VISIBLE);
                viewProgress.setBackgroundResource(R.drawable.shape_green_progress);
                viewTopLine.setBackgroundResource(R.drawable.shape_green_dash);
                if (secondBottom) {
                    viewLine.setBackgroundResource(R.drawable.shape_green_dash);
                } else {
                    viewLine.setBackgroundResource(R.drawable.shape_green_dash);
                }
                holder.itemView.post(new Runnable() {
                    public void run() {
                        int height = holder.itemView.getHeight();
                        viewLine.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                    }
                });
            }
        }
    }
}
