/*
 * Caches the label view of one font row; it is stored as that row's tag.
 */
package milarex.imageeditor.hiphopphotoeditor;

import android.widget.TextView;

class FontViewHolder
{
	final FontListAdapter adapter;
    TextView label;

	
	FontViewHolder(FontListAdapter adapter)
	{
	   this.adapter=adapter;
	}
}
