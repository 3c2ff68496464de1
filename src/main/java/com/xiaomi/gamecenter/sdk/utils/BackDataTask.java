/*
 * Builds a back event from the trace and page fields it is given. When run, it makes that event
 * ReportData's shared current event, then reports it through DataSDK together with ReportData's
 * current page.
 */
package com.xiaomi.gamecenter.sdk.utils;

import com.xiaomi.gamecenter.gamesdk.datasdk.bean.EventBean;
import com.xiaomi.gamecenter.gamesdk.datasdk.bean.ItemBean;
import com.xiaomi.gamecenter.gamesdk.datasdk.datasdk.DataSDK;

import java.util.List;

// Reports a back from the current page
class BackDataTask implements Runnable {

    private final EventBean event;

    BackDataTask(String targetUrl, String traceId, String refPageName, String refElement, String approach,
                 String flowid, String eventLocalTime, List<ItemBean> itemBeanList) {
        // The action stays null, and unlike a click, a back event carries the local time.
        event = new EventBean("back", null, targetUrl, traceId, refPageName, refElement, approach, flowid, eventLocalTime, itemBeanList);
    }

    @Override
    public void run() {
        ReportData.eventBean = event;
        DataSDK.report(ReportData.pageBean, event);
    }
}
