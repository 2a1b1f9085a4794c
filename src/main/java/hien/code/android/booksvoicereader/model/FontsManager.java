/*
 * Process-wide singleton that maps font display names to Typeface objects. The map starts empty,
 * so initMap must run with a Context before any lookup. initMap loads five fonts from bundled
 * assets and adds four system typefaces.
 */
package hien.code.android.booksvoicereader.model;

import android.content.Context;
import android.graphics.Typeface;

import hien.code.android.booksvoicereader.common.IConstant;

import java.util.Map;
import java.util.TreeMap;

public class FontsManager implements IConstant {
    private static final FontsManager instance = new FontsManager();
    /**
     * TreeMap keeps the keys in natural String order, so iterating lists the fonts by name rather
     * than in the order they were put in.
     */
    private final Map<String, Typeface> mapTypeFaceByFontName;

    private FontsManager() {
        mapTypeFaceByFontName = new TreeMap<>();
    }

    public static FontsManager getInstance() {
        return instance;
    }

    /**
     * Calling this again replaces each entry with a newly loaded Typeface under the same key; a
     * missing asset file makes createFromAsset throw partway through filling the map.
     */
    public void initMap(Context context) {
        mapTypeFaceByFontName.put("Default", Typeface.DEFAULT);
        mapTypeFaceByFontName.put("Times New Roman", Typeface.createFromAsset(context.getAssets(), "fonts/times.ttf"));
        mapTypeFaceByFontName.put("Serif", Typeface.SERIF);
        mapTypeFaceByFontName.put("Sans Serif", Typeface.SANS_SERIF);
        mapTypeFaceByFontName.put("Monospace", Typeface.MONOSPACE);
        mapTypeFaceByFontName.put("Arial", Typeface.createFromAsset(context.getAssets(), "fonts/arial.ttf"));
        mapTypeFaceByFontName.put("Tahoma", Typeface.createFromAsset(context.getAssets(), "fonts/tahoma.ttf"));
        mapTypeFaceByFontName.put("Calibri", Typeface.createFromAsset(context.getAssets(), "fonts/calibri.ttf"));
        mapTypeFaceByFontName.put("Bodoni", Typeface.createFromAsset(context.getAssets(), "fonts/bodoni_regular.ttf"));
    }

    /**
     * Returns the live map itself, so a caller's changes affect every later user of the singleton.
     */
    public Map<String, Typeface> getMapTypeFaceByFontName() {
        return mapTypeFaceByFontName;
    }
}
