/*
 * Exercises the grid slicer opened from the first tab's tv_qietu entry. pick writes a solid blue
 * PNG of a given size to the cache, answers the GET_CONTENT image picker with its file URI, and
 * runs the main looper. The first test picks a 2049x1358 picture, switches the grid from the
 * default 3x3 to 2x3, and checks two things: the preview keeps the picture's aspect ratio inside
 * its frame, and slicing shows a loading view and saves six 667x667 JPEGs numbered _1 to _6. The
 * second test covers slicing with no picture, a 2x2 picture that is too small, and a plain file
 * where the output folder goes, which yields a count of zero.
 */
package com.brarefen.basics.ui.gonggeqietu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.brarefen.basics.AppTest;
import com.brarefen.basics.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import Picrew.touxhy.huiyrv.R;

/**
 * Grid slicer from tab one: a picked picture is cut into the chosen grid and every piece is saved.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GongGeQieTuActivityTest extends AppTest {
    /**
     * Folder the pieces are written to; the tests list it to count and check the saved files.
     */
    private final File dir = new File(Environment.getExternalStorageDirectory(), "wallpaer");

    private GongGeQieTuActivity open() {
        seed();
        MainActivity main = startMain();
        main.findViewById(R.id.tv_qietu).performClick();
        return Robolectric.buildActivity(GongGeQieTuActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * The picture is saved as a real PNG file, so the activity decodes actual pixels from the
     * returned URI.
     */
    private void pick(Activity activity, int width, int height) throws Exception {
        File file = new File(activity.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.findViewById(R.id.tv_pick).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        // receiveResult hands the picker's result back to the activity as if the picker had
        // returned RESULT_OK.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPictureCutTwoByThreeIsSavedAsSixPiecesAndPreviewedInTheGridsShape() throws Exception {
        GongGeQieTuActivity activity = open();
        // 3x3 is selected by default, and choosing 2x3 clears it, so only one grid is selected at
        // a time.
        assertTrue(activity.findViewById(R.id.tv_3x3).isSelected());
        activity.findViewById(R.id.tv_2x3).performClick();
        assertTrue(activity.findViewById(R.id.tv_2x3).isSelected());
        assertFalse(activity.findViewById(R.id.tv_3x3).isSelected());
        pick(activity, 2049, 1358);

        View frame = activity.findViewById(R.id.fl_preview);
        ViewGroup.LayoutParams preview = activity.findViewById(R.id.iv_preview).getLayoutParams();
        assertTrue(frame.getWidth() > 0 && frame.getHeight() > 0);
        // The preview fits the frame at the picture's ratio, using integer division. For a
        // 1080x800 frame: width = min(1080, 800*2049/1358 = 1207) = 1080 and height = min(800,
        // 1080*1358/2049 = 715) = 715.
        assertEquals(Math.min(frame.getWidth(), frame.getHeight() * 2049 / 1358), preview.width);
        assertEquals(Math.min(frame.getHeight(), frame.getWidth() * 1358 / 2049), preview.height);

        activity.findViewById(R.id.tv_slice).performClick();
        // The loading view is shown at once on click, before the background cut finishes.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loading).getVisibility());
        // toast() idles the looper on each poll, so the background result is delivered while
        // waiting.
        waitFor(() -> "已保存6张切图".equals(toast()));
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        String[] names = dir.list();
        Arrays.sort(names);
        assertEquals(6, names.length);
        for (int i = 0; i < 6; i++) {
            // Sorting by name puts the pieces in suffix order, which holds while the index stays
            // one digit, as it does for six pieces.
            assertTrue(names[i], names[i].endsWith("_" + (i + 1) + ".jpg"));
            byte[] jpeg = Files.readAllBytes(new File(dir, names[i]).toPath());
            Bitmap piece = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            // Each piece is a 667-pixel square even though the source is 2049x1358.
            assertEquals(667, piece.getWidth());
            assertEquals(667, piece.getHeight());
        }
    }

    @Test
    public void noPictureOrATinyOneSavesNothing() throws Exception {
        GongGeQieTuActivity activity = open();
        activity.findViewById(R.id.tv_slice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no picture chosen, the refusal comes straight from the click, with no background
        // work.
        assertEquals("请先选择图片", toast());

        pick(activity, 2, 2);
        activity.findViewById(R.id.tv_slice).performClick();
        waitFor(() -> "切图失败，请换一张更大的图片".equals(toast()));
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        String[] left = dir.list();
        // list returns null when the folder was never created, so both null and empty mean nothing
        // was saved.
        assertTrue(left == null || left.length == 0);

        // A file where the folder goes: no piece is saved, and the count says so.
        pick(activity, 2049, 2049);
        // A plain file now sits at the folder's path. Every piece then fails to save, and the
        // toast reports a count of 0 instead of a failure message.
        assertTrue(dir.createNewFile());
        activity.findViewById(R.id.tv_slice).performClick();
        waitFor(() -> "已保存0张切图".equals(toast()));
    }
}
