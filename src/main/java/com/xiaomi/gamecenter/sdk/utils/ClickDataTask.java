/*
 * Builds a click event from an action plus trace and page fields. When run, it makes that event
 * ReportData's shared current event, then reports it through DataSDK with ReportData's current
 * page.
 */
package com.xiaomi.gamecenter.sdk.utils;

import com.xiaomi.gamecenter.gamesdk.datasdk.bean.EventBean;
import com.xiaomi.gamecenter.gamesdk.datasdk.bean.ItemBean;
import com.xiaomi.gamecenter.gamesdk.datasdk.datasdk.DataSDK;

import java.util.List;

// Reports a click on the current page
class ClickDataTask implements Runnable {

    private final EventBean event;

    ClickDataTask(String action, String targetUrl, String traceId, String refPageName, String refElement,
                  String approach, String flowid, List<ItemBean> itemBeanList) {
        // The type is fixed to "click", and the event local time is passed as null.
        event = new EventBean("click", action, targetUrl, traceId, refPageName, refElement, approach, flowid, null, itemBeanList);
    }

    @Override
    public void run() {
        ReportData.eventBean = event;
        DataSDK.report(ReportData.pageBean, event);
    }
}
