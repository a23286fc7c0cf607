/*
 * Raises the static AppActivity.interstitialCount by one, then has the timer task's activity show
 * its countdown view.
 */
package org.cocos2dx.cpp;

class CountdownIncrementTask implements Runnable {

    final RateUsTimerTask timerTask;

    CountdownIncrementTask(RateUsTimerTask timerTask){
        this.timerTask = timerTask;
    }

    @Override
    public void run() {
        AppActivity.interstitialCount++;
        timerTask.activity.showCountdownView();

    }
}
