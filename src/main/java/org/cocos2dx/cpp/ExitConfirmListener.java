package org.cocos2dx.cpp;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
    final ExitDialogTask dialogTask;

    ExitConfirmListener(ExitDialogTask exitDialogTask){
        this.dialogTask = exitDialogTask;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        // Ignores i; in ExitDialogTask it is attached only to the positive button.
        AppActivity._this.finish();
    }

}
