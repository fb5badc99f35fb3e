/*
 * Decodes a GET answer into a bitmap within an optional size bound and hands it to a listener.
 * parseNetworkResponse first reads only the image bounds. fitBox then picks the target size, and a
 * power-of-two sample size keeps the decode near it. A final scale brings the decoded bitmap to
 * the box. A body that cannot be decoded becomes a ParseError.
 */
package com.sqnetwork.voly.toolbox;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView.ScaleType;

import com.sqnetwork.voly.NetworkResponse;
import com.sqnetwork.voly.ParseError;
import com.sqnetwork.voly.Request;
import com.sqnetwork.voly.Response;

/**
 * GETs an image and decodes it. With a maximum width or height (0 means none), the image is
 * decoded at the largest power-of-two reduction that still covers the box, then scaled to fit it
 * keeping its aspect ratio (or, with FIT_XY, to the box itself).
 */
public class ImageRequest extends Request<Bitmap> {

    private final Response.Listener<Bitmap> mListener;
    private final int mMaxWidth;
    private final int mMaxHeight;
    private final ScaleType mScaleType;
    private final Bitmap.Config mDecodeConfig;

    public ImageRequest(String url, Response.Listener<Bitmap> listener, int maxWidth, int maxHeight,
                        ScaleType scaleType, Bitmap.Config decodeConfig, Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        mListener = listener;
        mMaxWidth = maxWidth;
        mMaxHeight = maxHeight;
        mScaleType = scaleType;
        mDecodeConfig = decodeConfig;
    }

    @Override
    public Response<Bitmap> parseNetworkResponse(NetworkResponse response) {
        byte[] data = response.data;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = mDecodeConfig;
        Bitmap bitmap;
        if (mMaxWidth <= 0 && mMaxHeight <= 0) {
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } else {
            // This first pass only fills outWidth and outHeight, with no pixels allocated.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int width = options.outWidth;
            int height = options.outHeight;
            int[] box = fitBox(width, height);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            // Example: a 1000x800 image with a 300x240 box. Sample size 2 gives 500x400, which
            // still covers the box. Sample size 4 gives 250x200, which does not, so the decode
            // uses 2.
            while (width / (options.inSampleSize * 2) >= box[0] && height / (options.inSampleSize * 2) >= box[1]) {
                options.inSampleSize *= 2;
            }
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            // A decode larger than the box on either side is scaled to exactly the box size.
            if (bitmap != null && (bitmap.getWidth() > box[0] || bitmap.getHeight() > box[1])) {
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, box[0], box[1], true);
                // createScaledBitmap can return its source unchanged, and that one must not be
                // recycled.
                if (scaled != bitmap) {
                    bitmap.recycle();
                }
                bitmap = scaled;
            }
        }
        if (bitmap == null) {
            return Response.error(new ParseError(response, null));
        }
        return Response.success(bitmap);
    }

    /**
     * The size the image is brought to: a missing bound follows the aspect ratio.
     */
    private int[] fitBox(int width, int height) {
        // Unknown bounds give a box of at least 1x1, so the sampling loop stops at once.
        if (width <= 0 || height <= 0) {
            return new int[]{Math.max(mMaxWidth, 1), Math.max(mMaxHeight, 1)};
        }
        int w = mMaxWidth > 0 ? Math.min(mMaxWidth, width) : width;
        int h = mMaxHeight > 0 ? Math.min(mMaxHeight, height) : height;
        if (mScaleType == ScaleType.FIT_XY) {
            return new int[]{w, h};
        }
        // Example: a maximum width of 200 and no maximum height on a 1000x800 image gives ratio
        // 0.2 and a 200x160 box.
        double ratio = Math.min((double) w / width, (double) h / height);
        return new int[]{Math.max(1, (int) (width * ratio)), Math.max(1, (int) (height * ratio))};
    }

    @Override
    public void deliverResponse(Bitmap response) {
        if (mListener != null) {
            mListener.onResponse(this, response);
        }
    }
}
