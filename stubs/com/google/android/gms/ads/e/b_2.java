// Stand-in for the ad SDK's item type that d_2 names.
package com.google.android.gms.ads.e;

public interface b_2 {
}
