package milarex.imageeditor.hiphopphotoeditor;

import android.os.AsyncTask;
import android.widget.Toast;

/**
 * Saves the edited image off the UI thread behind a modal progress dialog.
 */
class SaveImageTask extends AsyncTask<Void,Void,Void>
{
    final HipHopPhotoEditorActivity activity;
    
    SaveImageTask(HipHopPhotoEditorActivity activity)
    {
    	this.activity=activity;
    }
	

	@Override
	protected void onPreExecute()
	{
		activity.loadingDialog=new com.gc.materialdesign.b.a(activity, "Saving...",activity.getResources().getColor(R.color.Dialog_title_bg_color));
		// Not cancelable so the user cannot leave mid-save.
		activity.loadingDialog.setCancelable(false);
		activity.loadingDialog.show();
	    super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... params)
	{
		activity.saveToGallery();
		return null;
	}

	@Override
	protected void onPostExecute(Void temp)
	{
	   super.onPostExecute(temp);
	   activity.loadingDialog.dismiss();
	   Toast.makeText(activity.getApplicationContext(), "Image Saved in "+activity.appName, Toast.LENGTH_SHORT).show();
	   // Leaves the editor once the save has finished.
	   activity.onBackPressed();
	}

}
