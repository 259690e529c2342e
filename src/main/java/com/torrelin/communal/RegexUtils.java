/*
 * Static format checks that all go through matches, which requires the whole string to match and
 * rejects null. Each check is one regex, except the ID card check, which hands off to
 * IDCardValidator.
 */
package com.torrelin.communal;

import java.util.regex.Pattern;

/**
 * Format checks for form input and file names. A null string never matches.
 */
public class RegexUtils {

    private static boolean matches(String regex, String input) {
        // Pattern.matches compiles the regex on every call and anchors it to the whole input.
        return input != null && Pattern.matches(regex, input);
    }

    /** 11 digits starting with 13-19. */
    public static boolean checkMobilePhone(String phone) {
        return matches("1[3-9]\\d{9}", phone);
    }

    /** 6-12 characters of letters and digits, with at least one of each. */
    public static boolean checkPwd(String pwd) {
        // The lookaheads require a digit and a letter somewhere; the class then limits length and
        // characters, e.g. "abc123" passes and "abcdef" fails.
        return matches("(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{6,12}", pwd);
    }

    /** Exactly 6 digits. */
    public static boolean checkPayPwd(String pwd) {
        return matches("\\d{6}", pwd);
    }

    /** 15-19 digits. */
    public static boolean checkBankCard(String card) {
        return matches("\\d{15,19}", card);
    }

    public static boolean checkIdCard(String idCard) {
        return IDCardValidator.isValidIDCard(idCard);
    }

    /** Letters, digits, '_', '-' and '.' only, so the name can be used as an upload key. */
    public static boolean checkImgName(String name) {
        // The hyphen is escaped so it is a literal, not a range.
        return matches("[A-Za-z\\d_.\\-]+", name);
    }

    public static boolean containsAlphabet(String text) {
        // (?s) lets the dot cross line breaks, so a letter on any line counts.
        return matches("(?s).*[A-Za-z].*", text);
    }

    public static boolean isImage(String path) {
        // (?i) ignores case, so "A.JPG" matches; .+ needs a character before the dot, so ".png"
        // fails.
        return matches("(?i).+\\.(jpg|jpeg|png|gif|bmp|webp)", path);
    }

    public static boolean isVideo(String path) {
        return matches("(?i).+\\.(mp4|3gp|mov|avi|mkv|flv|wmv|m4v|rmvb)", path);
    }
}
