/*
 * Uploads files to an Alibaba Cloud OSS bucket and reports progress and the resulting URLs through
 * two listener interfaces. A Builder collects the bucket, endpoint, key prefix, credentials, and
 * either one local path or a list of files. push() signs requests with the stored key pair, while
 * the three-argument push and pushMulti sign with a caller-supplied STS token. Single uploads go
 * through onPush. Multi uploads go through ossUpload, which sends one file at a time and starts
 * the next from the success callback. Both paths rename files whose names fail
 * RegexUtils.checkImgName before upload, and both append to the shared mFileUrls list.
 */
package com.torrelin.upload;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.torrelin.communal.Date2TimeUtils;
import com.torrelin.communal.DateUtils;
import com.torrelin.communal.RegexUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OssManager {
    private final Context mContext;
    private final String mBucketName;
    private final String mAccessKeyId;
    private final String mAccessKeySecret;
    private final String mEndPoint;
    private final String mObjectKey;
    /**
     * Not final because onPush overwrites it after a successful rename, so a later push on this
     * instance reads the renamed file.
     */
    private String mLocalFilePath;
    /**
     * Set only by pushMulti, and read by ossUpload for every file in the chain, so ossUpload must
     * not run before pushMulti assigns it.
     */
    private OSS oss;
    /**
     * Holds the caller's list itself, not a copy. ossUpload removes the head after each success,
     * so the list must be mutable and it shrinks as uploads complete.
     */
    private List<File> mMultiFiles;
    private OnPushStateListener onPushStateListener;
    private OnPushProgressListener onPushProgressListener;
    /**
     * Holds only the most recently started upload, and cancelPush acts on this one.
     */
    private OSSAsyncTask mOSSAsyncTask;
    /**
     * Nothing in the shown code clears this list, so URLs accumulate across calls on the same
     * instance and each onSuccess receives the whole list.
     */
    private List<String> mFileUrls = new ArrayList<>();
    /**
     * A 1-based index for progress reports that only successful multi-file uploads advance, so the
     * third file reports 3. A single push reports whatever value the field holds.
     */
    private int currentIndex = 1;


    private OssManager(Context context, String bucketName, String accessKeyId,
                       String accessKeySecret, String endPoint, String objectKey,
                       String localFilePath, List<File> files) {
        mContext = context;
        mBucketName = bucketName;
        mAccessKeyId = accessKeyId;
        mAccessKeySecret = accessKeySecret;
        mEndPoint = endPoint;
        mObjectKey = objectKey;
        mLocalFilePath = localFilePath;
        mMultiFiles = files;


    }

    public void setPushProgressListener(OnPushProgressListener onPushProgressListener) {
        this.onPushProgressListener = onPushProgressListener;
    }

    public void setPushStateListener(OnPushStateListener onPushStateListener) {
        this.onPushStateListener = onPushStateListener;
    }

    public void push() {
        // Uses the key pair given to the Builder and builds a new client on every call.
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(mAccessKeyId, mAccessKeySecret);
        OSS oss = new OSSClient(mContext.getApplicationContext(), mEndPoint, credentialProvider);
        onPush(oss);
    }

    /**
     * 上传单个文件
     *
     * @param ossAccessKeyId
     * @param ossAccessKeySecret
     * @param securityToken
     */
    public void push(String ossAccessKeyId, String ossAccessKeySecret, String securityToken) {
        // If any credential is missing, the call returns without touching the listener, so the
        // caller hears neither success nor failure.
        if (ossAccessKeyId == null || ossAccessKeySecret == null || securityToken == null) {
            return;
        }
        //设置超时
        ClientConfiguration conf = new ClientConfiguration();
        // The value is in milliseconds: 1200 * 1000 = 1,200,000 ms, which is twenty minutes. Only
        // this overload sets a timeout; the others use the SDK default.
        conf.setConnectionTimeout(1200 * 1000);

        // The STS keys come from the arguments, so the Builder's accessKeyId and accessKeySecret
        // are not used here.
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossAccessKeyId, ossAccessKeySecret, securityToken);
        OSS oss = new OSSClient(mContext.getApplicationContext(), mEndPoint, credentialProvider, conf);
        onPush(oss);
    }

    public void pushMulti(String ossAccessKeyId, String ossAccessKeySecret, String securityToken) {
        if (ossAccessKeyId == null || ossAccessKeySecret == null || securityToken == null) {
            return;
        }
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossAccessKeyId, ossAccessKeySecret, securityToken);
        // Stored in the field rather than a local because later ossUpload calls, made from success
        // callbacks, need the same client.
        oss = new OSSClient(mContext.getApplicationContext(), mEndPoint, credentialProvider);
        ossUpload(mMultiFiles);

    }


    private void onPush(OSS pOSS) {
        File file = new File(mLocalFilePath);
        String fileName = "";
        // A missing file ends the call with no listener callback.
        if (!file.exists()) {
            return;
        }
        // If the path is a directory, fileName stays empty and the object name ends with a slash.
        if (file.isFile()) {
            fileName = file.getName();
            String fileSuffix = "jpg";
            // The suffix is the text after the last dot, but only when that dot is not the first
            // character. So "scan.PNG" gives "PNG", while "README" (i = -1) and ".nomedia" (i = 0)
            // fall back to "jpg".
            int i = fileName.lastIndexOf(".");
            if (i > 0) {
                fileSuffix = fileName.substring(i + 1);
            }
            if (!RegexUtils.checkImgName(fileName)) {
                // The file is renamed in its own folder to zpj_, then the timestamp, then the
                // suffix. If renameTo fails, the original name and path are uploaded unchanged.
                String newFileName = "zpj" + "_" + Date2TimeUtils.Companion.getTimeStamp() + "." + fileSuffix;
                File destFile = new File(file.getParent(), newFileName);
                boolean b = file.renameTo(destFile);
                if (b) {
                    fileName = destFile.getName();
                    // Updated so the PutObjectRequest below reads the renamed file.
                    mLocalFilePath = destFile.getAbsolutePath();

                }
                Log.e("TAG", "文件是否修改成功" + b);
            }
        }
        // The object key is the prefix, a slash, the DateUtils.dateToStr(9) string, a slash, then
        // the file name. The same key builds the URL, so the reported URL names the uploaded
        // object.
        String objectName = mObjectKey + "/" + DateUtils.dateToStr(9) + "/" + fileName;
        PutObjectRequest putObjectRequest = new PutObjectRequest(mBucketName, objectName, mLocalFilePath);
        // The URL is assembled locally from the bucket, the endpoint and the object key, not read
        // from the upload result.
        String url = "https://" + mBucketName + "." + mEndPoint + "/" + objectName;
        Log.e("TAG", "单个文件请求地址=" + url);
        putObjectRequest.setProgressCallback((request, currentSize, totalSize) -> {
            if (onPushProgressListener != null) {
                onPushProgressListener.onProgress(currentIndex, currentSize, totalSize);
            }
        });
        mOSSAsyncTask = pOSS.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The URL is recorded only when a state listener is set.
                if (onPushStateListener != null) {
                    mFileUrls.add(url);
                    onPushStateListener.onSuccess(mFileUrls);
                }
            }

            // If both exceptions are present, the listener gets onFailure twice, with the client
            // message first.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                    if (onPushStateListener != null) {
                        onPushStateListener.onFailure("上传文件失败" + clientException.getMessage());
                    }
                }

                if (serviceException != null) {
                    // 服务异常
                    Log.e("TAG", serviceException.getErrorCode());
                    Log.e("TAG", serviceException.getRequestId());
                    Log.e("TAG", serviceException.getHostId());
                    Log.e("TAG", serviceException.getRawMessage());
                    if (onPushStateListener != null) {
                        onPushStateListener.onFailure("上传文件失败," + serviceException.getMessage());
                    }
                }
            }
        });
    }

    private void ossUpload(List<File> fileList) {
        //处理完毕
        if (fileList.isEmpty()) {
            if (onPushStateListener != null && !mFileUrls.isEmpty()) {
                onPushStateListener.onSuccess(mFileUrls);
            } else {
                if (onPushStateListener != null) {
                    onPushStateListener.onFailure("文件不存在，请重新选择");
                }
            }
            return;
        }
        //开始执行
        String localFile = fileList.get(0).getAbsolutePath();
        if (TextUtils.isEmpty(localFile)) {
            mFileUrls.remove(0);
            ossUpload(mMultiFiles);
            return;
        }
        String ossFileName = "";
        File file = fileList.get(0);
        // A missing file is dropped and the next one is tried at once. For example, [missing,
        // a.jpg] uploads only a.jpg and still reports success.
        if (file == null || !file.exists()) {
            mMultiFiles.remove(0);
            ossUpload(mMultiFiles);
            return;
        }
        if (file.isFile()) {
            // The rename rules match onPush, except that the renamed path lives only in localFile
            // and mLocalFilePath is left alone.
            ossFileName = file.getName();
            // As in the single-file upload, a renamed file keeps its own suffix, else "jpg".
            String fileSuffix = "jpg";
            int i = ossFileName.lastIndexOf(".");
            if (i > 0) {
                fileSuffix = ossFileName.substring(i + 1);
            }
            if (!RegexUtils.checkImgName(ossFileName)) {
                String newFileName = "zpj" + "_" + Date2TimeUtils.Companion.getTimeStamp() + "." + fileSuffix;
                File destFile = new File(file.getParent(), newFileName);
                if (file.renameTo(destFile)) {
                    ossFileName = destFile.getName();
                    localFile = destFile.getAbsolutePath();

                }
            }
        }
        // Uses the same key scheme as the single upload, so files sent on the same date share a
        // folder under the prefix.
        String objectName = mObjectKey + "/" + DateUtils.dateToStr(9) + "/" + ossFileName;
        PutObjectRequest putObjectRequest = new PutObjectRequest(mBucketName, objectName, localFile);
        String ossUrl = "https://" + mBucketName + "." + mEndPoint + "/" + objectName;
        putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                if (onPushProgressListener != null) {
                    onPushProgressListener.onProgress(currentIndex, currentSize, totalSize);
                }
            }
        });

        // The next upload starts only from this success callback, so files go one at a time in
        // list order.
        mOSSAsyncTask = oss.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.e("TAG", "上传成功了" + result.getETag());
                currentIndex++;
                mFileUrls.add(ossUrl);
                // Removing the head advances the chain. With [a, b]: after a succeeds, the list is
                // [b], currentIndex is 2, and mFileUrls holds a's URL.
                mMultiFiles.remove(0);
                ossUpload(mMultiFiles);
            }

            // A failure stops the chain: the failed file and the rest remain in mMultiFiles, and
            // the collected URLs are not passed to onSuccess.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                    if (onPushStateListener != null) {
                        onPushStateListener.onFailure("上传文件失败" + clientException.getMessage());
                    }
                }

                if (serviceException != null) {
                    // 服务异常
                    Log.e("TAG", serviceException.getErrorCode());
                    Log.e("TAG", serviceException.getRequestId());
                    Log.e("TAG", serviceException.getHostId());
                    Log.e("TAG", serviceException.getRawMessage());
                    if (onPushStateListener != null) {
                        onPushStateListener.onFailure("上传文件失败," + serviceException.getMessage());
                    }
                }
            }
        });
    }


    /**
     * 取消上传
     */
    public void cancelPush() {
        // Checks only the latest task; in multi mode that is the file currently uploading.
        if (mOSSAsyncTask != null
                && !mOSSAsyncTask.isCanceled()
                && !mOSSAsyncTask.isCompleted()) {
            mOSSAsyncTask.cancel();
        }
    }


    /**
     * onSuccess gets the accumulated URL list, and onFailure gets a readable message.
     */
    public interface OnPushStateListener {
        void onSuccess(List<String> fileUrl);

        void onFailure(String errorMessage);
    }

    public interface OnPushProgressListener {
        /**
         * index is currentIndex; the sizes are passed through from the SDK progress callback for
         * the current file.
         */
        void onProgress(int index, long currentSize, long totalSize);
    }

    /**
     * No setter is required and nothing is validated, so unset fields reach the manager as null.
     */
    public static class Builder {
        private Context context;
        private String bucketName;
        private String accessKeyId;
        private String accessKeySecret;
        private String endPoint;
        private String objectKey;
        private String localFilePath;
        private List<File> files;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder bucketName(String bucketName) {
            this.bucketName = bucketName;
            return this;
        }

        public Builder accessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
            return this;
        }

        public Builder accessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
            return this;
        }

        public Builder endPoint(String endPoint) {
            this.endPoint = endPoint;
            return this;
        }

        public Builder objectKey(String objectKey) {
            this.objectKey = objectKey;
            return this;
        }

        public Builder localFilePath(String localFilePath) {
            this.localFilePath = localFilePath;
            return this;
        }

        /**
         * Stores the list by reference; pushMulti consumes it by removing uploaded entries.
         */
        public Builder multiFiles(List<File> files) {
            this.files = files;
            return this;
        }

        public OssManager build() {
            return new OssManager(context, bucketName, accessKeyId, accessKeySecret, endPoint, objectKey, localFilePath, files);
        }
    }
}
