package org.cocos2dx.cpp;

import android.widget.Toast;

class SaveSuccessToast implements Runnable {
    final SaveImageTask saveTask;

    SaveSuccessToast(SaveImageTask saveTask){
        this.saveTask = saveTask;
    }

    @Override
    public void run() {
        // Duration 1 equals Toast.LENGTH_LONG; needs AppActivity._this to be set.
        Toast.makeText(AppActivity._this, "Image Saved Sucessfully! ", 1).show();
    }
}
