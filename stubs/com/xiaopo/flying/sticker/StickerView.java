// Stand-in for the sticker library's view: an ImageView that draws stickers over its image.
// a(Drawable) adds a sticker in the middle and selects it, a() clears the selection, and
// setLooked(true) locks touch; unlocked, a touch picks the sticker under the finger and drags it.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends ImageView
{
	final List<Drawable> stickers = new ArrayList<Drawable>();
	final Paint borderPaint = new Paint();
	Drawable selected;
	boolean locked;
	float lastX, lastY;

	public StickerView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeWidth(3);
		borderPaint.setColor(Color.CYAN);
	}

	public void setLooked(boolean locked)
	{
		this.locked = locked;
	}

	public void a(Drawable sticker)
	{
		int width = sticker.getIntrinsicWidth() > 0 ? sticker.getIntrinsicWidth() : getWidth() / 2;
		int height = sticker.getIntrinsicHeight() > 0 ? sticker.getIntrinsicHeight() : getHeight() / 2;
		int left = (getWidth() - width) / 2;
		int top = (getHeight() - height) / 2;
		sticker.setBounds(left, top, left + width, top + height);
		stickers.add(sticker);
		selected = sticker;
		invalidate();
	}

	public void a()
	{
		selected = null;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		for (Drawable sticker : stickers)
		{
			sticker.draw(canvas);
		}
		if (selected != null)
		{
			canvas.drawRect(selected.getBounds(), borderPaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (locked)
		{
			return super.onTouchEvent(event);
		}
		float x = event.getX(), y = event.getY();
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
		{
			selected = null;
			for (int i = stickers.size() - 1; i >= 0 && selected == null; i--)
			{
				if (stickers.get(i).getBounds().contains((int) x, (int) y))
				{
					selected = stickers.get(i);
				}
			}
		}
		else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && selected != null)
		{
			// Only one-finger dragging is handled in this stub, unlike the sticker library's view,
			// which also lets a sticker be scaled and rotated with two fingers or its corner
			// icons.
			Rect bounds = selected.copyBounds();
			bounds.offset(Math.round(x - lastX), Math.round(y - lastY));
			selected.setBounds(bounds);
		}
		lastX = x;
		lastY = y;
		invalidate();
		return true;
	}
}
