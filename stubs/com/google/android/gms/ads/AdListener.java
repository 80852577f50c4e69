// Stand-in for the ad service's listener: a() is the "ad loaded" callback, which nothing calls
// here since no ad ever loads.
package com.google.android.gms.ads;

public abstract class AdListener
{
	public void a()
	{
	}
}
