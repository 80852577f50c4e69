/*
 * Shows the splash layout and posts SplashNavigationRunnable to run after 4000 ms. Back cancels
 * that pending post, finishes, and ends the process with System.exit(0).
 */
package milarex.imageeditor.hiphopphotoeditor;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

public class HipHopSplashScreenActivity extends Activity
{
	Handler handler;
	Runnable launchMainRunnable;

	@Override
	public void onBackPressed()
	{
		try
		{
			// Without this removal the runnable would still fire after the splash closes.
			handler.removeCallbacks(launchMainRunnable);
		}
		catch (Exception e)
		{
		}
		finish();
		System.exit(0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		getWindow().addFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );

		this.setContentView( R.layout.mainsplash_screen );

		handler = new Handler();
		this.launchMainRunnable = new SplashNavigationRunnable(this);
		handler.postDelayed(launchMainRunnable, 4000);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
	}
}
