/*
 * Integer IDs that RateConfig passes to Context.getString as fallback texts for the rating
 * dialog's title, message and buttons.
 */
package app.rating;

public final class RateDialogIds {

   public static final int rate_dialog_cancel = 2131427392;
   public static final int rate_dialog_message = 2131427393;
   public static final int rate_dialog_no = 2131427394;
   public static final int rate_dialog_ok = 2131427395;
   public static final int rate_dialog_title = 2131427396;
}
