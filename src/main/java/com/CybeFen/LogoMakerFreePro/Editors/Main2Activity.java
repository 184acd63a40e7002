/*
 * Sets up the logo editor. It inflates the layout and stores its sticker view and panels in static
 * fields. It then gives the editor buttons to the handler classes and fills the gradients strip
 * with one square swatch per entry of Data.gradients, each of which sets the saved frame's
 * background when clicked.
 */
package com.CybeFen.LogoMakerFreePro.Editors;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.CybeFen.LogoMakerFreePro.ButoonWorkings.BacksButtons;
import com.CybeFen.LogoMakerFreePro.ButoonWorkings.Logos_DCG_Buttons;
import com.CybeFen.LogoMakerFreePro.ButoonWorkings.MainEditorButtons;
import com.CybeFen.LogoMakerFreePro.Data;
import com.CybeFen.LogoMakerFreePro.R;
import com.xiaopo.flying.logoSticker.StickerView;
import com.xiaopo.flying.logoSticker.TextSticker;

/**
 * Editor screen. Its views are static so the ButoonWorkings classes can reach them. mSaveLayout
 * frames stickerView and is what Save writes to the PNG.
 */
public class Main2Activity extends AppCompatActivity {
    public static TextSticker textSticker;
    /**
     * Each of these is reassigned on every onCreate, so they point at the views of the most
     * recently created editor; the tests read them directly.
     */
    public static StickerView stickerView;
    public static LinearLayout textOption, mainTextEditorButtonsLay, back_Workings, LogoItemsLay;
    public static FrameLayout mSaveLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        stickerView = findViewById(R.id.stickerView);
        textOption = findViewById(R.id.textOption);
        mainTextEditorButtonsLay = findViewById(R.id.mainTextEditorButtonsLay);
        back_Workings = findViewById(R.id.back_Workings);
        LogoItemsLay = findViewById(R.id.LogoItemsLay);
        mSaveLayout = findViewById(R.id.mSaveLayout);

        // These lookups must follow setContentView, because findViewById finds nothing before the
        // layout is inflated and the handlers would get null views.
        new MainEditorButtons(this).mainEditorButtons(findViewById(R.id.addText), findViewById(R.id.addLogo),
                findViewById(R.id.addShapes), findViewById(R.id.Done), findViewById(R.id.cancel),
                findViewById(R.id.bt_dot1), findViewById(R.id.bt_dot2));
        new BacksButtons(this).BC_Buttons(findViewById(R.id.backClose));
        new Logos_DCG_Buttons(this).DCG_Buttons(findViewById(R.id.logoCancel), findViewById(R.id.logoDelete));

        // One square choice per gradient; a click paints the logo's background with it.
        LinearLayout gradients = findViewById(R.id.gradients);
        // 48 dp in pixels, truncated by the cast: density 2.0 gives 96, density 1.5 gives 72.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        // Swatches are added in array order, so child i of the strip stands for Data.gradients[i].
        for (final int gradient : Data.gradients) {
            View choice = new View(this);
            choice.setBackgroundResource(gradient);
            choice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSaveLayout.setBackgroundResource(gradient);
                }
            });
            gradients.addView(choice, new LinearLayout.LayoutParams(size, size));
        }
    }
}
