/*
 * Collects analytics events (page views, clicks, back navigation and anti-data records) and hands
 * each one, as a Runnable task, to a single handler thread started when the class loads, so tasks
 * run one at a time in post order. init builds the device and app header and initializes DataSDK
 * with it; startEvent then renews the trace id, resets the page queue and caches DataSDK's header,
 * which initHeader refreshes with per-event fields. The many create overloads fill omitted
 * arguments with null and funnel into one eight-argument method per event kind. Every public
 * method first consults PatchProxy and returns at once when it reports the call as supported.
 */
package com.xiaomi.gamecenter.sdk.utils;

import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import com.xiaomi.gamecenter.gamesdk.datasdk.bean.EventBean;
import com.xiaomi.gamecenter.gamesdk.datasdk.bean.HBean;
import com.xiaomi.gamecenter.gamesdk.datasdk.bean.ItemBean;
import com.xiaomi.gamecenter.gamesdk.datasdk.bean.PageBean;
import com.xiaomi.gamecenter.gamesdk.datasdk.datasdk.DataSDK;
import com.xiaomi.gamecenter.sdk.DeviceInfo;
import com.xiaomi.gamecenter.sdk.log.DebugUtils;
import com.xiaomi.gamecenter.sdk.log.Logger;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentLinkedQueue;

import u6b1au6b1au8975u7e92u7e92u77d8u7e92u8975u7e92u77d8.u8975u77d8u8975u8975u77d8u7e92u7e92u6b1au77d8.u8975u77d8u8975u8975u77d8u7e92u7e92u6b1au77d8.u8975u8070u8070u8070u6b1au8975u8070u7e92.u8975u8070u8070u8070u6b1au8975u8070u7e92.u8975u77d8u8975u8975u77d8u7e92u7e92u6b1au77d8_2;

public class ReportData {

    /**
     * Passed to every PatchProxy.proxy call, each of which also hands over its own integer id and
     * a parameter-type array that must match that method's signature.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Logger's default tag plus a helper-produced suffix; it also names the worker thread.
     */
    static final String TAG = Logger.DEF_TAG + u8975u77d8u8975u8975u77d8u7e92u7e92u6b1au77d8_2.襵聰聰聰欚襵聰纒(new byte[]{}, 38);

    /**
     * Bound to sThread's looper in the static block, so every Runnable posted here runs on that
     * one thread, serially, in the order posted.
     */
    private static Handler mHandler;
    private static HandlerThread sThread;

    static {
        sThread = new HandlerThread(TAG);
        // The thread must be started before getLooper is called, because getLooper returns null
        // for a thread that was never started and the Handler needs a real looper.
        sThread.start();
        mHandler = new Handler(sThread.getLooper());
    }

    static PageBean pageBean;
    static PageBean lastPageBean;
    /**
     * Assigned only by startEvent, from DataSDK.getHeader(); initHeader dereferences it, so
     * startEvent must run before initHeader. It is separate from the local header built in init,
     * which init never stores here.
     */
    static HBean header;
    static EventBean eventBean;

    /**
     * Defaults to 2 and is replaced only by startEvent(int); init and initHeader each copy
     * whatever value it holds when they run.
     */
    private static int sdkType = 2;

    /**
     * Null until setFuid runs; until then initHeader writes null into the header.
     */
    private static String fuid;
    private static String appId;
    private static String sdkJarVersion;
    private static String gameVersion;

    /**
     * Null until the first startEvent, and replaced with a new empty queue on every later call,
     * which discards anything queued before.
     */
    static ConcurrentLinkedQueue<PageBean> pageBeanQueue;

    /**
     * Shortest back-event form: the six other arguments become null on the way to the
     * seven-argument createBackData, then the posting overload.
     */
    public static void createBackData(String targetUrl) {
        if (PatchProxy.proxy(new Object[]{targetUrl}, null, changeQuickRedirect, true, 1738,
                new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        createBackData(targetUrl, null, null, null, null,
                null, null);
    }

    public static void createBackData(String targetUrl, String refPageName) {
        if (PatchProxy.proxy(new Object[]{targetUrl, refPageName}, null, changeQuickRedirect, true, 1736,
                new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        createBackData(targetUrl, null, refPageName, null, null,
                null, null);
    }

    /**
     * Same as the seven-argument createViewData with only viewedPageName set; it ends in the
     * eight-argument form with a null item list.
     */
    public static void createViewData(String viewedPageName) {
        if (PatchProxy.proxy(new Object[]{viewedPageName}, null, changeQuickRedirect, true, 1734,
                new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        createViewData(viewedPageName, null, null, null, null,
                null, null);
    }

    /**
     * Forwards refPageName, viewedPageName and clickAC as the first three arguments of the
     * seven-argument createViewData, in that order, passes refElement as its last argument, and
     * leaves the three between them null.
     */
    public static void createNoticeViewData(String refPageName, String viewedPageName, String refElement, String clickAC) {
        if (PatchProxy.proxy(new Object[]{refPageName, viewedPageName, refElement, clickAC}, null, changeQuickRedirect, true, 1732,
                new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        createViewData(refPageName, viewedPageName, clickAC, null, null,
                null, refElement);
    }

    /**
     * refPageName goes into the fourth slot of the seven-argument createClickData; every other
     * slot is null.
     */
    public static void createClickData(String action, String refPageName) {
        if (PatchProxy.proxy(new Object[]{action, refPageName}, null, changeQuickRedirect, true, 1726,
                new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        createClickData(action, null, null, refPageName, null,
                null, null);
    }

    public static void createClickData(String action, String refPageName, String refElement) {
        if (PatchProxy.proxy(new Object[]{action, refPageName, refElement}, null, changeQuickRedirect, true, 1727,
                new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        createClickData(action, null, null, refPageName, refElement,
                null, null);
    }

    /**
     * Like the three-argument form, but also passes flowid in the seventh slot.
     */
    public static void createClickData(String action, String refPageName, String refElement, String flowid) {
        if (PatchProxy.proxy(new Object[]{action, refPageName, refElement, flowid}, null, changeQuickRedirect, true, 1728,
                new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        createClickData(action, null, null, refPageName, refElement,
                null, flowid);
    }

    /**
     * Forwards exactly as createClickData(action, refPageName, refElement) does, so both produce
     * the same click task.
     */
    public static void createNoticeClickData(String action, String refPageName, String refElement) {
        if (PatchProxy.proxy(new Object[]{action, refPageName, refElement}, null, changeQuickRedirect, true, 1729,
                new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        createClickData(action, null, null, refPageName, refElement,
                null, null);
    }

    public static void createViewData(String viewedPageName, String traceId) {
        if (PatchProxy.proxy(new Object[]{viewedPageName, traceId}, null, changeQuickRedirect, true, 1735,
                new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        createViewData(viewedPageName, traceId, null, null, null,
                null, null);
    }

    /**
     * Fills the first three slots of the seven-argument createViewData and leaves the other four
     * null.
     */
    public static void createViewData(String viewedPageName, String traceId, String refPageName) {
        if (PatchProxy.proxy(new Object[]{viewedPageName, traceId, refPageName}, null, changeQuickRedirect, true, 1730,
                new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        createViewData(viewedPageName, traceId, refPageName, null, null,
                null, null);
    }

    public static void createViewData(String viewedPageName, String traceId, String refPageName, String flowid) {
        if (PatchProxy.proxy(new Object[]{viewedPageName, traceId, refPageName, flowid}, null, changeQuickRedirect, true, 1731,
                new Class[]{String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        createViewData(viewedPageName, traceId, refPageName, flowid, null,
                null, null);
    }

    /**
     * Adds a null item list and delegates; only the eight-argument overload posts the click task.
     */
    public static void createClickData(String action, String targetUrl, String traceId,
                                       String refPageName, String refElement,
                                       String approach, String flowid) {
        if (PatchProxy.proxy(new Object[]{action, targetUrl, traceId, refPageName, refElement, approach, flowid}, null, changeQuickRedirect, true, 1718,
                new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        createClickData(action, targetUrl, traceId, refPageName, refElement,
                approach, flowid, null);
    }

    /**
     * Posts an AntiDataTask whose constructor takes time first, then phone and code. The method
     * returns before the task runs on the worker thread.
     */
    public static synchronized void createAntiData(String phone, String code, long time) {
        if (PatchProxy.proxy(new Object[]{phone, code, new Long(time)}, null, changeQuickRedirect, true, 1739,
                new Class[]{String.class, String.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        mHandler.post(new AntiDataTask(time, phone, code));
    }

    /**
     * Stores the id as decimal text, so 1024 becomes "1024"; the value reaches the header only
     * when initHeader next copies it.
     */
    public static void setFuid(long uid) {
        if (PatchProxy.proxy(new Object[]{new Long(uid)}, null, changeQuickRedirect, true, 1714,
                new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        fuid = String.valueOf(uid);
    }

    /**
     * Builds a fresh header from device, ROM, locale, time zone and version data, registers a
     * HeaderProvider, and then initializes DataSDK with that header. DeviceInfo.init runs first
     * because the IMEI hashes, user agent and OAID read below come from DeviceInfo.
     */
    public static void init(Application application, String devAppId, String sdkJarVersion, String sdkServiceVersion, String clientVersion) {
        if (PatchProxy.proxy(new Object[]{application, devAppId, sdkJarVersion, sdkServiceVersion, clientVersion}, null, changeQuickRedirect, true, 1715,
                new Class[]{Application.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A local variable that shadows the static header; init never assigns the static field.
        HBean header = new HBean();
        try {
            DeviceInfo.init(application);
            DataSDK.setLogEnabled(DebugUtils.isDebug());
            DataSDK.initHeader(new HeaderProvider());
            // Uses sdkType's value at this moment: 2, unless startEvent(int) ran earlier.
            header.setSdkType(sdkType);
            header.setAndroid(Build.VERSION.RELEASE);
            OSUtils.ROM rom = OSUtils.getRom();
            // The OS text is the ROM name, then a helper-made separator and the base version when
            // that version is not negative, then another separator and the version when it is
            // non-null. For example, with a base version of -1 and a null version, the text is
            // just the ROM name.
            header.setOs(rom.name() + (rom.getBaseVersion() < 0 ? "" : u8975u77d8u8975u8975u77d8u7e92u7e92u6b1au77d8_2.襵聰聰聰欚襵聰纒(new byte[]{}, 197) + rom.getBaseVersion()) + ((rom.getVersion() != null) ? u8975u77d8u8975u8975u77d8u7e92u7e92u6b1au77d8_2.襵聰聰聰欚襵聰纒(new byte[]{}, 145) + rom.getVersion() : ""));
            Locale locale = application.getResources().getConfiguration().locale;
            String language = locale.getLanguage();
            String country = locale.getCountry();
            header.setLang(language);
            header.setRegion(country);
            TimeZone tz = TimeZone.getDefault();
            // Short standard-time name; passing false means daylight saving is ignored even while
            // it is in effect.
            String timezone = tz.getDisplayName(false, TimeZone.SHORT);
            header.setTimeZone(timezone);
            header.setImeiMd5(DeviceInfo.imeiMd5);
            header.setImeiSha1(DeviceInfo.imeiSha1);
            header.setImeiSha2(DeviceInfo.imeiSha2);
            header.setUa(DeviceInfo.ua);
            header.setOaid(DeviceInfo.oaid);
            header.setDevAppId(devAppId);
            header.setSdkJarVersion(sdkJarVersion);
            header.setSdkServiceVersion(sdkServiceVersion);
            header.setClientVersion(clientVersion);

            // Logs the application object at error level, after a helper-produced prefix.
            Logger.e(TAG, u8975u77d8u8975u8975u77d8u7e92u7e92u6b1au77d8_2.襵聰聰聰欚襵聰纒(new byte[]{}, 207) + application);
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            try {
                DataSDK.initDataSDK(application, header);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Refreshes per-event fields on the static header: current wall-clock millis, the network
     * DeviceInfo last recorded, fuid and sdkType. It throws NullPointerException if startEvent has
     * not yet set header.
     */
    static void initHeader() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1722,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        header.setLocalTime(System.currentTimeMillis());
        header.setNetwork(DeviceInfo.network);
        header.setFuid(fuid);
        header.setSdkType(sdkType);
    }

    /**
     * Begins a reporting session: renews DataSDK's trace id, gives pageBeanQueue a new empty
     * queue, and caches DataSDK's current header for initHeader.
     */
    public static void startEvent() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1716,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        DataSDK.updataTraceId();
        pageBeanQueue = new ConcurrentLinkedQueue<PageBean>();
        header = DataSDK.getHeader();
    }


    /**
     * Same as startEvent(), but also replaces sdkType, which initHeader writes into later headers.
     */
    public static void startEvent(int sdkType) {
        if (PatchProxy.proxy(new Object[]{new Integer(sdkType)}, null, changeQuickRedirect, true, 1717,
                new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        DataSDK.updataTraceId();
        pageBeanQueue = new ConcurrentLinkedQueue<PageBean>();
        header = DataSDK.getHeader();
        ReportData.sdkType = sdkType;
    }

    /**
     * Adds a null item list and delegates to the eight-argument overload, which is the only view
     * method that posts a task.
     */
    public static synchronized void createViewData(String viewedPageName, String traceId, String refPageName,
                                      String flowid, String eventLocalTime, String approach,
                                      String refElement) {
        if (PatchProxy.proxy(new Object[]{viewedPageName, traceId, refPageName, flowid, eventLocalTime, approach, refElement}, null, changeQuickRedirect, true, 1720,
                new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        createViewData(viewedPageName, traceId, refPageName, flowid, eventLocalTime,
                approach, refElement, null);
    }

    /**
     * Posts a ViewDataTask that captures every argument; nulls pass through unchanged. The task
     * runs later on the worker thread, after any task posted before it.
     */
    public static synchronized void createViewData(final String viewedPageName, final String traceId,
                                      final String refPageName, final String flowid,
                                      final String eventLocalTime,
                                      final String approach, final String refElement,
                                      final List<ItemBean> itemBeanList) {
        if (PatchProxy.proxy(new Object[]{viewedPageName, traceId, refPageName, flowid, eventLocalTime, approach, refElement, itemBeanList}, null, changeQuickRedirect, true, 1721,
                new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, String.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        mHandler.post(new ViewDataTask(viewedPageName, traceId, refPageName, flowid, eventLocalTime, approach, refElement, itemBeanList));
    }

    /**
     * A view event carrying an item list; the six arguments between the page name and the list are
     * null.
     */
    public static void createViewData(String viewedPageName, List<ItemBean> itemBeanList) {
        if (PatchProxy.proxy(new Object[]{viewedPageName, itemBeanList}, null, changeQuickRedirect, true, 1733,
                new Class[]{String.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        createViewData(viewedPageName, null, null, null, null,
                null, null, itemBeanList);
    }

    /**
     * Posts a ClickDataTask and returns at once. It is not synchronized, but Handler.post may be
     * called from any thread.
     */
    public static void createClickData(final String action, final String targetUrl, final String traceId, final String refPageName, final String refElement, final String approach, final String flowid, final List<ItemBean> itemBeanList) {
        if (PatchProxy.proxy(new Object[]{action, targetUrl, traceId, refPageName, refElement, approach, flowid, itemBeanList}, null, changeQuickRedirect, true, 1719,
                new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, String.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        mHandler.post(new ClickDataTask(action, targetUrl, traceId, refPageName, refElement, approach, flowid, itemBeanList));
    }

    /**
     * A click event with action, targetUrl and items; the five other arguments are null.
     */
    public static void createClickData(String action, String targetUrl, List<ItemBean> itemBeanList) {
        if (PatchProxy.proxy(new Object[]{action, targetUrl, itemBeanList}, null, changeQuickRedirect, true, 1725,
                new Class[]{String.class, String.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        createClickData(action, targetUrl, null, null, null,
                null, null, itemBeanList);
    }

    /**
     * Adds a null item list and delegates to the posting overload.
     */
    public static void createBackData(String targetUrl, String traceId, String refPageName,
                                      String refElement, String approach, String flowid, String eventLocalTime){
        if (PatchProxy.proxy(new Object[]{targetUrl, traceId, refPageName, refElement, approach, flowid, eventLocalTime}, null, changeQuickRedirect, true, 1723,
                new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        createBackData(targetUrl, traceId, refPageName, refElement,
                approach, flowid, eventLocalTime, null);
    }

    /**
     * Posts a BackDataTask that captures every argument; back events reach the worker thread only
     * through this method.
     */
    public static void createBackData(final String targetUrl, final String traceId, final String refPageName,
                                      final String refElement, final String approach, final String flowid,
                                      final String eventLocalTime, final List<ItemBean> itemBeanList) {
        if (PatchProxy.proxy(new Object[]{targetUrl, traceId, refPageName, refElement, approach, flowid, eventLocalTime, itemBeanList}, null, changeQuickRedirect, true, 1724,
                new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, String.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        mHandler.post(new BackDataTask(targetUrl, traceId, refPageName, refElement, approach, flowid, eventLocalTime, itemBeanList));
    }

    /**
     * Forwards targetUrl, phone and traceId as the first three arguments of the seven-argument
     * createBackData, in that order; the remaining four are null.
     */
    public static void createNoticeBackData(String targetUrl, String phone, String traceId) {
        if (PatchProxy.proxy(new Object[]{targetUrl, phone, traceId}, null, changeQuickRedirect, true, 1737,
                new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        createBackData(targetUrl, phone, traceId, null, null,
                null, null);
    }

}
