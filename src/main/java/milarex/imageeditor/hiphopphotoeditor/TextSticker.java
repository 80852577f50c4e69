/*
 * A Drawable that paints its text with one anti-aliased Paint at a text size of 64, using the
 * typeface and colour given through setFont and setTextColor. Its intrinsic size is the measured
 * text width by the font's top-to-bottom height. draw puts the top of that box at the top-left of
 * the bounds.
 */
package milarex.imageeditor.hiphopphotoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * A sticker that draws one line of text in an asset typeface and colour, sized to the text.
 */
public class TextSticker extends Drawable
{
	Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	String text = "";

	public TextSticker()
	{
		paint.setTextSize(64);
	}

	public void setFont(Context context, String assetPath)
	{
		paint.setTypeface(Typeface.createFromAsset(context.getAssets(), assetPath));
	}

	public void setText(String text)
	{
		this.text = text;
	}

	public void setTextColor(int color)
	{
		paint.setColor(color);
	}

	@Override
	public int getIntrinsicWidth()
	{
		// The width is rounded up so the last partial pixel of the glyphs fits. An empty text
		// gives 0.
		return (int) Math.ceil(paint.measureText(text));
	}

	@Override
	public int getIntrinsicHeight()
	{
		Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
		// top is negative because it lies above the baseline, so bottom - top is the full line
		// height. For example, top -60 and bottom 16 give 76.
		return metrics.bottom - metrics.top;
	}

	@Override
	public void draw(Canvas canvas)
	{
		// Subtracting the negative top puts the baseline one ascent below the bounds' top, so the
		// glyphs start at the top edge. With top -60 and a bounds top of 100, the baseline is at
		// 160.
		canvas.drawText(text, getBounds().left, getBounds().top - paint.getFontMetricsInt().top, paint);
	}

	@Override
	public void setAlpha(int alpha)
	{
		paint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter)
	{
		paint.setColorFilter(colorFilter);
	}

	@Override
	public int getOpacity()
	{
		return PixelFormat.TRANSLUCENT;
	}
}
