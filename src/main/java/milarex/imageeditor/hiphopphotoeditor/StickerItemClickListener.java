/*
 * Records the tapped grid item's asset under sticker/image/ in EditorState.path, then returns
 * RESULT_OK and closes the grid activity.
 */
package milarex.imageeditor.hiphopphotoeditor;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

class StickerItemClickListener implements AdapterView.OnItemClickListener
{
    final HipHopStickerGridActivity activity;
    
    StickerItemClickListener(HipHopStickerGridActivity activity)
    {
       this.activity=activity;
    }

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id)
	{
	     // For example, assetNames[0] of s0.png gives sticker/image/s0.png.
	     EditorState.path="sticker/image/" + activity.assetNames[position];
	     activity.setResult(Activity.RESULT_OK);
	     activity.finish();
	}

}
