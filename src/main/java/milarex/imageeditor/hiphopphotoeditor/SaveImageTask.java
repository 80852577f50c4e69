/*
 * Saves the edited image off the main thread. A non-cancelable Saving... dialog is shown first,
 * and the activity's saveToGallery runs in the background. Afterwards the dialog is dismissed, a
 * toast reports success or failure, and the activity goes back.
 */
package milarex.imageeditor.hiphopphotoeditor;

import android.os.AsyncTask;
import android.widget.Toast;

class SaveImageTask extends AsyncTask<Void,Void,Boolean>
{
    final HipHopPhotoEditorActivity activity;
    
    SaveImageTask(HipHopPhotoEditorActivity activity)
    {
    	this.activity=activity;
    }
	

	@Override
	protected void onPreExecute()
	{
		// Stored on the activity so onPostExecute can dismiss the same dialog.
		activity.loadingDialog=new com.gc.materialdesign.b.a(activity, "Saving...",activity.getResources().getColor(R.color.Dialog_title_bg_color));
		activity.loadingDialog.setCancelable(false);
		activity.loadingDialog.show();
	    super.onPreExecute();
	}

	@Override
	protected Boolean doInBackground(Void... params)
	{
		return activity.saveToGallery();
	}

	@Override
	protected void onPostExecute(Boolean saved)
	{
	   super.onPostExecute(saved);
	   activity.loadingDialog.dismiss();
	   // saveToGallery's Boolean is unboxed here, so it must not return null.
	   Toast.makeText(activity.getApplicationContext(), saved ? "Image Saved in "+activity.appName : "Save Image failed. Try again", Toast.LENGTH_SHORT).show();
	   activity.onBackPressed();
	}

}
