/*
 * Attaches the handler that closes the background panel and restores the editor's main toolbar,
 * reversing what the background button in MainEditorButtons does.
 */
package com.CybeFen.LogoMakerFreePro.ButoonWorkings;

import android.content.Context;
import android.view.View;

import com.CybeFen.LogoMakerFreePro.Editors.Main2Activity;

public class BacksButtons {

    Context context;

    public BacksButtons(Context context) {
        this.context = context;
    }
    /**
     * A click on close hides the static Main2Activity.back_Workings and brings the main toolbar
     * back.
     */
    public void BC_Buttons(View close) {
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Main2Activity.back_Workings.setVisibility(View.GONE);
                Main2Activity.mainTextEditorButtonsLay.setVisibility(View.VISIBLE);
            }
        });
    }
}
