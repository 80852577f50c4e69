/*
 * Shows a grid of every file in the folder named after the app on external storage, the same
 * folder the editor saves into. onCreate sets up the shared ImageLoader and display options, loads
 * a banner ad, and collects the absolute paths for ImageGalleryAdapter. Back and item clicks go to
 * listener classes that receive this activity.
 */
package milarex.imageeditor.hiphopphotoeditor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;
import java.util.ArrayList;

public class HipHopSave_Images_ShowActivity extends Activity
{

	ArrayList imagePaths = new ArrayList();
	ImageButton backButton;
	DisplayImageOptions displayOptions;
	File[] files;

	/**
	 * Three loader threads. LIFO order serves the most recent request first. MD5 names are used
	 * for disc cache files, and only one size of each image is kept in memory.
	 */
	public static void initImageLoader( Context context )
	{
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder( context ).threadPoolSize( 3 ).denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator( new Md5FileNameGenerator() )
				.tasksProcessingOrder( QueueProcessingType.LIFO ).build();
		ImageLoader.getInstance().init( config );
	}

	/**
	 * Creates the folder if it is absent, so a first visit shows an empty grid. Paths are appended
	 * to the field list, so each call adds to earlier results, in whatever order listFiles
	 * returns.
	 */
	public ArrayList loadImagePaths()
	{
		File file = new File(Environment.getExternalStorageDirectory(), getResources().getString( R.string.app_name ));
		if ( !file.exists() )
		{
			file.mkdirs();
		}

		if ( file.isDirectory() )
		{
			files = file.listFiles();
			// An unreadable folder lists as null and is shown as empty.
			for ( int i = 0; files != null && i < files.length; i++ )
			{
				this.imagePaths.add( files[i].getAbsolutePath() );
			}
		}
		return this.imagePaths;
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
	}

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		getWindow().addFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		initImageLoader(this.getApplicationContext());
		// Built after the loader is initialised and kept on the activity for use by other classes.
		this.displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading( 0 ).showImageForEmptyUri( Color.GREEN )
				.showImageOnFail( Color.BLACK ).cacheInMemory( true )
				.cacheOnDisc( true )
				.bitmapConfig( Bitmap.Config.RGB_565 ).build();
		setContentView(R.layout.activity_save__images__show );

		try
		{
			AdRequest adRequest = new AdRequest.Builder().build();
			AdView adView = (AdView) findViewById( R.id.adView );
			adView.loadAd( adRequest );
		}
		catch ( Exception e )
		{
		}

		this.backButton = (ImageButton) findViewById( R.id.btn_back_image );
		this.backButton.setOnClickListener(new SaveShowBackListener(this) );

		GridView imagegrid = (GridView) findViewById( R.id.gridView1 );
		imagegrid.setAdapter( new ImageGalleryAdapter( this, loadImagePaths() ) );
		imagegrid.setOnItemClickListener( new SaveShowItemClickListener( this ) );
	}
}
