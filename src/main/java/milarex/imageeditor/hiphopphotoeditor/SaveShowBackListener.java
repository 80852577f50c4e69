/*
 * Sends a click on the saved-images screen to the activity's back handling.
 */
package milarex.imageeditor.hiphopphotoeditor;

import android.view.View;

class SaveShowBackListener implements View.OnClickListener
{
    final HipHopSave_Images_ShowActivity activity;
    
    SaveShowBackListener(HipHopSave_Images_ShowActivity activity)
    {
    	this.activity=activity;
    }

	@Override
	public void onClick(View v)
	{
		activity.onBackPressed();
	}

}
