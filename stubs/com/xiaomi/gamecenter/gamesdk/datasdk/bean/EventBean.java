/*
 * Stand-in for the data SDK's event bean: one event of a kind (click, back, anti) and its fields.
 */
package com.xiaomi.gamecenter.gamesdk.datasdk.bean;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class EventBean {

    private final String type;
    private String action;
    private String targetUrl;
    private String traceId;
    private String refPageName;
    private String refElement;
    private String approach;
    private String flowId;
    private String eventLocalTime;
    private List<ItemBean> items;
    private String phone;
    private String code;
    private Long time;

    public EventBean(String type, String action, String targetUrl, String traceId, String refPageName,
                     String refElement, String approach, String flowId, String eventLocalTime, List<ItemBean> items) {
        this.type = type;
        this.action = action;
        this.targetUrl = targetUrl;
        this.traceId = traceId;
        this.refPageName = refPageName;
        this.refElement = refElement;
        this.approach = approach;
        this.flowId = flowId;
        this.eventLocalTime = eventLocalTime;
        this.items = items;
    }

    public EventBean(String phone, String code, long time) {
        this.type = "anti";
        this.phone = phone;
        this.code = code;
        this.time = time;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject()
                .put("type", type)
                .put("action", action)
                .put("targetUrl", targetUrl)
                .put("traceId", traceId)
                .put("refPageName", refPageName)
                .put("refElement", refElement)
                .put("approach", approach)
                .put("flowId", flowId)
                .put("eventLocalTime", eventLocalTime)
                .put("items", ItemBean.toJson(items))
                .put("phone", phone)
                .put("code", code)
                .put("time", time);
    }
}
