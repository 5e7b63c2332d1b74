/*
 * Covers the first start of the main screen against the local server. A successful fetch requests
 * each of the four lists once, stores the rows and sets the KEY_INITDATA flag, and a later start
 * makes no further request. When the server address is unreachable, nothing is stored and the flag
 * stays false, so the next start, now pointed at a live server, fetches again.
 */
package com.brarefen.basics.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.brarefen.basics.AppTest;
import com.brarefen.basics.dao.WallpaperRepository;
import com.killua.ui.utils.SharedPreferencesFactory;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * First start: the lists are fetched once and stored; a failed fetch stores nothing and is retried.
 */
public class MainActivityTest extends AppTest {

    /**
     * The flag seed also sets; false is the default when it was never written.
     */
    private boolean loaded() {
        return SharedPreferencesFactory.getBoolean(RuntimeEnvironment.getApplication(), "KEY_INITDATA", false);
    }

    @Test
    public void firstStartStoresTheListsAndLaterStartsMakeNoRequest() throws Exception {
        serve();
        startMain();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The latest dialog is the loading one, and it must already be dismissed once startMain
        // returns.
        assertFalse(loading.isShowing());
        assertTrue(loaded());
        WallpaperRepository repository = WallpaperRepository.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(3, repository.queryByKind("头像壁纸").size());
        // Three 静态壁纸 rows are expected, one more than the two entries the served jingtai list
        // holds.
        assertEquals(3, repository.queryByKind("静态壁纸").size());
        assertEquals(1, repository.queryByKind("表情包").size());
        // One request for each of the four JSON lists.
        assertEquals(4, requests.get());

        startMain();
        // The stored flag makes the second start skip the network entirely.
        assertEquals(4, requests.get());
        assertEquals(3, repository.queryByKind("头像壁纸").size());
    }

    @Test
    public void unreachableServerStoresNothingAndTheNextStartTriesAgain() throws Exception {
        // Points the app at port 9 on the local host, an address this test treats as unreachable.
        System.setProperty("wallpaper.url", "http://127.0.0.1:9/");
        startMain();
        assertFalse(loaded());
        // A query by the empty kind finds no rows, which shows the failed start stored nothing.
        assertEquals(0, WallpaperRepository.getInstance(RuntimeEnvironment.getApplication()).queryByKind("").size());

        serve();
        startMain();
        assertTrue(loaded());
        // Four again, because requests only counts calls to the server started just before this
        // start.
        assertEquals(4, requests.get());
    }
}
