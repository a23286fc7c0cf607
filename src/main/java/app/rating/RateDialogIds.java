package app.rating;

/**
 * Resource ids for the default dialog texts, used when RateConfig has no override.
 */
public final class RateDialogIds {

   public static final int rate_dialog_cancel;
   public static final int rate_dialog_message;
   public static final int rate_dialog_no;
   public static final int rate_dialog_ok;
   public static final int rate_dialog_title;

   static {
      rate_dialog_cancel=2131427392;
      rate_dialog_message=2131427393;
      rate_dialog_no=2131427394;
      rate_dialog_ok=2131427395;
      rate_dialog_title=2131427396;
   }
}
