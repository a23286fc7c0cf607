/*
 * Sets up the shared RateManager with Arabic texts and lenient thresholds and registers a
 * RateUsListener. It then counts a launch and shows the rating dialog if due. Finally it resets
 * AppActivity.interstitialCount and cancels the activity's rate-us timer.
 */
package org.cocos2dx.cpp;

import app.rating.RateManager;

class RateUsPromptTask implements Runnable{

    final RateUsController controller;

    RateUsPromptTask(RateUsController controller){
        this.controller = controller;
    }

    @Override
    public void run() {

        RateManager rateManager = RateManager.getInstance(controller.activity);
        // With minDays 0, remindDays 0 and minEvents 1, the day checks pass for any past date.
        // That leaves the show-enabled flag and one counted launch, which countLaunch below
        // supplies.
        rateManager.setMinDays(0);
        rateManager.setMinEvents(1);
        rateManager.setRemindDays(0);
        rateManager.setAskLater(true);
        rateManager.setForceShow(false);
        rateManager.setTitle("تقييم اللعبة");
        rateManager.setMessage("شاركنا رأيك، لطفا قم بتقييم التطبيق لتجشعنا على الاستمرار في تقديم أجمل و أفضل الألعاب لكم");
        rateManager.setCancelText("ذكرني لاحقا");
        rateManager.setNoText("أبدا");
        rateManager.setPositiveText("التقييم الآن");
        rateManager.setForceReview(false);


        rateManager.setListener(new RateUsListener(this));
        // Must come before showIfNeeded, so that the count has reached minEvents = 1 when
        // shouldShow reads it.
        rateManager.countLaunch();
        RateManager.showIfNeeded(controller.activity);
        // Runs whether or not the dialog appeared.
        AppActivity.interstitialCount = 0;
        controller.activity.cancelRateUsTimer();
    }
}
