/*
 * Tests 我的收藏, reached from the settings tab. open seeds the lists and collects every 静态壁纸 entry
 * through the repository, so the screen starts with two items. Manage mode shows the delete button
 * and a selection mark on each row. Taps then toggle selection instead of opening the detail, and
 * delete removes only the selected items, from both the list and the repository. Outside manage
 * mode a tap opens the detail; un-collecting there and returning restarts the screen, which
 * reloads its list.
 */
package com.brarefen.basics.ui.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.brarefen.basics.AppTest;
import com.brarefen.basics.adapter.RecyclerWallpaperInfoAdapter;
import com.brarefen.basics.dao.WallpaperRepository;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import Picrew.touxhy.huiyrv.R;

/**
 * 我的收藏 from tab three: the collected pictures, removed several at once in manage mode.
 */
public class WallpaperCollectionActivityTest extends AppTest {

    /**
     * Set by open, so it refers to the instance created after this test's reset.
     */
    private WallpaperRepository repository;

    /** Collects the two 静态壁纸 and opens the collections screen from tab three. */
    private ActivityController<WallpaperCollectionActivity> open() {
        seed();
        repository = WallpaperRepository.getInstance(RuntimeEnvironment.getApplication());
        // The empty class argument returns the two 静态壁纸 entries, and each is toggled once into the
        // collections.
        for (WallpaperInfo info : repository.queryByKindAndClass("静态壁纸", "")) {
            repository.toggleCollection(info);
        }
        MainActivity main = startMain();
        main.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.layout_connection).performClick();
        ActivityController<WallpaperCollectionActivity> controller = Robolectric.buildActivity(
                WallpaperCollectionActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View mark(RecyclerView list, int position) {
        layout(list.getRootView());
        // The selection mark is the second child of each row's item view.
        return ((ViewGroup) list.findViewHolderForAdapterPosition(position).itemView).getChildAt(1);
    }

    @Test
    public void manageModeRemovesTheSelectedPictures() {
        WallpaperCollectionActivity activity = open().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        RecyclerWallpaperInfoAdapter adapter = (RecyclerWallpaperInfoAdapter) list.getAdapter();
        // A staggered grid with three columns.
        assertEquals(3, ((StaggeredGridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(2, adapter.getItemCount());
        assertEquals("管理", ((TextView) activity.findViewById(R.id.tv_bt_right)).getText().toString());
        // The 管理 button enters manage mode.
        click(activity.findViewById(R.id.tv_bt_right));
        View delete = activity.findViewById(R.id.tv_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        assertEquals(View.VISIBLE, mark(list, 1).getVisibility());
        // With nothing selected, delete only shows the readychecked toast and removes nothing.
        click(delete);
        assertEquals(activity.getString(R.string.readychecked), toast());
        assertEquals(2, adapter.getItemCount());
        // Row 1 is tapped twice, so it ends deselected; row 0 is tapped once, so it ends selected.
        tapRow(list, 1);
        tapRow(list, 1);
        tapRow(list, 0);
        assertTrue(mark(list, 0).isSelected());
        assertFalse(mark(list, 1).isSelected());
        // In manage mode taps only change selection; no detail screen is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Read before deleting; after the delete this item has moved to position 0.
        String kept = adapter.getItem(1).getName();
        click(delete);
        // The toast counts the removed items, and the delete also ends manage mode, hiding the
        // button.
        assertEquals("取消收藏1个作品", toast());
        assertEquals(View.GONE, delete.getVisibility());
        assertEquals(1, adapter.getItemCount());
        assertEquals(kept, adapter.getItem(0).getName());
        assertEquals(1, repository.queryCollections().size());
        assertEquals(kept, repository.queryCollections().get(0).getName());
    }

    @Test
    public void aTapOpensTheDetailAndTheListIsReloadedOnReturn() {
        ActivityController<WallpaperCollectionActivity> controller = open();
        RecyclerView list = controller.get().findViewById(R.id.recycler_view);
        click(controller.get().findViewById(R.id.tv_bt_right));
        // Cancel leaves manage mode, so the next tap opens the detail instead of selecting the
        // row.
        click(controller.get().findViewById(R.id.tv_canll));
        assertEquals(View.GONE, controller.get().findViewById(R.id.tv_delete).getVisibility());
        tapRow(list, 0);
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(WallpaperDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Pause and stop mimic leaving the screen while the detail is open.
        controller.pause().stop();
        WallpaperDetailActivity detail = Robolectric.buildActivity(WallpaperDetailActivity.class, intent).setup().get();
        // Toggling the collect button on the detail removes this picture from the collections.
        click(detail.findViewById(R.id.iv_collect));
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The restart reloaded the list, so it went from two items to one.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
