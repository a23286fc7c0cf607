/*
 * Builds the rate prompt as an AlertDialog that shares one click listener across its buttons. The
 * listener first updates RatePreferences for the clicked button and then passes the button
 * constant to the config's listener, if one is set. Which buttons appear depends on config. The
 * neutral button needs both showNeutral and askLater. The negative button is left out under
 * forceReview, so the user cannot say never.
 */
package app.rating;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

/**
 * Builds the rate dialog from a RateConfig. Rate opens the store page and, like never, stops the
 * asking; later stores the remind date. Every button then tells the listener.
 */
final class RateDialogFactory {

   private RateDialogFactory() {
   }

   static Dialog create(final Activity activity, final RateConfig config) {
      DialogInterface.OnClickListener onClick = new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            // Only three buttons are ever added, so the final else is the negative button. Any
            // click other than positive or neutral turns showing off.
            if(which == DialogInterface.BUTTON_POSITIVE) {
               activity.startActivity(new Intent(Intent.ACTION_VIEW, config.getMarket().getUri(activity.getPackageName())));
               RatePreferences.setShowEnabled(activity, false);
            } else if(which == DialogInterface.BUTTON_NEUTRAL) {
               RatePreferences.setRemindDate(activity);
            } else {
               RatePreferences.setShowEnabled(activity, false);
            }

            // The listener is read at click time, after the preference write. SharedPreferences
            // apply() updates memory at once, so the listener already sees the new state.
            RateListener listener = config.getListener();
            if(listener != null) {
               listener.onClickButton(which);
            }
         }
      };

      AlertDialog.Builder builder = new AlertDialog.Builder(activity, DialogStyles.CustomLollipopDialogStyle);
      builder.setTitle(config.getTitle(activity));
      builder.setMessage(config.getMessage(activity));
      View view = config.getView();
      if(view != null) {
         builder.setView(view);
      }

      // Cancelling by back or by touching outside does not call onClick, so no preference changes
      // and the listener hears nothing.
      builder.setCancelable(config.isShowCancelable());
      builder.setPositiveButton(config.getPositiveText(activity), onClick);
      if(config.isShowNeutral() && config.isAskLater()) {
         builder.setNeutralButton(config.getCancelText(activity), onClick);
      }

      // Without the negative button, a forced review leaves only rate and, if enabled, later.
      if(!config.isForceReview()) {
         builder.setNegativeButton(config.getNoText(activity), onClick);
      }

      return builder.create();
   }
}
