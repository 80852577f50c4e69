/*
 * Robolectric tests of the crop screen. A picked 120 by 80 file loads at full size, and a right
 * turn then a left turn swap the sides and restore them. Next fills EditorState.bitmap and starts
 * the editor. A second test checks that a Uri pointing at no file leaves the crop bitmap null.
 */
package milarex.imageeditor.hiphopphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropScreenTest
{
	@Test
	public void loadsTurnsAndHandsTheCropToTheEditor() throws Exception
	{
		File picture = TestImages.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg"), 120, 80, Color.BLUE);
		EditorState.selectedUri = Uri.fromFile(picture);
		HipHopMyCropActivity crop = Robolectric.setupActivity(HipHopMyCropActivity.class);
		// Runs the main looper's pending work so anything posted during start-up has finished
		// before the sizes are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(120, crop.bitmap.getWidth());
		assertEquals(80, crop.bitmap.getHeight());

		crop.findViewById(R.id.btn_right).performClick();
		assertEquals(80, crop.bitmap.getWidth());
		assertEquals(120, crop.bitmap.getHeight());
		crop.findViewById(R.id.btn_left).performClick();
		assertEquals(120, crop.bitmap.getWidth());
		assertEquals(80, crop.bitmap.getHeight());

		// Cleared first so the non-null check proves that Next set it.
		EditorState.bitmap = null;
		crop.findViewById(R.id.btn_next).performClick();
		assertNotNull(EditorState.bitmap);
		assertEquals(HipHopPhotoEditorActivity.class.getName(), shadowOf(crop).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void unreadableImageLeavesTheCropViewEmpty()
	{
		EditorState.selectedUri = Uri.parse("file:///no/such/picture.jpg");
		HipHopMyCropActivity crop = Robolectric.setupActivity(HipHopMyCropActivity.class);
		assertNull(crop.bitmap);
	}
}
