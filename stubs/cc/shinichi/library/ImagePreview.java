// Stand-in for BigImageViewPager's ImagePreview (not served): full-screen swipeable preview of image URLs/paths, loaded with Glide.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private List<String> imageList = new ArrayList<>();
    private int index;
    private boolean showDownButton;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = new ArrayList<>(imageList);
        return this;
    }

    public ImagePreview setImage(String image) {
        this.imageList = new ArrayList<>(Collections.singletonList(image));
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    /**
     * This stub shows the images in a full-screen Dialog with a ViewPager on the given context,
     * whereas the library starts its own preview activity.
     */
    public void start() {
        final Context ctx = context;
        final List<String> images = imageList;
        final Dialog dialog = new Dialog(ctx, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(ctx);
        root.setBackgroundColor(Color.BLACK);
        final ViewPager pager = new ViewPager(ctx);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(ctx);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dialog.dismiss());
                Glide.with(ctx).load(images.get(position)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        root.addView(pager);
        final TextView indicator = label(ctx, Gravity.TOP | Gravity.CENTER_HORIZONTAL, root);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + images.size());
            }
        });
        int first = Math.max(0, Math.min(index, images.size() - 1));
        indicator.setText((first + 1) + "/" + images.size());
        pager.setCurrentItem(first, false);
        if (showDownButton) {
            TextView save = label(ctx, Gravity.BOTTOM | Gravity.END, root);
            save.setText("保存");
            save.setOnClickListener(v -> save(ctx, images.get(pager.getCurrentItem())));
        }
        dialog.setContentView(root);
        dialog.show();
        index = 0;
    }

    private static TextView label(Context ctx, int gravity, FrameLayout root) {
        TextView text = new TextView(ctx);
        text.setTextColor(Color.WHITE);
        text.setTextSize(16);
        int pad = (int) (16 * ctx.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        root.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return text;
    }

    /** Fetches the image through Glide's cache and adds it to the gallery. */
    private static void save(final Context ctx, final String url) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String saved = null;
            try {
                File file = Glide.with(ctx).asFile().load(url).submit().get();
                saved = MediaStore.Images.Media.insertImage(ctx.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
            } catch (Exception ignored) {
            }
            final boolean ok = saved != null;
            main.post(() -> Toast.makeText(ctx, ok ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show());
        }).start();
    }
}
