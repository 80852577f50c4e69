/*
 * Opens the tapped saved image in HipHopImage_Activity and closes the current screen. The path
 * comes from a freshly loaded list from loadImagePaths, looked up by position and passed as the
 * imageID extra. This relies on that list matching the order of the one shown.
 */
package milarex.imageeditor.hiphopphotoeditor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SaveShowItemClickListener implements AdapterView.OnItemClickListener
{
    final HipHopSave_Images_ShowActivity activity;
    
    SaveShowItemClickListener(HipHopSave_Images_ShowActivity activity)
    {
    	 this.activity=activity;
    }

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id)
	{
			 Intent imageIntent = new Intent(activity.getApplicationContext(),HipHopImage_Activity.class);
			 ImageGalleryAdapter adapter=new ImageGalleryAdapter(activity.getApplicationContext(), activity.loadImagePaths());
	    	 imageIntent.putExtra("imageID", adapter.getPath(position));
	    	 activity.startActivity(imageIntent);
	    	 activity.finish();
	}

}
