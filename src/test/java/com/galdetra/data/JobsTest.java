/*
 * Drives the real screens under Robolectric against a freshly seeded database in each test. It
 * checks the launcher, collecting from the lists, the more screen, history order and clearing, and
 * removal in the collection screen. Robolectric only queues started activities. next takes each
 * queued Intent and checks its target, and open builds that screen from it and waits for its
 * loads. Expected titles and counts follow the seeded asset in id order.
 */
package com.galdetra.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dearm.slwdxllx.R;
import com.galdetra.data.dao.DatabaseManager;
import com.galdetra.data.dao.FodeDao;
import com.galdetra.data.entitys.FodeEntity;
import com.galdetra.data.ui.mime.collection.CollectionActivity;
import com.galdetra.data.ui.mime.main.MainActivity;
import com.galdetra.data.ui.mime.main.food.FoodsShowActivity;
import com.galdetra.data.ui.mime.main.history.HistoryActivity;
import com.galdetra.data.ui.mime.more.FodeMoreActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    @Before
    public void newDatabase() throws Exception {
        // The static instance outlives a test, so clearing it makes the next getInstance build and
        // seed a database for this test's application instead of reusing an earlier test's
        // collected and visited rows.
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Eight rounds of 50 ms give io-thread loads time to finish, and each idle runs the
     * main-thread callbacks they posted, such as adapter updates.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 8; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) throws Exception {
        // setup runs create, start and resume, so the onResume loads are already under way when
        // idle waits for them.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller;
    }

    private static Intent next(Class<?> type) {
        // Takes the oldest queued Intent; when nothing was started it is null and the next line
        // fails.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Reads the food a tap sent to the detail screen without starting that screen.
     */
    private static String foodOpened() {
        return ((FodeEntity) next(FoodsShowActivity.class).getSerializableExtra("food")).getTitle();
    }

    private static View row(Activity activity, int list, int position) {
        RecyclerView recyclerView = activity.findViewById(list);
        // Scrolling first makes sure the row at that position gets laid out, and the idle runs
        // that layout pass. A position past the end gives a null holder and a
        // NullPointerException.
        recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int rows(Activity activity, int list) {
        // Counts adapter items, so rows off screen are included.
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static FodeDao foods() {
        // Uses the same singleton as the screens, so writes made here are what they read.
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getFodeDao();
    }

    private static Activity visit(int position) throws Exception {
        // Each call opens a new launcher and taps its food_list row. It then builds the detail
        // screen from the queued Intent, which records one visit.
        row(open(MainActivity.class, null).get(), R.id.food_list, position).performClick();
        return open(FoodsShowActivity.class, next(FoodsShowActivity.class)).get();
    }

    @Test
    public void launcherShowsBannerAndListsAndOpensEachScreen() throws Exception {
        Activity main = open(MainActivity.class, RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dearm.slwdxllx")).get();
        // The asset seeds twelve foods, and all of them go into the banner.
        assertEquals(12, ((Banner) main.findViewById(R.id.banner)).getRealCount());
        assertEquals("红烧肉", text(main.getWindow().getDecorView(), R.id.tv_01));
        // Row 1 of the second list is expected to read 2, one more than its position.
        assertEquals("2", text(row(main, R.id.number_list, 1), R.id.tv_count));
        // Each tap only queues an Intent, and the next calls take them off in the same order.
        main.findViewById(R.id.tv_more).performClick();
        assertEquals("更多", next(FodeMoreActivity.class).getStringExtra("title"));
        main.findViewById(R.id.tv_history).performClick();
        next(HistoryActivity.class);
        main.findViewById(R.id.tv_collection).performClick();
        next(CollectionActivity.class);
    }

    @Test
    public void foodListTogglesCollection() throws Exception {
        Activity main = open(MainActivity.class, null).get();
        // Row 1 is the second food by id. A tap on its icon collects it, and a second tap on the
        // same icon takes it off again.
        row(main, R.id.food_list, 1).findViewById(R.id.ic_select).performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals("宫保鸡丁", foods().getCollected().get(0).getTitle());
        row(main, R.id.food_list, 1).findViewById(R.id.ic_select).performClick();
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertTrue(foods().getCollected().isEmpty());
    }

    @Test
    public void moreScreenListsTenFoodsAndCollectsThem() throws Exception {
        // Started from a live launcher as its context, then built from the queued Intent.
        FodeMoreActivity.start(open(MainActivity.class, null).get(), "更多");
        FodeMoreActivity more = open(FodeMoreActivity.class, next(FodeMoreActivity.class)).get();
        assertEquals("更多", more.getTopicTitle().getText().toString());
        // The more screen shows ten rows, fewer than the twelve seeded foods.
        assertEquals(10, rows(more, R.id.recycler));
        // Row 9 is the last, 回锅肉. Its ic_sc icon collects it, while a tap on the row itself opens
        // it.
        row(more, R.id.recycler, 9).findViewById(R.id.ic_sc).performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals("回锅肉", foods().getCollected().get(0).getTitle());
        row(more, R.id.recycler, 9).performClick();
        assertEquals("回锅肉", foodOpened());
    }

    @Test
    public void visitsShowInHistoryNewestFirst() throws Exception {
        // The controller is kept so this screen can be paused and resumed after the visits.
        ActivityController<HistoryActivity> controller = open(HistoryActivity.class, null);
        Activity history = controller.get();
        // zwtit shows while no visit exists.
        assertEquals(View.VISIBLE, history.findViewById(R.id.zwtit).getVisibility());
        // Visits positions 0 and 2. The second visit, 麻婆豆腐, is newer, so it must come first in the
        // history.
        visit(0);
        assertEquals("麻婆豆腐", text(visit(2).getWindow().getDecorView(), R.id.foodName));
        // Resuming is what makes the history screen show the two new rows.
        controller.pause().resume();
        idle();
        assertEquals(2, rows(history, R.id.his_rec));
        assertEquals("麻婆豆腐", text(row(history, R.id.his_rec, 0), R.id.hisName));
        // With rows present, the empty label is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, history.findViewById(R.id.zwtit).getVisibility());
        // Row 1 is the older visit, 红烧肉, and tapping it opens that food again.
        row(history, R.id.his_rec, 1).performClick();
        assertEquals("红烧肉", foodOpened());
    }

    @Test
    public void historyClearsOnlyAfterConfirming() throws Exception {
        visit(3);
        Activity history = open(HistoryActivity.class, null).get();
        // Cancel first, then confirm. The row count is checked at the top of each pass, so a
        // cancel that cleared the history would fail the second check.
        for (int button : new int[]{AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            assertEquals(1, rows(history, R.id.his_rec));
            history.findViewById(R.id.iv_title_right).performClick();
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
            idle();
        }
        assertEquals("已全部清空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows(history, R.id.his_rec));
        assertTrue(DatabaseManager.getInstance(history).getHistoryDao().getAll().isEmpty());
        history.findViewById(R.id.iv_title_back).performClick();
        assertTrue(history.isFinishing());
    }

    @Test
    public void collectionEditModeTakesSelectedFoodsOff() throws Exception {
        // The first three foods by id are collected straight through the DAO before the screen
        // opens.
        for (FodeEntity food : foods().getFirst(3)) {
            food.setCollection(true);
            foods().update(food);
        }
        Activity collection = open(CollectionActivity.class, null).get();
        // Outside edit mode a row tap opens the food.
        row(collection, R.id.recycler, 0).performClick();
        assertEquals("红烧肉", foodOpened());
        collection.findViewById(R.id.tv_edit).performClick();
        // In edit mode row 1, 宫保鸡丁, gets selected, so the delete leaves the first and third foods.
        row(collection, R.id.recycler, 1).performClick();
        collection.findViewById(R.id.tv_delete).performClick();
        assertEquals(2, rows(collection, R.id.recycler));
        assertEquals("麻婆豆腐", foods().getCollected().get(1).getTitle());
        // Edit mode is still on after the first delete, so select all takes effect and the second
        // delete empties the collection.
        collection.findViewById(R.id.tv_select_all).performClick();
        collection.findViewById(R.id.tv_delete).performClick();
        assertTrue(foods().getCollected().isEmpty());
    }
}
