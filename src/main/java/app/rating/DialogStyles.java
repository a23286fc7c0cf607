/*
 * Integer constants for three dialog and button-bar style IDs.
 */
package app.rating;

public final class DialogStyles {

   public static final int CustomButtonBarButtonStyle = 2131493024;
   public static final int CustomButtonBarStyle = 2131493025;
   public static final int CustomLollipopDialogStyle = 2131493026;
}
