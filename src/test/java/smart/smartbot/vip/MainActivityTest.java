/*
 * Robolectric tests that launch the app as the launcher would and check its WebView. start()
 * resolves the package's launch intent, checks that it targets MainActivity and runs the activity
 * through setup(). The WebView is then read as the first child of the content view. Field
 * initializers run for each test, so every test gets a fresh activity.
 */
package smart.smartbot.vip;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = start();
    private final WebView webView =
            (WebView) activity.<ViewGroup>findViewById(android.R.id.content).getChildAt(0);

    private static MainActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails if the launcher entry is some other class, and throws if the package has no launch
        // intent.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void startTurnsOnPinchZoomWithButtonsHidden() {
        WebSettings settings = webView.getSettings();
        assertTrue(settings.supportZoom());
        assertTrue(settings.getBuiltInZoomControls());
        assertFalse(settings.getDisplayZoomControls());
    }

    @Test
    public void backGoesBackThenSecondBackWithinASecondLeaves() {
        // History ends at c, so c is the current page before any back press.
        for (String page : new String[] {"a", "b", "c"}) {
            shadowOf(webView).pushEntryToHistory(page);
        }
        activity.onBackPressed();
        assertEquals("b", webView.getUrl());
        assertFalse(activity.isFinishing());
        // Lets a full second pass on the main looper, so the next press comes outside the
        // one-second window and still navigates back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.onBackPressed();
        assertEquals("a", webView.getUrl());
        assertFalse(activity.isFinishing());
        // At a there is no history left, so this press, made straight after the last one, finishes
        // the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
