/*
 * Starts HipHopMainActivity from the splash screen and finishes the splash, so Back does not
 * return to it.
 */
package milarex.imageeditor.hiphopphotoeditor;

import android.content.Intent;

class SplashNavigationRunnable implements Runnable
{
	  final HipHopSplashScreenActivity activity;
	  
	  SplashNavigationRunnable(HipHopSplashScreenActivity activity)
	  {
		   this.activity=activity;
	  }
	
	  @Override
	  public void run()
	  {
		   Intent mainIntent = new Intent(activity,HipHopMainActivity.class);
		   activity.startActivity(mainIntent);
		   activity.finish();
	  }

}
