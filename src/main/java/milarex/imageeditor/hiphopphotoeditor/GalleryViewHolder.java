/*
 * Caches the image and title views of one gallery cell; it is stored as that cell's tag.
 */
package milarex.imageeditor.hiphopphotoeditor;

import android.widget.ImageView;
import android.widget.TextView;

class GalleryViewHolder
{
	final ImageGalleryAdapter adapter;
    ImageView image;
    TextView title;
	
	GalleryViewHolder(ImageGalleryAdapter adapter)
	{
	   this.adapter=adapter;
	}
	
}
