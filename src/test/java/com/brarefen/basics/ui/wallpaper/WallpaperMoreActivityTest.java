/*
 * Opens the category browser from a tab's "more" button in MainActivity. The tests then check its
 * title and background, its category strip, its picture grid, switching categories, the intent a
 * picture tap starts, and back. The helpers read state from the views and adapters: classes() puts
 * a star before the selected label, and pictures() lists the names held by the grid's adapter. Tab
 * 0 gives the avatar browser and tab 1 the wallpaper browser, both over the data from seed().
 */
package com.brarefen.basics.ui.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Picrew.touxhy.huiyrv.R;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.AppTest;
import com.brarefen.basics.adapter.RecyclerWallpaperInfoAdapter;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The class browser opened from a tab's "more": title, class strip, grid, class switch, detail, back.
 */
public class WallpaperMoreActivityTest extends AppTest {

    /**
     * Takes the intent the "more" click would start and builds the activity from it; the final
     * idle lets the lists fill before the caller reads them.
     */
    private static WallpaperMoreActivity openFromTab(int tab) {
        MainActivity main = startMain();
        main.getSupportFragmentManager().getFragments().get(tab).requireView().findViewById(R.id.tv_more).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        WallpaperMoreActivity more = Robolectric.buildActivity(WallpaperMoreActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return more;
    }

    /** Class labels, each prefixed by "*" when shown selected. */
    private static List<String> classes(WallpaperMoreActivity more) {
        RecyclerView strip = more.findViewById(R.id.recycler_view_classes);
        List<String> labels = new ArrayList<>();
        // Each row in turn is scrolled to, laid out and idled so that its view holder exists; a
        // row that has not been laid out would give a null holder.
        for (int i = 0; i < strip.getAdapter().getItemCount(); i++) {
            strip.scrollToPosition(i);
            layout(strip.getRootView());
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup row = (ViewGroup) strip.findViewHolderForAdapterPosition(i).itemView;
            // A star marks a row whose first child is selected, so "*漫画少女" means the first
            // category is the chosen one.
            labels.add((row.getChildAt(0).isSelected() ? "*" : "") + texts(row).get(0));
        }
        return labels;
    }

    private static List<String> pictures(WallpaperMoreActivity more) {
        List<String> names = new ArrayList<>();
        RecyclerView grid = more.findViewById(R.id.recycler_view_wallpaper);
        // Names come from the adapter's data rather than from views, so items not on screen are
        // counted too.
        for (WallpaperInfo info : ((RecyclerWallpaperInfoAdapter) grid.getAdapter()).getAllDatas()) {
            names.add(info.getName());
        }
        return names;
    }

    private static void assertScreen(WallpaperMoreActivity more, String title, int background) {
        assertEquals(title, texts(more.findViewById(R.id.layout_title)).get(0));
        // Compares the resource id the background drawable was created from, read through its
        // shadow, with the expected mipmap.
        assertEquals(background, shadowOf(more.findViewById(R.id.layout_parent).getBackground()).getCreatedFromResId());
    }

    @Test
    public void avatarClassesSwitchAndOpenTheTappedPicture() {
        seed();
        WallpaperMoreActivity more = openFromTab(0);
        assertScreen(more, "头像分类", R.mipmap.aa_tx_bg);
        assertEquals(Arrays.asList("*漫画少女", "萌宠头像"), classes(more));
        assertEquals(Arrays.asList("A1", "A2"), pictures(more));

        // Tapping the second category moves the star and replaces the grid with that category's
        // single picture, C1.
        tapRow(more.findViewById(R.id.recycler_view_classes), 1);
        assertEquals(Arrays.asList("漫画少女", "*萌宠头像"), classes(more));
        assertEquals(Arrays.asList("C1"), pictures(more));

        tapRow(more.findViewById(R.id.recycler_view_wallpaper), 0);
        Intent detail = shadowOf(more).getNextStartedActivity();
        // The picture tap starts the detail screen and passes the tapped WallpaperInfo as a
        // serializable extra under INTENTKEY_WALLPAPERINFO.
        assertEquals(WallpaperDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("C1", ((WallpaperInfo) detail.getSerializableExtra("INTENTKEY_WALLPAPERINFO")).getName());

        more.findViewById(R.id.iv_left_back).performClick();
        assertTrue(more.isFinishing());
    }

    @Test
    public void wallpaperClassesListEachClassOfBothKindsOnce() {
        seed();
        WallpaperMoreActivity more = openFromTab(1);
        assertScreen(more, "壁纸分类", R.mipmap.aa_bz_bg);
        // The wallpaper tab lists each of its two classes once, with the first selected, and the
        // grid holds J1 and N1.
        assertEquals(Arrays.asList("*个性时尚", "自然风景"), classes(more));
        assertEquals(Arrays.asList("J1", "N1"), pictures(more));
    }
}
