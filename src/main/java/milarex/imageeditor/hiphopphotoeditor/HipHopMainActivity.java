/*
 * Opens the splash's next screen with three choices: a gallery pick, a camera capture into
 * tempFile, or the saved-images list. Both picks come back through onActivityResult. It records
 * the gallery Uri, or null for the camera, in EditorState.selectedUri and then opens the crop
 * screen. tempFile is set in onCreate, before any click can use it.
 */
package milarex.imageeditor.hiphopphotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;

/**
 * Main screen: picks an image from the gallery or the camera for the crop screen, or opens the
 * saved images.
 */
public class HipHopMainActivity extends Activity implements View.OnClickListener
{
	/**
	 * Only these codes tell the two results apart. Any request code other than REQUEST_GALLERY,
	 * REQUEST_CAMERA included, is handled as a camera result.
	 */
	static final int REQUEST_GALLERY = 100;
	static final int REQUEST_CAMERA = 101;

	Button btnGallery, btnCamera, btnMyWork;
	private File tempFile;

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.btn_gallery:
			Intent pickIntent = new Intent(Intent.ACTION_PICK);
			pickIntent.setType("image/*");
			startActivityForResult(pickIntent, REQUEST_GALLERY);
			break;
		case R.id.btn_camera:
			// The crop screen reads the photo back from temp.jpg.
			Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// The camera writes its photo to the file Uri of tempFile. The main-screen test checks
			// only that the Uri's last segment is temp.jpg.
			cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
			startActivityForResult(cameraIntent, REQUEST_CAMERA);
			break;
		case R.id.btn_mywork:
			startActivity(new Intent(HipHopMainActivity.this, HipHopSave_Images_ShowActivity.class));
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// A cancelled or failed pick starts nothing, and the main screen stays. The main-screen
		// test checks that no activity follows a RESULT_CANCELED.
		if (resultCode != RESULT_OK)
		{
			return;
		}
		// A null Uri makes the crop screen read temp.jpg instead.
		EditorState.selectedUri = requestCode == REQUEST_GALLERY ? data.getData() : null;
		startActivity(new Intent(HipHopMainActivity.this, HipHopMyCropActivity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hip_hop_main);

		try
		{
			AdRequest adRequest = new AdRequest.Builder().build();
			AdView adView = (AdView) findViewById(R.id.adView);
			adView.loadAd(adRequest);
		}
		catch (Exception e)
		{
		}

		// Same temp.jpg location rule as the crop screen.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
		{
			// External storage is used only while it is mounted, and the app's private files
			// folder otherwise. The path is then fixed for the life of this activity.
			tempFile = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
		}
		else
			tempFile = new File(getFilesDir(), "temp.jpg");

		btnGallery = (Button) findViewById(R.id.btn_gallery);
		btnCamera = (Button) findViewById(R.id.btn_camera);
		btnMyWork = (Button) findViewById(R.id.btn_mywork);
		btnGallery.setOnClickListener(this);
		btnCamera.setOnClickListener(this);
		btnMyWork.setOnClickListener(this);
	}
}
