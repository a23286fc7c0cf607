/*
 * Holds the rating dialog's texts, options and listener. RateManager fills them through its
 * setters and passes the whole config to RateDialogFactory.create when it shows the dialog. Each
 * text has a resource ID from RateDialogIds and an optional String override. Each text getter
 * returns the override when it is non-null and otherwise resolves the ID through the given
 * Context. The listener is held only through a weak reference.
 */
package app.rating;

import android.content.Context;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

final class RateConfig {
   private boolean askLater = true;
   private int cancelRes;
   private String cancelText;
   private boolean forceReview;
   /**
    * Weak reference, so this config does not keep the listener alive; once nothing else holds it,
    * getListener returns null.
    */
   private Reference<RateListener> listenerRef;
   private Market market;
   private int messageRes;
   private String messageText;
   private int noRes;
   private String noText;
   private int okRes;
   private String positiveText;
   private boolean showCancelable;
   private boolean showNeutral;
   private int titleRes;
   private String titleText;
   private View view;


   /**
    * Defaults are the Google Play market, neutral and cancelable enabled, and no forced review.
    * Every text falls back to its RateDialogIds string. askLater already starts true from its
    * field initializer.
    */
   public RateConfig() {
      this.showNeutral = true;
      this.showCancelable = true;
      this.forceReview = false;
      this.market = Market.GOOGLEPLAY;
      this.titleRes = RateDialogIds.rate_dialog_title;
      this.messageRes = RateDialogIds.rate_dialog_message;
      this.okRes = RateDialogIds.rate_dialog_ok;
      this.cancelRes = RateDialogIds.rate_dialog_cancel;
      this.noRes = RateDialogIds.rate_dialog_no;
      this.titleText = null;
      this.messageText = null;
      this.positiveText = null;
      this.cancelText = null;
      this.noText = null;
   }

   /**
    * Returns messageText when set and otherwise looks up messageRes, so setMessage(null) brings
    * the resource text back. The other text getters follow the same rule.
    */
   public String getMessage(Context context) {
      String text;
      if(this.messageText == null) {
         text = context.getString(this.messageRes);
      } else {
         text = this.messageText;
      }

      return text;
   }

   public void setListener(RateListener listener) {
      this.listenerRef = new WeakReference<>(listener);
   }

   public void setMessage(String text) {
      this.messageText = text;
   }

   public void setForceReview(boolean forceReview) {
      this.forceReview = forceReview;
   }

   public boolean isForceReview() {
      return this.forceReview;
   }

   /**
    * Null both before any setListener call and after the referenced listener has been garbage
    * collected; callers must check before use.
    */
   public RateListener getListener() {
      RateListener listener;
      if(this.listenerRef != null) {
         listener = this.listenerRef.get();
      } else {
         listener = null;
      }

      return listener;
   }

   public String getNoText(Context context) {
      String text;
      if(this.noText == null) {
         text = context.getString(this.noRes);
      } else {
         text = this.noText;
      }

      return text;
   }

   public void setNoText(String text) {
      this.noText = text;
   }

   public void setAskLater(boolean askLater) {
      this.askLater = askLater;
   }

   public Market getMarket() {
      return this.market;
   }

   public String getCancelText(Context context) {
      String text;
      if(this.cancelText == null) {
         text = context.getString(this.cancelRes);
      } else {
         text = this.cancelText;
      }

      return text;
   }

   public void setCancelText(String text) {
      this.cancelText = text;
   }

   public View getView() {
      return this.view;
   }

   /**
    * The positive button's fallback comes from okRes, which the constructor sets to
    * RateDialogIds.rate_dialog_ok.
    */
   public String getPositiveText(Context context) {
      String text;
      if(this.positiveText == null) {
         text = context.getString(this.okRes);
      } else {
         text = this.positiveText;
      }

      return text;
   }

   public void setPositiveText(String text) {
      this.positiveText = text;
   }

   public String getTitle(Context context) {
      String text;
      if(this.titleText == null) {
         text = context.getString(this.titleRes);
      } else {
         text = this.titleText;
      }

      return text;
   }

   public void setTitle(String text) {
      this.titleText = text;
   }

   public boolean isShowNeutral() {
      return this.showNeutral;
   }

   public boolean isAskLater() {
      return this.askLater;
   }

   public boolean isShowCancelable() {
      return this.showCancelable;
   }
}
