/*
 * Drives the avatar detail screen from end to end under Robolectric with native graphics. Each
 * test seeds data, grants storage permissions, launches MainActivity, taps the first row of the
 * first tab and builds WallpaperDetailActivity from the intent that tap started. One test steps
 * through collect, share, download, share again and back, in that order, because share only works
 * once a download has saved a file. The other two tests make the download fail, or make the write
 * fail, and check that afterwards nothing can be shared.
 */
package com.brarefen.basics.ui.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brarefen.basics.AppTest;
import com.brarefen.basics.dao.WallpaperRepository;
import com.brarefen.basics.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;

import Picrew.touxhy.huiyrv.R;

/**
 * The detail screen of a tapped avatar: collect is stored, download saves a JPEG, share offers it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperDetailActivityTest extends AppTest {

    /**
     * Downloads are written here; the tests count its files, check that it does not exist, or
     * block it with a plain file of the same name.
     */
    private final File folder = new File(Environment.getExternalStorageDirectory(), "wallpaer");

    /** Taps the first avatar of tab one and opens the detail screen it asks for. */
    private WallpaperDetailActivity open(boolean reachable) throws Exception {
        // open(false) skips serve(), and the test that uses it expects the download to end with
        // nothing saved; seed() runs either way so the list has rows to tap.
        if (reachable) {
            serve();
        }
        seed();
        // Granted before any activity starts, so the download and share steps already hold storage
        // access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = startMain();
        // Fragment 0 is the first tab; tapping its row 0 makes MainActivity request the detail
        // screen, whose intent is then read from the shadow instead of being launched.
        tapRow(main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view), 0);
        Intent detail = shadowOf(main).getNextStartedActivity();
        // setup() runs create, start and resume, so the returned activity has its views and click
        // listeners in place.
        return Robolectric.buildActivity(WallpaperDetailActivity.class, detail).setup().get();
    }

    /**
     * Drains the main looper after the click so that posted work, such as toasts and view updates,
     * has run before the caller asserts.
     */
    private static void click(WallpaperDetailActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void collectSaveAndShareTheTappedPicture() throws Exception {
        WallpaperDetailActivity detail = open(true);
        // The picture is found by position, as the first child of the parent that holds the back
        // button.
        ImageView picture = (ImageView) ((ViewGroup) detail.findViewById(R.id.iv_left_back).getParent()).getChildAt(0);
        waitFor(() -> picture.getDrawable() != null);

        // Share before any save only shows a toast and starts no activity.
        click(detail, R.id.iv_share);
        assertEquals("请先保存图片！", toast());
        assertNull(shadowOf(detail).getNextStartedActivity());

        assertFalse(detail.findViewById(R.id.iv_collect).isSelected());
        // Collect turns the button's selected state on and stores the tapped picture, which seed()
        // names A1.
        click(detail, R.id.iv_collect);
        assertTrue(detail.findViewById(R.id.iv_collect).isSelected());
        assertEquals("A1", WallpaperRepository.getInstance(detail).queryCollections().get(0).getName());
        // The download completes later than the click, so the test polls until the success toast
        // appears.
        click(detail, R.id.iv_download);
        waitFor(() -> "图片已经保存在相册中！".equals(toast()));
        assertEquals(1, folder.listFiles().length);
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap saved = BitmapFactory.decodeFile(folder.listFiles()[0].getPath(), options);
        // Width, height and MIME type are joined into one string, so a single assertion checks all
        // three: a 64x48 JPEG.
        assertEquals("64x48 image/jpeg", saved.getWidth() + "x" + saved.getHeight() + " " + options.outMimeType);

        // Once a file is saved, share starts a chooser that wraps an ACTION_SEND of the JPEG,
        // exposed through the app's FileProvider authority.
        click(detail, R.id.iv_share);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://Picrew.touxhy.huiyrv.fileProvider", stream.getScheme() + "://" + stream.getAuthority());
        // Reading the content URI back and decoding a bitmap 48 pixels high shows that the shared
        // stream is the saved image.
        try (InputStream shared = detail.getContentResolver().openInputStream(stream)) {
            assertEquals(48, BitmapFactory.decodeStream(shared).getHeight());
        }

        click(detail, R.id.iv_left_back);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aFailedDownloadEndsTheWaitAndSavesNothing() throws Exception {
        WallpaperDetailActivity detail = open(false);
        // The looper is not idled here, so the loading dialog can be caught while it is still
        // showing.
        detail.findViewById(R.id.iv_download).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The dialog closing marks the end of the failed download; after that the save folder must
        // not exist at all.
        waitFor(() -> !loading.isShowing());
        assertFalse(folder.exists());
        click(detail, R.id.iv_share);
        assertEquals("请先保存图片！", toast());
    }

    @Test
    public void aSaveThatCannotBeWrittenSaysSoAndLeavesNothingToShare() throws Exception {
        WallpaperDetailActivity detail = open(true);
        // A plain file placed where the save folder belongs stops the folder from being created,
        // so writing the JPEG fails.
        folder.getParentFile().mkdirs();
        assertTrue("a file where the folder goes", folder.createNewFile());
        click(detail, R.id.iv_download);
        // The failure toast appears, and share still refuses because no save succeeded.
        waitFor(() -> "图片保存失败".equals(toast()));
        click(detail, R.id.iv_share);
        assertEquals("请先保存图片！", toast());
    }
}
