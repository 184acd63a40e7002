/*
 * Attaches cancel and delete handlers for the logo items panel. Both hide the panel and bring back
 * the main toolbar, undoing what the addLogo button in MainEditorButtons does.
 */
package com.CybeFen.LogoMakerFreePro.ButoonWorkings;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.CybeFen.LogoMakerFreePro.Editors.Main2Activity;

public class Logos_DCG_Buttons {
    Context context;

    public Logos_DCG_Buttons(Context context) {
        this.context = context;
    }

    public void DCG_Buttons(Button cancel, Button delete) {
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Main2Activity.LogoItemsLay.setVisibility(View.GONE);
                Main2Activity.mainTextEditorButtonsLay.setVisibility(View.VISIBLE);
            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Main2Activity.LogoItemsLay.setVisibility(View.GONE);
                Main2Activity.mainTextEditorButtonsLay.setVisibility(View.VISIBLE);
                // Delete also removes whichever sticker the sticker view currently has selected,
                // after the panels have been switched.
                Main2Activity.stickerView.removeCurrentSticker();
            }
        });
    }
}
