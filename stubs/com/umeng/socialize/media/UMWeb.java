// Stand-in for Umeng share (not served): a web link to share.
package com.umeng.socialize.media;

public class UMWeb {
    private String title;
    private String description;

    /**
     * The URL is not kept here, unlike Umeng's UMWeb.
     */
    public UMWeb(String url) {
    }

    public void setThumb(UMImage thumb) {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
