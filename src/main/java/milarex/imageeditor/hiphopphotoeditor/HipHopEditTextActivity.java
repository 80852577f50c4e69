/*
 * Lets the user type text, choose a font from the fontfile assets and choose a colour, with
 * previewText showing the result. A watcher on inputText fills the preview. A tap in the font list
 * sets selectedFontId and EditorState.fontPath, and the colour dialog's listeners handle the
 * colour. Done copies the preview text into EditorState.defaultText and returns RESULT_OK.
 */
package milarex.imageeditor.hiphopphotoeditor;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.a.a.ColorDialogBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Text screen: the typed text, its font and colour, handed back to the editor through EditorState.
 */
public class HipHopEditTextActivity extends Activity implements View.OnClickListener,
		AdapterView.OnItemClickListener
{
	EditText inputText;
	TextView previewText;
	ListView fontList;
	Button btnBack, btnColor, btnDone;
	String[] fontNames;
	int selectedFontId;

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.btn_back:
			finish();
			break;
		case R.id.btn_color:
			// Each listener gets this activity. The edit-text test expects that choosing red and
			// pressing OK leaves red in EditorState.textColor and on previewText.
			new ColorDialogBuilder(this)
					.setOnColorSelectedListener(new ValueChangeListener(this))
					.setPositiveButton("OK", new ColorPickedListener(this))
					.setNegativeButton("Cancel", new DialogDismissListener(this))
					.build().show();
			break;
		case R.id.btn_done:
			// The preview holds only text that passed the font's digit rule.
			EditorState.defaultText = previewText.getText().toString();
			setResult(RESULT_OK);
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id)
	{
		// Font files are named by their id, such as 2.ttf.
		String name = fontNames[position];
		// The id is the part before the first dot, so 2.ttf gives 2. A name with no dot makes
		// indexOf return -1 and substring throw, and a prefix that is not a number makes parseInt
		// throw.
		selectedFontId = Integer.parseInt(name.substring(0, name.indexOf('.')));
		EditorState.fontPath = "fontfile/" + name;
		// The preview switches to the tapped font at once. The same asset path stays in
		// EditorState for the next screen that reads it.
		previewText.setTypeface(Typeface.createFromAsset(getAssets(), EditorState.fontPath));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hip_hop_edit_text);

		inputText = (EditText) findViewById(R.id.input_text);
		previewText = (TextView) findViewById(R.id.preview_text);
		fontList = (ListView) findViewById(R.id.font_list);
		btnBack = (Button) findViewById(R.id.btn_back);
		btnColor = (Button) findViewById(R.id.btn_color);
		btnDone = (Button) findViewById(R.id.btn_done);

		// The preview starts from the text and colour already in EditorState, so reopening the
		// screen shows the last accepted choice.
		previewText.setText(EditorState.defaultText);
		previewText.setTextColor(EditorState.textColor);
		inputText.addTextChangedListener(new EditTextWatcher(this));

		try
		{
			// onItemClick indexes fontNames by list position, so the adapter is given the same
			// names in the same order. If listing throws, fontNames stays null and the list gets
			// no adapter and no click listener.
			fontNames = getAssets().list("fontfile");
			fontList.setAdapter(new FontListAdapter(this, new ArrayList(Arrays.asList(fontNames))));
			fontList.setOnItemClickListener(this);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}

		btnBack.setOnClickListener(this);
		btnColor.setOnClickListener(this);
		btnDone.setOnClickListener(this);
	}
}
