/*
 * Wraps Glide to load images into views. All requests go through requestManager, which trims the
 * path, disables animation and caches on disk. Most URL overloads append an OSS resize-and-webp
 * query to remote paths before loading. The overloads then add a placeholder and an error image,
 * and some add a rounded-corner transform. init must be called before any load, because every
 * request and drawable lookup uses the stored Application.
 */
package com.torrelin.communal;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.torrelin.benben.R;

public class ImageLoader {


    /**
     * Set only by init. CONTEXT.getResources() throws NullPointerException while it is still null.
     */
    private static Application CONTEXT = null;

    /**
     * 阿里OSS图片处理参数：按比例缩放60%，质量60，webp格式
     */
    private static final String ossThumb = "?x-oss-process=image/resize,p_60/format,webp/quality,q_60";


    public static void init(Application con) {
        CONTEXT = con;
    }

    /**
     * 圆角ImageView加载url
     *
     * @param url  地址
     * @param view 图像view
     * @param i    原始dp距离
     */
    public static void load(String url, ImageView view, int i) {
        if (url == null) {
            return;
        }
        // This is a substring test, so both http and https paths get the thumbnail query. Local
        // file paths without that text are loaded unchanged.
        if (url.contains("http")) {
            url += ossThumb;
        }
        // The corner radius is i passed through DensityUtils.dp2px with the view's context. The
        // placeholder drawable is resolved with a null theme.
        RequestOptions options = new RequestOptions()
                .transform(new RoundedCorners(DensityUtils.dp2px(view.getContext(), i)))
                .placeholder(ResourcesCompat.getDrawable(CONTEXT.getResources(), R.drawable.ic_img_loading, null))
                .error(R.drawable.ic_img_error);
        requestManager(url)
                .apply(options)
                .into(view);
    }

    /**
     * 圆角ImageView加载url
     *
     * @param localPath 地址
     * @param view      图像view
     * @param i         原始dp距离
     */
    public static void loadLocal(String localPath, ImageView view, int i) {
        // Unlike load, local paths never get the OSS query appended.
        if (localPath == null) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .transform(new RoundedCorners(DensityUtils.dp2px(view.getContext(), i)))
                .placeholder(ResourcesCompat.getDrawable(CONTEXT.getResources(), R.drawable.ic_img_loading, null))
                .error(R.drawable.ic_img_error);
        requestManager(localPath)
                .apply(options)
                .into(view);
    }

    /**
     * 圆角ImageView加载url
     *
     * @param url   地址
     * @param error 占位及异常图片资源
     * @param view  图像view
     * @param i     原始dp距离
     */
    public static void load(String url, int error, ImageView view, int i) {
        if (url == null) {
            return;
        }
        if (url.contains("http")) {
            url += ossThumb;
        }
        // A single resource id serves as both the placeholder and the error image.
        RequestOptions options = new RequestOptions()
                .transform(new RoundedCorners(DensityUtils.dp2px(view.getContext(), i)))
                .placeholder(error)
                .error(error);
        requestManager(url)
                .apply(options)
                .into(view);
    }


    /**
     * 加载GIF资源
     *
     * @param resourceId GIF资源id
     * @param imageView  要显示图片的图像view
     */
    public static void loadGif(int resourceId, ImageView imageView) {
        // asGif makes Glide decode the resource as an animated GIF. This call skips
        // requestManager, so its caching and dontAnimate settings do not apply.
        Glide.with(CONTEXT).asGif().load(resourceId).into(imageView);
    }

    /**
     * 普通加载资源图片
     *
     * @param url  图片URL地址
     * @param view 要显示图片的图像view
     */
    public static void load(String url, ImageView view) {
        if (url == null) {
            return;
        }
        if (url.contains("http")) {
            url += ossThumb;
        }
        // Same as the rounded variant, but without a corner transform.
        requestManager(url)
                .placeholder(ResourcesCompat.getDrawable(CONTEXT.getResources(), R.drawable.ic_img_loading, null))
                .error(R.drawable.ic_img_error)
                .into(view);
    }

    /**
     * 加载视频图片
     *
     * @param url  图片URL地址
     * @param view 要显示图片的图像view
     */
    public static void loadVideoImg(String url, ImageView view) {
        // No null check and no OSS query; a null url throws NullPointerException at trim in
        // requestManager.
        requestManager(url).into(view);
    }

    /**
     * 照片墙加载
     *
     * @param url  图片url路径
     * @param view 要显示图片的图像view
     */
    public static void load(String url, View view) {
        if (url == null) {
            return;
        }
        if (url.contains("http")) {
            url += ossThumb;
        }
        // Views that are not ImageView are silently skipped, after the suffix has already been
        // appended.
        if (view instanceof ImageView) {
            requestManager(url)
                    .placeholder(R.drawable.ic_img_loading_big)
                    .error(R.drawable.ic_img_error_big)
                    .into((ImageView) view);
        }
    }

    /**
     * 不带OSS格式化加载view位图地址
     *
     * @param url         图片url路径
     * @param placeHolder 占位及异常图片
     * @param view        要显示加载图片的图像view
     */
    public static void load(String url, Drawable placeHolder, ImageView view) {
        if (url == null) {
            return;
        }
        // No OSS query is added, so the original image size and format are requested.
        requestManager(url)
                .placeholder(placeHolder)
                .error(placeHolder)
                .into(view);
    }

    /**
     * 自定义状态图片加载
     *
     * @param url       图片URL
     * @param symbolRes 占位及异常图片资源
     * @param view      要显示图片的图像view
     */
    public static void load(String url, int symbolRes, ImageView view) {
        if (url == null) {
            return;
        }
        if (url.contains("http")) {
            url += ossThumb;
        }
        requestManager(url)
                .placeholder(ResourcesCompat.getDrawable(CONTEXT.getResources(), symbolRes, null))
                .error(symbolRes)
                .into(view);
    }

    /**
     * 不带OSS格式化加载大图
     *
     * @param url       URL图片
     * @param symbolRes 状态本地图片资源
     * @param view      要显示图片的图像view
     */
    public static void loadBig(String url, int symbolRes, ImageView view) {
        // No null check here; callers must pass a non-null url.
        requestManager(url)
                .placeholder(ResourcesCompat.getDrawable(CONTEXT.getResources(), symbolRes, null))
                .error(symbolRes)
                .into(view);
    }

    /**
     * 加载URL过程
     *
     * @param url Url
     */
    private static RequestBuilder<Drawable> requestManager(String url) {
        // Trimming means a null url throws, which is why most overloads return early on null.
        // Glide keys its cache by this string, so a thumbnail URL and the same address without the
        // query are cached separately.
        return Glide.with(CONTEXT)
                .load(url.trim())
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

}
