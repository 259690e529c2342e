/*
 * Downloads a URL to a local file with OkHttp. The request runs asynchronously, and the body is
 * copied in chunks while a DownloadListener hears about progress, completion or failure. One
 * client is kept per instance, and cancel() stops the most recent call.
 */
package com.torrelin.benben.http;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkhttpDownloadFile {
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Only the latest call is kept. Starting a second download replaces it, so cancel() can no
     * longer reach the first one.
     */
    private Call call;

    public void downloadFile(String url, final String filePath, final DownloadListener listener) {
        Request request = new Request.Builder()
                .url(url)
                .build();

        call = client.newCall(request);
        // enqueue runs the request on OkHttp's worker threads. Every listener method is therefore
        // called off the main thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status writes no file and reports an IOException that includes the
                // response.
                if (response.isSuccessful()) {
                    InputStream inputStream = response.body().byteStream();
                    Log.e("TAG","文件路径"+filePath);
                    File file = new File(filePath);
                    FileOutputStream outputStream = new FileOutputStream(file);

                    byte[] buffer = new byte[2048];
                    int length;
                    // contentLength is -1 when the server sends no length. The listener then
                    // receives -1 as the total.
                    long totalBytes = response.body().contentLength();
                    long downloadedBytes = 0;

                    try {
                        while ((length = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, length);
                            downloadedBytes += length;
                            // Progress is reported once per read of up to 2048 bytes. For a
                            // 5000-byte body read in full chunks, the calls are 2048, 4096 and
                            // 5000.
                            listener.onProgress(downloadedBytes, totalBytes);
                        }
                    } catch (IOException e) {
                        // On a read or write failure, including one caused by cancel(), both
                        // streams are closed, the partial file is deleted, and onError is called
                        // instead of onComplete.
                        try {
                            outputStream.close();
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                        file.delete();
                        listener.onError(e);
                        return;
                    }

                    outputStream.close();
                    inputStream.close();
                    listener.onComplete();
                } else {
                    listener.onError(new IOException("Unexpected code " + response));
                }
            }
        });
    }

    /**
     * Calling this before any download has started does nothing. Cancelling an active call makes
     * OkHttp call onFailure, or throw during the copy loop, and both paths end in
     * listener.onError.
     */
    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }
}
