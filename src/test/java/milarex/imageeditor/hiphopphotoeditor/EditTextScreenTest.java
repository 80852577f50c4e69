/*
 * Walks the text screen end to end. Typing fills the preview. Choosing 2.ttf sets the font path,
 * and a digit typed with that font is refused with a toast. The red swatch followed by OK sets the
 * colour. Done returns RESULT_OK with the last accepted text.
 */
package milarex.imageeditor.hiphopphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditTextScreenTest
{
	@Test
	public void textFontAndColourGoBackToTheEditor()
	{
		HipHopEditTextActivity screen = Robolectric.setupActivity(HipHopEditTextActivity.class);
		screen.inputText.setText("Yo");
		assertEquals("Yo", screen.previewText.getText().toString());

		ListView fonts = (ListView) screen.findViewById(R.id.font_list);
		// The position is looked up in fontNames itself, so the test works wherever the asset list
		// puts 2.ttf.
		fonts.performItemClick(null, Arrays.asList(screen.fontNames).indexOf("2.ttf"), 0);
		assertEquals("fontfile/2.ttf", EditorState.fontPath);
		screen.inputText.setText("Yo2");
		assertEquals("Please Select another font style!!!", ShadowToast.getTextOfLatestToast());
		// The preview keeps Yo, so Done below hands back Yo rather than Yo2.
		assertEquals("Yo", screen.previewText.getText().toString());

		screen.findViewById(R.id.btn_color).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// The swatch is found by its colour, used as the view's tag.
		dialog.getWindow().getDecorView().findViewWithTag(Color.RED).performClick();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Lets work posted by the dialog's button run before the colour is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Color.RED, EditorState.textColor);
		assertEquals(Color.RED, screen.previewText.getCurrentTextColor());

		screen.findViewById(R.id.btn_done).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
		assertEquals("Yo", EditorState.defaultText);
		assertTrue(screen.isFinishing());
	}
}
