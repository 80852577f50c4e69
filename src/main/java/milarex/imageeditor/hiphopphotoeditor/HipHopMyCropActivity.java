/*
 * Lets the user crop and rotate one picture before editing it. onCreate loads the picture either
 * from EditorState.selectedUri, finding a file path through the content resolver with a second
 * query as fallback, or from a temp.jpg file. It decodes the picture at a size scaled from the
 * screen and shows it in the crop view. The rotate buttons replace the held bitmap with a turned
 * copy. Next stores the crop in EditorState.bitmap, then either returns RESULT_OK or opens the
 * photo editor, depending on the "key" extra.
 */
package milarex.imageeditor.hiphopphotoeditor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Toast;

import com.edmodo.cropper.CropImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

public class HipHopMyCropActivity extends Activity implements View.OnClickListener
{
    ImageButton backButton, nextButton, rightButton, leftButton;
    CropImageView cropView;
    Bitmap bitmap;
    DisplayMetrics metrics;
    int screenHeight, screenWidth, targetHeight, targetWidth;
    private File tempFile;
    Uri imageUri;
    Boolean fromEditor;
    InterstitialAd interstitialAd;

    /**
     * Asks the provider for only the DATA column and reads it from the first row. onCreate calls
     * this only after getImagePath has thrown, and it catches anything thrown here to show a
     * failure toast.
     */
    public static String getPathFromUri(Context context, Uri contentUri)
    {
        String[] projection =
        {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri, projection, null, null, null);
        try
        {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(columnIndex);
        }
        finally
        {
            cursor.close();
        }
    }

    private void initViews()
    {
        backButton = (ImageButton) findViewById( R.id.btnback );
        nextButton = (ImageButton) findViewById( R.id.btn_next );
        rightButton = (ImageButton) findViewById( R.id.btn_right );
        leftButton = (ImageButton) findViewById( R.id.btn_left );
        cropView = (CropImageView) findViewById( R.id.cropImageView );
        // Free aspect ratio, so the crop rectangle can take any width and height.
        cropView.setFixedAspectRatio(false);
    }

    /**
     * Returns a new bitmap and leaves the argument untouched. A 90 degree turn swaps width and
     * height, so a 800x600 input gives a 600x800 result. The true flag asks for filtered sampling.
     */
    public Bitmap rotateBitmap(Bitmap bitmap, float angle)
    {
        Matrix matrix = new Matrix();
        matrix.preRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public String getImagePath(Uri imageUri)
    {
        Cursor cursor = getContentResolver().query(imageUri, null, null, null, null);
        if (cursor == null)
        {
            return imageUri.getPath();
        } else
        {
            try
            {
                cursor.moveToFirst();
                return cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
            }
            finally
            {
                cursor.close();
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();

        // Go to main
        Intent intent = new Intent(HipHopMyCropActivity.this, HipHopMainActivity.class);
        // CLEAR_TOP removes any activities stacked above an existing main screen, so back returns
        // there instead of to the editor.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        finish();
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.btnback:
                onBackPressed();
                break;
            case R.id.btn_next:
                // The crop is taken from the currently shown bitmap, so earlier rotations are
                // included. The editor's onCreate reads this shared field.
                EditorState.bitmap = cropView.getCroppedImage();
                // With "key" false, the caller gets RESULT_OK and reads EditorState.bitmap itself.
                // Otherwise, including when the extra is absent, the editor is started here.
                if (!fromEditor)
                setResult(RESULT_OK);
                else startActivity(new Intent(HipHopMyCropActivity.this, HipHopPhotoEditorActivity.class));

                finish();
                break;
            case R.id.btn_right:
                // Rotations accumulate on the field, so two right taps give 180 degrees. The crop
                // view must be reset because it still holds the old bitmap.
                bitmap = rotateBitmap(bitmap, 90);
                cropView.setImageBitmap(bitmap);
                break;
            case R.id.btn_left:
                bitmap = rotateBitmap(bitmap, -90);
                cropView.setImageBitmap(bitmap);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate( savedInstanceState );
        getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN );
        getWindow().addFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
        setContentView(R.layout.activity_my_crop );
        initViews();

        // Invoke full screen ads on loading
        try
        {
            // Ad setup failures are swallowed so that they cannot stop the screen from loading.
            interstitialAd = new InterstitialAd (
                    HipHopMyCropActivity.this);
            interstitialAd.setAdUnitId(getString(R.string.full));
            AdRequest adRequest =
                    new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            interstitialAd
                    .setAdListener(new CropActivityAdListener(this));
        }
        catch (Exception e)
        {
        }

        // Invoke banner ads on loading
        try
        {
            AdRequest adRequest =
                    new AdRequest.Builder().build();
            AdView adView = (AdView) findViewById(R.id.adView);
            adView.loadAd(adRequest);
        }
        catch (Exception e)
        {
        }

        // The default is true, so an intent without the extra opens the editor on Next.
        fromEditor = getIntent().getBooleanExtra("key", true);

        metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        // The targets are set for a 720x1280 screen and scaled to the real one. For example, on
        // 1080x1920, height is 1920*1100/1280 = 1650 and width is 1080*710/720 = 1065. Integer
        // division rounds down.
        targetHeight = 1100;
        targetWidth = 710;
        targetHeight = (screenHeight * targetHeight) / 1280;
        targetWidth = (screenWidth * targetWidth) / 720;


        // The temp.jpg location follows the same rule the editor uses for its own tempFile.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
        {
            tempFile = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        }
        else
            tempFile = new File(getFilesDir(), "temp.jpg");

        if (EditorState.selectedUri != null)
        {
            imageUri = EditorState.selectedUri;
            String path = null;
            try
            {
                // If this throws, the DATA-only query below is tried. If both fail, path stays
                // null and no bitmap is decoded.
                path = getImagePath(imageUri);
            }
            catch (Exception e)
            {
                try
                {
                    path = getPathFromUri(getApplicationContext(), imageUri);
                }
                catch (Exception ee)
                {
                    Toast.makeText( getApplicationContext(), "Load Image failed. Try again", Toast.LENGTH_LONG ).show();
                }
            }

            if (path != null)
            {
                try
                {
                    // The picture is decoded at reduced size against the screen-derived targets,
                    // then turned upright using the URI's orientation data.
                    bitmap = BitmapUtils.decodeSampledBitmap(new File(path), targetHeight, targetWidth);
                    bitmap = BitmapUtils.getOrientedBitmap(getApplicationContext(), imageUri, bitmap);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
        else
        {
            try
            {
                // With no selected URI, the picture comes from temp.jpg and is turned according to
                // the file's EXIF tag.
                bitmap = BitmapUtils.decodeSampledBitmap(tempFile, targetHeight, targetWidth);
                bitmap = BitmapUtils.rotateBitmapByExif(tempFile, bitmap);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        // bitmap is still null here if every load attempt failed.
        cropView.setImageBitmap( bitmap );

        backButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener( this );
    }

    @Override
    protected void onDestroy()
    {
        getWindow().clearFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );
        super.onDestroy();
    }
}
