package com.jalrovex.sandeep.LittleAngel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the app by hand, as its user would, under Robolectric: with the web-service stand-in
 * running (java stubs/SchoolWebService.java), `mvn test -Dtest=TryApp` signs in as -Dsession and
 * -Did (defaults 2026-2027 and 7), starts MainActivity, prints the rows it shows, taps each row in
 * a fresh start and prints what that opens. Each screen is saved as a picture under target/try/.
 * With -Doffline=true the network is off and the list comes from the cache of an earlier start
 * in the same run, so that run starts online first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TryApp {
    private final PausedExecutorService background = new PausedExecutorService();

    @Test
    public void tryIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowPausedAsyncTask.overrideExecutor(background);
        context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
                .putString("SessionKey", System.getProperty("session", "2026-2027"))
                .putString("idKey", System.getProperty("id", "7")).commit();
        if (Boolean.getBoolean("offline")) {
            NotificationTest.start(background);
            shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        MainActivity main = NotificationTest.start(background);
        List<String> rows = NotificationTest.rows(main);
        System.out.println(main.getTitle() + ": " + rows.size() + " rows" + save(main, "main"));
        for (String row : rows) {
            System.out.println("  " + row);
        }
        for (int i = 0; i < rows.size(); i++) {
            main = NotificationTest.start(background);
            ListView list = main.findViewById(R.id.listView2);
            list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(main).getNextStartedActivity();
            if (started != null) {
                Class<? extends Activity> type = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
                Activity opened = Robolectric.buildActivity(type, started).setup().get();
                System.out.println("Row " + (i + 1) + " opens " + type.getSimpleName() + save(opened, "row" + (i + 1))
                        + "\n  " + ((TextView) opened.findViewById(R.id.txtScreen)).getText().toString().replace("\n", "\n  "));
            } else {
                Object fragment = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
                System.out.println("Row " + (i + 1) + " opens " + fragment.getClass().getSimpleName()
                        + " titled " + main.getTitle() + save(main, "row" + (i + 1)));
            }
        }
    }

    private static String save(Activity activity, String name) throws IOException {
        View window = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        File file = new File("target/try/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return " (picture: " + file + ")";
    }
}
