/*
 * Callback contract for a download. It reports byte progress, then completion or an IOException.
 */
package com.torrelin.benben.http;

import java.io.IOException;

/*
* 下载更新
* */
public interface DownloadListener {
    void onProgress(long downloadedBytes, long downloadTotalBytes);
    void onComplete();
    void onError(IOException e);
}
