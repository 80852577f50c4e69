/*
 * Main editing screen. It shows EditorState.bitmap, scaled so its longer side is 1000 px, in a
 * StickerView, with frame and overlay ImageViews stacked in the same FrameLayout. Buttons open
 * HipHopStickerGridActivity with a "pos" category and a request code (400 for stickers, 300 for
 * frame, 200 for overlay), or the text editor with 500. onActivityResult then reads the chosen
 * asset path, visibility flags, size and text settings from EditorState. Save and Share snapshot
 * the whole FrameLayout into EditorState.backgroundBitmap and hand off to SaveImageTask or
 * ShareImageTask. saveToGallery and saveTempJpeg write that snapshot to disk.
 */
package milarex.imageeditor.hiphopphotoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class HipHopPhotoEditorActivity extends Activity implements
		View.OnClickListener
{
	ImageButton btnBack, btnSticker, btnHipHop, btnFrame, btnOverlay,
			btnText, btnSave, btnShare;
	StickerView stickerView;
	ImageLoader imageLoader;
	Bitmap baseBitmap, frameBitmap, overlayBitmap, scaledFrame, scaledOverlay;
	String appName, savedPath;
	com.gc.materialdesign.b.a loadingDialog;
	File externalTempFile;
	/**
	 * Set in onCreate and checked before choosing executeOnExecutor, which needs API 11.
	 */
	boolean isApi11Plus = false;
	Uri savedUri, fileUri;
	Drawable stickerDrawable;
	ImageView frameView, overlayView;
	FrameLayout frameLayout;
	private DisplayImageOptions displayOptions;
    private File tempFile;
	/**
	 * Resolved once in onCreate. It stays fixed even if the folder is later removed.
	 */
	private File saveDirectory;

	/**
	 * Picks a folder named after the app under external storage, falling back to the storage root
	 * when it cannot be created.
	 */
	private File getSaveDirectory()
	{
		File rootDir = Environment.getExternalStorageDirectory();

		if (rootDir == null)
		{
			return Environment.getExternalStorageDirectory();
		}
		else
		{
			// Uses appName, so onCreate must load it before calling this method.
			File directory = new File(rootDir, appName);
			if (!directory.exists())
			{
				if (!directory.mkdirs())
				{
					return Environment.getExternalStorageDirectory();
				}
			}
			return directory;
		}
	}

	/**
	 * Sets up the shared ImageLoader singleton. It uses a weak-reference memory cache,
	 * power-of-two downsampling and RGB_565 (2 bytes per pixel, no alpha), and fades each image in
	 * over 200 ms.
	 */
	private void initImageLoader()
	{
		displayOptions = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.loading_circle)
				.showImageForEmptyUri(R.drawable.loading_circle).cacheInMemory().imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565).displayer(new FadeInBitmapDisplayer(200)).build();

		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
				.memoryCache(new WeakMemoryCache())
				.defaultDisplayImageOptions(displayOptions).build();

		imageLoader = ImageLoader.getInstance();
		imageLoader.init(config);
	}

	private void initViews()
	{
		btnBack = (ImageButton) findViewById(R.id.btnback);
		btnHipHop = (ImageButton) findViewById(R.id.btn_hiphop);
		btnSticker = (ImageButton) findViewById(R.id.btn_sticker);
		btnFrame = (ImageButton) findViewById(R.id.btn_frame);
		btnOverlay = (ImageButton) findViewById(R.id.btn_overlay);
		btnText = (ImageButton) findViewById(R.id.btn_text);
		btnSave = (ImageButton) findViewById(R.id.btn_save);
		btnShare = (ImageButton) findViewById(R.id.btn_share);
		stickerView = (StickerView) findViewById(R.id.img_gallary);
		overlayView = (ImageView) findViewById(R.id.img_overlay);
		frameView = (ImageView) findViewById(R.id.img_frame);
		frameLayout = (FrameLayout) findViewById(R.id.frm_img);

	}

	/**
	 * Writes EditorState.backgroundBitmap as a JPEG at quality 70 to temp.jpg on external storage,
	 * replacing any earlier file there. It uses the same file name the crop screen reads when no
	 * URI is selected. It returns false on any exception, for example a null bitmap or an
	 * unwritable path.
	 */
	final Boolean saveTempJpeg()
	{
		externalTempFile = new File(
				Environment.getExternalStorageDirectory(), "temp.jpg");
		
		if (externalTempFile.exists())
		{
			externalTempFile.delete();
		}

		try
		{
			Bitmap bitmap = EditorState.backgroundBitmap;
			savedUri = Uri.parse("file://" + externalTempFile.getPath());

			FileOutputStream fos = new FileOutputStream(externalTempFile);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos);
			fos.flush();
			fos.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * Saves EditorState.backgroundBitmap as a timestamped PNG in the save folder; the quality
	 * value has no effect for PNG. Returns false when the file could not be written.
	 */
	final Boolean saveToGallery()
	{
		// Stays null when the save folder is missing. The first use inside the try then throws,
		// and the method returns false.
		File mediaFile = null;
		// Make sure it's available
		if (saveDirectory != null && saveDirectory.exists())
		{
			// Create a name for the saved image
			mediaFile = new File(saveDirectory, "cameff_"
					+ System.currentTimeMillis() + ".png");
			savedPath = mediaFile.getPath();
		}
		try
		{
			savedUri = Uri.parse("file://" + mediaFile.getPath());
			FileOutputStream fos = new FileOutputStream(mediaFile);
			EditorState.backgroundBitmap.compress(Bitmap.CompressFormat.PNG,
					50, fos);
			fos.flush();
			fos.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}

		// Let the media scanner add the file to the gallery
		
			try
			{
				// Scanner failures are ignored, so a written file still reports true even if the
				// gallery does not pick it up.
				MediaScannerConnection.scanFile(this, new String[] {
						mediaFile.getAbsolutePath() }, new String[] {
						"image/png" }, null);

			}
			catch (Exception e)
			{
			}
			return true;
	}

	/**
	 * Captures the whole frame layout, sticker, frame and overlay layers together, from its
	 * drawing cache.
	 */
	public Bitmap captureFrame()
	{
		frameLayout.setDrawingCacheEnabled(true);
		frameLayout.refreshDrawableState();
		frameLayout.buildDrawingCache();
		// Copies the cache bitmap, so the result survives the cache being released on the next
		// line.
		Bitmap bmp = Bitmap.createBitmap(frameLayout.getDrawingCache());
		frameLayout.setDrawingCacheEnabled(false); // disable drawing cache
		return bmp;
	}

	/**
	 * Scales so the longer side equals wantedWidth, keeping the aspect ratio and enlarging smaller
	 * pictures too. For 4000x3000 the ratio is 1.33, which gives 1000x750. For 3000x4000 the ratio
	 * is 0.75, which gives 750x1000. A square falls into the else branch and gives 1000x1000.
	 */
	public Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth)
	{
		float aspectRatio = (float) bitmap.getWidth()
				/ bitmap.getHeight();
		int width;
		int height;

		if (aspectRatio > 1)
		{
			width = wantedWidth;
			height = (int) (width / aspectRatio);

		}
		else
		{
			height = wantedWidth;
			width = (int) (height * aspectRatio);
		}

		bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
		return bitmap;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Cancelled or failed picks are ignored. Each request code is checked independently.
		if (resultCode == RESULT_OK)
		{
			if (requestCode == 500)
			{
				// Code 500 is a text sticker built from the font path, text and colour in
				// EditorState.
				TextSticker sticker = new TextSticker();
				sticker.setFont(this.getApplicationContext(), EditorState.fontPath);
				sticker.setText(EditorState.defaultText);
				sticker.setTextColor(EditorState.textColor);
				stickerView.a(sticker);
			}
			if (requestCode == 400)
			{
				try
				{
					// Code 400 decodes the asset at EditorState.path. If opening fails,
					// stickerDrawable keeps its previous value, which is null before the first
					// pick, and that value is still passed to stickerView.a.
					InputStream stream = getAssets().open(EditorState.path);
					stickerDrawable = new BitmapDrawable(BitmapFactory
							.decodeStream(stream));
					stream.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				stickerView.a(stickerDrawable);
			}
			if (requestCode == 300)
			{
				// Code 300: the frame layer is hidden when EditorState.frameVisible is false.
				// Otherwise the asset is stretched, without filtering, to exactly
				// EditorState.width x EditorState.height, ignoring its own aspect ratio.
				if (!EditorState.frameVisible)
				{
					frameView.setVisibility(View.GONE);

				}
				else
				{
					frameView.setVisibility(View.VISIBLE);

					try
					{
						InputStream stream = getAssets().open(EditorState.path);
						frameBitmap = BitmapFactory.decodeStream(stream);
						stream.close();
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}

					scaledFrame = Bitmap.createScaledBitmap(frameBitmap,
							EditorState.width, EditorState.height, false);

					frameView.setImageBitmap(scaledFrame);
				}
				
			}

			if (requestCode == 200)
			{
				
				// Code 200 treats the overlay layer the same way as the frame, using
				// EditorState.overlayVisible.
				if (!EditorState.overlayVisible)
				{
					overlayView.setVisibility(View.GONE);

				}
				else
				{
					overlayView.setVisibility(View.VISIBLE);

					try
					{
						InputStream stream = getAssets().open(EditorState.path);
						overlayBitmap = BitmapFactory.decodeStream(stream);
						stream.close();
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}

					scaledOverlay = Bitmap.createScaledBitmap(overlayBitmap,
							EditorState.width, EditorState.height, false);

					overlayView.setImageBitmap(scaledOverlay);
				}

			}
		}
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
	}

	@SuppressLint("NewApi")
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.btnback:
			onBackPressed();
			break;
		// The pos values 0 to 3 select the hiphop, sticker, frame and overlay categories in the
		// grid screen. Hiphop and sticker share code 400, so both results are handled as stickers.
		case R.id.btn_hiphop:
			Intent hipHopIntent = new Intent( HipHopPhotoEditorActivity.this, HipHopStickerGridActivity.class );
			hipHopIntent.putExtra( "pos", 0 );
			startActivityForResult(hipHopIntent, 400);
			break;
		case R.id.btn_sticker:
			Intent stickerIntent = new Intent( HipHopPhotoEditorActivity.this, HipHopStickerGridActivity.class );
			stickerIntent.putExtra( "pos", 1 );
			startActivityForResult(stickerIntent, 400);
			break;
		case R.id.btn_frame:
			Intent frameIntent = new Intent( HipHopPhotoEditorActivity.this, HipHopStickerGridActivity.class );
			frameIntent.putExtra( "pos", 2 );
			startActivityForResult(frameIntent, 300);
			break;
		case R.id.btn_overlay:
			Intent overlayIntent = new Intent( HipHopPhotoEditorActivity.this, HipHopStickerGridActivity.class );
			overlayIntent.putExtra( "pos", 3 );
			startActivityForResult(overlayIntent, 200);
			break;
		case R.id.btn_save:
			try
			{
				// Called before capturing, with any exception ignored, so the capture still
				// happens.
				stickerView.a();
			}
			catch (Exception e)
			{
			}
			// The snapshot covers every layer in the FrameLayout at its on-screen size. It is not
			// taken from the 1000 px base bitmap.
			EditorState.backgroundBitmap = captureFrame();

			// The thread-pool executor lets the task run in parallel instead of queuing behind
			// other AsyncTasks. Older versions only have execute().
			if (isApi11Plus)
			{
				new SaveImageTask(this).executeOnExecutor(
						AsyncTask.THREAD_POOL_EXECUTOR);
			}
			else
			{
				new SaveImageTask(this).execute();
			}

			break;
		case R.id.btn_share:
			try
			{
				stickerView.a();
			}
			catch (Exception e)
			{
			}
			EditorState.backgroundBitmap = captureFrame();

			if (isApi11Plus)
			{
				new ShareImageTask(this).executeOnExecutor(
						AsyncTask.THREAD_POOL_EXECUTOR);
			}
			else
			{
				new ShareImageTask(this).execute();
			}
			break;
		case R.id.btn_text:
			Intent textIntent = new Intent( HipHopPhotoEditorActivity.this, HipHopEditTextActivity.class );
			startActivityForResult(textIntent, 500);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate( savedInstanceState );
		getWindow().addFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
		setContentView(R.layout.activity_hip_hop_photo_editor );
		
		initViews();

		try
		{
			AdRequest adRequest = new AdRequest.Builder()
					.build();
			AdView adView = (AdView) findViewById(R.id.adView);
			adView.loadAd(adRequest);
		}
		catch (Exception e)
		{
		}

		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
        {
            tempFile = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        }
        else
            tempFile = new File(getFilesDir(), "temp.jpg");

		// Must come before getSaveDirectory, which builds the folder name from it.
		appName = getResources().getString( R.string.app_name );
		saveDirectory = getSaveDirectory();

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		{
			isApi11Plus = true;
		}
		// EditorState.bitmap must be set before this screen starts, which the crop screen's Next
		// button does. A null bitmap makes scaleBitmap throw.
		baseBitmap = EditorState.bitmap;
		baseBitmap = scaleBitmap( baseBitmap, 1000 );
		stickerView.setLooked(false);
		stickerView.setImageBitmap( baseBitmap );

		
		initImageLoader();

		// Posts ImageSizeRunnable to run 50 ms later, after onCreate has returned.
		new Handler()
				.postDelayed(new ImageSizeRunnable(this),50);

		btnBack.setOnClickListener(this);
		btnHipHop.setOnClickListener(this);
		btnSticker.setOnClickListener( this );
		btnFrame.setOnClickListener( this );
		btnOverlay.setOnClickListener( this );
		btnText.setOnClickListener( this );
		btnSave.setOnClickListener( this );
		btnShare.setOnClickListener( this );

	}

}
