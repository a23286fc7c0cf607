/*
 * Creates the ad manager and a repeating rate-us timer in onCreate. Static entry points called
 * through JNI move each request onto the UI thread, and saveImage onto a new background thread.
 * They depend on the static _this and admanager, which only onCreate sets, so calling them earlier
 * fails. A later activity instance replaces both.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;

import java.util.Timer;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity. The C++ side calls the static entry points through JNI from its own thread.
 */
public class AppActivity extends Cocos2dxActivity {
    /** Timer ticks before the rate-us prompt is due. */
    static final int RATE_US_COUNT = 3;
    /**
     * One minute. The first tick comes one period after onCreate, then one every period.
     */
    static final long RATE_US_PERIOD = 60 * 1000;

    static AppActivity _this;
    static AdManager admanager;
    static int interstitialCount = 0;
    static boolean admobfullpageavailable = false;

    boolean rateusShown = false;
    Timer rateUsTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _this = this;
        admanager = new AdManager(this);
        rateUsTimer = new Timer();
        // Timer runs its tasks on its own background thread, not the UI thread.
        rateUsTimer.scheduleAtFixedRate(new RateUsTimerTask(this), RATE_US_PERIOD, RATE_US_PERIOD);
    }

    void showCountdownView() {
        // The prompt only fires once interstitialCount reaches RATE_US_COUNT and the prompt has
        // not been shown. For example, a count of 2 does nothing, while 3 hands off to
        // RateUsController, which posts to the UI thread.
        if(interstitialCount >= RATE_US_COUNT && !rateusShown)
            new RateUsController(this).run();
    }

    void cancelRateUsTimer() {
        // A cancelled Timer cannot schedule again; later schedule calls throw
        // IllegalStateException.
        rateUsTimer.cancel();
    }

    public static void showBanner() {
        _this.runOnUiThread(new BannerDisplayTask());
    }

    public static void hideBanner() {
        _this.runOnUiThread(new BannerHideTask());
    }

    public static void showInterstitial() {
        _this.runOnUiThread(new InterstitialShowTask());
    }

    public static void showExitDialog() {
        _this.runOnUiThread(new ExitDialogTask());
    }

    public static void saveImage(String imageName) {
        // Each call starts its own thread, so file work stays off the UI thread.
        new Thread(new SaveImageTask(_this, imageName)).start();
    }
}
