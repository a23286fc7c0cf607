/*
 * Decides when to show the rating prompt, using one lazily created instance that holds the
 * thresholds and a RateConfig; its fluent setters return this for chaining. countLaunch raises the
 * stored launch count. shouldShow compares the stored show-enabled flag, launch count, install
 * date and remind date, all read through RatePreferences with the application context, against
 * minEvents, minDays and remindDays. showIfNeeded shows the dialog when that check passes or
 * forceShow is set.
 */
package app.rating;

import android.app.Activity;
import android.content.Context;

import java.util.Date;

public final class RateManager {
   private static RateManager instance;
   /**
    * The application context rather than the caller's, so the singleton does not hold on to an
    * Activity.
    */
   private final Context appContext;
   private final RateConfig config = new RateConfig();
   private boolean forceShow = false;
   private int minDays = 10;
   private int minEvents = 10;
   private int remindDays = 1;


   private RateManager(Context ctx) {
      this.appContext = ctx.getApplicationContext();
   }

   /**
    * Double-checked creation: only the first call's Context is used, and later calls return the
    * same instance whatever context they pass.
    */
   public static RateManager getInstance(Context ctx) {
      if(instance == null) {
         synchronized(RateManager.class) {
            if(instance == null) {
               instance = new RateManager(ctx);
            }
         }
      }

      return instance;
   }

   private static boolean hasElapsedDays(long dateMillis, int days) {
      // Example: days = 10 needs at least 24*10*3600*1000 = 864,000,000 ms since dateMillis. days
      // = 0 passes whenever dateMillis is not in the future. The leading 24L makes the whole
      // product long arithmetic.
      return (new Date()).getTime() - dateMillis >= 24L * days * 60 * 60 * 1000;
   }

   /**
    * Static and reads instance directly, so getInstance must have run first. forceShow skips every
    * shouldShow check. Returns whether a show was attempted, even if showDialog then drops it.
    */
   public static boolean showIfNeeded(Activity activity) {
      boolean show = instance.forceShow || instance.shouldShow();
      if(show) {
         instance.showDialog(activity);
      }

      return show;
   }

   private boolean isInstallPeriodPassed() {
      return hasElapsedDays(RatePreferences.getInstallDate(this.appContext), this.minDays);
   }

   private boolean hasEnoughEvents() {
      return RatePreferences.getLaunchTimes(this.appContext) >= this.minEvents;
   }

   private boolean isRemindDue() {
      return hasElapsedDays(RatePreferences.getRemindDate(this.appContext), this.remindDays);
   }

   public RateManager setMinDays(int minDays) {
      this.minDays = minDays;
      return this;
   }

   public RateManager setListener(RateListener listener) {
      this.config.setListener(listener);
      return this;
   }

   public RateManager setMessage(String message) {
      this.config.setMessage(message);
      return this;
   }

   public RateManager setForceReview(boolean forceReview) {
      this.config.setForceReview(forceReview);
      return this;
   }

   public void countLaunch() {
      if(RatePreferences.isFirstLaunch(this.appContext)) {
         RatePreferences.initFirstLaunch(this.appContext);
      }

      // A first launch, as RatePreferences reports it, is initialised before counting. After that,
      // every call raises the stored count by one.
      RatePreferences.setLaunchTimes(this.appContext, 1 + RatePreferences.getLaunchTimes(this.appContext));
   }

   public void showDialog(Activity activity) {
      // A finishing Activity gets no dialog; the request is simply dropped.
      if(!activity.isFinishing()) {
         RateDialogFactory.create(activity, this.config).show();
      }
   }

   public RateManager setMinEvents(int minEvents) {
      this.minEvents = minEvents;
      return this;
   }

   public RateManager setCancelText(String text) {
      this.config.setCancelText(text);
      return this;
   }

   public RateManager setForceShow(boolean forceShow) {
      this.forceShow = forceShow;
      return this;
   }

   public boolean shouldShow() {
      // && short-circuits left to right, so once one check fails the later preferences are not
      // read.
      return RatePreferences.isShowEnabled(this.appContext) && this.hasEnoughEvents() && this.isInstallPeriodPassed() && this.isRemindDue();
   }

   public RateManager setRemindDays(int remindDays) {
      this.remindDays = remindDays;
      return this;
   }

   public RateManager setNoText(String text) {
      this.config.setNoText(text);
      return this;
   }

   public RateManager setAskLater(boolean askLater) {
      this.config.setAskLater(askLater);
      return this;
   }

   public RateManager setPositiveText(String text) {
      this.config.setPositiveText(text);
      return this;
   }

   public RateManager setTitle(String title) {
      this.config.setTitle(title);
      return this;
   }
}
