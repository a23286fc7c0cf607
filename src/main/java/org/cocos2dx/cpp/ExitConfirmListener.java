package org.cocos2dx.cpp;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
    final ExitDialogTask dialogTask;

    ExitConfirmListener(ExitDialogTask exitDialogTask){
        this.dialogTask = exitDialogTask;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Ignores which; in ExitDialogTask it is attached only to the positive button.
        AppActivity._this.finish();
    }

}
