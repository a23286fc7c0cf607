// Stand-in for the ad SDK's full-page ad: every load fills, and show() closes at once.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void a(AdRequest request) {
        listener.d();
    }

    public void show() {
        listener.a();
    }
}
