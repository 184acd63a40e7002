/*
 * Wires the editor's bottom toolbar so that each button opens a panel, a dialog or a save. The
 * panels and the sticker view are static fields of Main2Activity, and the toolbar is hidden
 * whenever a panel is shown; handlers in BacksButtons, Logos_DCG_Buttons and the two dot buttons
 * here restore it. The interstitial ad shared through MainActivity is shown first when it has
 * loaded. The panel switch happens in both branches, so a missing ad does not stop the panel from
 * opening.
 */
package com.CybeFen.LogoMakerFreePro.ButoonWorkings;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.CybeFen.LogoMakerFreePro.Editors.Main2Activity;
import com.CybeFen.LogoMakerFreePro.MainActivity;
import com.CybeFen.LogoMakerFreePro.Save;

public class MainEditorButtons {
    Context context;

    public MainEditorButtons(Context context) {
        this.context = context;
    }

    /**
     * Wires the editor toolbar. The interstitial is null when the editor is restored without
     * MainActivity; then these handlers only switch panels.
     */
    public void mainEditorButtons(Button addText, Button addLogo, Button addShapes, Button background, Button save, Button bt_dot1, Button bt_dot2) {
        addText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh helper and dialog are built on every click, so nothing from an earlier
                // dialog is reused.
                new AddTextWorkings(context).textDialog();
            }
        });
        addLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null test comes first so that && stops before isAdLoaded is called on a
                // missing ad. isAdLoaded keeps show from running before loading has finished.
                if (MainActivity.interstitialAd != null && MainActivity.interstitialAd.isAdLoaded()) {
                    MainActivity.interstitialAd.show();
                    Main2Activity.LogoItemsLay.setVisibility(View.VISIBLE);
                    Main2Activity.mainTextEditorButtonsLay.setVisibility(View.GONE);
                } else {
                    Main2Activity.LogoItemsLay.setVisibility(View.VISIBLE);
                    Main2Activity.mainTextEditorButtonsLay.setVisibility(View.GONE);
                }

            }
        });
        addShapes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a toast is shown: no panel changes and the toolbar stays visible.
                Toast.makeText(context, "addShapes", Toast.LENGTH_SHORT).show();
            }
        });
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses the same ad gate as addLogo and opens the background panel that
                // BacksButtons closes.
                if (MainActivity.interstitialAd != null && MainActivity.interstitialAd.isAdLoaded()) {
                    MainActivity.interstitialAd.show();
                    Main2Activity.back_Workings.setVisibility(View.VISIBLE);
                    Main2Activity.mainTextEditorButtonsLay.setVisibility(View.GONE);
                } else {
                    Main2Activity.back_Workings.setVisibility(View.VISIBLE);
                    Main2Activity.mainTextEditorButtonsLay.setVisibility(View.GONE);
                }
            }
        });
        // Icons and border are turned off before Save is built, because its constructor captures
        // the drawing cache immediately. With them on, they would appear in the PNG.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Main2Activity.stickerView.showIcons = false;
                Main2Activity.stickerView.showBorder = false;
                Main2Activity.stickerView.invalidate();
                // Save takes the bitmap of mSaveLayout in its constructor and writes it to disk
                // during execute.
                new Save(Main2Activity.mSaveLayout, context).execute();
            }
        });
        bt_dot1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the text option panel opened by AddTextWorkings and keeps the new
                // sticker; bt_dot2 closes the panel and also removes the selected sticker.
                if (MainActivity.interstitialAd != null && MainActivity.interstitialAd.isAdLoaded()) {
                    MainActivity.interstitialAd.show();
                    Main2Activity.textOption.setVisibility(View.GONE);
                    Main2Activity.mainTextEditorButtonsLay.setVisibility(View.VISIBLE);
                } else {
                    Main2Activity.textOption.setVisibility(View.GONE);
                    Main2Activity.mainTextEditorButtonsLay.setVisibility(View.VISIBLE);
                }

            }
        });

        bt_dot2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Main2Activity.textOption.setVisibility(View.GONE);
                Main2Activity.mainTextEditorButtonsLay.setVisibility(View.VISIBLE);
                Main2Activity.stickerView.removeCurrentSticker();
            }
        });
    }
}
