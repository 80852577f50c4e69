/*
 * Shared static state that the editor's activities and listeners read and write directly: the
 * current bitmaps and source URI, flags for frame and overlay visibility, the measured editing
 * area size, the chosen asset path, and text styling.
 */
package milarex.imageeditor.hiphopphotoeditor;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class EditorState {

	  public static Bitmap bitmap;
	  public static Bitmap backgroundBitmap;
	  public static Uri selectedUri;
	  public static int alpha=255;
	  public static Boolean editingEnabled=false;
	  public static Boolean frameVisible=true;
	  public static Boolean overlayVisible=true;
	  public static int width;
	  public static int height;
	  public static String path;
	  public static File file;
	  public static int textColor=Color.BLACK;
	  public static String fontPath="fontfile/0.ttf";
	  public static String defaultText="Add Text";
	  public static String[] fontIds={"2","8","10","11","14","15","16","17","20","21","22","27","38"};
	  /**
	   * A mutable list of the same string ids, so lookups must pass strings such as "8".
	   */
	  public static ArrayList fontIdList=new ArrayList(Arrays.asList(fontIds));
	  
}
