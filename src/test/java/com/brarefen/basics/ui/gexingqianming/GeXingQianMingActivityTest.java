/*
 * Drives the signature screen, opened from the first tab's tv_qianming entry, in one long test.
 * Saving before any preview is refused, and an empty input keeps the last preview. Choosing a font
 * in the style dialog closes the dialog and restyles the preview, and the colour picker recolours
 * the preview at once. Saving asks for read and write storage permission; once the test grants it
 * and calls the result callback, a 500x100 JPEG lands in the wallpaer folder and is checked for
 * blue pixels. Last, a plain file put where that folder goes makes the next save report failure,
 * and the back button finishes the screen.
 */
package com.brarefen.basics.ui.gexingqianming;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;

import com.brarefen.basics.AppTest;
import com.brarefen.basics.ui.main.MainActivity;
import com.larswerkman.holocolorpicker.ColorPicker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import Picrew.touxhy.huiyrv.R;

/**
 * Signature maker from tab one: preview, font, colour, saving the signature as a JPEG, and back.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GeXingQianMingActivityTest extends AppTest {

    /**
     * Clicks, then runs pending main-looper tasks, so toasts, dialogs and preview updates exist
     * before the next assertion.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signatureIsPreviewedStyledColouredAndSavedAsJpeg() throws Exception {
        seed();
        MainActivity main = startMain();
        // The click only records an intent; the next line builds the signature activity from it.
        main.getSupportFragmentManager().getFragments().get(0).requireView().findViewById(R.id.tv_qianming).performClick();
        GeXingQianMingActivity activity = Robolectric.buildActivity(GeXingQianMingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EditText input = activity.findViewById(R.id.et_qianming);
        TextView preview = activity.findViewById(R.id.tv_content);

        input.setText("小明");
        click(activity, R.id.iv_download);
        // Downloading before any preview is refused with this toast.
        assertEquals("请先预览签名", toast());
        click(activity, R.id.tv_yl);
        assertEquals("小明", preview.getText().toString());
        // Previewing an empty input leaves the earlier preview text in place.
        input.setText("");
        click(activity, R.id.tv_yl);
        assertEquals("小明", preview.getText().toString());

        input.setText("小红");
        click(activity, R.id.tv_style);
        // The latest dialog is the style chooser that tv_style just opened.
        Dialog styles = ShadowDialog.getLatestDialog();
        styles.findViewById(R.id.txt_ljygy).performClick();
        assertFalse(styles.isShowing());
        assertEquals("小红", preview.getText().toString());
        assertEquals(ResourcesCompat.getFont(activity, R.font.ljygy), preview.getTypeface());

        click(activity, R.id.tv_color);
        ColorPicker picker = ShadowDialog.getLatestDialog().findViewById(R.id.color_picker_view);
        // There is no confirm step: setting the colour on the picker alone changes the preview's
        // text colour.
        picker.setColor(Color.BLUE);
        assertEquals(Color.BLUE, preview.getCurrentTextColor());

        click(activity, R.id.iv_download);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // Robolectric records the request but does not answer it, so the test grants the
        // permissions and calls the callback itself.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("图片保存成功", toast());
        // The folder name is spelled "wallpaer", the same as in the grid slicer test.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "wallpaer").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        BitmapFactory.Options options = new BitmapFactory.Options();
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, options);
        assertNotNull(bitmap);
        assertEquals("image/jpeg", options.outMimeType);
        assertEquals(500, bitmap.getWidth());
        assertEquals(100, bitmap.getHeight());
        int blue = 0;
        for (int x = 0; x < 500; x++) {
            for (int y = 0; y < 100; y++) {
                int pixel = bitmap.getPixel(x, y);
                // A pixel counts when it is strongly blue and weak in red and green. JPEG
                // compression shifts colours, so exact Color.BLUE is not required.
                blue += Color.blue(pixel) > 160 && Color.red(pixel) < 90 && Color.green(pixel) < 90 ? 1 : 0;
            }
        }
        // More than 20 of the 50,000 pixels must pass, which shows the text was drawn in the
        // picked colour.
        assertTrue("the signature is drawn in the chosen colour", blue > 20);

        // A file where the folder goes: the save fails and says so.
        saved[0].delete();
        // The folder is deleted only after its single file, because File.delete does not remove a
        // folder that still has entries.
        saved[0].getParentFile().delete();
        assertTrue(saved[0].getParentFile().createNewFile());
        // Permission is already granted here, so the click alone goes straight to the failing
        // save, with no dialog pressed.
        click(activity, R.id.iv_download);
        assertEquals("图片保存失败", toast());

        click(activity, R.id.iv_left_back);
        assertTrue(activity.isFinishing());
    }
}
