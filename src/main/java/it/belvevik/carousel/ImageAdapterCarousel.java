/*
 * Supplies a carousel with one ImageView per item, each showing the image file named by that item
 * and decoded at a size reduced toward the given screen dimensions. A new ImageView is created
 * only when no recycled view is passed in, and its ViewHolder is kept as the view's tag.
 */
package it.belvevik.carousel;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import it.belvevik.File.BitmapUtils;
import it.belvevik.File.ResourceUtils;

import java.util.ArrayList;

public class ImageAdapterCarousel extends ArrayAdapter<CompleteObject> {
    /**
     * Target decode size: x is used as the requested width and y as the requested height on every
     * getView call.
     */
    private Point sizeScreen;
    private Context ctx;


    public ImageAdapterCarousel(Context c, int textViewResourceId, ArrayList<CompleteObject> items, Point sizeScreen) {
        super(c, textViewResourceId, items);
        ctx = c;
        this.sizeScreen = sizeScreen;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            holder.image = new ImageView(ctx);
            convertView = holder.image;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Decoded as Info.loadImage does: bounds first, then scaled down toward the screen size.
        String path = ResourceUtils.getResourcePath(getItem(position).getImageName(), ctx);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With bounds-only decoding, the first decodeFile call only fills outWidth and outHeight
        // in options, which the sample-size calculation needs.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = BitmapUtils.calculateInSampleSize(options, sizeScreen.x, sizeScreen.y);
        options.inJustDecodeBounds = false;
        holder.image.setImageBitmap(BitmapFactory.decodeFile(path, options));
        return convertView;
    }

    public static class ViewHolder {
        ImageView image;
    }
}
