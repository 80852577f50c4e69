/*
 * Checks the size rules of shared helpers: sampled decoding, EXIF rotation, fitting a bitmap to a
 * longest side, and the bounce of the progress dots. Only helpers and a view are created, and no
 * screen is started.
 */
package milarex.imageeditor.hiphopphotoeditor;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RulesTest
{
	/**
	 * Writes a grey JPEG of the given size into the app cache and returns the file.
	 */
	File picture(String name, int width, int height) throws Exception
	{
		return TestImages.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), name), width, height, Color.GRAY);
	}

	@Test
	public void decodeHalvesWhileBothSidesStayAtLeastTheRequestedSize() throws Exception
	{
		// The expected 100 by 50 is 400 by 200 halved twice. The sides still reach the requested
		// 100 and 50 there, while a further halving to 50 by 25 would fall below both.
		Bitmap decoded = BitmapUtils.decodeSampledBitmap(picture("big.jpg", 400, 200), 50, 100);
		assertEquals(100, decoded.getWidth());
		assertEquals(50, decoded.getHeight());
	}

	@Test
	public void exifTurnOf90SwapsTheSidesAndNoExifLeavesThemAlone() throws Exception
	{
		File plain = picture("plain.jpg", 40, 20);
		Bitmap unturned = BitmapUtils.rotateBitmapByExif(plain, Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
		// With no orientation tag, the bitmap keeps its 40 px width.
		assertEquals(40, unturned.getWidth());

		File turned = picture("turned.jpg", 40, 20);
		ExifInterface exif = new ExifInterface(turned.getAbsolutePath());
		// Writing ORIENTATION_ROTATE_90 into the file means the helper must turn the 40 by 20
		// bitmap into 20 by 40.
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
		exif.saveAttributes();
		Bitmap rotated = BitmapUtils.rotateBitmapByExif(turned, Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
		assertEquals(20, rotated.getWidth());
		assertEquals(40, rotated.getHeight());
	}

	@Test
	public void scaleFitsTheLongerSide()
	{
		// The activity is only constructed and never started, so scaleBitmap is exercised as a
		// plain helper.
		HipHopPhotoEditorActivity editor = new HipHopPhotoEditorActivity();
		// The longer side becomes the limit and the other keeps the ratio: 2000 by 1000 gives 1000
		// by 500, and 1000 by 2000 gives 500 by 1000.
		Bitmap wide = editor.scaleBitmap(Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888), 1000);
		assertEquals(1000, wide.getWidth());
		assertEquals(500, wide.getHeight());
		Bitmap tall = editor.scaleBitmap(Bitmap.createBitmap(1000, 2000, Bitmap.Config.ARGB_8888), 1000);
		assertEquals(500, tall.getWidth());
		assertEquals(1000, tall.getHeight());
	}

	@Test
	public void dotsBounceAtBothEnds()
	{
		DotsProgressBar bar = new DotsProgressBar(RuntimeEnvironment.getApplication(), null);
		DotsAnimationRunnable step = new DotsAnimationRunnable(bar);
		// At the last dot while moving right, one step turns back onto dotCount - 2, which is 3
		// for the default five dots. At dot 0 while moving left, it lands on 1 and direction
		// becomes 1.
		bar.currentDot = bar.dotCount - 1;
		bar.direction = 1;
		step.run();
		assertEquals(bar.dotCount - 2, bar.currentDot);
		assertEquals(-1, bar.direction);
		bar.currentDot = 0;
		step.run();
		assertEquals(1, bar.currentDot);
		assertEquals(1, bar.direction);
	}
}
