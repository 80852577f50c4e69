package milarex.imageeditor.hiphopphotoeditor;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

/**
 * Closes the overlay picker after any tap, recording the choice in the shared EditorState.
 */
class OverlayItemClickListener implements AdapterView.OnItemClickListener
{
    /**
     * This supplies assetNames and receives the result.
     */
    final HipHopStickerGridActivity activity;

    OverlayItemClickListener( HipHopStickerGridActivity act )
    {
        activity = act;
    }

    @Override
    public void onItemClick( AdapterView parent, View v, int position, long id )
    {
        // The first grid cell clears the overlay; any other cell selects the asset at that position
        if( position == 0 )
        {
            // EditorState.path keeps its old value here, so readers must check overlayVisible
            // first.
            EditorState.overlayVisible = false;
            // The caller treats clearing the overlay as a successful choice too.
            activity.setResult(Activity.RESULT_OK);

            activity.finish();

        }
        else
        {
            EditorState.overlayVisible = true;
            // The path is joined from the asset folder and the name at the same grid position, so
            // assetNames must line up one-to-one with the grid cells, including the unused slot 0.
            EditorState.path = "overlay" + "/" + "image" + "/" + activity.assetNames[ position ];

            // Set before finish() so the caller sees RESULT_OK.
            activity.setResult(Activity.RESULT_OK);

            activity.finish();
        }
    }
}
