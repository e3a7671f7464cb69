/*
 * Runs the app for a person to look at (README: "Run the app"): starts the server stand-in, starts the
 * launcher activity under Robolectric (the host), follows the screens it starts, then prints the
 * visible texts of the screen it reaches and saves a picture of it to target/screen.png.
 */
package stub.run;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.quaviren.dldp.ShopTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp extends ShopTest {

    @Test
    public void run() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = start(launch);
        for (Intent next = follow(screen); next != null; next = follow(screen)) {
            screen = start(next);
        }
        settle(2000);
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : texts(root)) {
            System.out.println("  " + text);
        }
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/screen.png");
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next activity that the screen starts within a few seconds, or null. */
    private static Intent follow(Activity screen) {
        long end = System.currentTimeMillis() + 5000;
        Intent next;
        while ((next = shadowOf(screen).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            settle(20);
        }
        return next;
    }

    private static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
