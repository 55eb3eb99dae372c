/*
 * Robolectric tests of ad choice on launch. Each test fakes the wall-clock minute by swapping the
 * default time zone, calls showAd, then idles the main looper so stub loads finish. It reads the
 * outcome from the log lines the stubs write. The @After hook restores the zone, since every test
 * changes it.
 */
package com.sellenor.turbo.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sellenor.turbo.launcher.config.ProviderConfig;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

import launcher.AdsLogic;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private final TimeZone defaultZone = TimeZone.getDefault();
    private final AdsLogic adsLogic = new AdsLogic();

    @After
    public void restoreZone() {
        TimeZone.setDefault(defaultZone);
    }

    /** Calendar.getInstance() then reads this minute of the hour. */
    private static void pinMinute(int minute) throws Exception {
        // Wait out the last two seconds of a minute so the minute cannot roll over between pinning
        // and the ad call.
        while (System.currentTimeMillis() % 60000 > 58000) {
            Thread.sleep(500);
        }
        // For example, if the UTC minute is 50 and the target is 17, then floorMod(-33, 60) = 27,
        // and a UTC+27min zone reads minute 17.
        int offset = Math.floorMod(minute - (int) (System.currentTimeMillis() / 60000 % 60), 60);
        TimeZone.setDefault(new SimpleTimeZone(offset * 60000, "pinned"));
    }

    private static String lastShown(String tag) {
        var logs = ShadowLog.getLogsForTag(tag);
        // Returns null when nothing was logged under the tag, and otherwise the newest message.
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    private void showAdAt(int minute) throws Exception {
        pinMinute(minute);
        adsLogic.showAd(RuntimeEnvironment.getApplication());
        // The stub posts load results to the main looper, so they only arrive once it is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchShowsTheInterstitialOfTheMinute() throws Exception {
        pinMinute(17);
        // The counter starts nonzero, so the assertion of 0 below shows a shown interstitial
        // clears it.
        Launcher.startAppCounter = 2;
        Robolectric.buildActivity(Launcher.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("show YOUR_AD_UNIT_ID_3", lastShown("InterstitialAd"));
        assertEquals(0, Launcher.startAppCounter);
    }

    @Test
    public void minutePicksTheAdUnitOfItsBucket() throws Exception {
        // Pairs of a minute and the expected ad unit number.
        int[][] cases = {{6, 1}, {7, 2}, {42, 7}, {43, 8}, {50, 8}, {51, 9}};
        for (int[] c : cases) {
            showAdAt(c[0]);
            assertEquals("show YOUR_AD_UNIT_ID_" + c[1], lastShown("InterstitialAd"));
        }
        ShadowLog.clear();
        showAdAt(0);
        // Minute 0 is expected to show no interstitial, which makes it the failing case reused
        // below.
        assertNull(lastShown("InterstitialAd"));
    }

    @Test
    public void fourthFailedLoadShowsStartAppAndResetsTheCount() throws Exception {
        Launcher.startAppCounter = 0;
        for (int count = 1; count <= 3; count++) {
            // Each of the first three failures raises the counter by one without showing StartApp.
            showAdAt(0);
            assertEquals(count, Launcher.startAppCounter);
        }
        assertNull(lastShown("StartAppAd"));
        showAdAt(0);
        assertEquals("show", lastShown("StartAppAd"));
        assertEquals(0, Launcher.startAppCounter);
    }

    @Test
    public void authorityIsTheApplicationIdWithSettings() {
        assertEquals(BuildConfig.APPLICATION_ID + ".settings", ProviderConfig.AUTHORITY);
    }
}
