/*
 * Keeps the static AppActivity.admobfullpageavailable flag in step with an AdManager's
 * interstitial. Both a overrides clear the flag and call requestInterstitial to load another,
 * while d sets the flag to true.
 */
package org.cocos2dx.cpp;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final  AdManager adManager;

    InterstitialAdListener(AdManager adManager){
        this.adManager = adManager;
    }


    @Override
    public void a() {
        super.a();
        AppActivity.admobfullpageavailable  = false;
        adManager.requestInterstitial();
    }

    @Override
    public void a(int errorCode) {
        super.a(errorCode);
        AppActivity.admobfullpageavailable  = false;
        adManager.requestInterstitial();
    }

    @Override
    public void d() {
        super.d();
        AppActivity.admobfullpageavailable  = true;
    }
}
