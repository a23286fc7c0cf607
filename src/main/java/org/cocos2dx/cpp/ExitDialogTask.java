/*
 * Builds and shows a non-cancelable AlertDialog on AppActivity._this, titled with the app name and
 * asking in Arabic whether to exit. The positive button finishes the activity through
 * ExitConfirmListener; the negative button has no listener and only closes the dialog.
 */
package org.cocos2dx.cpp;

import android.app.AlertDialog;

import com.happyapps.hijabspa.R;

final class ExitDialogTask implements Runnable {
    @Override
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(AppActivity._this, R.style.MyAlertDialogStyle);

        builder.setTitle(AppActivity._this.getResources().getString(R.string.app_name));
        builder.setCancelable(false);

        builder.setMessage("هل تريد الخروج من اللعبة؟");

        builder.setPositiveButton("نعم", new ExitConfirmListener(this)).setNegativeButton("لا", null);
        builder.show();
    }
}
