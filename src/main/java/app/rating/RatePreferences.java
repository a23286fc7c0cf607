/*
 * Keeps the rating state in one private SharedPreferences file that is looked up by name on every
 * call. No state is cached here, and any Context of the app reaches the same values. Writes use
 * apply(), which changes the in-memory values at once and saves to disk in the background. Whether
 * the install date key exists is what marks the first launch.
 */
package app.rating;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

/**
 * Install date, launch count, remind date and the show flag, kept in the app's SharedPreferences.
 */
final class RatePreferences {
   private static final String PREF_FILE = "app_rating";
   private static final String KEY_INSTALL_DATE = "install_date";
   private static final String KEY_LAUNCH_TIMES = "launch_times";
   private static final String KEY_REMIND_DATE = "remind_date";
   private static final String KEY_SHOW_ENABLED = "show_enabled";

   private RatePreferences() {
   }

   private static SharedPreferences prefs(Context context) {
      return context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
   }

   static boolean isFirstLaunch(Context context) {
      // First launch depends only on the install date key, not the launch count. It stays true
      // until initFirstLaunch has run once.
      return !prefs(context).contains(KEY_INSTALL_DATE);
   }

   static void initFirstLaunch(Context context) {
      prefs(context).edit().putLong(KEY_INSTALL_DATE, (new Date()).getTime()).apply();
   }

   static long getInstallDate(Context context) {
      // Returns 0 until initFirstLaunch has stored a date.
      return prefs(context).getLong(KEY_INSTALL_DATE, 0L);
   }

   static int getLaunchTimes(Context context) {
      return prefs(context).getInt(KEY_LAUNCH_TIMES, 0);
   }

   static void setLaunchTimes(Context context, int launchTimes) {
      prefs(context).edit().putInt(KEY_LAUNCH_TIMES, launchTimes).apply();
   }

   static long getRemindDate(Context context) {
      // Returns 0 until the later button has stored a date.
      return prefs(context).getLong(KEY_REMIND_DATE, 0L);
   }

   /**
    * Stores now; the prompt waits remindDays from here.
    */
   static void setRemindDate(Context context) {
      prefs(context).edit().putLong(KEY_REMIND_DATE, (new Date()).getTime()).apply();
   }

   /**
    * On until the user rates or says never.
    */
   static boolean isShowEnabled(Context context) {
      // Defaults to true, so a fresh install shows the prompt once the other conditions hold.
      return prefs(context).getBoolean(KEY_SHOW_ENABLED, true);
   }

   static void setShowEnabled(Context context, boolean enabled) {
      prefs(context).edit().putBoolean(KEY_SHOW_ENABLED, enabled).apply();
   }
}
