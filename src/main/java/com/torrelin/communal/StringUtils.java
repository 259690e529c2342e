/*
 * Splits rich-text HTML around its img tags and pulls out image sources, using two precompiled
 * case-insensitive patterns. IMG_TAG finds whole tags, and IMG_SRC then reads the src value inside
 * a tag that was found.
 */
package com.torrelin.communal;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Rich-text helpers: HTML is split into text pieces and <img> tags, in order.
 */
public class StringUtils {
    private static final Pattern IMG_TAG = Pattern.compile("<img[^>]*>", Pattern.CASE_INSENSITIVE);
    /**
     * The value may be double-quoted, single-quoted or bare, and stops at a quote, whitespace or
     * '>', e.g. src=x.png gives "x.png".
     */
    private static final Pattern IMG_SRC = Pattern.compile("src\\s*=\\s*[\"']?([^\"'\\s>]*)", Pattern.CASE_INSENSITIVE);

    /** "a<img src=\"x\"/>b" gives ["a", "<img src=\"x\"/>", "b"]; empty text pieces are dropped. */
    public static List<String> cutStringByImgTag(String html) {
        List<String> list = new ArrayList<>();
        if (html == null) return list;
        Matcher m = IMG_TAG.matcher(html);
        // End of the previous tag; text between two tags is added only when it is non-empty.
        int last = 0;
        while (m.find()) {
            if (m.start() > last) list.add(html.substring(last, m.start()));
            list.add(m.group());
            last = m.end();
        }
        // Trailing text after the last tag.
        if (last < html.length()) list.add(html.substring(last));
        return list;
    }

    /** The src of the first image tag in text, or "" when there is none. */
    public static String getImgSrc(String text) {
        // text must not be null; unlike cutStringByImgTag there is no null check.
        Matcher tag = IMG_TAG.matcher(text);
        if (tag.find()) {
            Matcher src = IMG_SRC.matcher(tag.group());
            if (src.find()) return src.group(1);
        }
        return "";
    }
}
