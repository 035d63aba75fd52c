package com.app.ysf.constants;

/**
 * The backend's addresses. All of them follow one setting, the system property "ysf.base_url",
 * whose default is the backend stand-in on this machine.
 */
public class BaseUrl {
    /** Host of the backend, without a trailing slash: callers append paths that start with "/". */
    public static final String baseUrl = System.getProperty("ysf.base_url", "http://127.0.0.1:8787");

    /** Followed by the token and ".html". */
    public static final String ctt_info_url = baseUrl + "/Appapi/Currency/cttinfo/";
    /** Followed by the token and ".html". */
    public static final String gtt_info_url = baseUrl + "/Appapi/Currency/gttinfo/";
    public static final String gs_info_url = baseUrl + "/Appapi/Currency/gsinfo.html";
    public static final String privacy_url = baseUrl + "/Appapi/Currency/privacy.html";
    public static final String user_agreement_url = baseUrl + "/Appapi/Currency/agreement.html";
    public static final String withdraw_info_url = baseUrl + "/Appapi/Currency/withdrawinfo.html";
    public static final String version_update = baseUrl + "/Appapi/Currency/version";
}
