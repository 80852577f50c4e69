/*
 * Copies the text typed in the activity's input field into its preview on every change. When the
 * selected font id is in EditorState.fontIdList and the field holds any digit, it shows a toast
 * instead and the preview keeps its old text.
 */
package milarex.imageeditor.hiphopphotoeditor;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class EditTextWatcher implements TextWatcher
{
    final HipHopEditTextActivity activity;
    
    EditTextWatcher(HipHopEditTextActivity activity)
    {
    	this.activity=activity;
    }

	@Override
	public void afterTextChanged(Editable arg0)
	{
		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
		
		
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
		// Fonts listed in fontIdList do not accept text containing digits
		if(EditorState.fontIdList.contains(activity.selectedFontId+""))
		{
			Pattern pattern = Pattern.compile("([0-9])");
			// Checks the whole field, not only the changed span s.
			Matcher matcher = pattern.matcher(activity.inputText.getText().toString());
			if (matcher.find())
			{
				Toast.makeText(activity.getApplicationContext(), "Please Select another font style!!!", Toast.LENGTH_LONG).show();
			}
			else
			activity.previewText.setText(s);
		}
		else
		activity.previewText.setText(s);
	}

}
