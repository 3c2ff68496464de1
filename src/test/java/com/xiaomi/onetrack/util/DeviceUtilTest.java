/*
 * Tests DeviceUtil's storage arithmetic, its fallbacks, the OAID lookup and permission gating,
 * plus HashUtil digests and DeviceIdComparator ordering, inside a Robolectric application. The
 * storage and OAID tests install their own StatFs stats and content provider. The permission test
 * counts ShadowLog entries to see which getters get as far as their lookups.
 */
package com.xiaomi.onetrack.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Build;
import android.os.Environment;

import com.xiaomi.onetrack.crypto.HashUtil;
import com.xiaomi.onetrack.util.oaid.OaidManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import device.oaid.OaidProvider;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void storageComesFromTheFileSystem() {
        // 16777216 blocks of 4096 bytes are 64 GiB; 7812500 available blocks are 32 * 10^9 bytes, 122070 are 499 * 10^6
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 16777216, 7812500, 7812500);
        assertEquals(64, DeviceUtil.getTotalStorageGb());
        // Available storage is in decimal megabytes: 32,000,000,000 bytes divided by 1,000,000 is
        // 32000.
        assertEquals(32000, DeviceUtil.getAvailableStorage());
        // 122070 times 4096 is 499,998,720 bytes, so the result truncates to 499 instead of
        // rounding to 500.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 16777216, 122070, 122070);
        assertEquals(499, DeviceUtil.getAvailableStorage()); // megabytes, as for 32 * 10^9 bytes
        assertEquals(850, DeviceUtil.formatStorageSize(850));
    }

    @Test
    public void devicePropertiesFallBackWithoutThrowing() {
        // The property getters return the Build constants that Robolectric supplies.
        assertEquals(Build.DEVICE, DeviceUtil.getDeviceProperty());
        assertEquals(Build.MODEL, DeviceUtil.getModelProperty());
        assertEquals(Build.MANUFACTURER, DeviceUtil.getManufacturer());
        // Under Robolectric the signature check gives false, and the GAID comes back as "" rather
        // than null.
        assertFalse(DeviceUtil.isSignatureValid(app));
        assertEquals("", DeviceUtil.getGaid(app));
        // their lookups are named by hidden strings: they find nothing and throw nothing
        assertEquals("", DeviceUtil.getRomVersion(app));
        assertEquals("", DeviceUtil.getDeviceType(app));
        assertEquals("", DeviceUtil.getProviderType(app));
        assertEquals("", DeviceUtil.getConfigPropertyLogged());
    }

    @Test
    public void oaidComesFromTheDeviceProvider() {
        // Before the provider is registered, the lookup finds nothing and returns "", not null.
        assertEquals("", DeviceUtil.getOaid(app));
        Robolectric.setupContentProvider(OaidProvider.class, OaidManager.OAID_URI.getAuthority());
        String oaid = DeviceUtil.getOaid(app);
        assertEquals(36, oaid.length());
        // A repeated call returns the same 36-character value.
        assertEquals(oaid, DeviceUtil.getOaid(app));
    }

    @Test
    public void permissionGatedGettersLookUpOnlyWithThePermission() {
        DeviceUtil.getModel(); // loads DeviceUtil, whose static lookups log on their own
        // Clears those load-time logs so that the counts below cover only the getter calls.
        ShadowLog.clear();
        // Without READ_PHONE_STATE, each of the three getters returns its empty value and logs
        // nothing.
        assertNull(DeviceUtil.getSubscriberIds(app));
        assertEquals("", DeviceUtil.getSerial(app));
        assertEquals("", DeviceUtil.getPrimaryDeviceIdHashC(app));
        assertTrue(ShadowLog.getLogs().isEmpty());

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertNull(DeviceUtil.getSubscriberIds(app));
        assertEquals("", DeviceUtil.getSerial(app));
        // Before the grant, three calls logged nothing; after it, these two calls log two lines in
        // all while still returning null and "".
        assertEquals(2, ShadowLog.getLogs().size());
    }

    @Test
    public void hashesAndMasksFollowTheirRules() {
        // Known digests of "abc" in MD5, SHA-1 and SHA-256, all as lowercase hex.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", HashUtil.md5("abc"));
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", HashUtil.sha1("abc"));
        String sha256 = "ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad";
        assertEquals(sha256, HashUtil.sha256("abc"));
        // mask equals sha256 for non-empty input; empty and null both give "" rather than a hash.
        assertEquals(sha256, HashUtil.mask("abc"));
        assertEquals("", HashUtil.mask(""));
        assertEquals("", HashUtil.mask(null));

        List<String> ids = new ArrayList<>(Arrays.asList("b22", "a22", "c1"));
        // Sorting by length puts c1 first, and the two three-character ids then sort as text, a22
        // before b22.
        Collections.sort(ids, new DeviceIdComparator());
        assertEquals(Arrays.asList("c1", "a22", "b22"), ids);
    }
}
