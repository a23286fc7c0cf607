/*
 * Runnable that calls ShowInterstitial on the static AppActivity.admanager.
 */
package org.cocos2dx.cpp;

final class InterstitialShowTask implements Runnable {
    @Override
    public void run() {
        AppActivity.admanager.ShowInterstitial();
    }
}
