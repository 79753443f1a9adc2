/*
 * Robolectric tests of the notification list that MainActivity shows. Before each test a student
 * is signed in through shared preferences, and notification data is served over HTTP on the port
 * of the app's web-service URL. The list's background load runs on a paused executor, so it
 * finishes only when start says. Helpers read the shown rows back as text, read the SQLite cache
 * and click a row by type. Tests then check rows, cache, offline use and which screen a row opens.
 */
package com.jalrovex.sandeep.LittleAngel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.URI;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import stubs.SchoolWebService;

/** The notification list, online and offline, and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    /**
     * Paused, so background AsyncTask work queues here and runs only when start calls runAll,
     * which makes each load deterministic.
     */
    private final PausedExecutorService background = new PausedExecutorService();
    private final Context context = RuntimeEnvironment.getApplication();
    private HttpServer service;

    @Before
    public void signedInWithServiceRunning() throws Exception {
        // This must come before any activity starts, or the list's task would run on the default
        // executor outside the test's control.
        ShadowPausedAsyncTask.overrideExecutor(background);
        // commit rather than apply writes the session and id synchronously, so they are stored
        // before any activity starts.
        context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
                .putString("SessionKey", "2026-2027").putString("idKey", "7").commit();
        // The server listens on the port of the app's own web-service URL, so the app reaches it
        // with its configuration unchanged.
        int port = URI.create(((AppController) context).get_WebserviceUrl()).getPort();
        service = SchoolWebService.start(port, Paths.get("stubs/notifications.tsv"));
    }

    @After
    public void stopService() {
        // Stopping with no delay frees the port for the next test's server.
        service.stop(0);
    }

    private MainActivity start() {
        return start(background);
    }

    /** Starts MainActivity and lets the list's load, run on that executor, finish. */
    static MainActivity start(PausedExecutorService background) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // runAll runs the queued background load; idling the main looper then delivers the results
        // it posted back to the UI thread.
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the device reports no connection, as ConnectionDetector
        // checks.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    /** Each row shown, as "type #colour | date | description", each row view recycled from the last. */
    static List<String> rows(MainActivity activity) {
        ListView list = activity.findViewById(R.id.listView2);
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        android.view.View row = null;
        // A list with no adapter yet yields no rows instead of throwing.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // Passing the previous row as convertView exercises view recycling, so stale text left
            // in a recycled view would show up here.
            row = adapter.getView(i, row, list);
            TextView heading = row.findViewById(R.id.txtHeading);
            // Masking with 0xffffff drops the alpha byte so the colour prints as six hex digits;
            // for example, opaque 0xff4bbafa gives #4bbafa.
            rows.add(heading.getText() + String.format(" #%06x | ", heading.getCurrentTextColor() & 0xffffff)
                    + ((TextView) row.findViewById(R.id.txtDate)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.txtDescription)).getText());
        }
        return rows;
    }

    /** Each cached row, as "id TYPE". */
    private List<String> cache() {
        List<String> rows = new ArrayList<>();
        // try-with-resources closes the cursor and database, so this helper leaves no SQLite
        // handle for the close-guard check to find.
        try (SQLiteDatabase db = context.openOrCreateDatabase("Studentdb", Context.MODE_PRIVATE, null);
             Cursor cursor = db.rawQuery("SELECT id, TYPE FROM studentnotifications", null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + " " + cursor.getString(1));
            }
        }
        return rows;
    }

    private static void click(MainActivity activity, String type) {
        ListView list = activity.findViewById(R.id.listView2);
        List<String> rows = rows(activity);
        for (int i = 0; i < rows.size(); i++) {
            // Appending " #" matches the whole heading, so a type that is a prefix of another
            // can't pick the wrong row.
            if (rows.get(i).startsWith(type + " #")) {
                // A fresh row view is clicked with i as both position and id; the first matching
                // row wins.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                // Idling runs the click's fragment transaction or activity start before the caller
                // checks.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + type + " row");
    }

    @Test
    public void startShowsNotificationListInContainer() {
        // setup alone, with no runAll, so only the container and the title are checked.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof Notification);
        assertEquals("Notification", activity.getTitle().toString());
    }

    @Test
    public void onlineShowsTheStudentsNotificationsAndCachesThem() {
        MainActivity activity = start();
        List<String> rows = rows(activity);
        // Nine rows for this student; the first and last pin the order and the heading colours.
        assertEquals(9, rows.size());
        assertEquals("Photo Gallery #ff4000 | 16-12-2026 | Photos of the annual day are up", rows.get(0));
        assertEquals("Periodic Test #4bbafa | 09-12-2026 | Periodic test results are out", rows.get(8));
        // The cache holds every row by id and type, in the order the query returns them.
        assertEquals(Arrays.asList("101 Photo Gallery", "102 Homework", "103 Attendance", "104 Documents",
                "105 Messages", "106 Announcement", "107 Survey", "12 Class Test", "14 Periodic Test"), cache());
    }

    @Test
    public void replyThatIsNoJsonArrayLeavesListAndCache() {
        start();
        // With the server stopped, the second start's load gets no JSON array back; the list stays
        // empty and the first start's cache remains.
        service.stop(0);
        MainActivity activity = start();
        assertEquals(0, rows(activity).size());
        assertEquals(9, cache().size());
    }

    @Test
    public void offlineShowsCachedRowsOrNone() {
        // Offline before anything was cached: no rows are shown and nothing is written.
        goOffline();
        assertEquals(0, rows(start()).size());
        assertEquals(0, cache().size());
    }

    @Test
    public void offlineShowsRowsCachedOnlineAndNeitherPathLeavesDatabaseOpen() {
        // The first, online start fills the cache; offline, the second start must show exactly the
        // same rows from it.
        List<String> online = rows(start());
        service.stop(0);
        goOffline();
        assertEquals(online, rows(start()));
        // (?s) lets .* span the newlines between errors; any close-guard error naming SQLite or
        // Cursor means a database or cursor was left open.
        assertFalse(ShadowCloseGuard.getErrors().toString().matches("(?s).*(SQLite|Cursor).*"));
    }

    @Test
    public void homeworkRowOpensHomeworkDetailShowingItsValues() {
        MainActivity activity = start();
        click(activity, "Homework");
        // A Homework row starts an activity; its intent then builds HomeworkDetail, whose text
        // lists each extra in key order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeworkDetail.class.getName(), intent.getComponent().getClassName());
        HomeworkDetail detail = Robolectric.buildActivity(HomeworkDetail.class, intent).setup().get();
        assertEquals("UploadedDate: 15-12-2026\nHeading: Homework\nDescription: Maths: exercises 5.1 to 5.3\n"
                        + "fileattached: Uploads/maths-ch5.pdf\nfilename: maths-ch5.pdf\n",
                ((TextView) detail.findViewById(R.id.txtScreen)).getText().toString());
    }

    @Test
    public void offlineSurveyRowOpensOpinionPollAndMessagesRowPutsMessagesInContainer() {
        // This online start caches the rows that the offline start below reads.
        start();
        goOffline();
        MainActivity activity = start();
        click(activity, "Survey");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(OpinionPoll.class.getName(), intent.getComponent().getClassName());
        // The row's id travels as the id extra.
        assertEquals("107", intent.getStringExtra("id"));
        click(activity, "Messages");
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof Messages);
        assertEquals("Messages", activity.getTitle().toString());
        // Messages swaps the fragment in place, so no further activity start is queued.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
