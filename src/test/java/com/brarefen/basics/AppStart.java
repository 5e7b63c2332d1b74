/*
 * Runs under Robolectric with native graphics on a fixed 360 by 720 dp screen. startMain, from
 * AppTest, opens MainActivity. For tabs 1 to 3 it clicks tv_tab<n>, found by name, waits three
 * seconds, then prints the on-screen texts and each shown list's item count, and saves the window
 * as a PNG under target.
 */
package com.brarefen.basics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Not a test: the README's start command. Opens MainActivity against the content stand-in of
 * stubs/wallpaper-server (which the command serves on 127.0.0.1:8642), then for each tab prints
 * the texts on screen and writes target/screen-tab<n>.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        MainActivity activity = startMain();
        View root = activity.getWindow().getDecorView();
        for (int tab = 1; tab <= 3; tab++) {
            // The id is resolved by name at run time, so the layout must define tv_tab1 through
            // tv_tab3.
            activity.findViewById(activity.getResources().getIdentifier("tv_tab" + tab, "id", activity.getPackageName())).performClick();
            // The deadline is fixed before waiting, giving each tab three seconds of wall time to
            // load.
            long end = System.currentTimeMillis() + 3000;
            waitFor(() -> System.currentTimeMillis() > end);
            List<String> lists = new ArrayList<>();
            collectLists(root, lists);
            System.out.println("tab " + tab + ": " + texts(root) + " pictures per list: " + lists);
            // The bitmap takes the decor view's laid-out size, and drawing into it captures the
            // whole window.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen-tab" + tab + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void collectLists(View view, List<String> lists) {
        // Only shown RecyclerViews are counted, so lists in hidden tabs drop out, and a counted
        // RecyclerView's own children are not searched.
        if (view.isShown() && view instanceof RecyclerView) {
            lists.add(String.valueOf(((RecyclerView) view).getAdapter().getItemCount()));
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectLists(((android.view.ViewGroup) view).getChildAt(i), lists);
            }
        }
    }
}
