/*
 * Shows a dialog where the user types text and, on confirmation, turns that text into a centred
 * sticker on the editor canvas, which is held in static fields of Main2Activity. textDialog builds
 * the dialog and a banner ad, then two click handlers decide the outcome. The add handler creates
 * the sticker, switches the bottom panels and closes the dialog, while the close handler only
 * closes it. Both handlers destroy the banner after dismissing, so each opening of the dialog gets
 * its own ad view.
 */
package com.CybeFen.LogoMakerFreePro.ButoonWorkings;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.CybeFen.LogoMakerFreePro.Editors.Main2Activity;
import com.CybeFen.LogoMakerFreePro.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.xiaopo.flying.logoSticker.TextSticker;

public class AddTextWorkings {
    Context context;

    public AddTextWorkings(Context context) {
        this.context = context;
    }
    /**
     * Builds a full-width text entry dialog with a banner. The add button puts the text on a new
     * sticker. The close button only closes the dialog.
     */
    public void  textDialog() {
        // Together with the transparent window background set below, the translucent no-title
        // theme leaves only the inflated layout visible over the editor.
        final Dialog dialog=new Dialog(context,android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.text_dialog);
        final EditText editText=dialog.findViewById(R.id.editText);
        Button add=dialog.findViewById(R.id.button2);
        Button close=dialog.findViewById(R.id.button);

        // A new banner is created each time the dialog opens and is destroyed by this dialog's own
        // handlers. The ad unit id comes from a string resource.
        final AdView adView = new AdView(context,context.getResources().getString(R.string.fbBanner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = dialog.findViewById(R.id.fbAdLayout);
        adContainer.addView(adView);
        adView.loadAd();
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty string is rejected, so text made only of spaces, such as "
                // ", passes and becomes a sticker.
                if(editText.getText().toString().equals("")){
                    Toast.makeText(context, "Please Type Some Text", Toast.LENGTH_SHORT).show();
                }else {
                    // The static textSticker is replaced on each add, so it refers to the newest
                    // text sticker while earlier ones stay on the sticker view. It is fully set up
                    // before addSticker, so it enters the view with its text and alignment already
                    // in place.
                    Main2Activity.textSticker = new TextSticker(context);
                    Main2Activity.textSticker.setDrawable(ContextCompat.getDrawable(context, R.drawable.sticker_transparent_background));
                    Main2Activity.textSticker.setText(editText.getText().toString());
                    Main2Activity.textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                    Main2Activity.textSticker.resizeText();
                    Main2Activity.stickerView.addSticker(Main2Activity.textSticker);
                    dialog.dismiss();
                    adView.destroy();
                    // Switches from the main toolbar to the text option panel; bt_dot1 and bt_dot2
                    // in MainEditorButtons switch back.
                    Main2Activity.textOption.setVisibility(View.VISIBLE);
                    Main2Activity.mainTextEditorButtonsLay.setVisibility(View.GONE);
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                adView.destroy();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        // The keyboard is not brought up automatically when the dialog window gains focus.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }
}
