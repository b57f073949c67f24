package com.bradenia.yddj.util;

/**
 * State shared by the whole app while it runs: the logged-in ids, the current location, the
 * service phone and the temporary upload credentials. Nothing here is saved; MainActivity fills
 * the ids again from the USER table on start.
 */
public class FinalDate {
    /**
     * Member id of the logged-in user ("" when logged out); sent as memberid.
     */
    public static String TOKEN = "";
    /**
     * The same user's agent, technician and shop ids, filled like TOKEN.
     */
    public static String AGENTID = "";
    public static String TECHID = "";
    public static String SHOPID = "";
    public static String ServicePhone = "";

    /**
     * Names and codes of the current location, empty until set.
     */
    public static String LocationCity = "";
    public static String LocationDistrict = "";
    public static String LocationAdCode = "";
    public static String LocationProvince = "";
    public static String LocationDetails = "";
    public static String LocationCityCode = "";
    public static String LocationProvinceCode = "";
    /**
     * 0 means no position is known yet.
     */
    public static double geoLat = 0;
    /**
     * 0 means no position is known yet.
     */
    public static double geoLng = 0;

    /**
     * Temporary upload credentials, valid between startTime and expiredTime.
     */
    public static String secretId = "";
    public static String secretKey = "";
    public static String sessionToken = "";
    public static long startTime;
    public static long expiredTime;
}
