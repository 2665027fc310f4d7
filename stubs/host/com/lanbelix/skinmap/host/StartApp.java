// Stands in for starting the app on a phone: starts the content-server stand-in, sets up the device's part,
// launches MainActivity under Robolectric, lets it run through the splash, prints what the screen shows
// (fragment, visible texts, list rows) during and after the splash, and saves target/screenshot.png.
package com.lanbelix.skinmap.host;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.lanbelix.skinmap.R;
import com.lanbelix.skinmap.application.activity.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @BeforeClass
    public static void startServer() throws IOException {
        System.out.println("content server: " + ContentServer.start());
    }

    @AfterClass
    public static void stopServer() throws IOException {
        ContentServer.stop();
    }

    @Test
    public void start() throws Exception {
        Device.setUp(RuntimeEnvironment.getApplication());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        run(1000);
        print("splash", activity);
        run(3000);
        print("after the splash", activity);
        screenshot(activity.getWindow().getDecorView(), new File("target/screenshot.png"));
    }

    /** Lets the app run for ms of its clock, with short real pauses for its background threads. */
    public static void run(long ms) throws InterruptedException {
        // Each 100 ms step of the main looper's clock gets only 30 ms of real sleep, and ms is
        // rounded up to whole steps: run(150) idles 200 ms in two steps. Threads off the main
        // looper thus see less real time than the app's clock shows, unlike a phone, where both
        // advance together.
        for (long t = 0; t < ms; t += 100) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    public static void print(String label, MainActivity activity) {
        System.out.println("== " + label);
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment current = null;
        if (host != null) {
            FragmentManager fm = host.getChildFragmentManager();
            current = fm.getPrimaryNavigationFragment();
            if (current == null && !fm.getFragments().isEmpty()) current = fm.getFragments().get(fm.getFragments().size() - 1);
        }
        System.out.println("fragment: " + (current == null ? "none" : current.getClass().getSimpleName()));
        walk(activity.getWindow().getDecorView());
    }

    private static void walk(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                List<String> texts = new ArrayList<>();
                texts(list.getChildAt(i), texts);
                System.out.println("row: " + String.join(" | ", texts));
            }
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) System.out.println("text: " + text);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) walk(group.getChildAt(i));
        }
    }

    private static void texts(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
    }

    public static void screenshot(View view, File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
