// Stand-in for TakePhotoImpl of org.devio.takephoto (no registry serves it): picks through Android's
// gallery and camera intents, cuts and compresses the pictures into files and hands them over.
// The camera's picture is the small one it returns in its result, since this build declares no
// FileProvider through which the camera could write a full-size file.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class TakePhotoImpl implements TakePhoto {
    private static final int PICK_FROM_GALLERY = 1001;
    private static final int PICK_MULTIPLE = 1002;
    private static final int PICK_FROM_CAPTURE = 1003;

    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;
    private TakePhotoOptions takePhotoOptions;
    private int limit = 1;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickMultiple(int limit) {
        pick(PICK_MULTIPLE, null, null, limit);
    }

    @Override
    public void onPickFromGallery() {
        pick(PICK_FROM_GALLERY, null, null, 1);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        pick(PICK_FROM_GALLERY, outPutUri, options, 1);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        pick(PICK_FROM_CAPTURE, outPutUri, null, 1);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        pick(PICK_FROM_CAPTURE, outPutUri, options, 1);
    }

    private void pick(int requestCode, Uri outPutUri, CropOptions cropOptions, int limit) {
        this.outPutUri = outPutUri;
        this.cropOptions = cropOptions;
        this.limit = limit;
        Intent intent;
        if (requestCode == PICK_FROM_CAPTURE) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, requestCode == PICK_MULTIPLE);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void setTakePhotoOptions(TakePhotoOptions options) {
        takePhotoOptions = options;
    }

    /** No progress dialog is shown either way: compressing runs while the result is handled. */
    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        compressConfig = config;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable("takephoto.outPutUri");
            cropOptions = (CropOptions) savedInstanceState.getSerializable("takephoto.cropOptions");
            compressConfig = (CompressConfig) savedInstanceState.getSerializable("takephoto.compressConfig");
            takePhotoOptions = (TakePhotoOptions) savedInstanceState.getSerializable("takephoto.takePhotoOptions");
            limit = savedInstanceState.getInt("takephoto.limit", 1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("takephoto.outPutUri", outPutUri);
        outState.putSerializable("takephoto.cropOptions", cropOptions);
        outState.putSerializable("takephoto.compressConfig", compressConfig);
        outState.putSerializable("takephoto.takePhotoOptions", takePhotoOptions);
        outState.putInt("takephoto.limit", limit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_FROM_GALLERY && requestCode != PICK_MULTIPLE && requestCode != PICK_FROM_CAPTURE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            listener.takeCancel();
            return;
        }
        ArrayList<TImage> images = new ArrayList<>();
        try {
            if (requestCode == PICK_FROM_CAPTURE) {
                Bitmap shot = data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
                if (shot == null) {
                    throw new IOException("The camera returned no picture");
                }
                images.add(save(shot));
            } else if (data.getClipData() != null) {
                // Android's picker is not told the limit, so any pictures chosen beyond it are
                // silently dropped here, whereas TakePhoto's own multi-picker stops the choice at
                // the limit.
                for (int i = 0; i < data.getClipData().getItemCount() && i < limit; i++) {
                    images.add(save(decode(data.getClipData().getItemAt(i).getUri())));
                }
            } else if (data.getData() != null) {
                images.add(save(decode(data.getData())));
            }
            listener.takeSuccess(new TResult(images));
        } catch (IOException e) {
            listener.takeFail(new TResult(images), e.toString());
        }
    }

    /** Reads a picked picture, at most twice the compressed size, turned upright if asked. */
    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        int wanted = compressConfig != null ? compressConfig.getMaxPixel() * 2 : Integer.MAX_VALUE;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= wanted) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Not a picture: " + uri);
        }
        if (takePhotoOptions != null && takePhotoOptions.isCorrectImage()) {
            int degrees;
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                degrees = new ExifInterface(in).getRotationDegrees();
            }
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        }
        return bitmap;
    }

    /** Cuts the picture if asked, writes it to a file and, if asked, compresses it into another. */
    private TImage save(Bitmap bitmap) throws IOException {
        if (cropOptions != null) {
            float aspect = cropOptions.getAspectX() / (float) cropOptions.getAspectY();
            int width = Math.min(bitmap.getWidth(), Math.round(bitmap.getHeight() * aspect));
            int height = Math.min(bitmap.getHeight(), Math.round(width / aspect));
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
        }
        File raw = outPutUri != null && "file".equals(outPutUri.getScheme()) ? new File(outPutUri.getPath()) : newFile();
        write(raw, jpeg(bitmap, 100).toByteArray());
        if (compressConfig == null) {
            return new TImage(raw.getPath());
        }
        float scale = Math.min(1f, compressConfig.getMaxPixel() / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        int quality = 90;
        ByteArrayOutputStream out = jpeg(bitmap, quality);
        while (out.size() > compressConfig.getMaxSize() && quality > 10) {
            quality -= 10;
            out = jpeg(bitmap, quality);
        }
        File compressed = newFile();
        write(compressed, out.toByteArray());
        if (!compressConfig.isEnableReserveRaw()) {
            raw.delete();
        }
        return new TImage(compressed.getPath());
    }

    private File newFile() throws IOException {
        return File.createTempFile("takephoto_", ".jpg", activity.getCacheDir());
    }

    private static ByteArrayOutputStream jpeg(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out;
    }

    private static void write(File file, byte[] bytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }
}
