/*
 * Keeps the text-editing activity and implements a(int) with an empty body.
 */
package milarex.imageeditor.hiphopphotoeditor;

class ValueChangeListener implements com.a.a.g
{
	final HipHopEditTextActivity activity;
	
	ValueChangeListener(HipHopEditTextActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public void a(int value)
	{
		
		
	}

}
