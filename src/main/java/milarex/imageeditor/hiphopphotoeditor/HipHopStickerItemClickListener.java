/*
 * Records the tapped grid item's asset under hiphop/image/ in EditorState.path, then returns
 * RESULT_OK and closes the grid activity.
 */
package milarex.imageeditor.hiphopphotoeditor;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

class HipHopStickerItemClickListener  implements AdapterView.OnItemClickListener
{
      final HipHopStickerGridActivity activity;
      
      HipHopStickerItemClickListener(HipHopStickerGridActivity activity)
      {
    	  this.activity=activity;
      }

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id)
	{
		 // For example, assetNames[2] of h2.png gives hiphop/image/h2.png.
		 EditorState.path="hiphop/image/" + activity.assetNames[position];
	     activity.setResult(Activity.RESULT_OK);
	     activity.finish();
	}

}
