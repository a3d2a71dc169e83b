/*
 * Describes committed rich content by its content URI, link URI and description, and lets callers
 * request access or unwrap the backing object.
 */
package app.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContent {

    Uri getContentUri();

    void requestPermission();

    Uri getLinkUri();

    ClipDescription getDescription();

    Object unwrap();
}
