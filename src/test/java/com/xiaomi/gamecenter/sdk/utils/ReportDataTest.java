/*
 * Tests ReportData by reading back what DataSDK logs. setUp resets state, each test makes create
 * calls, and records() idles every looper, then parses each log message under DataSDK.TAG as JSON.
 * The tests cover header fields, page and event shapes for each report kind, the short-form
 * overloads, new traces from startEvent, and a ChangeQuickRedirect patch that suppresses one call.
 * tearDown clears the patch and restarts the trace with sdk type 2.
 */
package com.xiaomi.gamecenter.sdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;

import com.xiaomi.gamecenter.gamesdk.datasdk.bean.ItemBean;
import com.xiaomi.gamecenter.gamesdk.datasdk.datasdk.DataSDK;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReportDataTest {

    @Before
    public void setUp() {
        // Re-initialized before each test so the header values are known: app-1, jar-2, service-3
        // and client-4 come back as devAppId, sdkJarVersion, sdkServiceVersion and clientVersion.
        ReportData.init(RuntimeEnvironment.getApplication(), "app-1", "jar-2", "service-3", "client-4");
        ReportData.startEvent();
        ReportData.setFuid(42);
        // Drops everything logged so far, including by init, so records() returns only this test's
        // reports.
        ShadowLog.clear();
    }

    @After
    public void tearDown() {
        ReportData.changeQuickRedirect = null;
        // Restores sdk type 2 so that a startEvent(5) made in one test does not change the header
        // later tests see.
        ReportData.startEvent(2);
    }

    private static List<JSONObject> records() throws Exception {
        // Report work runs only when loopers are idled. Logs are not cleared here, so a second
        // call returns every record so far, which is why startEventBeginsANewTraceWithItsSdkType
        // reads get(1).
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
        List<JSONObject> records = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(DataSDK.TAG)) {
            // Each message is one JSON record whose header, traceId, page and event parts the
            // tests below read.
            records.add(new JSONObject(item.msg));
        }
        return records;
    }

    @Test
    public void viewRecordCarriesHeaderTraceAndPage() throws Exception {
        // One item with id i1, expected back as the first element of page.items.
        ReportData.createViewData("home", Collections.singletonList(new ItemBean("i1", "game")));

        List<JSONObject> records = records();
        assertEquals(1, records.size());
        JSONObject header = records.get(0).getJSONObject("header");
        assertEquals(2, header.getInt("sdkType"));
        assertEquals(Build.VERSION.RELEASE, header.getString("android"));
        // Robolectric's default locale gives the language en.
        assertEquals("en", header.getString("lang"));
        assertEquals("app-1", header.getString("devAppId"));
        assertEquals("jar-2", header.getString("sdkJarVersion"));
        assertEquals("service-3", header.getString("sdkServiceVersion"));
        assertEquals("client-4", header.getString("clientVersion"));
        // setFuid takes the number 42, but the header holds it as the string "42".
        assertEquals("42", header.getString("fuid"));
        assertTrue(header.has("imeiMd5") && header.has("oaid"));
        assertTrue(header.getLong("localTime") > 0);
        assertTrue(records.get(0).getString("traceId").length() > 0);
        JSONObject page = records.get(0).getJSONObject("page");
        assertEquals("home", page.getString("pageName"));
        assertEquals("i1", page.getJSONArray("items").getJSONObject(0).getString("id"));
    }

    @Test
    public void clickBackAndAntiAreReportedOnTheCurrentPage() throws Exception {
        // Two views leave home as the last page and detail as the current one, so the click, back
        // and anti records that follow are reported on detail.
        ReportData.createViewData("home");
        ReportData.createViewData("detail");
        ReportData.createClickData("download", "detail", "button");
        ReportData.createBackData("home");
        ReportData.createAntiData("123456", "code-7", 99L);

        List<JSONObject> records = records();
        // Five create calls give five records: each view reports once, and so does each event.
        assertEquals(5, records.size());
        assertEquals("home", ReportData.lastPageBean.toJson().getString("pageName"));
        // Each view adds its page to the queue and the three events add nothing, leaving 2.
        assertEquals(2, ReportData.pageBeanQueue.size());
        // Records come in call order, so index 2 is the click, 3 the back and 4 the anti.
        JSONObject click = records.get(2).getJSONObject("event");
        assertEquals("click", click.getString("type"));
        assertEquals("download", click.getString("action"));
        assertEquals("detail", click.getString("refPageName"));
        assertEquals("button", click.getString("refElement"));
        // The click's page part is the current page, detail, which the second view set.
        assertEquals("detail", records.get(2).getJSONObject("page").getString("pageName"));
        JSONObject back = records.get(3).getJSONObject("event");
        assertEquals("back", back.getString("type"));
        assertEquals("home", back.getString("targetUrl"));
        JSONObject anti = records.get(4).getJSONObject("event");
        assertEquals("anti", anti.getString("type"));
        assertEquals("123456", anti.getString("phone"));
        assertEquals("code-7", anti.getString("code"));
        // The time argument 99 comes back unchanged as the event's time field.
        assertEquals(99L, anti.getLong("time"));
    }

    @Test
    public void shortFormsFillTheFieldsTheyName() throws Exception {
        // The two-argument view sets traceId and leaves refPageName unset, so that key is absent
        // rather than null.
        ReportData.createViewData("home", "trace-9");
        // With a List as the third argument, the second string becomes targetUrl; with two strings
        // alone, as in the close call below, it becomes refPageName.
        ReportData.createClickData("open", "detail", Collections.<ItemBean>emptyList());
        ReportData.createClickData("close", "home");

        List<JSONObject> records = records();
        JSONObject page = records.get(0).getJSONObject("page");
        assertEquals("trace-9", page.getString("traceId"));
        assertFalse(page.has("refPageName"));
        assertEquals("detail", records.get(1).getJSONObject("event").getString("targetUrl"));
        JSONObject close = records.get(2).getJSONObject("event");
        assertEquals("home", close.getString("refPageName"));
        // The short two-string click puts no traceId in its event.
        assertFalse(close.has("traceId"));
    }

    @Test
    public void startEventBeginsANewTraceWithItsSdkType() throws Exception {
        ReportData.createViewData("home");
        // This records() call already drains the first view, so the later get(1) is the second
        // view.
        String firstTrace = records().get(0).getString("traceId");
        // Starts a new trace and sets the header's sdkType to 5 for the records that follow.
        ReportData.startEvent(5);
        ReportData.createViewData("home");

        JSONObject record = records().get(1);
        assertNotEquals(firstTrace, record.getString("traceId"));
        assertEquals(5, record.getJSONObject("header").getInt("sdkType"));
    }

    @Test
    public void patchTakesOverASupportedCall() throws Exception {
        // A patch on ReportData takes over any call whose method number it supports. The field is
        // static, so the patch stays in force until tearDown clears it.
        ReportData.changeQuickRedirect = new ChangeQuickRedirect() {
            @Override
            public boolean isSupported(int methodNumber, Object[] params) {
                // Only 1734 is claimed, the number createViewData is dispatched under;
                // createBackData is not claimed, so it runs normally.
                return methodNumber == 1734;
            }

            @Override
            public Object accessDispatch(int methodNumber, Object current, Object[] params) {
                // The patched body does nothing and returns null, and the view's own code is
                // skipped, so no view record is made.
                return null;
            }
        };
        ReportData.createViewData("patched");
        ReportData.createBackData("home");

        List<JSONObject> records = records();
        // Only the back record remains, one record where there would otherwise be two.
        assertEquals(1, records.size());
        assertEquals("back", records.get(0).getJSONObject("event").getString("type"));
    }
}
