/*
 * Robolectric tests of the splash and main screens. The splash must start the main screen between
 * 3900 and 4000 ms and then finish. Back must finish it without starting anything. The main
 * screen's gallery and camera buttons must lead to the crop screen, with EditorState.selectedUri
 * set to the picked Uri or to null, and My Work must open the saved list. A small content provider
 * registered under the media store authority answers the calls made for the camera intent.
 */
package milarex.imageeditor.hiphopphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.security.Permission;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAndMainScreenTest
{
	/**
	 * The device's media store, which the camera intent asks to scan the file that it names; it hands
	 * back the file's own Uri.
	 */
	public static class MediaStoreProvider extends ContentProvider
	{
		@Override
		public Bundle call(String method, String arg, Bundle extras)
		{
			// Whatever method is named, the answer is a Bundle holding the file Uri of arg under
			// EXTRA_STREAM.
			Bundle scanned = new Bundle();
			scanned.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
			return scanned;
		}

		@Override
		public boolean onCreate()
		{
			// Returning true marks the provider as started. The remaining operations change
			// nothing and report null or zero rows.
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order)
		{
			return null;
		}

		@Override
		public String getType(Uri uri)
		{
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values)
		{
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args)
		{
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args)
		{
			return 0;
		}
	}

	@Test
	public void splashOpensMainScreenAfterItsTime()
	{
		HipHopSplashScreenActivity splash = Robolectric.setupActivity(HipHopSplashScreenActivity.class);
		// 3900 ms must not be enough, and the next 100 ms must bring the main screen. That pins
		// the splash delay between 3900 and 4000 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(HipHopMainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void backOnSplashCancelsTheMainScreen()
	{
		HipHopSplashScreenActivity splash = Robolectric.setupActivity(HipHopSplashScreenActivity.class);
		// The splash ends the process on Back; the test's security manager turns that into an exception.
		System.setSecurityManager(new SecurityManager()
		{
			@Override
			public void checkExit(int status)
			{
				throw new SecurityException("exit " + status);
			}

			// Every other permission check is allowed, so only the exit is stopped.
			@Override
			public void checkPermission(Permission permission)
			{
			}
		});
		try
		{
			// The SecurityException from checkExit ends this call early and is caught as expected.
			splash.onBackPressed();
		}
		catch (SecurityException expected)
		{
		}
		finally
		{
			// Removed in finally so that later code in the same JVM can exit and check permissions
			// normally.
			System.setSecurityManager(null);
		}
		// 5000 ms is past the splash delay, so any main screen still scheduled would have started
		// by now.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void galleryAndCameraOpenTheCropScreenAndMyWorkTheSavedImages()
	{
		// Registered before the main screen starts, so calls to MediaStore.AUTHORITY reach it.
		Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
		HipHopMainActivity main = Robolectric.setupActivity(HipHopMainActivity.class);
		ShadowActivity shadow = shadowOf(main);
		// The file behind this Uri is never read. The Uri is only passed through to EditorState.
		Uri picked = Uri.parse("file:///sdcard/picked.jpg");

		main.findViewById(R.id.btn_gallery).performClick();
		Intent pick = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals("image/*", pick.getType());
		// A cancelled result must not start the crop screen.
		shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
		assertNull(shadow.getNextStartedActivity());
		shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
		assertEquals(picked, EditorState.selectedUri);
		assertEquals(HipHopMyCropActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

		main.findViewById(R.id.btn_camera).performClick();
		Intent capture = shadow.getNextStartedActivity();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
		// Only the last segment is checked, because the folder depends on whether external storage
		// is mounted.
		assertEquals("temp.jpg", ((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment());
		shadow.receiveResult(capture, Activity.RESULT_OK, null);
		// With RESULT_OK and no data, the Uri left over from the gallery step is replaced by null.
		assertNull(EditorState.selectedUri);
		assertEquals(HipHopMyCropActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

		main.findViewById(R.id.btn_mywork).performClick();
		assertEquals(HipHopSave_Images_ShowActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
	}
}
