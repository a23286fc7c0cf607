/*
 * Copies a named image from the app's internal files directory into a Drawing folder on external
 * storage as a PNG. It decodes the source to a Bitmap and re-encodes it at quality 100. On any
 * exception it deletes the target file and shows a failure Toast. Otherwise it posts
 * SaveSuccessToast to AppActivity._this's UI thread.
 */
package org.cocos2dx.cpp;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

import org.cocos2dx.lib.Cocos2dxActivity;

class SaveImageTask implements Runnable {
    final AppActivity activity;
    final String imageName;

    SaveImageTask(AppActivity activity, String imageName){
        this.activity = activity;
        this.imageName = imageName;
    }

    @Override
    public void run() {

        Log.i("Jordan : ImageName : ",imageName);
        String imagePath = new ContextWrapper(Cocos2dxActivity.getContext()).getFilesDir().getPath() + File.separator + imageName;
        Log.i("Jordan : Path :",imagePath);
        // decodeFile returns null for a missing or undecodable file; the compress call below then
        // throws, and the catch turns that into the failure path.
        Bitmap bMap = BitmapFactory.decodeFile(new File(imagePath).getAbsolutePath());

        File myDir = new File(Environment.getExternalStorageDirectory() + File.separator + "Drawing");
        // The mkdirs result is not checked; if the folder cannot be created, the FileOutputStream
        // throws and the failure path runs.
        myDir.mkdirs();


        File savedFile = new File(myDir + File.separator + imageName);


        // try-with-resources closes the stream before the success Toast is posted.
        try (FileOutputStream out = new FileOutputStream(savedFile)) {
            bMap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // Removes any partly written file so a failed save leaves no broken PNG behind.
            savedFile.delete();
            AppActivity._this.runOnUiThread(() -> Toast.makeText(AppActivity._this, "Image could not be saved! ", Toast.LENGTH_LONG).show());
            return;
        }

        AppActivity._this.runOnUiThread(new SaveSuccessToast(this));


    }
}
