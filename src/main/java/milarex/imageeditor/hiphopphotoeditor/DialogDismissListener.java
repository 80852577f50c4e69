/*
 * Keeps the text-editing activity and implements a dialog button handler whose body takes no
 * action.
 */
package milarex.imageeditor.hiphopphotoeditor;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener
{
	final HipHopEditTextActivity activity;
	
	DialogDismissListener(HipHopEditTextActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		
		
	}

}
