/*
 * Connects the feedback screen to the server through three independent calls: submit a suggestion,
 * upload image files, and load the user's past suggestions. Each success is reported back to the
 * activity through its own callback method. The image URLs passed to suggestions are supplied by
 * the caller; this class does not keep the URLs it receives from uploads.
 */
package com.torrelin.zhaishop.mine.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.upload.FileOssAPresenter;
import com.torrelin.zhaishop.mine.activity.FeedbackActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class FeedbackPresenter {
    private FeedbackActivity mContext;
    private final FileOssAPresenter<FeedbackActivity> mPresenter;

    public FeedbackPresenter(FeedbackActivity activity) {
        mContext = activity;
        mPresenter = new FileOssAPresenter<>(activity);

    }

    /**
     * With an empty thumbs list the "thumb" key is left out of the request, and a null list
     * throws. For example, ["a.png","b.png"] is joined into "a.png,b.png", with no comma after the
     * last item.
     */
    public void  suggestions(int typeId, String body, List<String> thumbs){
        HashMap map = new HashMap<>();
        map.put("operationsuggestionstypeId",typeId);
        map.put("body",body);
        // The same "2" literal is sent by suggestionsList.
        map.put("userType","2");
        StringBuilder sb = new StringBuilder();
        if (!thumbs.isEmpty()) {
            // image urls joined with commas
            for (int i = 0; i < thumbs.size(); i++) {
                sb.append(thumbs.get(i));
                if (i<thumbs.size()-1){
                    sb.append(",");
                }
            }
            map.put("thumb",sb.toString().trim());
        }
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().suggestions(map), result -> mContext.suggestionSuccess());
    }

    public void uploadImgs(List<File> files){

        // Each URL the helper reports is forwarded to the activity as it arrives.
        mPresenter.uploadMultiFile(files, new FileOssAPresenter.OnRequestSuccess() {
            @Override
            public void onSuccess(String url) {
                mContext.uploadImgSuccess(url);
            }
        });
    }

    public void  suggestionsList(){
        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().suggestionsList("2"), bean->mContext.suggestionsListSuccess(bean));
    }
}
