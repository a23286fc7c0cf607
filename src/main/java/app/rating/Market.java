package app.rating;

import android.net.Uri;

/**
 * The store whose page the positive button opens.
 */
public enum Market {
   GOOGLEPLAY("market://details?id=");

   private final String prefix;

   Market(String prefix) {
      this.prefix = prefix;
   }

   public Uri getUri(String packageName) {
      return Uri.parse(this.prefix + packageName);
   }
}
