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
     * The listener goes on the view passed in, but the click hides the static
     * Main2Activity.back_Workings and brings the main toolbar back.
     */
    public void BC_Butoons(View back_Workings) {
        back_Workings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Main2Activity.back_Workings.setVisibility(View.GONE);
                Main2Activity.mainTextEditorButtonsLay.setVisibility(View.VISIBLE);
            }
        });
    }
}
