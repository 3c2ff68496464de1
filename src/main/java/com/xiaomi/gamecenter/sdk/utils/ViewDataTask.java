/*
 * Builds a page view from the fields it is given. When run, it shifts ReportData's current page
 * into lastPageBean, makes the new page current, adds it to pageBeanQueue, and reports it through
 * DataSDK with no event.
 */
package com.xiaomi.gamecenter.sdk.utils;

import com.xiaomi.gamecenter.gamesdk.datasdk.bean.ItemBean;
import com.xiaomi.gamecenter.gamesdk.datasdk.bean.PageBean;
import com.xiaomi.gamecenter.gamesdk.datasdk.datasdk.DataSDK;

import java.util.List;

// Reports a page view; the viewed page becomes the current page
class ViewDataTask implements Runnable {

    private final PageBean page;

    ViewDataTask(String viewedPageName, String traceId, String refPageName, String flowid, String eventLocalTime,
                 String approach, String refElement, List<ItemBean> itemBeanList) {
        page = new PageBean(viewedPageName, traceId, refPageName, flowid, eventLocalTime, approach, refElement, itemBeanList);
    }

    @Override
    public void run() {
        // This has to come before the next assignment, or the previous page would be overwritten
        // before it is saved.
        ReportData.lastPageBean = ReportData.pageBean;
        ReportData.pageBean = page;
        ReportData.pageBeanQueue.add(page);
        DataSDK.report(page, null);
    }
}
