/*
 * Stand-in for the data SDK module, which can't be had. It keeps the report header and the trace id
 * and reports an event as one JSON record. The report server can't be had either: sending writes the
 * record to the log under TAG, so a run shows what would go out.
 */
package com.xiaomi.gamecenter.gamesdk.datasdk.datasdk;

import android.app.Application;
import android.util.Log;

import com.xiaomi.gamecenter.gamesdk.datasdk.bean.EventBean;
import com.xiaomi.gamecenter.gamesdk.datasdk.bean.HBean;
import com.xiaomi.gamecenter.gamesdk.datasdk.bean.PageBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class DataSDK {

    public static final String TAG = "DataSDK";

    private static boolean logEnabled;
    private static IHeaderProvider headerProvider;
    private static HBean header;
    private static String traceId;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void initHeader(IHeaderProvider provider) {
        headerProvider = provider;
    }

    public static void initDataSDK(Application application, HBean hBean) {
        header = hBean;
        if (logEnabled) {
            Log.d(TAG, "initialised for " + application.getPackageName());
        }
    }

    public static void updataTraceId() {
        traceId = UUID.randomUUID().toString();
    }

    public static HBean getHeader() {
        return header;
    }

    public static void report(PageBean page, EventBean event) {
        if (headerProvider != null) {
            headerProvider.initHeader();
        }
        try {
            JSONObject record = new JSONObject();
            record.put("header", header == null ? null : header.toJson());
            record.put("traceId", traceId);
            record.put("page", page == null ? null : page.toJson());
            record.put("event", event == null ? null : event.toJson());
            Log.i(TAG, record.toString());
        } catch (JSONException e) {
            Log.e(TAG, "record not sent", e);
        }
    }
}
