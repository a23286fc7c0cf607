package org.cocos2dx.cpp;

/**
 * Hands the rate-us prompt to the UI thread.
 */
class RateUsController implements Runnable {
    final AppActivity activity;

    RateUsController(AppActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new RateUsPromptTask(this));
    }
}
