/*
 * Lets the user take a photo or pick one from the gallery, crop it, and hands back a file URI of
 * the cropped JPEG. Once the camera and storage permissions are granted, the layout is inflated
 * and the picker panel is shown. Choosing a source starts another activity, and its result is
 * loaded into the crop view before the screen switches to the editor panel. Save crops the image
 * and passes the bitmap to CropImageTask, which writes it to a temporary file and returns its URI
 * under croppedImageUri with RESULT_OK. The binding only exists after the grant, so every view
 * helper depends on that order.
 */
package com.wellatia.main.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.LoadCallback;
import com.wellatia.main.R;
import com.wellatia.main.base.CBaseActivity;
import com.wellatia.main.base.CBasicActivity;
import com.wellatia.main.constant.CrashlyticLogType;
import com.wellatia.main.data.Injection;
import com.wellatia.main.databinding.ActivityImagePickerBinding;
import com.wellatia.main.shared.util.FileUtils;
import com.wellatia.main.shared.util.GeneralUtil;
import com.wellatia.main.shared.util.ImageUtil;
import com.wellatia.main.shared.util.V7ColorUtil;

import java.io.File;
import java.io.FileOutputStream;

public class ImagePickerActivity extends CBaseActivity {

  /**
   * These request codes also serve as the source choice passed to onImageSourceSelected, and
   * onActivityResult uses them to route results.
   */
  private static final int IMAGE_REQUEST_GALLERY = 4001;
  private static final int IMAGE_REQUEST_CAMERA = 4002;
  private static final int DEFAULT_DRAWABLE = R.drawable.image_loading;
  /**
   * Holds the content or file URI the camera writes into; it is set before the camera starts and
   * read back in onImageSelected, because the camera result's Intent is never read.
   */
  public static Uri photoUri;
  Bundle bd;
  ProgressDialog pd;
  private Context mContext;
  /**
   * Read from the extras imageViewWidth and imageViewHeight, defaulting to 0; only the pair as a
   * whole matters, as initializeCropper shows.
   */
  private int imageViewHeight;
  private int imageViewWidth;
  private ActivityImagePickerBinding binding;

  private final LoadCallback mLoadCallback = new LoadCallback() {
    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Throwable e) {

    }
  };

  boolean imageSelected = false;

  /**
   * Receives the bitmap made when Save is tapped and passes it to CropImageTask, so the file write
   * runs off the main thread.
   */
  private final CropCallback mCropCallback = new CropCallback() {
    @Override
    public void onSuccess(Bitmap cropped) {

      try {
        cropImageTask = new CropImageTask(cropped);
        cropImageTask.execute();

      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    @Override
    public void onError(Throwable e) {
    }
  };
  private CropImageTask cropImageTask;

  /**
   * URI of the chosen image; Save crops against it, so it must be set before the editor panel is
   * shown.
   */
  private Uri mSourceUri = null;

  @Override
  protected void onCreate(Bundle savedInstanceState) {

    GeneralUtil.logCrashlytic(this.getClass().getSimpleName(), CrashlyticLogType.TRANSACTION);
    super.onCreate(savedInstanceState);
    mContext = this;
    bd = getIntent().getExtras();
    if (bd != null) {
      imageViewHeight = bd.getInt("imageViewHeight", 0);
      imageViewWidth = bd.getInt("imageViewWidth", 0);
    }

    if(getSupportActionBar() != null) {
      getSupportActionBar().hide();
    }

    // Inflation waits for the grant, so binding stays null until onRequestGranted; if permission
    // is denied the activity finishes without setting a result.
    requestPermission(new CBasicActivity.PermissionCallback() {
      @Override
      public String getRationale() {
        return getString(R.string.permission_imageedit_rationale);
      }

      @Override
      public void onRequestGranted() {
        initializeImageEdit();
      }

      @Override
      public void onRequestDenied() {
        GeneralUtil.toastShort(getString(R.string.permission_imageedit_denied));
        finish();
      }
    }, android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }

  void initColor(){
    V7ColorUtil colorUtil = Injection.provideColorUtil();
    colorUtil.setBackgroundColor(binding.llPickerContainer);
    colorUtil.setNeutral400Color(binding.tvCamera, binding.tvGallery, binding.tvCancel, binding.ivCamera, binding.ivGallery, binding.ivCancel);
    colorUtil.setNeutral500Color(binding.tvTitle);
    binding.tvSave.setTextColor(Color.WHITE);
    binding.tvCancelEdit.setTextColor(Color.WHITE);
    // SRC_ATOP tints only the opaque pixels of each icon white.
    binding.imgGallery.getDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
    binding.imgRotate.getDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
  }

  public void initializeImageEdit() {
    binding = ActivityImagePickerBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    initColor();
    initListener();
    initializeCropper(imageViewWidth, imageViewHeight);
  }

  private void onImageSourceSelected(int mExtra) {
    if (mExtra != IMAGE_REQUEST_GALLERY && mExtra != IMAGE_REQUEST_CAMERA) {
      // Something went wrong...
      finish();
      return;
    }

    if (mExtra == IMAGE_REQUEST_GALLERY) {
      //pick from gallery
      Intent i = new Intent(
          Intent.ACTION_PICK,
          android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
      startActivityForResult(i, IMAGE_REQUEST_GALLERY);
    } else {
      // The camera writes into a new temporary file; if that file cannot be created, the activity
      // simply finishes.
      File outputsfile = FileUtils
          .createTemporaryFile("picture", ".jpg", mContext);
      if (outputsfile == null) {
        finish();
        return;
      }
      Intent cameraIntent = new Intent(
          android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        photoUri = FileProvider.getUriForFile(this, "com.wellatia.tdac18.provider", outputsfile);
      } else {
        photoUri = Uri.fromFile(outputsfile);
      }

      cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
      startActivityForResult(cameraIntent, IMAGE_REQUEST_CAMERA);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // A cancelled gallery or camera screen brings back the picker panel instead of closing, so the
    // user can choose again.
    if (resultCode == RESULT_CANCELED) {
      showOptions();
      return;
    }

    // Any other non-cancel result reaches onImageSelected, which cancels the selection unless the
    // result is RESULT_OK.
    if (requestCode == IMAGE_REQUEST_GALLERY || requestCode == IMAGE_REQUEST_CAMERA) {
      onImageSelected(requestCode, resultCode, data);
    } else {
      cancelImageSelection(getString(R.string.image_cancel_error));
    }
  }

  /**
   * Logs the message, toasts it and finishes with RESULT_CANCELED, so the caller gets no URI.
   */
  private void cancelImageSelection(String msg) {
    Log.w("ImagePickerActivity", "Image selection cancelled: " + msg);
    GeneralUtil.toastLong(msg);
    setResult(RESULT_CANCELED);
    finish();
  }

  private void showOptions() {
    binding.rlPicker.setVisibility(View.VISIBLE);
    binding.rlEditor.setVisibility(View.GONE);
  }

  private void hideOptions() {
    binding.rlPicker.setVisibility(View.GONE);
    binding.rlEditor.setVisibility(View.VISIBLE);
  }

  /**
   * Resets the view to the placeholder drawable with a half-scale initial frame, then picks the
   * crop shape. Width and height both 0 (for example, no extras) give a circle. Both 2 give a
   * fixed 16:10 ratio. Any other pair, such as 300 by 200, gives a free frame.
   */
  private void initializeCropper(int imageViewWidth, int imageViewHeight) {
    binding.cropImageView.setImageResource(DEFAULT_DRAWABLE);
    binding.cropImageView.setInitialFrameScale(0.5F);

    if (imageViewWidth == 0 && imageViewHeight == 0) {
      binding.cropImageView.setCropMode(CropImageView.CropMode.CIRCLE);
    } else if (imageViewWidth == 2 && imageViewHeight == 2) {
      binding.cropImageView.setCustomRatio(16, 10);
    } else {
      binding.cropImageView.setCropMode(CropImageView.CropMode.FREE);
    }
  }

  private void onImageSelected(int requestCode, int resultCode, Intent data) {
    if (requestCode != IMAGE_REQUEST_GALLERY && requestCode != IMAGE_REQUEST_CAMERA) {
      // Something went wrong...
      cancelImageSelection(getString(R.string.image_cancel_error));
      return;
    }

    if (resultCode != RESULT_OK) {
      cancelImageSelection("Image not selected, please try again.");
      return;
    }

    // Gallery results carry the picked URI in the Intent, while camera results come from photoUri
    // and are decoded straight into the crop view.
    if (requestCode == IMAGE_REQUEST_GALLERY) {
      mSourceUri = data.getData();
    } else {
      try {
        mSourceUri = photoUri;
        Bitmap photo = ImageUtil.getBitmapFromUri(photoUri, getContentResolver());
        binding.cropImageView.setImageBitmap(photo);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }


    if (mSourceUri == null) {
      cancelImageSelection("Image cannot be found");
      return;
    }

    // Only the gallery path resets the cropper and loads from the URI as a thumbnail; a thrown
    // load error toasts and finishes.
    if (requestCode == IMAGE_REQUEST_GALLERY) {
      try {
        initializeCropper(imageViewWidth, imageViewHeight);
        binding.cropImageView.load(mSourceUri).useThumbnail(true).execute(mLoadCallback);
      } catch (Exception e) {
        e.printStackTrace();
        GeneralUtil.toastShort("File not found");
        finish();
        return;
      }
    }

    if (pd != null && pd.isShowing()) {
      pd.dismiss();
    }
    // Switching panels last means every early exit above leaves the picker panel visible.
    hideOptions();
    imageSelected = true;
  }

  /**
   * Sends the URI back under croppedImageUri with RESULT_OK, then closes the activity.
   */
  private void returnToCaller(Uri croppedImageUri) {
    Log.w("ImageEdit", "return to caller");
    Intent resultIntent = new Intent();
    resultIntent.putExtra("croppedImageUri", croppedImageUri);
    setResult(RESULT_OK, resultIntent);
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    findViewById(android.R.id.content).getRootView().setBackground(null);
    // A cancelled AsyncTask does not run onPostExecute, so no result is set from the task after
    // the activity is gone.
    if (cropImageTask != null) {
      cropImageTask.cancel(true);
    }
  }

  private void initListener() {
    binding.llCamera.setOnClickListener(view -> onImageSourceSelected(IMAGE_REQUEST_CAMERA));
    binding.llGallery.setOnClickListener(view -> onImageSourceSelected(IMAGE_REQUEST_GALLERY));
    binding.llCancel.setOnClickListener(view -> finish());
    binding.tvCancelEdit.setOnClickListener(view -> finish());
    binding.tvSave.setOnClickListener(view -> binding.cropImageView.crop(mSourceUri).execute(mCropCallback));
    binding.imgRotate.setOnClickListener(view -> binding.cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D));
    // Returns to the picker panel but keeps the current image in the crop view; a new selection
    // replaces it.
    binding.imgGallery.setOnClickListener(view -> {
      imageSelected = false;
      showOptions();
    });
  }

  /**
   * Shows a blocking progress dialog, writes the bitmap as a JPEG at quality 80 to a new temporary
   * file in the background, then returns its file URI, or cancels if no URI was produced.
   */
  public class CropImageTask extends AsyncTask<Void, Void, Void> {

    Bitmap croppedBitmap;
    /**
     * This dialog belongs to the task and is separate from the activity's pd field.
     */
    ProgressDialog pd;
    Uri croppedImageUri;

    CropImageTask(Bitmap croppedBitmap) {
      this.croppedBitmap = croppedBitmap;
    }

    @Override
    protected void onPreExecute() {
      super.onPreExecute();
      pd = new ProgressDialog(mContext);
      pd.setCancelable(false);
      pd.setCanceledOnTouchOutside(false);
      pd.setIndeterminate(true);
      pd.setMessage("Cropping image...");
      pd.show();
    }

    @Override
    protected Void doInBackground(Void... params) {

      // If createTemporaryFile returns null, the stream constructor throws, the catch handles it,
      // and croppedImageUri stays null.
      File file = FileUtils.createTemporaryFile("picture", ".jpg", mContext);

      try {
        FileOutputStream out = new FileOutputStream(file);
        croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        // The URI is set only after compress succeeds. If writing throws, croppedImageUri stays
        // null and the selection is cancelled.
        croppedImageUri = Uri.fromFile(file);
        out.close();

        // Recycling frees the pixel memory once the bitmap is written; it must not be drawn
        // afterwards.
        if (!croppedBitmap.isRecycled()) {
          croppedBitmap.recycle();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }

      return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
      super.onPostExecute(aVoid);
      if (pd != null && pd.isShowing()) {
        pd.dismiss();
      }

      if (croppedImageUri == null) {
        cancelImageSelection(getString(R.string.image_cancel_error));
        return;
      }
      returnToCaller(croppedImageUri);
    }

    @Override
    protected void onCancelled() {
      super.onCancelled();
    }
  }
}
