// Stand-in for the colour picker library's dialog builder: a row of colour swatches; tapping one
// selects it and tells the selection listener, the positive button hands on the chosen colour.
package com.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

public class ColorDialogBuilder implements View.OnClickListener
{
	static final int[] COLORS = { Color.BLACK, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE,
			Color.YELLOW, Color.CYAN, Color.MAGENTA };

	AlertDialog.Builder builder;
	LinearLayout swatches;
	g selectionListener;
	int selectedColor = COLORS[0];

	public ColorDialogBuilder(Context context)
	{
		builder = new AlertDialog.Builder(context);
		swatches = new LinearLayout(context);
		for (int color : COLORS)
		{
			View swatch = new View(context);
			swatch.setBackgroundColor(color);
			swatch.setTag(color);
			swatch.setOnClickListener(this);
			swatches.addView(swatch, new LinearLayout.LayoutParams(0, 96, 1));
		}
		builder.setView(swatches);
	}

	@Override
	public void onClick(View swatch)
	{
		selectedColor = (Integer) swatch.getTag();
		for (int i = 0; i < swatches.getChildCount(); i++)
		{
			swatches.getChildAt(i).setAlpha(swatches.getChildAt(i) == swatch ? 1f : 0.4f);
		}
		if (selectionListener != null)
		{
			selectionListener.a(selectedColor);
		}
	}

	public ColorDialogBuilder setOnColorSelectedListener(g listener)
	{
		selectionListener = listener;
		return this;
	}

	public ColorDialogBuilder setPositiveButton(String text, final com.a.a.a.a listener)
	{
		builder.setPositiveButton(text, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				listener.a(dialog, selectedColor, new Integer[] { selectedColor });
			}
		});
		return this;
	}

	public ColorDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener)
	{
		builder.setNegativeButton(text, listener);
		return this;
	}

	public AlertDialog build()
	{
		return builder.create();
	}
}
