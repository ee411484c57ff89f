package it.belvevik.carousel;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public class ImageAdapterCarousel extends ArrayAdapter<CompleteObject> {
    private Point sizeScreen;
    private Context ctx;


    /**
     * The list becomes ArrayAdapter's backing data; context and screen size are only stored here.
     */
    public ImageAdapterCarousel(Context c, int textViewResourceId, ArrayList<CompleteObject> couchListFilter, Point sizeScreen) {
        super(c, textViewResourceId, couchListFilter);
        ctx = c;
        this.sizeScreen = sizeScreen;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    /**
     * Per-row holder for the item's ImageView.
     */
    public static class ViewHolder {
        ImageView image;
    }
}
