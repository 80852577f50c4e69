/*
 * Checks the sticker grid for each of its four categories, which the pos extra selects. Every
 * category lists three thumbnails. A tap returns RESULT_OK, finishes the grid and leaves
 * category/image/N.png in EditorState.path. Tapping item 2 in the frame and overlay grids turns
 * those layers on, and item 0 turns them off.
 */
package milarex.imageeditor.hiphopphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerGridTest
{
	/**
	 * The index in this array is the pos extra, so the order must match the grid's: 0 hiphop, 1
	 * sticker, 2 frame, 3 overlay.
	 */
	static final String[] CATEGORIES = { "hiphop", "sticker", "frame", "overlay" };

	HipHopStickerGridActivity open(int pos)
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), HipHopStickerGridActivity.class).putExtra("pos", pos);
		return Robolectric.buildActivity(HipHopStickerGridActivity.class, intent).setup().get();
	}

	void tap(HipHopStickerGridActivity grid, int position)
	{
		GridView gridView = (GridView) grid.findViewById(R.id.tattooGrid);
		// The position is passed as the item id too.
		gridView.performItemClick(null, position, position);
		assertEquals(Activity.RESULT_OK, shadowOf(grid).getResultCode());
		assertTrue(grid.isFinishing());
	}

	@Test
	public void eachCategoryListsItsThumbsAndReturnsTheTappedImage()
	{
		for (int pos = 0; pos < CATEGORIES.length; pos++)
		{
			HipHopStickerGridActivity grid = open(pos);
			assertEquals(3, ((GridView) grid.findViewById(R.id.tattooGrid)).getAdapter().getCount());
			tap(grid, 2);
			assertEquals(CATEGORIES[pos] + "/image/2.png", EditorState.path);
		}
		// Both flags are true after the loop because item 2 was tapped in the frame and overlay
		// categories.
		assertTrue(EditorState.frameVisible);
		assertTrue(EditorState.overlayVisible);
	}

	@Test
	public void firstFrameAndOverlayTurnTheLayerOff()
	{
		tap(open(2), 0);
		assertFalse(EditorState.frameVisible);
		tap(open(3), 0);
		assertFalse(EditorState.overlayVisible);
	}
}
