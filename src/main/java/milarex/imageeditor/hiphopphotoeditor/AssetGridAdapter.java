package milarex.imageeditor.hiphopphotoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.b.a.b.d_2;
import com.b.a.b.f_2;
import com.b.a.b.g_2;

import java.util.ArrayList;

/**
 * Grid of thumbnails loaded from an asset folder through a shared image loader.
 */
public class AssetGridAdapter extends BaseAdapter {

	    LayoutInflater inflater;
		Context context;
	    ArrayList imagePaths;
	    String folder;
	    
	    public AssetGridAdapter(Context context,ArrayList paths,String folder)
	    {
	       this.context = context;
	       this.imagePaths=paths;
	       this.folder=folder;
	       // The loader is reconfigured every time an adapter is created.
	       initImageLoader(context);
	       inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    }
	    
	    public static void initImageLoader(Context context)
		 {
		   // The options built here are not kept.
		   new f_2().a(true).b(true) 
			   				 .b(android.R.drawable.stat_sys_download) 
			   				 .c(android.R.drawable.ic_dialog_alert) 
			   				 .d(android.R.drawable.stat_notify_error) 
			   				 .d(true).a(Bitmap.Config.RGB_565) 
			   				 .a(com.b.a.b.a.e.EXACTLY_STRETCHED).c();
		   
		   // Three worker threads; LIFO loads the most recently requested image first.
		   com.b.a.b.h config = new com.b.a.b.j(context).a(3).a().a(new com.b.a.a.a.b.c())
				           .a(com.b.a.b.a.h.LIFO).a((d_2)null).b();
		   
		   g_2.a().a(config);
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
		        convertView = inflater.inflate(R.layout.custom_gallery_grid_item, null);
		        holder.image = (ImageView) convertView.findViewById(R.id.grid_item);
		        convertView.setTag(holder);
		     }
			
			AssetGridViewHolder temp_holder=(AssetGridViewHolder) convertView.getTag();
		    
		    // Thumbnails are read from the folder's thumb subfolder under the same file name.
		    g_2.a().a("assets://"+folder+"/thumb/"+(String)imagePaths.get(position), temp_holder.image);
		    
			return convertView;
		}	
}
