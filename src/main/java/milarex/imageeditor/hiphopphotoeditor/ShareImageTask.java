/*
 * Shares the edited image. In the background step the activity writes a temporary JPEG; afterwards
 * a send chooser opens with a file URI built from the activity's savedUri, typed image/jpg. The
 * background result is always null, and the file is found through savedUri.
 */
package milarex.imageeditor.hiphopphotoeditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;

class ShareImageTask extends AsyncTask<Void,Void,Bitmap>
{
      final HipHopPhotoEditorActivity activity;
	  
	  ShareImageTask(HipHopPhotoEditorActivity activity)
	  {
		  this.activity=activity;
	  }
	  
	  @Override
	  protected void onPreExecute()
	  {   
	  }
	  
	  
	  @Override
	  protected Bitmap doInBackground(Void...params)
	  {
		  activity.saveTempJpeg();
		  return null;
	  }
	  
	  @Override
	  protected void onPostExecute(Bitmap temp)
	  {
		  final Intent intent=new Intent(Intent.ACTION_SEND); 
		  // savedUri must already be set by saveTempJpeg; its path is turned back into a file URI
		  // and kept in fileUri.
		  activity.fileUri=Uri.fromFile(new File(activity.savedUri.getPath())); 
		  intent.setType("image/jpg");    
		  intent.putExtra(Intent.EXTRA_STREAM,activity.fileUri);
		  activity. startActivity(Intent.createChooser(intent, "Share Image"));	
	  }
	  
}
