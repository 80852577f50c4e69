// Stand-in for the colour picker library's listener of the dialog's positive button.
package com.a.a.a;

import android.content.DialogInterface;

public interface a
{
	void a(DialogInterface dialog, int color, Integer[] selectedColors);
}
