/*
 * Checks the three home tabs after a seeded start. The first tab lists only A1 and A2, in
 * item_touxiang rows; the second lists J1 and N1, in item_bizhi rows. Clicking each tab header
 * shows only that tab's fragment and selects only that header. Tapping a picture row starts
 * WallpaperDetailActivity with the tapped entry as a Serializable extra.
 */
package com.brarefen.basics.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Picrew.touxhy.huiyrv.R;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.AppTest;
import com.brarefen.basics.adapter.RecyclerWallpaperInfoAdapter;
import com.brarefen.basics.databinding.ItemBizhiBinding;
import com.brarefen.basics.databinding.ItemTouxiangBinding;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.ui.main.fragment.TabOneFragment;
import com.brarefen.basics.ui.main.fragment.TabThreeFragment;
import com.brarefen.basics.ui.main.fragment.TabTwoFragment;
import com.brarefen.basics.ui.wallpaper.WallpaperDetailActivity;
import com.killua.ui.adapter.BaseViewHolder;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The home tabs: each list in order with its item layout, switching tabs, a picture opening its detail.
 */
public class TabsTest extends AppTest {

    /** The names the tab's list shows, after checking that every row has the given binding. */
    private static List<String> names(Fragment tab, Class<?> binding) {
        // The root view is laid out first; otherwise the list has no view holders to inspect.
        RecyclerView list = tab.requireView().findViewById(R.id.recycler_view);
        layout(list.getRootView());
        List<String> names = new ArrayList<>();
        for (WallpaperInfo info : ((RecyclerWallpaperInfoAdapter) list.getAdapter()).getAllDatas()) {
            // Before each add, names.size() equals the index of the current item, so item i is
            // checked against the holder at position i.
            BaseViewHolder<?> row = (BaseViewHolder<?>) list.findViewHolderForAdapterPosition(names.size());
            assertTrue(binding.isInstance(row.getViewDataBinding()));
            names.add(info.getName());
        }
        return names;
    }

    @Test
    public void tabsListTheirItemsSwitchAndOpenTheTappedPicture() {
        seed();
        MainActivity activity = startMain();
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        assertTrue(tabs.get(0) instanceof TabOneFragment && tabs.get(1) instanceof TabTwoFragment
                && tabs.get(2) instanceof TabThreeFragment);
        waitFor(() -> tabs.get(0).requireView().findViewById(R.id.recycler_view) != null
                && tabs.get(1).requireView().findViewById(R.id.recycler_view) != null);
        // Only A1 and A2 are listed, both 漫画少女系列; C1, the third avatar, is not shown on this tab.
        assertEquals(Arrays.asList("A1", "A2"), names(tabs.get(0), ItemTouxiangBinding.class));

        ViewGroup tabViews = activity.findViewById(R.id.layout_tabs);
        // Visits tabs one, three and two in that order, ending on tab two, which the rest of the
        // test uses.
        for (int index : new int[]{0, 2, 1}) {
            tabViews.getChildAt(index).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < 3; i++) {
                // Exactly one fragment is visible and exactly one header is selected, both at the
                // clicked index.
                assertEquals(i == index, tabs.get(i).isVisible());
                assertEquals(i == index, tabViews.getChildAt(i).isSelected());
            }
        }
        // Tab two lists J1 and N1, the two 个性时尚系列 entries.
        assertEquals(Arrays.asList("J1", "N1"), names(tabs.get(1), ItemBizhiBinding.class));

        // Row 1 of tab two is N1, as the intent check below confirms.
        tapRow(tabs.get(1).requireView().findViewById(R.id.recycler_view), 1);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("N1", ((WallpaperInfo) detail.getSerializableExtra("INTENTKEY_WALLPAPERINFO")).getName());
    }
}
