/*
 * Draws a row of dotCount dots, with the current dot filled yellow and drawn at one and a half
 * times the grey dots' radius. Attaching to a window posts animationRunnable on the handler after
 * 300 ms. Detaching removes it, so currentDot and direction only change while the view is shown.
 */
package milarex.imageeditor.hiphopphotoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots with the current one marked, moved back and forth by DotsAnimationRunnable while
 * the view is attached to a window.
 */
public class DotsProgressBar extends View
{
	int dotCount = 5;
	int currentDot = 0;
	int direction = 1;
	Handler handler = new Handler();
	/**
	 * The rules test expects its run() to move currentDot back and forth between 0 and dotCount -
	 * 1, flipping direction at each end.
	 */
	Runnable animationRunnable = new DotsAnimationRunnable(this);
	Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public DotsProgressBar(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		handler.postDelayed(animationRunnable, 300);
	}

	@Override
	protected void onDetachedFromWindow()
	{
		handler.removeCallbacks(animationRunnable);
		super.onDetachedFromWindow();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		float step = (float) getWidth() / dotCount;
		// Each dot gets an equal slot of the width. For a 200 by 40 view with five dots, step is
		// 40 and radius is min(40, 40) / 4 = 10, so the current dot's radius of 15 still fits its
		// slot.
		float radius = Math.min(step, getHeight()) / 4;
		for (int i = 0; i < dotCount; i++)
		{
			paint.setColor(i == currentDot ? Color.YELLOW : Color.GRAY);
			canvas.drawCircle(step * i + step / 2, getHeight() / 2f, i == currentDot ? radius * 1.5f : radius, paint);
		}
	}
}
