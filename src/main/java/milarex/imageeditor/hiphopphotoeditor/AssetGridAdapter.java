/*
 * Feeds a grid with thumbnails of bundled asset images. The constructor takes a list of file names
 * and an asset folder, then sets up the shared image loader before any cell is drawn. Each cell
 * then asks that loader to load its picture from the folder's thumb subfolder. The item at a
 * position is its file name as a String, and the item id is the position itself.
 */
package milarex.imageeditor.hiphopphotoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;

public class AssetGridAdapter extends BaseAdapter {

	    LayoutInflater inflater;
		Context context;
	    /**
	     * Raw list of file names; getAssetPath casts each element to String, so a non-String
	     * element throws ClassCastException when read as an item.
	     */
	    ArrayList imagePaths;
	    String folder;
	    
	    public AssetGridAdapter(Context context,ArrayList paths,String folder)
	    {
	       this.context = context;
	       this.imagePaths=paths;
	       this.folder=folder;
	       initImageLoader(context);
	       inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    }
	    
	    public static void initImageLoader(Context context)
		 {
		   new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true) 
			   				 .showImageOnLoading(android.R.drawable.stat_sys_download) 
			   				 .showImageForEmptyUri(android.R.drawable.ic_dialog_alert) 
			   				 .showImageOnFail(android.R.drawable.stat_notify_error) 
			   				 .considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565) 
			   				 .imageScaleType(ImageScaleType.EXACTLY_STRETCHED).build();
		   
		   // Three loader threads, the newest request served first (LIFO), one cached size per
		   // image in memory, and disk cache file names made from an MD5 hash of the image URI.
		   ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).threadPoolSize(3).denyCacheImageMultipleSizesInMemory().discCacheFileNameGenerator(new Md5FileNameGenerator())
				           .tasksProcessingOrder(QueueProcessingType.LIFO).defaultDisplayImageOptions(null).build();
		   
		   ImageLoader.getInstance().init(config);
		 }
	    
	    public String getAssetPath(int position) {
			   return (String) imagePaths.get(position);
		}
	    
		@Override
		public int getCount() {
		   
		   return imagePaths.size();
		}

		@Override
		public Object getItem(int position) {
			 
		   return getAssetPath(position);
		}

		@Override
		public long getItemId(int position) {
		   return position;
		}



		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			AssetGridViewHolder holder;
			
			 if (convertView == null)
			 {
				holder = new AssetGridViewHolder(this);
		        // Inflated with no parent, so the row is created without its parent's layout
		        // params; the holder is kept as the view's tag for reuse.
		        convertView = inflater.inflate(R.layout.custom_gallery_grid_item, null);
		        holder.image = (ImageView) convertView.findViewById(R.id.grid_item);
		        convertView.setTag(holder);
		     }
			
			// The holder is read from the tag for new and recycled views alike, so every cell must
			// have been tagged when it was first inflated.
			holder=(AssetGridViewHolder) convertView.getTag();
		    
		    ImageLoader.getInstance().displayImage("assets://"+folder+"/thumb/"+imagePaths.get(position), holder.image);
		    
			return convertView;
		}	
}
