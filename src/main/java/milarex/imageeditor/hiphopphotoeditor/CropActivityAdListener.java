package milarex.imageeditor.hiphopphotoeditor;

import com.google.android.gms.ads.AdListener;

/**
 * Same handling as the image screen's ad listener, for the crop screen.
 */
class CropActivityAdListener extends AdListener
{
	 final HipHopMyCropActivity activity;
		
		 CropActivityAdListener(HipHopMyCropActivity activity)
		{
			super();
			this.activity=activity;
		}
		
		@Override
		public void a()
		{
			// Errors are swallowed so an ad problem cannot break cropping.
			try
			{
              if(activity.interstitialAd.a())
			  activity.interstitialAd.b();
			}
			catch(Exception e1)
			{

			}
			 super.a();
		}

}
