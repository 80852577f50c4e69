/*
 * Handles a pick in the frame grid. Position 0 hides the frame; any other position shows it and
 * records its asset path. Both cases return RESULT_OK and close the grid activity.
 */
package milarex.imageeditor.hiphopphotoeditor;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

class FrameItemClickListener implements AdapterView.OnItemClickListener
{
	 final HipHopStickerGridActivity activity;
	
	 FrameItemClickListener(HipHopStickerGridActivity activity)
	 {
		 this.activity=activity;
	 }
	
	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) 
	{	
		 // The first item removes the frame
		 if(position==0)
		 {
			 EditorState.frameVisible=false;
		     activity.setResult(Activity.RESULT_OK);
		     activity.finish();
		 }
		 else
		 {
		     EditorState.frameVisible=true;
		     // The position indexes assetNames directly; for example, assetNames[3] of f3.png
		     // gives frame/image/f3.png.
		     EditorState.path="frame/image/" + activity.assetNames[position];
		     activity.setResult(Activity.RESULT_OK);
		     activity.finish();
		 }
	}
}
