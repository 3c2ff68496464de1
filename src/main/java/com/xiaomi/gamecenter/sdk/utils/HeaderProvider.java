/*
 * Passes the data SDK's header callback on to ReportData.initHeader.
 */
package com.xiaomi.gamecenter.sdk.utils;

import com.xiaomi.gamecenter.gamesdk.datasdk.datasdk.IHeaderProvider;

class HeaderProvider implements IHeaderProvider {

    @Override
    public void initHeader() {
        ReportData.initHeader();
    }
}
