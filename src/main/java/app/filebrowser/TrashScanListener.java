/*
 * Runs after the media scanner reports on a file and tries to flag that file's media store row as
 * trashed. The action field picks one of three modes. Modes 0 and 1 get a trash Uri from the first
 * constructor and insert a row when none is found. Mode 2 comes from the SelectImagesFragment
 * constructor, only looks up an existing row, swallows query errors and deletes the file on any
 * failure. Every mode finds the row by querying the external Files table for the file's absolute
 * path.
 */
package app.filebrowser;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;

import androidx.fragment.app.Fragment;
import helpers.ContextRunnable;

/**
 * Once the media scanner has indexed a file, flags its media store entry as trashed,
 * deleting the file itself when no entry can be used.
 */
public final class TrashScanListener implements MediaScannerConnection.OnScanCompletedListener {

	/**
	 * 0 and 1 come from the first constructor, 2 from the images constructor; any value other than
	 * 0 or 1 runs the default branch.
	 */
	public final int action;

	public final Context context;

	public final File file;

	public final ContentResolver resolver;

	/**
	 * Holds a trash-insert Uri in modes 0 and 1 and the SelectImagesFragment in mode 2; each
	 * branch casts it to match.
	 */
	public final Object target;

	/**
	 * The fragment argument is not stored.
	 */
	public TrashScanListener(final Fragment fragment, final Context context, final File file, final ContentResolver resolver, final Uri trashUri, final int action) {
		this.action = action;
		this.context = context;
		this.file = file;
		this.resolver = resolver;
		this.target = trashUri;
	}

	public TrashScanListener(final SelectImagesFragment fragment, final Context context, final File file, final ContentResolver contentResolver) {
		this.action = 2;
		this.target = fragment;
		this.context = context;
		this.file = file;
		this.resolver = contentResolver;
	}

	@Override
	public final void onScanCompleted(final String path, final Uri uri) {
		// Neither the scanned path nor uri is used; the lookup goes by the stored file's absolute
		// path.
		switch (action) {
			case 0: {
				Uri trashUri = (Uri) target;
				String[] projection = new String[]{"_id"};
				Uri contentUri = MediaStore.Files.getContentUri("external");
				String[] selectionArgs = new String[]{file.getAbsolutePath()};
				// Finds the file's row by its _data path; only the first row's _id is used.
				Cursor cursor = context.getContentResolver().query(contentUri, projection, "_data=?", selectionArgs, null);
				Uri itemUri;
				// break missing drops to closing the cursor and a null itemUri when no row comes
				// back, and a null cursor ends the same way. break found skips that once the row
				// Uri is built.
				found:
				{
					missing:
					{
						if (cursor != null) {
							try {
								if (!cursor.moveToFirst()) {
									break missing;
								}
								itemUri = ContentUris.withAppendedId(contentUri, cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
							} catch (Throwable error) {
								try {
									cursor.close();
								} catch (Throwable closeError) {
									error.addSuppressed(closeError);
								}

								throw error;
							}
							cursor.close();
							break found;
						}
					}

					if (cursor != null) {
						cursor.close();
					}

					itemUri = null;
				}

				if (itemUri == null) {
					ContentValues values = new ContentValues();
					values.put("_data", file.getAbsolutePath());
					values.put("_display_name", file.getName());
					values.put("mime_type", "*/*");
					values.put("_size", file.length());
					itemUri = resolver.insert(trashUri, values);
				}

				// Setting is_trashed to 1 marks the row as trashed in the media store rather than
				// removing it.
				if (itemUri != null) {
					ContentValues values = new ContentValues();
					values.put("is_trashed", 1);
					resolver.update(itemUri, values, null, null);
				} else {
					// When no row exists or could be made, the file is deleted outright and
					// ContextRunnable code 4 is posted to the main looper.
					file.delete();
					(new Handler(Looper.getMainLooper())).post(new ContextRunnable(context, 4));
				}

				return;
			}
			// Same steps as mode 0; only the ContextRunnable code on the delete fallback differs
			// (5).
			case 1: {
				Uri trashUri = (Uri) target;
				String[] projection = new String[]{"_id"};
				Uri contentUri = MediaStore.Files.getContentUri("external");
				String[] selectionArgs = new String[]{file.getAbsolutePath()};
				Cursor cursor = context.getContentResolver().query(contentUri, projection, "_data=?", selectionArgs, null);
				Uri itemUri;
				found:
				{
					missing:
					{
						if (cursor != null) {
							try {
								if (!cursor.moveToFirst()) {
									break missing;
								}
								itemUri = ContentUris.withAppendedId(contentUri, cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
							} catch (Throwable error) {
								try {
									cursor.close();
								} catch (Throwable closeError) {
									error.addSuppressed(closeError);
								}

								throw error;
							}
							cursor.close();
							break found;
						}
					}

					if (cursor != null) {
						cursor.close();
					}

					itemUri = null;
				}

				if (itemUri == null) {
					ContentValues values = new ContentValues();
					values.put("_data", file.getAbsolutePath());
					values.put("_display_name", file.getName());
					values.put("mime_type", "*/*");
					values.put("_size", file.length());
					itemUri = resolver.insert(trashUri, values);
				}

				if (itemUri != null) {
					ContentValues values = new ContentValues();
					values.put("is_trashed", 1);
					resolver.update(itemUri, values, null, null);
				} else {
					file.delete();
					(new Handler(Looper.getMainLooper())).post(new ContextRunnable(context, 5));
				}

				return;
			}
			default: {
				SelectImagesFragment imagesFragment = (SelectImagesFragment) target;
				String[] projection = new String[]{"_id"};
				Uri contentUri = MediaStore.Files.getContentUri("external");
				String[] selectionArgs = new String[]{file.getAbsolutePath()};
				Uri itemUri;

				found:
				{
					try {
						// Any Exception from the query or the cursor is swallowed and leaves
						// itemUri null, which leads to deletion below.
						Cursor cursor = context.getContentResolver().query(contentUri, projection, "_data=?", selectionArgs, null);
						missing:
						{
							if (cursor != null) {
								try {
									if (!cursor.moveToFirst()) {
										break missing;
									}
									itemUri = ContentUris.withAppendedId(contentUri, cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
								} catch (Throwable error) {
									try {
										cursor.close();
									} catch (Throwable closeError) {
										error.addSuppressed(closeError);
									}
									throw error;
								}
								cursor.close();
								break found;
							}
						}

						if (cursor != null) {
							cursor.close();
						}
					} catch (Exception ignored) {
					}

					itemUri = null;
				}

				// Mode 2 never inserts a row. A failed lookup or a failed update deletes the file,
				// and nothing is posted to the main looper.
				if (itemUri != null) {
					try {
						ContentValues values = new ContentValues();
						values.put("is_trashed", 1);
						resolver.update(itemUri, values, null, null);
					} catch (Exception e) {
						file.delete();
					}
				} else {
					file.delete();
				}

				return;
			}
		}
	}
}
