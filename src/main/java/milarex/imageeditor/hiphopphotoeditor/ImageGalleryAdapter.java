/*
 * Shows image files from a list of paths as a grid of 128 by 128 thumbnails. Each getView call
 * decodes the whole file from disk on the calling thread and makes a square thumbnail with
 * ThumbnailUtils. Cells are reused through a GalleryViewHolder kept as the view's tag, and each
 * item is its path String.
 */
package milarex.imageeditor.hiphopphotoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class ImageGalleryAdapter extends BaseAdapter {

	Context context;
    /**
     * The constructor replaces this empty list with the caller's list.
     */
    ArrayList paths=new ArrayList();
    LayoutInflater inflater;
    /**
     * Side length in pixels of the square thumbnails.
     */
    final int thumbSize=128;
    
    public ImageGalleryAdapter(Context context,ArrayList paths)
    {
       inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
       this.context = context;
       this.paths=paths;
    }
    
    public String getPath(int position) {
		   return (String) paths.get(position);
	}
    
	@Override
	public int getCount() {
	   
	   return paths.size();
	}

	@Override
	public Object getItem(int position) {
	 
	   return getPath(position);
	}

	@Override
	public long getItemId(int position) {
	   
	   return position;
	}



	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	

			GalleryViewHolder holder;
		
		 if (convertView == null) {

			holder = new GalleryViewHolder(this);
	        convertView = inflater.inflate(R.layout.custom_gallery_grid, null);
	        holder.title = (TextView) convertView.findViewById(R.id.title);
	        holder.image = (ImageView) convertView.findViewById(R.id.grid_item);
	        // FIT_XY stretches the thumbnail to fill the cell regardless of its aspect ratio.
	        holder.image.setScaleType(ImageView.ScaleType.FIT_XY);
	        convertView.setTag(holder);

	     }

	    else

	        holder = (GalleryViewHolder) convertView.getTag();
	    
	    // The full-size image is decoded on every bind, including when a recycled cell is shown
	    // again.
	    Bitmap bitmap=BitmapFactory.decodeFile((String)paths.get(position));
	    try
	    {
	    	// The image is scaled and center-cropped to a 128x128 square, so a 400x300 picture
	    	// loses strips from its left and right sides.
	    	Bitmap thumbnail = ThumbnailUtils.extractThumbnail(bitmap, thumbSize, thumbSize);
	    	holder.image.setImageBitmap(thumbnail);
	    }
	    catch(Exception e)
	    {
	    	e.printStackTrace();
	    }
	    
		return convertView;
	}	
}
