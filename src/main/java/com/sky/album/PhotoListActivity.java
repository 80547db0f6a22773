/*
 * Lists image paths from the media store once in onCreate into paths, which the grid's adapter
 * reads for its count, its thumbnails and the tapped item. A tap returns either the path as it is
 * or, when the launching intent carries a Crop, the path of a cropped copy written to the cache
 * dir.
 */
package com.sky.album;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.sky.album.entity.Crop;
import com.sky.album.entity.PhotoItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's photo picker: a grid of the device's images (media store, newest first). A tap picks
 * the photo and returns it as "selectPhotoList" (one {@link PhotoItem}); with a {@link Crop} the
 * photo is first cut to a centred square of the crop size and the copy is returned.
 */
public class PhotoListActivity extends Activity implements AdapterView.OnItemClickListener {
    static final String EXTRA_CROP = "crop";
    protected final List<String> paths = new ArrayList<>();

    public static Intent createPickerIntent(Context context) {
        return new Intent(context, PhotoListActivity.class);
    }

    public static Intent newIntent(Context context) {
        return createPickerIntent(context);
    }

    public static Intent createCropIntent(Context context, Crop crop) {
        // The Crop travels as a Parcelable extra under EXTRA_CROP and is read back in onItemClick.
        return createPickerIntent(context).putExtra(EXTRA_CROP, crop);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        setContentView(grid);
        // Only the DATA column (the file path) is read; try-with-resources closes the cursor, and
        // the null check in the loop covers a query that returns no cursor.
        try (Cursor c = getContentResolver().query(mediaUri(), new String[]{MediaStore.MediaColumns.DATA},
                null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                if (c.getString(0) != null) paths.add(c.getString(0));
            }
        }
        grid.setAdapter(new BaseAdapter() {
            public int getCount() { return paths.size(); }
            public Object getItem(int i) { return paths.get(i); }
            public long getItemId(int i) { return i; }
            public View getView(int i, View view, ViewGroup parent) {
                ImageView iv = view instanceof ImageView ? (ImageView) view : new ImageView(PhotoListActivity.this);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The height is a third of the grid's width to match the three columns, giving
                // roughly square cells; -1 is MATCH_PARENT.
                iv.setLayoutParams(new GridView.LayoutParams(-1, parent.getWidth() / 3));
                iv.setImageBitmap(thumbnail(paths.get(i)));
                iv.setContentDescription(new File(paths.get(i)).getName());
                return iv;
            }
        });
        grid.setOnItemClickListener(this);
    }

    /**
     * Protected so a subclass can list another media collection; the query still reads only DATA.
     */
    protected Uri mediaUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    protected Bitmap thumbnail(String path) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Decodes at 1/8 of each side, e.g. a 4000x3000 photo becomes 500x375, keeping grid
        // bitmaps small; an unreadable file yields null and an empty cell.
        o.inSampleSize = 8;
        return BitmapFactory.decodeFile(path, o);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String path = paths.get(position);
        Crop crop = getIntent().getParcelableExtra(EXTRA_CROP);
        if (crop != null) path = crop(path, crop.size);
        // A failed crop returns null, so no result is set and the picker stays open.
        if (path == null) return;
        ArrayList<PhotoItem> list = new ArrayList<>();
        list.add(new PhotoItem(path));
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("selectPhotoList", list));
        finish();
    }

    /** Cuts the centred square of the photo, scales it to size x size and writes it to the cache; null if unreadable. */
    String crop(String path, int size) {
        Bitmap src = BitmapFactory.decodeFile(path);
        if (src == null) return null;
        int side = Math.min(src.getWidth(), src.getHeight());
        // Example: 4000x3000 gives side 3000 at x 500, y 0, the middle square, which is then
        // scaled to size x size.
        Bitmap square = Bitmap.createBitmap(src, (src.getWidth() - side) / 2, (src.getHeight() - side) / 2, side, side);
        Bitmap out = Bitmap.createScaledBitmap(square, size, size, true);
        // The timestamp in the name gives each crop its own file unless two fall in the same
        // millisecond; JPEG quality is 90.
        File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (Exception e) {
            return null;
        }
        return file.getAbsolutePath();
    }
}
