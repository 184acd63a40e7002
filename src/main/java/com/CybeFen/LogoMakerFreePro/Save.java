/*
 * Saves a view's current appearance as a PNG on external storage and then opens the share screen.
 * The bitmap is taken in the constructor on the caller's thread and written in doInBackground.
 * onPostExecute then reports the result, asks the media scanner to index the file and finishes the
 * calling activity.
 */
package com.CybeFen.LogoMakerFreePro;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Save extends AsyncTask<Void, Void, String>
{
    Context context;
    private ProgressDialog progressDialog;
    private View view;
    private Bitmap imageToSave;
    /**
     * Static so the saved file's path can still be reached after this task finishes; it is
     * replaced on each save.
     */
    public static File fileToSave;


    public Save(View view, Context context) {
        this.context=context;
        this.view = view;
        // The cache is enabled before it is built and stays enabled until onPostExecute turns it
        // off, after the file has been written.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        imageToSave = view.getDrawingCache();
    }

    @Override
    protected void onPreExecute() {
        progressDialog=new ProgressDialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setMessage("Processing...");
        progressDialog.show();
    }

    @Override
    protected String doInBackground(Void... params) {
        File location = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Logo Maker Free by Sample Studio" );
        if (!location.exists()) {
            location.mkdir();
        }

        // The name is the current millisecond count plus .png, so saves made in different
        // milliseconds get different files.
        fileToSave = new File(location, System.currentTimeMillis() + ".png");

        try (FileOutputStream out = new FileOutputStream(fileToSave)) {
            imageToSave.compress(Bitmap.CompressFormat.PNG,100,out);
            out.flush();
            out.close();
            context.startActivity(new Intent(context, ShareActivity.class));
            return "Successfully Saved";

        } catch (IOException e) {
            // On failure the exception message becomes the toast text, ShareActivity is not
            // started and the editor stays open.
            return e.getMessage();
        }
    }

    @Override
    protected void onPostExecute(String message) {
        progressDialog.dismiss();
        Toast.makeText(view.getContext(),message, Toast.LENGTH_SHORT).show();
        view.setDrawingCacheEnabled(false);
        // Success is detected by matching the exact literal returned in doInBackground, so
        // changing one string without the other skips the scan and leaves the activity open. The
        // context is then cast to Activity, so Save must be built with an activity context.
        if ("Successfully Saved".equals(message)) {
            view.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.fromFile(fileToSave)));
            ((Activity) context).finish();
        }
    }
}
