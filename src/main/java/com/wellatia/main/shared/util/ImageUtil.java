/*
 * Loads images from content URIs at reduced size, starts the image picker from a fragment and
 * reads back its result, and sets asset bitmaps on image views off the main thread.
 * getBitmapFromUri opens the URI twice: first to read only the bounds, then to decode with a
 * power-of-two sample size chosen by comparing the longer side with a limit. That limit is 150 for
 * thumbnails and 1024 by default. Both picker requests use IMAGE_REQUEST, and
 * getUriFromRequestImageResult pulls the cropped URI from the returned data.
 */
package com.wellatia.main.shared.util;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.wellatia.main.R;
import com.wellatia.main.view.ImagePickerActivity;

import java.io.IOException;
import java.io.InputStream;

public class ImageUtil {
    /**
     * Request code passed to startActivityForResult and returned by both request methods, so the
     * result can be matched to them.
     */
    public static final int IMAGE_REQUEST = 6001;
    private static final int THUMBNAIL_SIZE = 150;

    private static final int OPTION_THUMBNAIL = 1;
    private static final int OPTION_CONTENT_IMAGE = 2;
    private static final int OPTION_NO_SCALING = 5;

    public static Bitmap getThumbnail(Uri uri, ContentResolver contentResolver) throws IOException{
        return getBitmapFromUri(uri, THUMBNAIL_SIZE, contentResolver);
    }

    public static Bitmap getBitmapFromUri(Uri uri, ContentResolver contentResolver) throws IOException{
        return getBitmapFromUri(uri, 1024, contentResolver);
    }

    /**
     * Returns null when the stream's bounds cannot be read as an image; IOException from opening
     * or closing the stream goes to the caller.
     */
    public static Bitmap getBitmapFromUri(final Uri uri, int maxSize, ContentResolver contentResolver) throws IOException{

            InputStream in;

            in = contentResolver.openInputStream(uri);


            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes only the dimensions, with no pixels; that read uses up the stream, so it is
            // opened again for the real decode.
            options.inJustDecodeBounds = true;
            options.inDither = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            BitmapFactory.decodeStream(in, null, options);
            in.close();

            // BitmapFactory leaves -1 when it cannot make out the image format.
            if ((options.outWidth == -1) || (options.outHeight == -1)) {
                return null;
            }
            int originalSize = (options.outHeight > options.outWidth) ? options.outHeight : options.outWidth;

            // Both operands are int, so the division truncates: 4000 against 1024 gives 3, not
            // 3.9.
            double ratio = (originalSize > maxSize) ? (originalSize / maxSize) : 1.0;

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            // A ratio of 3 gives highestOneBit 2, so the 4000 px side decodes at 2000 px; ratios
            // from 1 up to just under 2 give 1, meaning full size.
            o2.inSampleSize = getPowerOfTwoForSampleRatio(ratio);
            o2.inDither = true;
            o2.inPreferredConfig = Bitmap.Config.ARGB_8888;

            in = contentResolver.openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, o2);
            in.close();

            return bitmap;
    }

    private static int getPowerOfTwoForSampleRatio(double ratio){
        int k = Integer.highestOneBit((int)Math.floor(ratio));
        if(k==0) return 1;
        else return k;
    }

    public static int requestImage(Fragment fragment, int imageViewWidth
            , int imageViewHeight){

        Intent pickerIntent = new Intent(fragment.getActivity(),
                ImagePickerActivity.class);
        pickerIntent.putExtra("calledFromImageUtil", true);
        // -1 is the absent marker, so a roomid is forwarded only when the arguments hold one other
        // than -1.
        if (
                    fragment.getArguments()!= null
                &&  fragment.getArguments().getInt("roomid",-1) != -1
        ) {
            pickerIntent.putExtra("roomid",fragment.getArguments().getInt("roomid"));
        }
        pickerIntent.putExtra("imageViewHeight",imageViewHeight);
        pickerIntent.putExtra(
                "imageViewWidth",imageViewWidth);

        fragment.startActivityForResult(pickerIntent, IMAGE_REQUEST);
        return IMAGE_REQUEST;
    }

    /**
     * Same as requestImage, but never forwards a roomid.
     */
    public static int requestProfileImage(Fragment fragment, int imageViewWidth
            , int imageViewHeight){

        Intent pickerIntent = new Intent(fragment.getActivity(),
                ImagePickerActivity.class);
        pickerIntent.putExtra("calledFromImageUtil", true);
        pickerIntent.putExtra("imageViewHeight",imageViewHeight);
        pickerIntent.putExtra(
                "imageViewWidth",imageViewWidth);

        fragment.startActivityForResult(pickerIntent, IMAGE_REQUEST);
        return IMAGE_REQUEST;
    }

    public static int requestImage(Fragment fragment){

        // Passes 1 by 1 as the view size.
        return requestImage(fragment,1,1);
    }

    public static Uri getUriFromRequestImageResult(Intent data){
        Object croppedImageUri = null;

            croppedImageUri = data.getParcelableExtra("croppedImageUri");

        // Returns null both when the extra is missing and when it holds something other than a
        // Uri.
        if (croppedImageUri instanceof  Uri){
            return (Uri)croppedImageUri;
        }else{
            return null;
        }
    }

    /**
     * Loads the asset bitmap in the background and sets it on the main thread. If the load fails,
     * it instead tints the view's current drawable with the brand background color.
     */
    public static void setAssetDrawable(final ImageView view, final String drawableName) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                Bitmap bitmap;
                try {
                    bitmap = FileUtils.getAssetFile(drawableName);
                } catch (Exception e) {
                    Log.d("setAssetDrawable()", e.getMessage());
                    bitmap = null;
                }
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                if (bitmap != null) {
                    view.setImageBitmap(bitmap);
                } else {
                    // The cast expects the view to hold a BitmapDrawable.
                    BitmapDrawable drawable = (BitmapDrawable) view.getDrawable();
                    if (drawable != null) {
                       if (drawableName.contains("PopIcon") || drawableName.contains("Icon_Like2")) {
                           // mutate gives this drawable its own state, so the color filter does
                           // not reach other drawables loaded from the same resource.
                           drawable.mutate();
                       }
                        drawable.setColorFilter(V7ColorUtil.getInstance().getBrandBgColor(), PorterDuff.Mode.SRC_ATOP);
                        view.setImageDrawable(drawable);
                    }
                }
            }
        }.execute();
    }

    /**
     * The three known options all return the event banner drawable; any other value yields -1.
     */
    private static int getDefaultPlaceholder(int option){
        switch (option){
            case OPTION_THUMBNAIL:
                 return R.drawable.image_eventbanner;
            case OPTION_CONTENT_IMAGE:
                return R.drawable.image_eventbanner;
            case OPTION_NO_SCALING:
                return  R.drawable.image_eventbanner;
        }

        return -1;
    }
}
