// Stand-in for the material design library's progress dialog: the title in its colour over a
// spinning progress bar.
package com.gc.materialdesign.b;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class a extends Dialog
{
	public a(Context context, String title, int titleColor)
	{
		super(context);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setPadding(32, 32, 32, 32);
		TextView titleView = new TextView(context);
		titleView.setText(title);
		titleView.setTextColor(titleColor);
		layout.addView(titleView);
		layout.addView(new ProgressBar(context));
		setContentView(layout);
	}
}
