/*
 * Robolectric tests of the editor screen, opened on a 400 by 300 white bitmap placed in
 * EditorState. A picker is simulated by setting the EditorState fields it would set, clicking its
 * button and feeding back RESULT_OK for the intent that click started. Results are checked by
 * drawing stickerView and reading its centre pixel, by layer visibility and scaled sizes, and by
 * the files that save and share write.
 */
package milarex.imageeditor.hiphopphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest
{
	HipHopPhotoEditorActivity editor;

	@Before
	public void openEditorOnACroppedImage()
	{
		Bitmap cropped = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
		cropped.eraseColor(Color.WHITE);
		EditorState.bitmap = cropped;
		editor = Robolectric.setupActivity(HipHopPhotoEditorActivity.class);
		// Lets 50 ms of main-looper time pass, so work the editor posts at start-up within that
		// time has run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		// Runs the save and share tasks' background work at once.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/** Opens a picker from the given button and hands its OK result back to the editor. */
	void pick(int button)
	{
		editor.findViewById(button).performClick();
		// The result intent is null, so the editor can learn the choice only from EditorState.
		shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK, null);
	}

	int centrePixel()
	{
		// Renders the whole view into a new bitmap of its size and returns the middle pixel. The
		// tests expect each new sticker or text to cover that point.
		View view = editor.stickerView;
		Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(drawn));
		return drawn.getPixel(view.getWidth() / 2, view.getHeight() / 2);
	}

	@Test
	public void pickedStickerAndTextAreAddedOverTheImage()
	{
		// Before anything is added, only the white image shows at the centre.
		assertEquals(Color.WHITE, centrePixel());
		EditorState.path = "sticker/image/0.png";
		pick(R.id.btn_sticker);
		// The colour the test expects at the centre of sticker 0.
		assertEquals(Color.rgb(67, 160, 71), centrePixel());

		// Full-block characters fill their glyph cells, so the centre pixel takes the pure text
		// colour rather than an anti-aliased edge.
		EditorState.defaultText = "\u2588\u2588";
		EditorState.textColor = Color.RED;
		EditorState.fontPath = "fontfile/1.ttf";
		pick(R.id.btn_text);
		assertEquals(Color.RED, centrePixel());
	}

	@Test
	public void frameAndOverlayAreShownOrHidden()
	{
		EditorState.frameVisible = true;
		EditorState.path = "frame/image/1.png";
		pick(R.id.btn_frame);
		assertEquals(View.VISIBLE, editor.frameView.getVisibility());
		// The frame is scaled to EditorState.width, and the overlay below is scaled to
		// EditorState.height.
		assertEquals(EditorState.width, editor.scaledFrame.getWidth());
		EditorState.frameVisible = false;
		// The same button with frameVisible false must hide the layer, as tapping the first frame
		// in the sticker grid sets it.
		pick(R.id.btn_frame);
		assertEquals(View.GONE, editor.frameView.getVisibility());

		EditorState.overlayVisible = true;
		EditorState.path = "overlay/image/1.png";
		pick(R.id.btn_overlay);
		assertEquals(View.VISIBLE, editor.overlayView.getVisibility());
		assertEquals(EditorState.height, editor.scaledOverlay.getHeight());
		EditorState.overlayVisible = false;
		pick(R.id.btn_overlay);
		assertEquals(View.GONE, editor.overlayView.getVisibility());
	}

	@Test
	public void saveWritesIntoTheAppFolderAndLeaves()
	{
		File appFolder = new File(Environment.getExternalStorageDirectory(), editor.getString(R.string.app_name));
		// Counts the folder's entries before saving, so the check below needs exactly one new
		// file.
		int before = appFolder.list().length;
		editor.findViewById(R.id.btn_save).performClick();
		// The executor override ran the task's background part at once. Idling then runs its
		// completion on the main thread, which shows the toast and finishes.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(before + 1, appFolder.list().length);
		assertTrue(new File(editor.savedPath).length() > 0);
		assertEquals("Image Saved in " + editor.appName, ShadowToast.getTextOfLatestToast());
		assertTrue(editor.isFinishing());
	}

	@Test
	public void shareWritesTempJpegAndOffersIt()
	{
		editor.findViewById(R.id.btn_share).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Sharing writes temp.jpg on external storage, the same name the main screen gives the
		// camera photo.
		File temp = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
		assertTrue(temp.length() > 0);
		Intent chooser = shadowOf(editor).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the send intent in EXTRA_INTENT, and the send intent carries the
		// file Uri in EXTRA_STREAM.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Uri.fromFile(temp), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}
}
