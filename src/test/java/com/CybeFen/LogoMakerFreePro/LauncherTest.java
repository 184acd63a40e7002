/*
 * Launches MainActivity under Robolectric and checks its start-up work and its two buttons. These
 * cover the banner ad view, the storage permission requests, the static interstitial, the
 * developer page link and the editor launch.
 */
package com.CybeFen.LogoMakerFreePro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.LinearLayout;

import com.CybeFen.LogoMakerFreePro.Editors.Main2Activity;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void launcherShowsBannerAsksStorageAndCreatesInterstitial() {
        // The field is static and may survive earlier tests, so it is cleared first; the later
        // assertNotNull then shows that this launch created it.
        MainActivity.interstitialAd = null;
        MainActivity main = launch();
        // The banner must be the first child of fbAdLayout; getLastRequestedPermission below keeps
        // only the latest request, so an earlier WRITE request does not appear in it.
        assertTrue(((LinearLayout) main.findViewById(R.id.fbAdLayout)).getChildAt(0) instanceof AdView);
        // READ is asked only after the WRITE request went out.
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
        assertNotNull(MainActivity.interstitialAd);
    }

    @Test
    public void noPermissionIsAskedWhenGranted() {
        // With both permissions granted before launch, no request may be made at all.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        assertNull(shadowOf(launch()).getLastRequestedPermission());
    }

    @Test
    public void moreAppsOpensDeveloperPage() {
        MainActivity main = launch();
        main.findViewById(R.id.moreapps).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", intent.getDataString());
    }

    @Test
    public void createLogoOpensEditor() {
        MainActivity main = launch();
        main.findViewById(R.id.createLogo).performClick();
        // Only the target class of the started intent is checked, not its extras.
        assertEquals(Main2Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
