/*
 * Stand-in for the data SDK's page bean: a page that was viewed and how it was reached.
 */
package com.xiaomi.gamecenter.gamesdk.datasdk.bean;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class PageBean {

    private final String pageName;
    private final String traceId;
    private final String refPageName;
    private final String flowId;
    private final String eventLocalTime;
    private final String approach;
    private final String refElement;
    private final List<ItemBean> items;

    public PageBean(String pageName, String traceId, String refPageName, String flowId, String eventLocalTime,
                    String approach, String refElement, List<ItemBean> items) {
        this.pageName = pageName;
        this.traceId = traceId;
        this.refPageName = refPageName;
        this.flowId = flowId;
        this.eventLocalTime = eventLocalTime;
        this.approach = approach;
        this.refElement = refElement;
        this.items = items;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject()
                .put("pageName", pageName)
                .put("traceId", traceId)
                .put("refPageName", refPageName)
                .put("flowId", flowId)
                .put("eventLocalTime", eventLocalTime)
                .put("approach", approach)
                .put("refElement", refElement)
                .put("items", ItemBean.toJson(items));
    }
}
