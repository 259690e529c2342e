/*
 * Supplies a ViewPager with one ImageView per URL, loading each image with Glide when the page is
 * created and removing the view when the pager discards it.
 */
package com.torrelin.zhaishop.workbench.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide

class ImageViewPagerAdapter(val context: Context, val imageUrls: List<String>) :
    PagerAdapter() {
    override fun getCount(): Int = imageUrls.size

    /**
     * instantiateItem returns the ImageView itself as the page key, so an identity check is enough
     * to match a view to its page.
     */
    override fun isViewFromObject(view: View, object1: Any): Boolean = view === object1

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.adjustViewBounds = true
        Glide.with(context)
            .load(imageUrls[position])
            .into(imageView)
        container.addView(imageView, 0)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because instantiateItem only ever returns ImageViews.
        container.removeView(`object` as ImageView)
    }
}
