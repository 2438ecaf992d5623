/*
 * Robolectric checks of MainActivity start-up: the storage request is made only while the
 * permission is missing, and a text page exists in the assets for each of the 114 surahs.
 */
package com.obvarex.quranseslitercume;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void asksForStorageOnlyWhileItIsNotGranted() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // Granting through the application's shadow lets the next activity's check pass, so its
        // shadow records no request at all.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void everyTextPageOpensFromTheAssets() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int surah = 1; surah <= 114; surah++) {
            // Pages are numbered 1 to 114 without padding; read() returns -1 for an empty stream,
            // so each page must hold at least one byte, and try-with-resources closes each one.
            try (InputStream page = activity.getAssets().open("web/balayev/surat" + surah + ".html")) {
                assertTrue(page.read() != -1);
            }
        }
    }
}
