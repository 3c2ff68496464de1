package com.xiaomi.gamecenter.sdk.utils;

import com.xiaomi.gamecenter.gamesdk.datasdk.bean.EventBean;
import com.xiaomi.gamecenter.gamesdk.datasdk.datasdk.DataSDK;

// Reports an anti event: the phone, the code and its time
class AntiDataTask implements Runnable {

    private final EventBean event;

    AntiDataTask(long time, String phone, String code) {
        event = new EventBean(phone, code, time);
    }

    @Override
    public void run() {
        ReportData.eventBean = event;
        DataSDK.report(ReportData.pageBean, event);
    }
}
