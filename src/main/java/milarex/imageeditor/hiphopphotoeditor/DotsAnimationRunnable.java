/*
 * One animation step for the dots bar. It moves currentDot by direction, bouncing at the ends,
 * redraws the bar, and reposts the bar's animationRunnable 300 ms later so the steps repeat.
 */
package milarex.imageeditor.hiphopphotoeditor;

class DotsAnimationRunnable implements Runnable
{
    final DotsProgressBar bar;
    
    DotsAnimationRunnable(DotsProgressBar bar)
    {
      this.bar=bar;
    }

	@Override
	public void run()
	{
		// Moves the active dot back and forth between the first and the last dot
		bar.currentDot += bar.direction;
        if (bar.currentDot < 0)
        {
            // Going below the first dot turns back to dot 1 and moves forward.
            bar.currentDot = 1;
            bar.direction = 1;
        }
        else if (bar.currentDot > bar.dotCount - 1)
        {
            // With dotCount 3 the sequence is 0,1,2,1,0,1 and so on; with a single dot, dotCount-2
            // is negative, so it stays at 0.
            if (bar.dotCount - 2 >= 0) 
            {
            	bar.currentDot = bar.dotCount - 2;
            	bar.direction = -1;
            }
            else
            {
            	bar.currentDot = 0;
            	bar.direction = 1;
            }
        }
		bar.invalidate();
		bar.handler.postDelayed(bar.animationRunnable, 300);
	}

}
