// Stand-in for the ad service's listener: onAdLoaded() is its callback, which nothing calls
// here since no ad ever loads.
package com.google.android.gms.ads;

public abstract class AdListener
{
	public void onAdLoaded()
	{
	}
}
