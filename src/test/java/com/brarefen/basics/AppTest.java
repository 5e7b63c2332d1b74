/*
 * Base class for the app's Robolectric tests. Before each test it nulls the static singletons of
 * the repository, the database manager and the ViewModel factory by reflection, then empties the
 * wallpaper table; after each test it tears Glide down and stops any server. A test then either
 * calls serve or seed. serve starts an HttpServer on a free local port that serves the four JSON
 * lists and a PNG, and points the app at it through the wallpaper.url system property. seed stores
 * the same lists directly and sets the loaded flag, so no request is made. startMain and waitFor
 * pump the main looper until background work has landed, and texts, toast, layout and tapRow read
 * and drive the resulting views.
 */
package com.brarefen.basics;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.basics.dao.DatabaseManager;
import com.brarefen.basics.dao.WallpaperRepository;
import com.brarefen.basics.entitys.WallpaperInfo;
import com.brarefen.basics.ui.main.MainActivity;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.killua.ui.utils.SharedPreferencesFactory;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * Shared set-up: a fresh database per test, the test's own content server on 127.0.0.1, and
 * waiting on the main looper for background work.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Stays null unless serve ran; stopServer checks for that.
     */
    protected HttpServer server;
    /** Requests for the JSON lists. */
    protected final AtomicInteger requests = new AtomicInteger();
    /**
     * Default picture address for seed-only tests, where no server runs. serve replaces it before
     * building the lists, so the served JSON points at the live /p.png.
     */
    protected String picUrl = "http://127.0.0.1:9/p.png";

    /** Process-wide singletons would keep the previous test's application and database. */
    @Before
    public void resetSingletons() throws Exception {
        // The field names must match the private static fields of these classes. Otherwise
        // getDeclaredField throws NoSuchFieldException and every test fails in set-up.
        clear(WallpaperRepository.class, "instance");
        clear(DatabaseManager.class, "instance");
        clear(ViewModelProvider.AndroidViewModelFactory.class, "sInstance");
        // getInstance builds a new manager against this test's application, and deleteAll makes
        // every later count start from zero rows.
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getDaoSession().getWallpaperInfoDao().deleteAll();
    }

    /**
     * The fields are static, so the target object handed to set is null.
     */
    private static void clear(Class<?> owner, String field) throws Exception {
        java.lang.reflect.Field f = owner.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    @After
    public void stopServer() {
        // Glide keeps its own process-wide instance, which would otherwise outlive the test.
        Glide.tearDown();
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Builds an uncollected entry (last argument false) with a null first argument; the URL is
     * passed before the name, matching the constructor's order.
     */
    protected static WallpaperInfo info(String kind, String classes, String name, String url) {
        return new WallpaperInfo(null, kind, url, name, classes, false);
    }

    /** The content lists: three avatars, two wallpapers and a newest wallpaper, a sticker. */
    protected Map<String, List<WallpaperInfo>> lists() {
        // The keys double as the served file names. Each list is a fresh mutable ArrayList because
        // seed appends to one of them.
        Map<String, List<WallpaperInfo>> lists = new HashMap<>();
        lists.put("touxiang_wallpaper_data", new ArrayList<>(Arrays.asList(info("头像壁纸", "漫画少女系列", "A1", picUrl),
                info("头像壁纸", "萌宠头像系列", "C1", picUrl), info("头像壁纸", "漫画少女系列", "A2", picUrl))));
        lists.put("jingtai_wallpaper_data", new ArrayList<>(Arrays.asList(info("静态壁纸", "个性时尚系列", "J1", picUrl),
                info("静态壁纸", "自然风景系列", "J2", picUrl))));
        lists.put("new_wallpaper_data", new ArrayList<>(Arrays.asList(info("最新静态壁纸", "个性时尚系列", "N1", picUrl))));
        lists.put("biaoqing_bao_data", new ArrayList<>(Arrays.asList(info("表情包", "搞笑表情系列", "B1", picUrl))));
        return lists;
    }

    /** Serves the four lists as JSON and a 64x48 PNG at /p.png; the app is pointed at it. */
    protected void serve() throws Exception {
        // Port 0 lets the system pick a free port, which the next line reads back into the base
        // address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Set before lists() is called below, so every served entry carries this server's picture
        // address.
        picUrl = base + "p.png";
        Map<String, byte[]> files = new HashMap<>();
        for (Map.Entry<String, List<WallpaperInfo>> e : lists().entrySet()) {
            // For example, the key biaoqing_bao_data is served at /biaoqing_bao_data.json as the
            // Gson array of its entries.
            files.put("/" + e.getKey() + ".json", new Gson().toJson(e.getValue()).getBytes("UTF-8"));
        }
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        files.put("/p.png", png.toByteArray());
        // Unknown paths get a 404 with length -1, meaning no body, so a request for a missing list
        // fails instead of returning an empty list.
        server.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().endsWith(".json")) {
                requests.incrementAndGet();
            }
            byte[] body = files.get(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        // Set only after start, so the app can never see an address that is not yet answering.
        System.setProperty("wallpaper.url", base);
    }

    /** Stores the lists as the first start does, so that a start makes no request. */
    protected void seed() {
        Map<String, List<WallpaperInfo>> lists = lists();
        // After these two lines, the jingtai and new keys both refer to one shared list J1, J2,
        // N1, the shape this helper stores as if a first start had run.
        lists.get("jingtai_wallpaper_data").addAll(lists.get("new_wallpaper_data"));
        lists.put("new_wallpaper_data", lists.get("jingtai_wallpaper_data"));
        WallpaperRepository.getInstance(RuntimeEnvironment.getApplication()).saveAll(lists);
        // The flag MainActivityTest reads as "loaded"; when it is true, a start fetches nothing.
        SharedPreferencesFactory.saveBoolean(RuntimeEnvironment.getApplication(), "KEY_INITDATA", true);
    }

    /** Starts MainActivity and waits until loading has ended and the three tabs are there. */
    protected static MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The three tab fragments only appear once loading has ended, so this waits out the first
        // start's work.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().size() == 3);
        return activity;
    }

    protected static void waitFor(BooleanSupplier condition) {
        // Fifteen seconds from now; past that, the condition counts as never met.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            // Each round runs the tasks posted to the main thread, such as results from background
            // work, then sleeps 10 ms to give background threads time.
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                // fail throws an AssertionError, which ends the loop and the test.
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Texts of the visible TextViews under a view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden or gone view contributes nothing, and neither do any of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            // Depth-first: a view's own text comes before its children's, which gives the layout
            // order.
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Text of the latest toast: blankj ToastUtils puts it in its own view, not in the toast's text. */
    protected static String toast() {
        // Flushes pending posts first, so a toast shown through a post is already counted as the
        // latest.
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown; otherwise the texts of its view are joined
        // without separators.
        return toast == null ? null : String.join("", texts(toast.getView()));
    }

    protected static void layout(View root) {
        // Exact 1080x1920 specs give the tree a size. Without measure and layout, a RecyclerView
        // creates no rows and no view holders.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Taps the row of a RecyclerView at a position, after laying the list out. */
    protected static void tapRow(RecyclerView list, int position) {
        layout(list.getRootView());
        // findViewHolderForAdapterPosition returns null for a row that was not laid out, so a
        // position off screen ends in a NullPointerException.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
