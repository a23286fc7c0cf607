package org.cocos2dx.cpp;

import android.util.Log;

import app.rating.RateListener;

class RateUsListener implements RateListener {
    final RateUsPromptTask promptTask;

    RateUsListener(RateUsPromptTask rateUsPromptTask){
        this.promptTask = rateUsPromptTask;
    }

    /**
     * Any button marks the prompt shown; the button is only logged.
     */
    @Override
    public void onClickButton(int which) {
        Log.d(AppActivity.class.getName(), Integer.toString(which));
        promptTask.controller.activity.rateusShown = true;
    }
}
