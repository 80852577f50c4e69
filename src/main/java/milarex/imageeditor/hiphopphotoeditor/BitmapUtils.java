/*
 * Produces editable ARGB_8888 bitmaps turned upright, using either the media store orientation
 * column for a content URI or the EXIF orientation tag of a file. It also decodes a file
 * downsampled by a power of two to stay near a requested size. Both rotation methods overwrite the
 * shared static imageWidth and imageHeight, so those fields hold the size of the last bitmap
 * handled.
 */
package milarex.imageeditor.hiphopphotoeditor;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class BitmapUtils {

	    /**
	     * Set to the source bitmap's size just before rotating; shared by both rotation methods.
	     */
	    static int imageWidth;
	    static int imageHeight;

	    public static Bitmap getOrientedBitmap(Context ctx,Uri imagePath,Bitmap bitmap)
	    {
	    	   Matrix m=new Matrix();
	    	   String[] orientationColumn={MediaStore.Images.Media.ORIENTATION};
	    	   Cursor cur=ctx.getContentResolver().query(imagePath, orientationColumn, null, null, null);
	    	   // Stays -1 when no row is read; only a positive angle rotates, so 0 leaves the
	    	   // bitmap as it is.
	    	   int orientation=-1;
	    	   // Rotation is only applied when the query yields exactly one row; otherwise, or with
	    	   // no cursor at all, the bitmap is copied unrotated.
	    	   if(cur!=null && cur.getCount()==1)
	    	   {
	    	      cur.moveToFirst();
	    	      orientation=cur.getInt(0);
		          imageWidth=bitmap.getWidth();
		          imageHeight=bitmap.getHeight();
	    	      if(orientation>0)
	    	      {
	    	          m.preRotate(orientation);
	    	          bitmap=Bitmap.createBitmap(bitmap, 0, 0, imageWidth,imageHeight, m, false);
	    	      }
	    	   }
	    	   if(cur!=null)
	    	      cur.close();
	    	   // Returns a mutable ARGB_8888 copy so callers can draw on it; the bitmap argument
	    	   // must be non-null.
	    	   return bitmap.copy(Bitmap.Config.ARGB_8888, true);
	    }

	 /**
	  * Takes the required height before the width. If the file cannot be opened, the IOException
	  * is caught and the result is null.
	  */
	 public static Bitmap decodeSampledBitmap(File imageFile, int reqHeight,int reqWidth)
	 {
		Bitmap bitmap = null;
		BitmapFactory.Options options;
	    int sampledRatio = 1;

	       try {

	          options = new BitmapFactory.Options();
	          // First pass reads only the image dimensions into outWidth and outHeight, without
	          // allocating pixels.
	          options.inJustDecodeBounds = true;
	          FileInputStream boundsStream = new FileInputStream(imageFile);
	          BitmapFactory.decodeStream(boundsStream, null,options);
	          boundsStream.close();

	          // Doubles the ratio while halving it again would still meet both limits. Example:
	          // 4000x3000 with reqWidth 1000 and reqHeight 700 gives 2, then 4 (1000>=1000 and
	          // 750>=700), then stops because 500<1000; decoding at 4 gives 1000x750.
	          while ((options.outWidth / sampledRatio / 2) >= reqWidth &&
	        		  ((options.outHeight / sampledRatio / 2) >= reqHeight))
	          {
	             sampledRatio *= 2;
	          }

	          // A fresh Options object turns bounds-only mode off, so this second pass decodes
	          // real pixels.
	          options = new BitmapFactory.Options();
	          options.inSampleSize=sampledRatio;
	          FileInputStream stream = new FileInputStream(imageFile);
	          bitmap = BitmapFactory.decodeStream(stream, null, options);
	          stream.close();

	       } catch (IOException e) {
	       }
	       return bitmap;
	 }

    public static Bitmap rotateBitmapByExif(File imageFile, Bitmap bitmap)
	{

		try {

			int exifOrientation, rotate;
			ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
			// A missing tag reads as 0, which falls to the default case.
			exifOrientation = exif.getAttributeInt(
					ExifInterface.TAG_ORIENTATION,
					0);
			switch (exifOrientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				rotate = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				rotate = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				rotate = 270;
				break;
            // NORMAL maps to 1 and unknown values map to 0; because only values above 1 rotate,
            // both leave the image unrotated.
            case ExifInterface.ORIENTATION_NORMAL:
                rotate=1;
                break;
			default:
				rotate=0;
				break;
			}

			  Matrix m=new Matrix();
              imageWidth=bitmap.getWidth(); 
   		      imageHeight=bitmap.getHeight(); 
              if(rotate>1)
              {
	   		      m.preRotate(rotate);
	   		      bitmap=Bitmap.createBitmap(bitmap, 0, 0, imageWidth,imageHeight, m, false);
              }
			
		} catch (IOException e) {
			// Unlike the decode path, an unreadable EXIF block returns null instead of the bitmap.
			return null;
		}
		return bitmap.copy(Bitmap.Config.ARGB_8888, true);
	}
	
	

}
