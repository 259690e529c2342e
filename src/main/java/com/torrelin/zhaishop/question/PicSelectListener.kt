/*
 * Uploads the pictures picked in the image dialog and merges the returned comma-separated URLs
 * into the activity's picture list. It keeps an "Add" entry last, then refreshes the adapter.
 */
package com.torrelin.zhaishop.question

import com.torrelin.benben.view.ImageSelectDialog
import com.torrelin.upload.FileOssAPresenter
import java.io.File

class PicSelectListener(val activity: ApplyQuestionActivity) : ImageSelectDialog.OnConfirmListener {
    override fun onSelectPicSuccess(files: List<File>) {
        activity.uploadPresenter.uploadMultiFile((files)
                , object : FileOssAPresenter.OnRequestSuccess {
            override fun onSuccess(urls: String) {
                // A single-entry list is emptied first, so [Add] with urls "u1,u2" becomes [u1,
                // u2, Add].
                if (activity.mPicData.size == 1){
                    activity.mPicData.clear()
                }
                for (s in urls.split(",")) {
                    // The cap is checked before each add, so this loop can leave up to 51 entries.
                    if (activity.mPicData.size <= 50){
                        activity.mPicData.add(s)
                    }
                }
                // keep the "Add" entry as the last item
                if (activity.mPicData.contains("Add")) {
                    activity.mPicData.remove("Add")
                }
                activity.mPicData.add("Add")
                activity.mAdapter.notifyDataSetChanged()
            }
        })
    }

}
