/*
 * Stand-in for the data SDK's report header: what every record carries about the app, the device
 * and the moment it is sent.
 */
package com.xiaomi.gamecenter.gamesdk.datasdk.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class HBean {
    private int sdkType;
    private String android;
    private String os;
    private String lang;
    private String region;
    private String timeZone;
    private String imeiMd5;
    private String imeiSha1;
    private String imeiSha2;
    private String ua;
    private String oaid;
    private String devAppId;
    private String sdkJarVersion;
    private String sdkServiceVersion;
    private String clientVersion;
    private long localTime;
    private String network;
    private String fuid;

    public void setSdkType(int sdkType) {
        this.sdkType = sdkType;
    }

    public void setAndroid(String android) {
        this.android = android;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setImeiMd5(String imeiMd5) {
        this.imeiMd5 = imeiMd5;
    }

    public void setImeiSha1(String imeiSha1) {
        this.imeiSha1 = imeiSha1;
    }

    public void setImeiSha2(String imeiSha2) {
        this.imeiSha2 = imeiSha2;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setDevAppId(String devAppId) {
        this.devAppId = devAppId;
    }

    public void setSdkJarVersion(String sdkJarVersion) {
        this.sdkJarVersion = sdkJarVersion;
    }

    public void setSdkServiceVersion(String sdkServiceVersion) {
        this.sdkServiceVersion = sdkServiceVersion;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setFuid(String fuid) {
        this.fuid = fuid;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject()
                .put("sdkType", sdkType)
                .put("android", android)
                .put("os", os)
                .put("lang", lang)
                .put("region", region)
                .put("timeZone", timeZone)
                .put("imeiMd5", imeiMd5)
                .put("imeiSha1", imeiSha1)
                .put("imeiSha2", imeiSha2)
                .put("ua", ua)
                .put("oaid", oaid)
                .put("devAppId", devAppId)
                .put("sdkJarVersion", sdkJarVersion)
                .put("sdkServiceVersion", sdkServiceVersion)
                .put("clientVersion", clientVersion)
                .put("localTime", localTime)
                .put("network", network)
                .put("fuid", fuid);
    }
}
