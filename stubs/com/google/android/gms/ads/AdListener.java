// Stand-in for the ad SDK's listener, under the shrunk names the game calls:
// a() closed, a(int) failed to load, d() loaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void d() {
    }
}
