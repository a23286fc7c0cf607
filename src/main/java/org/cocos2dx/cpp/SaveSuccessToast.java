/*
 * Shows a long Toast reporting a successful save; SaveImageTask posts it to the UI thread once the
 * PNG is written.
 */
package org.cocos2dx.cpp;

import android.widget.Toast;

class SaveSuccessToast implements Runnable {
    final SaveImageTask saveTask;

    SaveSuccessToast(SaveImageTask saveTask){
        this.saveTask = saveTask;
    }

    @Override
    public void run() {
        // Needs AppActivity._this to be set.
        Toast.makeText(AppActivity._this, "Image Saved Sucessfully! ", Toast.LENGTH_LONG).show();
    }
}
