/*
 * Puts ads over the game when the activity is created. A full-size RelativeLayout is layered over
 * the content, the banner is requested at once, and the first interstitial load is posted to the
 * main thread. After that, callers toggle banner visibility and show the interstitial, and the
 * show is guarded by AppActivity's static availability flag, which this class reads but does not
 * set.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The banner over the game view and the interstitial. The ad unit ids are Google's published test ids.
 */
class AdManager {
    static final String BANNER_ID = "ca-app-pub-3940256099942544/6300978111";
    static final String INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";

    final RelativeLayout rl;
    final AdView madView;
    final InterstitialAd minterstitialAd;
    final Bundle extra = new Bundle();
    String testDeviceid = "B3EEABB8EE11C2BE770B684D95219ECB";
    /**
     * Bound to the main looper, so loads posted through it run on the UI thread whichever thread
     * asks.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    AdManager(AppActivity activity){
        // Non-personalised ads.
        extra.putString("npa", "1");

        rl = new RelativeLayout(activity);
        // Bottom and horizontal-centre gravity pins the banner to the foot of the screen.
        rl.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // addContentView adds this layout on top of the existing content view instead of replacing
        // it.
        activity.addContentView(rl, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        madView = new AdView(activity);
        madView.setAdUnitId(BANNER_ID);
        madView.setAdListener(new BannerAdListener(this));
        madView.a(new AdRequest.Builder().b(testDeviceid).a());

        minterstitialAd = new InterstitialAd(activity);
        minterstitialAd.setAdUnitId(INTERSTITIAL_ID);
        minterstitialAd.setAdListener(new InterstitialAdListener(this));
        // The load is posted rather than run inline, so it happens on a later main-looper pass;
        // tests idle the looper to see it.
        requestInterstitial();
    }

    void requestInterstitial() {
        handler.post(new InterstitialLoader(this));
    }

    void BannerDisplay() {
        madView.setVisibility(View.VISIBLE);
    }

    void BannerHide() {
        // GONE instead of INVISIBLE, so the hidden banner takes no layout space.
        madView.setVisibility(View.GONE);
    }

    void ShowInterstitial() {
        // When the flag is false, nothing is shown and the call does nothing.
        if(AppActivity.admobfullpageavailable)
            minterstitialAd.show();
    }
}
