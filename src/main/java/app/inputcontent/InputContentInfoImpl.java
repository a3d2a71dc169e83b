/*
 * Adapts the platform InputContentInfo to InputContent by sending every call to one wrapped
 * instance. That instance is either an existing object or one built from a URI, a description and
 * a link.
 */
package app.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoImpl implements InputContent {

    public final InputContentInfo contentInfo;

    public InputContentInfoImpl(Object inputContentInfo) {
        // Anything that is not an InputContentInfo fails here with ClassCastException.
        contentInfo = (InputContentInfo) inputContentInfo;
    }

    public InputContentInfoImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
        // InputContentInfo exists only from API 25, so this constructor can run only there.
        contentInfo = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public final Uri getContentUri() {
        return contentInfo.getContentUri();
    }

    @Override
    public final void requestPermission() {
        contentInfo.requestPermission();
    }

    @Override
    public final Uri getLinkUri() {
        return contentInfo.getLinkUri();
    }

    @Override
    public final ClipDescription getDescription() {
        return contentInfo.getDescription();
    }

    @Override
    public final Object unwrap() {
        // Returns the wrapped platform object itself, for APIs that need an InputContentInfo.
        return this.contentInfo;
    }
}
