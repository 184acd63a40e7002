/*
 * Start screen that shows a banner, asks about storage permissions, opens the editor and keeps an
 * interstitial ad in a static field for the editor's buttons. The interstitial is created and
 * loaded in each onCreate and loaded again five seconds after each dismissal, so a later editor
 * click can find an ad ready. The error and load callbacks are empty, so a failed load only leaves
 * isAdLoaded false.
 */
package com.CybeFen.LogoMakerFreePro;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.CybeFen.LogoMakerFreePro.Editors.Main2Activity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class MainActivity extends AppCompatActivity {
    Button btn_create, btn_moreapps;
    /**
     * Shared with MainEditorButtons and reassigned each time this activity is created, so it
     * refers to the ad of the latest instance.
     */
    public static InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        AdView adView = new AdView(this,getResources().getString(R.string.fbBanner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.fbAdLayout);
        adContainer.addView(adView);
        adView.loadAd();
        btn_create=findViewById(R.id.createLogo);
        btn_moreapps=findViewById(R.id.moreapps);
        btn_moreapps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
            }
        });
        Utility utility = new Utility();

        // Utility is asked about the read permission only when write is not granted, the Utility
        // check for write returns true and read is not granted. Because && stops early, the
        // Utility check for write runs only when write is not yet granted.
        if(ContextCompat.checkSelfPermission(MainActivity.this,Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && utility.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && ContextCompat.checkSelfPermission(MainActivity.this,Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            utility.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        btn_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Main2Activity.class));
            }
        });


        interstitialAd=new InterstitialAd(this,getResources().getString(R.string.fbInterstitial));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // new Handler() binds to the looper of the thread running this callback. Loading
                // again after 5000 ms prepares the next ad for the editor buttons.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        interstitialAd.loadAd();
                    }
                },5000);
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // The first load starts only after the listener is attached, so the dismiss callback is in
        // place before any show.
        interstitialAd.loadAd();
    }

}
