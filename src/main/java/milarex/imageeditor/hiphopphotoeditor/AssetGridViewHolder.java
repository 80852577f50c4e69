/*
 * Caches the image view of one asset grid cell; it is stored as that cell's tag.
 */
package milarex.imageeditor.hiphopphotoeditor;

import android.widget.ImageView;

class AssetGridViewHolder
{
	final AssetGridAdapter adapter;
    ImageView image;

	
	AssetGridViewHolder(AssetGridAdapter adapter)
	{
	   this.adapter=adapter;
	}
	
}
