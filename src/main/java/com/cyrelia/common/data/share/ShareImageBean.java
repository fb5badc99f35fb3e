/*
 * Holds one image to share, which may come from a file path, a Bitmap, a raw resource id, a Uri or
 * a network URL, and reports itself as the image category. The setImage overloads decode a raw
 * resource directly, or a URL inside a task given to ThreadHelper, into mImage with the RGB_565
 * option. getImageFile turns whichever local source is set into a File, writing bitmaps as PNGs
 * under the external cache's share_img folder. The Uri and URL fields are only stored and
 * returned.
 */
package com.cyrelia.common.data.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.sq.sdk.tool.util.ThreadHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ShareImageBean implements IShareMedia {
    /**
     * A local file path; when it is non-null, getImageFile returns a File for it ahead of every
     * other source.
     */
    public String mResPath;// 地址
    /**
     * getImageFile treats 0 as no resource.
     */
    public int mResId;// 资源Id
    public Bitmap mImage;// 图片
    public Uri mImageUri;//图片地址
    public String mImageUrl;// 网络图片


    public String getImageUrl() {
        return mImageUrl;
    }


    public Uri getImageUri() {
        return mImageUri;
    }

    public void setImageUri(Uri imageUri) {
        mImageUri = imageUri;
    }


    public Bitmap getImage() {
        return mImage;
    }

    public void setImage(Bitmap image) {
        this.mImage = image;
    }

    public void setImage(Context context, int resId) {
        // RGB_565 asks for two bytes per pixel without alpha, so a 100x100 image needs 20,000
        // bytes instead of 40,000 for ARGB_8888.
        BitmapFactory.Options on = new BitmapFactory.Options();
        on.inPreferredConfig = Bitmap.Config.RGB_565;
        on.inPurgeable = true;
        on.inInputShareable = true;
        InputStream is = context.getResources().openRawResource(resId);
        try {
            // If the stream can't be decoded, decodeStream returns null and that null replaces any
            // earlier bitmap.
            mImage = BitmapFactory.decodeStream(is, null, on);
        } finally {
            closeQuietly(is);
        }
    }

    public void setImage(Context context, String url) {
        // Fetched off the UI thread; the image is set when it arrives.
        ThreadHelper.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                InputStream inputStream = null;
                // Any IOException is printed and leaves mImage as it was, but a response that
                // opens and then fails to decode sets mImage to null.
                try {
                    URL url1 = new URL(url);
                    connection = (HttpURLConnection) url1.openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    BitmapFactory.Options on = new BitmapFactory.Options();
                    on.inPreferredConfig = Bitmap.Config.RGB_565;
                    on.inPurgeable = true;
                    on.inInputShareable = true;
                    inputStream = connection.getInputStream();
                    mImage = BitmapFactory.decodeStream(inputStream, null, on);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    closeQuietly(inputStream);
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }

        });
    }

    public int getResId() {
        return mResId;
    }

    public void setResId(int resId) {
        mResId = resId;
    }

    public void setImagePath(String path) {
        mResPath = path;
    }

    public String getImagePath() {
        return mResPath;
    }

    /**
     * Decodes the resource into a temporary bitmap, writes it out as a PNG and recycles it
     * afterwards, so mImage is never touched and the decoded pixels don't outlive the call.
     */
    private File saveImageToExternalCacheDir(Context context, int ResId) {
        File imageUrl;
        Bitmap bitmap = null;
        bitmap = readBitMap(context, ResId);
        try {
            imageUrl = saveBitmap(context, bitmap);
        } finally {
            bitmap.recycle();
        }
        return imageUrl;
    }

    private Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options on = new BitmapFactory.Options();
        on.inPreferredConfig = Bitmap.Config.RGB_565;
        on.inPurgeable = true;
        on.inInputShareable = true;
        InputStream is = context.getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(is, null, on);
        } finally {
            closeQuietly(is);
        }
    }

    private static void closeQuietly(InputStream is) {
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
                // 关闭失败时忽略
            }
        }
    }

    /**
     * Uses the first source that is set, checked in the order path, mImage, resource id. With both
     * a path and a bitmap set, the path wins and nothing is written. Returns null when no source
     * is set or a PNG write fails, and never looks at mImageUri or mImageUrl.
     */
    public File getImageFile(Context context) {
        File imageUrl = null;
        if (getImagePath() != null) {
            //本地
            imageUrl = new File(getImagePath());
        } else if (getImage() != null) {
            //本地
            imageUrl = saveBitmap(context, getImage());
        } else if (getResId() != 0) {
            //本地
            imageUrl = saveImageToExternalCacheDir(context, getResId());
        }

        return imageUrl;
    }

    private File saveBitmap(Context context, Bitmap bitmap) {
        // mkdir creates only the share_img level, so the external cache directory itself must
        // already exist.
        String dirPath = context.getExternalCacheDir().getPath();
        File shareImaDir = new File(dirPath, "share_img");
        if (!shareImaDir.exists()) {
            shareImaDir.mkdir();
        }

        // Each file is named after the current millisecond, as <millis>.png, so two saves in the
        // same millisecond go to the same file and the later one overwrites it.
        String timeMillis = System.currentTimeMillis() + "";
        String imgName = timeMillis + ".png";
        File file = new File(shareImaDir, imgName);
        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);
            fos.flush();
        } catch (IOException e) {
            // Reached when the file can't be opened or written; the finally block still closes the
            // stream.
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    // 关闭失败时忽略
                }
            }
        }

        return file;
    }

    @Override
    public int category() {
        return ShareCategory.IMG_CATEGORY;
    }

}
