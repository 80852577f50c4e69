/*
 * Copies the measured size of the activity's sticker view into EditorState width and height, then
 * sizes the overlay and frame views to match, so all three layers cover one area. Sizes read as
 * zero before layout, so this must run after the sticker view is laid out.
 */
package milarex.imageeditor.hiphopphotoeditor;

import android.annotation.SuppressLint;

class ImageSizeRunnable implements Runnable
{
   
	final HipHopPhotoEditorActivity activity ;
	
	ImageSizeRunnable(HipHopPhotoEditorActivity activity)
	{
		this.activity=activity;
	}

	@SuppressLint("NewApi")
	@Override
	public void run()
	{
		EditorState.height = activity.stickerView.getHeight();
		EditorState.width = activity.stickerView.getWidth();
		activity.overlayView.getLayoutParams().width = EditorState.width;
		activity.overlayView.getLayoutParams().height = EditorState.height;
		activity.frameView.getLayoutParams().width = EditorState.width;
		activity.frameView.getLayoutParams().height = EditorState.height;
	}

	
	
}
