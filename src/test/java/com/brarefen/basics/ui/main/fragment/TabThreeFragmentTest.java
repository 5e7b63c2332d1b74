/*
 * Tests the settings tab, the third fragment of the main screen, after a seeded start. The first
 * test checks that the switch reflects and writes the gxhAd preference, that the cache size reads
 * 2.0M for a 2 MiB file and 0.0M after clearing, and that each entry starts its page with the
 * expected extras. The second test builds those pages from the recorded intents: the policy pages
 * must contain the company and app names passed to them, feedback refuses empty text and finishes
 * after real text, and the about page shows the app name and version.
 */
package com.brarefen.basics.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.brarefen.basics.AppTest;
import com.brarefen.basics.ui.main.MainActivity;
import com.brarefen.basics.ui.wallpaper.WallpaperCollectionActivity;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.killua.ui.utils.SharedPreferencesFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Arrays;

import Picrew.touxhy.huiyrv.R;

/**
 * Settings tab: the ad switch, clearing the cache, and the pages its entries open.
 */
public class TabThreeFragmentTest extends AppTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private View tab;

    /**
     * Clicks an entry, runs the looper, and returns the intent it started, or null if none was
     * started.
     */
    private Intent open(int id) {
        tab.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    private void startTab() {
        seed();
        main = startMain();
        // Index 2 is the settings tab.
        tab = main.getSupportFragmentManager().getFragments().get(2).requireView();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void switchIsStoredCacheIsClearedAndEachEntryOpensItsPage() throws Exception {
        // Stored before the start, so the switch must read true when the tab binds.
        SharedPreferencesFactory.saveBoolean(app, "gxhAd", true);
        File cached = new File(app.getCacheDir(), "c.bin");
        try (RandomAccessFile file = new RandomAccessFile(cached, "rw")) {
            // 2 * 1024 * 1024 bytes, which the tab shows as "2.0M" with one decimal.
            file.setLength(2 * 1024 * 1024);
        }
        startTab();
        Switch personalised = tab.findViewById(R.id.st_gxh);
        assertTrue(personalised.isChecked());
        personalised.performClick();
        // Reading with a default of true means a false result proves the click wrote the value.
        assertFalse(SharedPreferencesFactory.getBoolean(app, "gxhAd", true));

        // The size label is the second child of the clear-cache row.
        TextView size = (TextView) ((ViewGroup) tab.findViewById(R.id.layout_1)).getChildAt(1);
        assertEquals("2.0M", size.getText().toString());
        tab.findViewById(R.id.layout_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the row deletes the cached file and sets the label to "0.0M".
        assertFalse(cached.exists());
        assertEquals("0.0M", size.getText().toString());
        assertEquals(WallpaperCollectionActivity.class.getName(), open(R.id.layout_connection).getComponent().getClassName());
        assertEquals(FeedbackActivity.class.getName(), open(R.id.layout_2).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), open(R.id.layout_4).getComponent().getClassName());
        Intent privacy = open(R.id.layout_3);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        // Both policy pages use the same activity; only the type extra differs, "privacy" here and
        // "agreement" for layout_5.
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertTrue(privacy.getExtras().keySet().containsAll(Arrays.asList("replayCompanyName", "replayAppName", "channelType", "app_privacy")));
        assertEquals("agreement", open(R.id.layout_5).getStringExtra("type"));
    }

    @Test
    public void policyPagesNameTheCompanyAndAppFeedbackRefusesEmptyTextAboutShowsTheVersion() {
        startTab();
        for (int id : new int[]{R.id.layout_3, R.id.layout_5}) {
            Intent intent = open(id);
            Activity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
            String text = String.join("", texts(page.findViewById(android.R.id.content)));
            // Passes only if both names from the intent's extras appear somewhere in the page's
            // visible text.
            assertTrue(text, text.contains(intent.getStringExtra("replayCompanyName")) && text.contains(intent.getStringExtra("replayAppName")));
        }

        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class, open(R.id.layout_2)).setup().get();
        // The form is the first child of the content view, with the text box at index 0 and the
        // submit button at index 1.
        ViewGroup form = (ViewGroup) ((ViewGroup) feedback.findViewById(android.R.id.content)).getChildAt(0);
        Button submit = (Button) form.getChildAt(1);
        submit.performClick();
        assertEquals("请输入反馈内容", toast());
        // An empty submission only shows a toast; the page stays open.
        assertFalse(feedback.isFinishing());
        ((EditText) form.getChildAt(0)).setText("很好用");
        submit.performClick();
        assertEquals("感谢您的反馈", toast());
        assertTrue(feedback.isFinishing());
        Activity about = Robolectric.buildActivity(AboutActivity.class, open(R.id.layout_4)).setup().get();
        String text = String.join("", texts(about.findViewById(android.R.id.content)));
        // The page must show the app name and "1.0" as the version.
        assertTrue(text, text.contains("Picrew头像制作") && text.contains("1.0"));
    }
}
