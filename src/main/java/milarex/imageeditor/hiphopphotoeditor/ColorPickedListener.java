/*
 * Applies a color picked in a dialog to the text-editing activity: the preview text takes the
 * color, and the shared EditorState.textColor is set to it.
 */
package milarex.imageeditor.hiphopphotoeditor;

import android.content.DialogInterface;

class ColorPickedListener implements com.a.a.a.a
{
      final HipHopEditTextActivity activity;
    
      ColorPickedListener(HipHopEditTextActivity activity)
      {
    	  this.activity=activity;
      }

	@Override
	public void a(DialogInterface dialog, int color, Integer[] selectedColors)
	{
		activity.previewText.setTextColor(color);
		EditorState.textColor=color;
		if (selectedColors != null)
        {
            StringBuilder str = null;
            
            for (Integer selectedColor : selectedColors) 
            {
                if (selectedColor != null)
                {
                    if (str == null)
                        str = new StringBuilder("Color List:");

                    // Each non-null entry is appended in uppercase hex; for example, opaque red
                    // (0xFFFF0000) becomes #FFFF0000.
                    str.append("\r\n#" + Integer.toHexString(selectedColor).toUpperCase());
                }
            }
       }
	}

}
