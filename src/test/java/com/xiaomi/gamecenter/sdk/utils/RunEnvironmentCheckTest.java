/*
 * Tests the APK element checks and RunEnvironmentCheck through what CheckApkElementUtil logs under
 * its TAG. Each test gets a fresh temporary APK that the context's sourceDir points to, and
 * reports() collects the messages in order. The cases cover missing elements, empty groups, CRC
 * verification against a corrupted stored entry, an unreadable archive under both environment
 * lists, and findLauncherActivity with and without a patch. tearDown restores both static
 * switches.
 */
package com.xiaomi.gamecenter.sdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class RunEnvironmentCheckTest {

    /**
     * TemporaryFolder deletes the APK files after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Context context;
    private File apk;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // A new file for each test, so the corruption written by one test cannot reach another.
        apk = writeApk(folder.newFile("app.apk"));
        useApk(apk);
        ShadowLog.clear();
    }

    @After
    public void tearDown() {
        // Both fields are static, so any test that changes them must put them back; the first list
        // and no patch are the defaults here.
        RunEnvironmentCheck.useFirstList = true;
        RunEnvironmentCheck.changeQuickRedirect = null;
    }

    // An APK with a compressed classes.dex and a stored assets/data.bin
    private static File writeApk(File apk) throws Exception {
        // Six plain bytes, which appear verbatim in the archive because the entry is stored, so
        // the test can find and swap them.
        byte[] data = "INTACT".getBytes(StandardCharsets.UTF_8);
        CRC32 crc = new CRC32();
        crc.update(data);
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("classes.dex"));
            // 64 zero bytes, deflated. Only the entry's presence and CRC are ever checked.
            zip.write(new byte[64]);
            ZipEntry stored = new ZipEntry("assets/data.bin");
            // For a STORED entry, ZipOutputStream needs the size and CRC set before putNextEntry
            // or it throws; the deflated classes.dex needs neither.
            stored.setMethod(ZipEntry.STORED);
            stored.setSize(data.length);
            stored.setCrc(crc.getValue());
            zip.putNextEntry(stored);
            zip.write(data);
        }
        return apk;
    }

    private void useApk(File apk) {
        // Points the APK checks at the given file; it stays in effect until useApk is called
        // again.
        context.getApplicationInfo().sourceDir = apk.getPath();
    }

    private static List<String> reports() {
        List<String> reports = new ArrayList<>();
        // Only messages under the check tag count, so other logging cannot disturb the expected
        // lists.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(CheckApkElementUtil.TAG)) {
            reports.add(item.msg);
        }
        return reports;
    }

    @Test
    public void checksReportExactlyTheMissingElements() {
        CheckApkElementUtil.checkElements(context, new String[]{"classes.dex", "lib/missing.so"});
        // classes.dex is present, so only lib/missing.so is reported; a plain check never reads an
        // entry's contents.
        assertEquals(Arrays.asList("missing element: lib/missing.so"), reports());

        ShadowLog.clear();
        // The empty group returns early with no report, and each group is checked on its own, so a
        // and b are reported in that order.
        CheckApkElementUtil.checkElementGroups(context, new String[]{"classes.dex"}, new String[0], new String[]{"a", "b"});
        assertEquals(Arrays.asList("missing element: a", "missing element: b"), reports());

        ShadowLog.clear();
        CheckApkElementUtil.verifyElements(context, new String[]{"classes.dex", "assets/data.bin"});
        CheckApkElementUtil.checkApk(context);
        // Both entries read back with matching CRCs and the archive opens, so nothing is logged.
        assertEquals(0, reports().size());
    }

    @Test
    public void verifyReportsDamagedAndMissingElements() throws Exception {
        // ISO_8859_1 maps each byte to one char and back, so the text replace edits bytes in place
        // without changing the file's length.
        String bytes = new String(Files.readAllBytes(apk.toPath()), StandardCharsets.ISO_8859_1);
        // The length is unchanged, so offsets stay valid and the archive still opens; only the
        // stored data now differs from its recorded CRC.
        Files.write(apk.toPath(), bytes.replace("INTACT", "BROKEN").getBytes(StandardCharsets.ISO_8859_1));

        CheckApkElementUtil.verifyElements(context, new String[]{"classes.dex", "assets/data.bin", "gone"});
        // classes.dex still verifies, so the reports follow input order: damaged first, then
        // missing.
        assertEquals(Arrays.asList("damaged element: assets/data.bin", "missing element: gone"), reports());
    }

    @Test
    public void checkEnvironmentRunsToItsEndWithEitherList() throws Exception {
        File notAnApk = folder.newFile("broken.apk");
        // Plain text instead of a zip, so opening the archive fails.
        Files.write(notAnApk.toPath(), "not an archive".getBytes(StandardCharsets.UTF_8));
        useApk(notAnApk);
        for (boolean useFirstList : new boolean[]{true, false}) {
            ShadowLog.clear();
            RunEnvironmentCheck.useFirstList = useFirstList;
            RunEnvironmentCheck.checkEnvironment(context);
            RunEnvironmentCheck.checkExtraEnvironment(context);
            // With either list, the two calls together log exactly one message, and it is the
            // unreadable-archive one.
            assertEquals(1, reports().size());
            assertTrue(reports().get(0).startsWith("apk unreadable"));
        }
    }

    @Test
    public void findLauncherActivityFallsBackUnlessPatched() {
        // Unpatched, the result ends with the package name passed.
        assertTrue(RunEnvironmentCheck.findLauncherActivity(context, "com.example.game").endsWith("com.example.game"));

        RunEnvironmentCheck.changeQuickRedirect = new ChangeQuickRedirect() {
            @Override
            public boolean isSupported(int methodNumber, Object[] params) {
                // 1774 is the number findLauncherActivity is dispatched under; other numbers fall
                // through to their own code.
                return methodNumber == 1774;
            }

            @Override
            public Object accessDispatch(int methodNumber, Object current, Object[] params) {
                // params follow the call's arguments, so params[1] is the package name.
                return params[1] + ".PatchedActivity";
            }
        };
        assertEquals("com.example.game.PatchedActivity", RunEnvironmentCheck.findLauncherActivity(context, "com.example.game"));
    }
}
