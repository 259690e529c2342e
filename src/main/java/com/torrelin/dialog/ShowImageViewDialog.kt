/*
 * Shows a titled image that ImageLoader loads from a URL, and the close icon dismisses the dialog.
 * Tapping the image opens it full screen in ImagePreview with the download button hidden.
 */
package com.torrelin.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cc.shinichi.library.ImagePreview

import com.torrelin.benben.R
import com.torrelin.benben.view.CustomDialog
import com.torrelin.communal.ImageLoader

/**
 * 图片查看
 */
class ShowImageViewDialog(val context: Context, title: String, imageUrl: String) : CustomDialog(context) {
    private lateinit var ivShow: ImageView
    private lateinit var tvTitle: TextView
    /**
     * This is declared above the init block so that it is assigned before initViews reads it.
     * Kotlin runs property initializers and init blocks in source order.
     */
    private val imageUrl: String = imageUrl

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_image_view_show, null)
        initViews(view, title)
        setContentView(view)
        setCanceledOnTouchOutside(false)
        show()
    }

    private fun initViews(root: View, tip: String) {
        tvTitle = root.findViewById(R.id.tv_title)
        ivShow = root.findViewById(R.id.iv_image)
        tvTitle.text = tip
        ImageLoader.load(imageUrl,ivShow)
        root.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()

        }
        ivShow.setOnClickListener {
            ImagePreview.getInstance()
                .setContext(context)
                .setImage(imageUrl)
                .setShowDownButton(false)
                .start();
        }
    }

}
