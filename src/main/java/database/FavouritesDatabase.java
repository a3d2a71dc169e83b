package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

import app.storage.scan.ScanState;

/**
 * The favourites store: one TABLE_FAV row per favourite path. MainFileActivity creates the one
 * instance.
 */
public final class FavouritesDatabase extends SQLiteOpenHelper {
    public static FavouritesDatabase instance;

    public FavouritesDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE TABLE_FAV (ID INTEGER PRIMARY KEY AUTOINCREMENT, PATH TEXT UNIQUE)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Adds a path to the favourites; a path already there is kept once.
     */
    public static void add(String path) {
        ContentValues values = new ContentValues();
        values.put("PATH", path);
        instance.getWritableDatabase().insertWithOnConflict("TABLE_FAV", null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /**
     * Reads TABLE_FAV into ScanState.favoritePaths, leaving out paths that no longer exist.
     */
    public void loadPaths() {
        Cursor cursor = getReadableDatabase().query("TABLE_FAV", new String[]{"PATH"}, null, null, null, null, "ID");
        synchronized (ScanState.favoritePaths) {
            ScanState.favoritePaths.clear();
            while (cursor.moveToNext()) {
                File file = new File(cursor.getString(0));
                if (file.exists()) {
                    ScanState.favoritePaths.add(file);
                }
            }
        }
        cursor.close();
    }
}
