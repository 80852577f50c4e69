/*
 * Puts one 60 by 40 PNG in the app's folder on external storage and opens the saved-images grid,
 * which must list exactly that file. A tap must start HipHopImage_Activity with the file's
 * absolute path as imageID and finish the grid. The viewer built from that intent must show a 60
 * by 40 bitmap.
 */
package milarex.imageeditor.hiphopphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedImagesTest
{
	@Test
	public void listsTheAppFolderAndOpensTheTappedImage() throws Exception
	{
		// The folder is named by the app_name string, the same folder the editor's save test
		// counts.
		File appFolder = new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getString(R.string.app_name));
		File saved = TestImages.write(new File(appFolder, "saved.png"), 60, 40, Color.GREEN);
		HipHopSave_Images_ShowActivity list = Robolectric.setupActivity(HipHopSave_Images_ShowActivity.class);
		GridView grid = (GridView) list.findViewById(R.id.gridView1);
		assertEquals(1, grid.getAdapter().getCount());

		grid.performItemClick(null, 0, 0);
		Intent open = shadowOf(list).getNextStartedActivity();
		assertEquals(HipHopImage_Activity.class.getName(), open.getComponent().getClassName());
		assertEquals(saved.getAbsolutePath(), open.getStringExtra("imageID"));
		assertTrue(list.isFinishing());

		// The viewer is built from the exact intent the grid started, so the extra reaches it as
		// it would in the app.
		HipHopImage_Activity viewer = Robolectric.buildActivity(HipHopImage_Activity.class, open).setup().get();
		BitmapDrawable shown = (BitmapDrawable) ((ImageView) viewer.findViewById(R.id.img_show)).getDrawable();
		assertEquals(60, shown.getBitmap().getWidth());
		assertEquals(40, shown.getBitmap().getHeight());
	}
}
