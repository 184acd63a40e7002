/*
 * Drives the editor under Robolectric through its real buttons and checks what follows: the
 * visible panel, whether text pixels are drawn, the latest toast, the file Save wrote and the next
 * activity started. Each test starts from an editor opened by the launcher's createLogo button.
 * The static fields of Main2Activity, MainActivity and Save carry state between the code under
 * test and the checks.
 */
package com.CybeFen.LogoMakerFreePro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.CybeFen.LogoMakerFreePro.Editors.Main2Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Native graphics makes draw produce real pixels, which showsText and the bitmap comparisons
 * depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    private Main2Activity editor;

    @Before
    public void openEditorFromLauncher() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.createLogo).performClick();
        // The editor is built from the intent the launcher actually started, so it gets whatever
        // extras createLogo puts in it.
        editor = Robolectric.buildActivity(Main2Activity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Clicks addText, types into the dialog that opens and presses button2 to confirm; the dialog
     * is returned so callers can tell whether confirming closed it.
     */
    private Dialog typeText(String text) {
        editor.findViewById(R.id.addText).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(text);
        dialog.findViewById(R.id.button2).performClick();
        return dialog;
    }

    private void click(int id) {
        editor.findViewById(id).performClick();
    }

    /** Black pixels are text: the border and corner marks are grey. */
    private static boolean showsText() {
        View view = Main2Activity.stickerView;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int[] pixels = new int[view.getWidth() * view.getHeight()];
        bitmap.getPixels(pixels, 0, view.getWidth(), 0, 0, view.getWidth(), view.getHeight());
        for (int pixel : pixels) {
            // Transparent pixels are skipped, and the grey 0xFF757575 used for the border and
            // handles has red 0x75, so only the black text paint, with red 0, matches.
            if (Color.alpha(pixel) > 0 && Color.red(pixel) == 0) {
                return true;
            }
        }
        return false;
    }

    private static void assertShown(View shown, View hidden) {
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals(View.GONE, hidden.getVisibility());
    }

    private File save() {
        typeText("Logo");
        // AsyncTask work then runs inline on the calling thread, and idling the main looper runs
        // whatever it posted back, so the save has finished when this returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        click(R.id.cancel);
        shadowOf(Looper.getMainLooper()).idle();
        return Save.fileToSave;
    }

    @Test
    public void addTextPutsStickerAndShowsTextOptions() {
        Dialog dialog = typeText("Logo");
        assertFalse(dialog.isShowing());
        assertTrue(showsText());
        assertShown(Main2Activity.textOption, Main2Activity.mainTextEditorButtonsLay);
    }

    @Test
    public void emptyTextToastsAndAddsNothingUntilCancelled() {
        Dialog dialog = typeText("");
        // Empty input is rejected with a toast while the dialog stays open and the main buttons
        // stay shown; button is the dialog's dismiss.
        assertEquals("Please Type Some Text", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(showsText());
        assertShown(Main2Activity.mainTextEditorButtonsLay, Main2Activity.textOption);
        dialog.findViewById(R.id.button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void textOptionsDoneKeepsSticker() {
        typeText("Logo");
        // bt_dot1 closes the text options but leaves the sticker, while bt_dot2 in a later test
        // removes it.
        click(R.id.bt_dot1);
        assertShown(Main2Activity.mainTextEditorButtonsLay, Main2Activity.textOption);
        assertTrue(showsText());
    }

    @Test
    public void logoPanelCancelKeepsSticker() {
        // The launcher opened in setUp set this static interstitial; it is cleared before addLogo
        // is clicked.
        MainActivity.interstitialAd = null;
        typeText("Logo");
        click(R.id.bt_dot1);
        click(R.id.addLogo);
        assertShown(Main2Activity.LogoItemsLay, Main2Activity.mainTextEditorButtonsLay);
        click(R.id.logoCancel);
        assertShown(Main2Activity.mainTextEditorButtonsLay, Main2Activity.LogoItemsLay);
        assertTrue(showsText());
    }

    @Test
    public void deleteButtonsRemoveCurrentSticker() {
        typeText("Logo");
        click(R.id.bt_dot2);
        assertShown(Main2Activity.mainTextEditorButtonsLay, Main2Activity.textOption);
        assertFalse(showsText());

        // The second sticker is removed from the logo panel without first leaving the text options
        // through bt_dot1.
        typeText("Logo");
        click(R.id.addLogo);
        click(R.id.logoDelete);
        assertShown(Main2Activity.mainTextEditorButtonsLay, Main2Activity.LogoItemsLay);
        assertFalse(showsText());
    }

    @Test
    public void shapesToasts() {
        click(R.id.addShapes);
        assertEquals("addShapes", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backgroundChoiceRecoloursLogo() {
        click(R.id.Done);
        assertShown(Main2Activity.back_Workings, Main2Activity.mainTextEditorButtonsLay);
        LinearLayout choices = editor.findViewById(R.id.gradients);
        // One swatch per gradient is expected, and index 62 needs at least 63 of them.
        assertEquals(Data.gradients.length, choices.getChildCount());
        choices.getChildAt(62).performClick();
        Bitmap chosen = ((BitmapDrawable) Main2Activity.mSaveLayout.getBackground()).getBitmap();
        // The drawable instances differ, so the check compares pixels with sameAs; both casts need
        // gradient 62 to be a bitmap resource.
        assertTrue(chosen.sameAs(((BitmapDrawable) editor.getDrawable(Data.gradients[62])).getBitmap()));
        click(R.id.backClose);
        assertShown(Main2Activity.mainTextEditorButtonsLay, Main2Activity.back_Workings);
    }

    @Test
    public void saveWritesPngAndOpensShareScreen() {
        long before = System.currentTimeMillis();
        File png = save();
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Logo Maker Free by Sample Studio"), png.getParentFile());
        // The file name must be a millisecond timestamp plus .png, taken between the start of the
        // test and this check.
        long millis = Long.parseLong(png.getName().replace(".png", ""));
        assertTrue(millis >= before && millis <= System.currentTimeMillis());
        Bitmap saved = BitmapFactory.decodeFile(png.getPath());
        assertEquals(Main2Activity.mSaveLayout.getWidth(), saved.getWidth());
        // With no gradient chosen, the saved image must be as wide as mSaveLayout and its top-left
        // pixel white.
        assertEquals(Color.WHITE, saved.getPixel(0, 0));
        assertEquals("Successfully Saved", ShadowToast.getTextOfLatestToast());
        // The first broadcast sent after the save must carry the new file's URI as its data.
        assertEquals(Uri.fromFile(png), shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getData());
        assertEquals(ShareActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void failedSaveKeepsEditorOpen() throws Exception {
        // An ordinary file at the folder's path blocks the folder, so the save fails and the
        // editor must not finish.
        new File(Environment.getExternalStorageDirectory(), "Logo Maker Free by Sample Studio").createNewFile();
        save();
        assertFalse(editor.isFinishing());
    }

    @Test
    public void shareSendsSavedPng() {
        File png = save();
        // The share screen is built from the intent the editor started after save, so it reads the
        // fileToSave that save just set.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        assertNotNull(((ImageView) share.findViewById(R.id.savedLogo)).getDrawable());
        share.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals(Uri.fromFile(png), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
