/*
 * TimerTask whose run posts a CountdownIncrementTask to the activity's UI thread.
 */
package org.cocos2dx.cpp;

import java.util.TimerTask;

class RateUsTimerTask extends TimerTask {

    final AppActivity activity;
    RateUsTimerTask (AppActivity  activity){
        this.activity = activity;
    }


    @Override
    public void run() {
        activity.runOnUiThread(new CountdownIncrementTask(this));
    }
}
