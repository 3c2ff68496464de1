/*
 * Stand-in for the data SDK's header-provider type: the host refreshes the shared header
 * before each record is sent.
 */
package com.xiaomi.gamecenter.gamesdk.datasdk.datasdk;

public interface IHeaderProvider {

    void initHeader();
}
