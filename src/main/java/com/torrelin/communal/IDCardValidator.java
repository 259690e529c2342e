/*
 * Checks an 18-character resident ID number in three steps that stop at the first failure. The
 * first two characters must be a known area key. Characters 6 to 13 must parse as a past yyyyMMdd
 * date. The last character must equal the check character computed from the first 17 digits using
 * FACTORS and CHECK_CODE_TABLE.
 */
package com.torrelin.communal;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.Map;

public class IDCardValidator {

    // 地区码
    private static final Map<String, String> AREA_CODES = new HashMap<>();

    static {
        // 地区码
        AREA_CODES.put("11", "");
        AREA_CODES.put("12", "");
        AREA_CODES.put("13", "");
        AREA_CODES.put("14", "");
        AREA_CODES.put("15", " 内蒙古自治区");
        AREA_CODES.put("21", "");
        AREA_CODES.put("22", "");
        AREA_CODES.put("23", "");
        AREA_CODES.put("31", "");
        AREA_CODES.put("32", "");
        AREA_CODES.put("33", "");
        AREA_CODES.put("34", "");
        AREA_CODES.put("35", "");
        AREA_CODES.put("36", "");
        AREA_CODES.put("37", "");
        AREA_CODES.put("41", "");
        AREA_CODES.put("42", "");
        AREA_CODES.put("43", "");
        AREA_CODES.put("44", "");
        AREA_CODES.put("45", " 广西壮族自治区");
        AREA_CODES.put("46", "");
        AREA_CODES.put("50", "");
        AREA_CODES.put("51", "");
        AREA_CODES.put("52", "");
        AREA_CODES.put("53", "");
        AREA_CODES.put("54", "");
        AREA_CODES.put("61", "");
        AREA_CODES.put("62", "");
        AREA_CODES.put("63", "");
        AREA_CODES.put("64", " 宁夏回族自治区");
        AREA_CODES.put("65", " 新疆维吾尔自治区");
        AREA_CODES.put("71", "");
        AREA_CODES.put("81", " 香港特别行政区");
        AREA_CODES.put("82", " 澳门特别行政区");
    }

    // 校验码表
    private static final String[] CHECK_CODE_TABLE = {"1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2"};

    // 计算因子
    private static final int[] FACTORS = new int[]{7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};


    /**
     * 检查身份证号码是否有效
     *
     * @param idCard 身份证号码
     * @return 是否有效
     */
    public static boolean isValidIDCard(String idCard) {
        // This length check must run first, because the later substring calls up to index 18 would
        // throw on shorter input.
        if (idCard == null || idCard.length() != 18) {
            return false;
        }
        // 验证地区码
        String areaCode = idCard.substring(0, 2);
        // Only the map keys matter here; validateAreaCode never reads the region names.
        if (!validateAreaCode(areaCode)) {
            return false;
        }
        // 验证出生日期
        String birthDate = idCard.substring(6, 14);
        // Characters 2 to 5 are never examined by any step.
        if (!validateBirthDate(birthDate)) {
            return false;
        }
        // 验证校验码
        if (!validateCheckCode(idCard)) {
            return false;
        }
        return true;
    }

    /**
     * 验证地区码是否有效
     *
     * @param areaCode 地区码
     * @return 是否有效
     */
    private static boolean validateAreaCode(String areaCode) {
        return AREA_CODES.containsKey(areaCode);
    }

    /**
     * 验证出生日期是否有效
     *
     * @param birthDate 出生日期
     * @return 是否有效
     */
    private static boolean validateBirthDate(String birthDate) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMdd");
        try {
            LocalDate date = LocalDate.parse(birthDate, formatter);
            // Today's date fails because isBefore is strict. Unparseable or non-numeric text is
            // caught and rejected instead of thrown.
            return date.isBefore(LocalDate.now());
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    /**
     * 验证校验码是否有效
     *
     * @param idCard 身份证号码
     * @return 是否有效
     */
    private static boolean validateCheckCode(String idCard) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // A character outside '0' to '9' gives a value outside 0 to 9, so the number is
            // rejected before any lookup.
            int num = idCard.charAt(i) - '0';
            if (num < 0 || num > 9) {
                return false;
            }
            sum += num * FACTORS[i];
        }
        // sum % 11 is 0 to 10, which always indexes within the 11-entry table. For example,
        // seventeen 1s sum to 100, 100 % 11 = 1, and the expected check character is "0".
        int checkCodeIndex = sum % 11;
        String checkCode = CHECK_CODE_TABLE[checkCodeIndex];
        // The comparison ignores case, so a trailing lowercase x is accepted where the table has
        // "X".
        return checkCode.equalsIgnoreCase(idCard.substring(17));
    }
}
