/*
 * Each setter stores its value and rebuilds the whole page from the saved HTML, size, colour and
 * input flag, so the last call wins. Nothing is loaded until the first setter runs.
 */
package com.torrelin.richtext;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Shows HTML in a WebView page whose body is editable unless input is turned off; font size and
 * colour apply to the whole body.
 */
public class RichEditor extends WebView {
    private String html = "";
    private int fontSize = 14;
    private int fontColor = Color.BLACK;
    private boolean inputEnabled = true;

    public RichEditor(Context context) {
        super(context);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHtml(String html) {
        // null is stored as empty, so the body never shows the text "null".
        this.html = html == null ? "" : html;
        render();
    }

    /**
     * Returns the string last passed to setHtml; text the user types into the page is not read
     * back into it.
     */
    public String getHtml() {
        return html;
    }

    /**
     * Size in px of the page (CSS pixels).
     */
    public void setEditorFontSize(int size) {
        fontSize = size;
        render();
    }

    public void setEditorFontColor(int color) {
        fontColor = color;
        render();
    }

    public void setTextColor(int color) {
        setEditorFontColor(color);
    }

    public void setInputEnabled(boolean enabled) {
        inputEnabled = enabled;
        render();
    }

    /**
     * Changes only the WebView settings and does not rebuild the page.
     */
    public void setZoom(boolean zoom) {
        getSettings().setSupportZoom(zoom);
        getSettings().setBuiltInZoomControls(zoom);
        getSettings().setDisplayZoomControls(false);
    }

    private void render() {
        // Only the RGB bits of the colour are kept, so Color.RED (0xFFFF0000) becomes #FF0000 and
        // any alpha is dropped.
        String page = "<html><head><meta name=\"viewport\" content=\"width=device-width\">"
                + "<style>img{max-width:100%;height:auto}</style></head><body contenteditable=\"" + inputEnabled
                + "\" style=\"margin:8px;font-size:" + fontSize + "px;color:" + String.format("#%06X", 0xFFFFFF & fontColor)
                + "\">" + html + "</body></html>";
        loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }
}
