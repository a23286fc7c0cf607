/*
 * Robolectric tests of the rating flow. Each test clears RateManager's singleton by reflection and
 * sets thresholds of zero days, one event and zero remind days. The tests check shouldShow against
 * stored preferences and click real dialog buttons. They then confirm each button's effect on
 * preferences, on the started intent and on the listener.
 */
package app.rating;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import com.happyapps.hijabspa.R;

@RunWith(RobolectricTestRunner.class)
public class RateManagerTest {
   private Activity activity;
   private RateManager manager;
   private int clicked;
   private final RateListener listener = new RateListener() {
      @Override
      public void onClickButton(int which) {
         clicked = which;
      }
   };

   @Before
   public void setUp() throws Exception {
      // Clearing the private static instance makes getInstance build a new manager, so thresholds
      // and listeners from one test cannot leak into the next.
      Field instance = RateManager.class.getDeclaredField("instance");
      instance.setAccessible(true);
      instance.set(null, null);
      activity = Robolectric.buildActivity(Activity.class).setup().get();
      // These thresholds let a single countLaunch make the prompt due: no wait after install, one
      // launch, no remind wait.
      manager = RateManager.getInstance(activity).setMinDays(0).setMinEvents(1).setRemindDays(0);
   }

   @Test
   public void shouldShowNeedsAllFourConditions() {
      // Nothing has been counted yet, so the one-event minimum is not met.
      assertFalse(manager.shouldShow());
      manager.countLaunch();
      assertTrue(manager.shouldShow());

      // The install date is now, so a one-day minimum cannot be met yet.
      assertFalse(manager.setMinDays(1).shouldShow());
      manager.setMinDays(0);
      // A remind date of now with a one-day remind wait blocks the prompt.
      RatePreferences.setRemindDate(activity);
      assertFalse(manager.setRemindDays(1).shouldShow());
      manager.setRemindDays(0);
      // With showing turned off, the prompt stays blocked even though every threshold is met.
      RatePreferences.setShowEnabled(activity, false);
      assertFalse(manager.shouldShow());
   }

   @Test
   public void countLaunchStoresInstallDateOnlyOnFirstLaunch() throws Exception {
      assertTrue(RatePreferences.isFirstLaunch(activity));
      manager.countLaunch();
      long installDate = RatePreferences.getInstallDate(activity);
      assertTrue(installDate > 0);
      // The pause makes a rewritten install date differ by milliseconds, so the equality check
      // below would catch a second write.
      Thread.sleep(5);
      manager.countLaunch();
      assertEquals(installDate, RatePreferences.getInstallDate(activity));
      assertEquals(2, RatePreferences.getLaunchTimes(activity));
   }

   private AlertDialog clickOnShownDialog(int which) {
      // Counts one launch so the prompt is due, shows it, and clicks the given button. The main
      // looper is then idled so posted work runs, and the listener must have received the same
      // button constant.
      manager.setListener(listener).countLaunch();
      assertTrue(RateManager.showIfNeeded(activity));
      AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
      dialog.getButton(which).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(which, clicked);
      return dialog;
   }

   @Test
   public void rateOpensStorePageAndStopsAsking() {
      AlertDialog dialog = clickOnShownDialog(DialogInterface.BUTTON_POSITIVE);
      assertEquals(activity.getString(R.string.rate_dialog_title), shadowOf(dialog).getTitle().toString());
      assertEquals(activity.getString(R.string.rate_dialog_message), shadowOf(dialog).getMessage().toString());
      assertEquals(activity.getString(R.string.rate_dialog_ok), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
      // All three buttons exist. By the factory's rules, that means the default config has
      // showNeutral and askLater on and forceReview off.
      assertEquals(activity.getString(R.string.rate_dialog_cancel), dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
      assertEquals(activity.getString(R.string.rate_dialog_no), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

      Intent intent = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, intent.getAction());
      assertEquals("market://details?id=" + activity.getPackageName(), intent.getDataString());
      assertFalse(RatePreferences.isShowEnabled(activity));
   }

   @Test
   public void laterSetsRemindDate() {
      clickOnShownDialog(DialogInterface.BUTTON_NEUTRAL);
      assertTrue(RatePreferences.getRemindDate(activity) > 0);
      // Later only delays the prompt; showing stays on.
      assertTrue(RatePreferences.isShowEnabled(activity));
      // The remind date just stored, with a one-day wait, keeps the prompt from showing.
      assertFalse(manager.setRemindDays(1).shouldShow());
   }

   @Test
   public void neverStopsAsking() {
      clickOnShownDialog(DialogInterface.BUTTON_NEGATIVE);
      assertFalse(RatePreferences.isShowEnabled(activity));
      // Never must not open the store.
      assertNull(shadowOf(activity).getNextStartedActivity());
   }
}
