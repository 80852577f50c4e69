/*
 * Shows the crop activity's interstitial ad once it finishes loading, if it reports loaded; any
 * exception thrown while checking or showing it is ignored.
 */
package milarex.imageeditor.hiphopphotoeditor;

import com.google.android.gms.ads.AdListener;

class CropActivityAdListener extends AdListener
{
	 final HipHopMyCropActivity activity;
		
		 CropActivityAdListener(HipHopMyCropActivity activity)
		{
			super();
			this.activity=activity;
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
