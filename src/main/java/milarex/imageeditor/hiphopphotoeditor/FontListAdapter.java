/*
 * Lists font file names and draws each row as the word TEXT in that font, loaded from the fontfile
 * asset folder. Rows are reused through a FontViewHolder kept as the view's tag. The item at a
 * position is the file name String, and the item id is the position.
 */
package milarex.imageeditor.hiphopphotoeditor;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class FontListAdapter extends BaseAdapter {

	    
	    LayoutInflater inflater;
		Context context;
	    ArrayList fonts;
        /**
         * Holds only the typeface of the row drawn most recently.
         */
        Typeface currentTypeface;
	    
	    public FontListAdapter(Context context,ArrayList fonts)
	    {
	       this.context = context;
	       this.fonts=fonts;
	       inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    }
	    
	    public String getFontName(int position) {
			   return (String) fonts.get(position);
		}
	    
		@Override
		public int getCount() {
		   
		   return fonts.size();
		}

		@Override
		public Object getItem(int position) {
		   return getFontName(position);
		}

		@Override
		public long getItemId(int position) {
		   return position;
		}



		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			FontViewHolder holder;
			
			 if (convertView == null)
			 {
				holder = new FontViewHolder(this);
		        // Inflated with no parent; the holder is attached as the tag so recycled rows skip
		        // findViewById.
		        convertView = inflater.inflate(R.layout.font_item, null);
		        holder.label = (TextView) convertView.findViewById(R.id.text_font);
		        convertView.setTag(holder);
		     }
			
			// A new Typeface is built from assets on every call, recycled rows included; a name
			// such as 3.ttf resolves to fontfile/3.ttf, the same form as EditorState.fontPath.
			currentTypeface = Typeface.createFromAsset(context.getAssets(), "fontfile/"+fonts.get(position));
		    // The holder is read from the tag for both new and recycled rows.
		    holder=(FontViewHolder) convertView.getTag();
		    holder.label.setText("TEXT");
		    holder.label.setTypeface(currentTypeface);
					
		    return convertView;
		}	
}
