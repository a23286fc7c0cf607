/*
 * Runnable that builds an AdRequest through the builder's calls and passes it to
 * minterstitialAd.a. It hands adManager.extra to the builder together with the AdMobAdapter class
 * and adds adManager.testDeviceid.
 */
package org.cocos2dx.cpp;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

class InterstitialLoader implements Runnable {

    final  AdManager adManager;

    InterstitialLoader(AdManager adManager){
        this.adManager = adManager;

    }

    @Override
    public void run() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.b(true);
        builder.a(AdMobAdapter.class, adManager.extra);
        builder.b(adManager.testDeviceid);
        AdRequest request = builder.a();
        adManager.minterstitialAd.a(request);
    }
}
