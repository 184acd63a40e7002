/*
 * Displays the PNG whose path Save keeps in its static fileToSave, and sends it through the system
 * chooser when share is clicked.
 */
package com.CybeFen.LogoMakerFreePro;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

/**
 * Shows the PNG that Save wrote last and shares it.
 */
public class ShareActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // Read once at creation, so the screen shows whatever fileToSave held when it opened, not
        // a later save.
        final Uri logo = Uri.fromFile(Save.fileToSave);
        ((ImageView) findViewById(R.id.savedLogo)).setImageURI(logo);
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/png");
                // createChooser wraps this send intent as the EXTRA_INTENT of an ACTION_CHOOSER
                // intent, which is the one actually started.
                share.putExtra(Intent.EXTRA_STREAM, logo);
                startActivity(Intent.createChooser(share, "Share"));
            }
        });
    }
}
