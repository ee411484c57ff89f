/*
 * Picks the power-of-two sample size for BitmapFactory decoding from image bounds already read
 * into the options.
 */
package it.belvevik.File;

import android.graphics.BitmapFactory;

/**
 * Utility class to work with bitmaps.
 */
public class BitmapUtils
{
    /**
     * The largest power of two that, dividing the bounds read into options, keeps the decoded
     * image at least reqWidth wide and reqHeight high; 1 when the image is already smaller.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight)
    {
        int inSampleSize = 1;
        // Halving stops before either side would fall below its request: with 2000x2000 bounds and
        // 320x470 requested, 1000x1000 and 500x500 pass but 250 is under 320, so the result is 4.
        while (options.outWidth / (inSampleSize * 2) >= reqWidth
                && options.outHeight / (inSampleSize * 2) >= reqHeight)
        {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
