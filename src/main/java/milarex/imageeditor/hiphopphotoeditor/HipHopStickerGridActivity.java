/*
 * Lists thumbnails for one asset category picked by the "pos" extra: 0 for hiphop, 1 for sticker,
 * 2 for frame, 3 for overlay. File names are read from "<category>/thumb" in the app assets. Each
 * category gets an AssetGridAdapter with the names and category string, plus its own item click
 * listener class. Any other pos leaves the grid without an adapter. The editor starts this screen
 * for a result with matching pos values.
 */
package milarex.imageeditor.hiphopphotoeditor;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class HipHopStickerGridActivity extends Activity
{
	GridView gridView;
	ImageButton backButton;
	TextView titleView;
	String[] assetNames;
	int position;
	String category;

	private void initViews()
	{
		gridView = (GridView) findViewById(R.id.tattooGrid);
		backButton = (ImageButton) findViewById(R.id.btnBack);
		titleView = (TextView) findViewById(R.id.txt_title);
		backButton.setOnClickListener(new StickerGridBackListener(this));
	}

	/**
	 * Returns bare file names, not full paths. For example, "frame" lists "frame/thumb".
	 */
	private String[] listAssets( String assetFolder ) throws IOException
	{
		return getAssets().list(assetFolder + "/thumb" );
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		getWindow().addFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
		getWindow().setFlags(  WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN );
		setContentView(R.layout.activity_tattoo_grid);
		// A missing extra falls back to 0, the hiphop category.
		position = getIntent().getIntExtra( "pos", 0 );

		try
		{
			AdRequest adRequest = new AdRequest.Builder()
					.build();
			AdView adView = (AdView) findViewById( R.id.adView );
			adView.loadAd(adRequest);
		}
		catch ( Exception e )
		{
		}

		initViews();

		// An IOException while listing skips setting the adapter and listener, leaving the grid
		// empty apart from the title already set.
		try
		{
			switch ( position )
			{
			case 0:
				category = "hiphop";
				titleView.setText("HipHop");
				assetNames = listAssets( category );
				AssetGridAdapter hipHopAdapter = new AssetGridAdapter(
						getApplicationContext(),
						new ArrayList(Arrays.asList(assetNames)), category );
				gridView.setAdapter(hipHopAdapter );
				gridView.setOnItemClickListener(new HipHopStickerItemClickListener(this));
				break;
			case 1:
				category = "sticker";
				titleView.setText("Sticker");
				assetNames = listAssets( category );
				AssetGridAdapter stickerAdapter = new AssetGridAdapter(
						getApplicationContext(),
						new ArrayList(Arrays.asList(assetNames)), category );
				gridView.setAdapter(stickerAdapter);
				gridView.setOnItemClickListener(new StickerItemClickListener(this));
				break;
			case 2:
				category = "frame";
				titleView.setText( "Frame" );
				assetNames = listAssets( category );
				AssetGridAdapter frameAdapter = new AssetGridAdapter(
						getApplicationContext(),
						new ArrayList(Arrays.asList(assetNames)), category );
				gridView.setAdapter(frameAdapter);
				gridView.setOnItemClickListener(new FrameItemClickListener(this));

				break;
			case 3:
				category = "overlay";
				titleView.setText( "Overlay" );
				assetNames = listAssets( category );
				AssetGridAdapter adapter = new AssetGridAdapter(
						getApplicationContext(),
						new ArrayList(Arrays.asList(assetNames)), category );
				gridView.setAdapter(adapter);
				gridView.setOnItemClickListener(new OverlayItemClickListener(this));
				break;
			default:
				break;
			}
		}
		catch ( IOException e )
		{
			e.printStackTrace();
		}
	}
}
