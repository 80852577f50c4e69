/*
 * Sends a click on the sticker grid screen to the activity's back handling.
 */
package milarex.imageeditor.hiphopphotoeditor;

import android.view.View;

class StickerGridBackListener implements View.OnClickListener
{
    final HipHopStickerGridActivity activity;
    
    StickerGridBackListener(HipHopStickerGridActivity activity)
    {
    	this.activity=activity;
    }

	@Override
	public void onClick(View v)
	{
		activity.onBackPressed();
	}

}
