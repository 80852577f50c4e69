/*
 * Displays the image file whose path arrives in the imageID extra. Before that it starts an
 * interstitial load and a banner load into adView. Each ad step sits in its own try block, so an
 * exception from it is dropped and the image is still shown.
 */
package milarex.imageeditor.hiphopphotoeditor;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows one saved image, whose path comes in the "imageID" extra.
 */
public class HipHopImage_Activity extends Activity
{
	ImageView imageView;
	InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hip_hop_image);

		try
		{
			interstitialAd = new InterstitialAd(HipHopImage_Activity.this);
			interstitialAd.setAdUnitId(getString(R.string.full));
			interstitialAd.loadAd(new AdRequest.Builder().build());
			interstitialAd.setAdListener(new ImageActivityAdListener(this));
		}
		catch (Exception e)
		{
		}

		try
		{
			AdRequest adRequest = new AdRequest.Builder().build();
			AdView adView = (AdView) findViewById(R.id.adView);
			adView.loadAd(adRequest);
		}
		catch (Exception e)
		{
		}

		imageView = (ImageView) findViewById(R.id.img_show);
		// decodeFile returns null for a missing or unreadable path, which leaves the ImageView
		// empty.
		imageView.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("imageID")));
	}
}
