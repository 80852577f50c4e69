package milarex.imageeditor.hiphopphotoeditor;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the image files that the tests read, as JPEG or PNG by the file's ending.
 */
class TestImages
{
	static File write(File file, int width, int height, int color) throws IOException
	{
		file.getParentFile().mkdirs();
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		FileOutputStream out = new FileOutputStream(file);
		// Quality 90 only affects JPEG. PNG is lossless and ignores it, so PNG files keep the
		// exact colour.
		bitmap.compress(file.getName().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		return file;
	}
}
