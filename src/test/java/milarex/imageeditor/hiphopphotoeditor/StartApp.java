package milarex.imageeditor.hiphopphotoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start under Robolectric, its host here: launches the manifest's launcher activity, lets
 * the splash time pass, prints the screen that then shows and writes a picture of it under target/.
 * Run it with the README's start command; the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp
{
	@Test
	public void start() throws Exception
	{
		String packageName = RuntimeEnvironment.getApplication().getPackageName();
		// Comes from the manifest's launcher activity. It is null if there is none, and the next
		// line then throws.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
		// asSubclass throws ClassCastException if the launcher is not an Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
		// 4000 ms is when the splash starts the main screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));

		// This is null if the splash has started nothing by then.
		Intent next = shadowOf(splash).getNextStartedActivity();
		Class<? extends Activity> shown = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
		Activity screen = Robolectric.buildActivity(shown, next).setup().get();
		// Lets posted layout and ad work run before the picture is taken.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Showing: " + shown.getName());

		View window = screen.getWindow().getDecorView();
		// createBitmap throws if the decor view still has zero width or height.
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		// The path is relative to the working folder. target/ must exist, or FileOutputStream
		// throws FileNotFoundException.
		FileOutputStream out = new FileOutputStream("target/start-screen.png");
		// PNG is lossless, so the quality value has no effect.
		picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Picture: target/start-screen.png");
	}
}
