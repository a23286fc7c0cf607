/*
 * Robolectric tests that drive AppActivity through its static entry points. Before each test the
 * static ad fields are reset, the activity is built and started, and the main looper is idled so
 * the first interstitial load posted in onCreate has run. AdView and InterstitialAd, as built
 * here, report a load right after a request, and show() reports a close at once. That lets tests
 * watch the availability flag change without waiting.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.rating.RateManager;

import com.happyapps.hijabspa.R;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private AppActivity activity;

    @Before
    public void start() {
        // Static fields outlive each activity and persist across tests in the same JVM, so they
        // are reset before building a new one.
        AppActivity.interstitialCount = 0;
        AppActivity.admobfullpageavailable = false;
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopTimer() {
        // A live timer would tick into a later test once the suite runs past RATE_US_PERIOD.
        activity.cancelRateUsTimer();
    }

    @Test
    public void startShowsBannerOnceAndLoadsInterstitial() {
        assertSame(activity, AppActivity._this);
        AdManager adManager = AppActivity.admanager;
        // The overlay layout holds exactly the banner view.
        assertEquals(1, adManager.rl.getChildCount());
        assertSame(adManager.madView, adManager.rl.getChildAt(0));
        // Calling d() again on a fresh banner listener must still leave exactly one child, so the
        // banner is not added twice.
        new BannerAdListener(adManager).d();
        assertEquals(1, adManager.rl.getChildCount());
        // True only because the looper idle in setup ran the posted first interstitial load.
        assertTrue(AppActivity.admobfullpageavailable);
    }

    @Test
    public void bannerShowAndHide() {
        // runOnUiThread runs at once when called on the UI thread, as the test thread is here, so
        // no idle is needed before checking visibility.
        AppActivity.hideBanner();
        assertEquals(View.GONE, AppActivity.admanager.madView.getVisibility());
        AppActivity.showBanner();
        assertEquals(View.VISIBLE, AppActivity.admanager.madView.getVisibility());
    }

    @Test
    public void interstitialShownClosedAndAskedAgain() {
        // The test expects the flag cleared right after showing, and set again only after the main
        // looper runs the posted reload.
        AppActivity.showInterstitial();
        assertFalse(AppActivity.admobfullpageavailable);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppActivity.admobfullpageavailable);

        // After the error call clears the flag, showInterstitial shows nothing. The flag returning
        // on idle means the failure itself posted the reload.
        new InterstitialAdListener(AppActivity.admanager).a(3);
        assertFalse(AppActivity.admobfullpageavailable);
        AppActivity.showInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppActivity.admobfullpageavailable);
    }

    @Test
    public void saveImageCopiesPngToDrawing() throws Exception {
        // A 4x3 PNG in the files directory; reading back width 4 proves the copy holds the same
        // image.
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(activity.getFilesDir(), "art.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // saveImage works on its own thread, so the result is only seen after the toast appears.
        AppActivity.saveImage("art.png");
        awaitToast();

        // The expected copy location is the Drawing folder under external storage, with the same
        // relative name.
        File saved = new File(Environment.getExternalStorageDirectory(), "Drawing/art.png");
        assertEquals(4, BitmapFactory.decodeFile(saved.getPath()).getWidth());
        assertEquals("Image Saved Sucessfully! ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveMissingImageReportsFailure() throws Exception {
        // Neither files/no/such.png nor Drawing/no exists: the failure is caught and told, not shown as success.
        AppActivity.saveImage("no/such.png");
        awaitToast();
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Drawing/no/such.png").exists());
        assertEquals("Image could not be saved! ", ShadowToast.getTextOfLatestToast());
    }

    private static void awaitToast() throws InterruptedException {
        // Polls up to 250 times at 20 ms, about five seconds. Each pass idles the main looper so
        // anything the worker posted to it can run.
        for(int i = 0; i < 250 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if no toast appeared within the window.
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void exitDialogYesFinishesNoDismisses() {
        // Run from the UI thread, the dialog exists as soon as the call returns.
        AppActivity.showExitDialog();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
        // The negative button must only dismiss the dialog, without finishing the activity.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        AppActivity.showExitDialog();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void timerTicksBringRatePromptOnce() throws Exception {
        // A fresh RateManager makes the prompt use default config, with its own title and buttons.
        Field instance = RateManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        RateUsTimerTask tick = new RateUsTimerTask(activity);
        // Runs RATE_US_COUNT - 1 ticks, two when the count is 3. That is one short of the
        // threshold, so no dialog yet.
        for(int i = 1; i < AppActivity.RATE_US_COUNT; i++)
            tick.run();
        assertNull(ShadowAlertDialog.getLatestDialog());
        // This tick reaches the threshold, and the idle lets the prompt posted to the UI thread
        // appear.
        tick.run();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("تقييم اللعبة", shadowOf(dialog).getTitle().toString());
        // Triggering the prompt is expected to reset the interstitial counter to zero.
        assertEquals(0, AppActivity.interstitialCount);
        // Scheduling throws because the timer is already cancelled, which shows the prompt stopped
        // further ticks.
        assertThrows(IllegalStateException.class, () -> activity.rateUsTimer.schedule(tick, 1));
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // rateusShown becomes true once a button on the prompt has been clicked.
        assertTrue(activity.rateusShown);
    }
}
