// Stand-in for the ad SDK's AdMob adapter class, named with the network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
