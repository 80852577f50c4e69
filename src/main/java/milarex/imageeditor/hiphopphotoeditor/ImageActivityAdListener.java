/*
 * Shows the image activity's interstitial ad once it finishes loading, if it reports loaded; any
 * exception from checking or showing it is ignored.
 */
package milarex.imageeditor.hiphopphotoeditor;

import com.google.android.gms.ads.AdListener;

class ImageActivityAdListener extends AdListener
{
    final HipHopImage_Activity activity;
		
	ImageActivityAdListener(HipHopImage_Activity activity)
	{
		super();
		this.activity =activity;
	}
	
	@Override
	public void onAdLoaded()
	{
		try
		{
            if(activity.interstitialAd.isLoaded())
			activity.interstitialAd.show();
		}
		catch(Exception e1)
		{

		}
		 super.onAdLoaded();
	}

}
