/*
 * Lets a CommitContentListener see rich content committed through an input connection before the
 * wrapped connection does. Each commitContent call wraps the platform InputContentInfo in an
 * InputContentInfoImpl held by a ClientHolder, then asks the listener. The wrapped connection gets
 * the call only when the listener returns false.
 */
package app.inputcontent;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import contentinfo.ClientHolder;
import inputconnection.CommitContentListener;

public final class CommitContentConnection extends InputConnectionWrapper {

    public final CommitContentListener callback;

    public CommitContentConnection(InputConnection inputConnection, CommitContentListener callback) {
        // Passing false makes the wrapper immutable, so setTarget cannot swap the wrapped
        // connection later.
        super(inputConnection, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // The listener gets a null holder both for null content and below SDK 25, where
        // InputContentInfo does not exist.
        ClientHolder holder = inputContentInfo == null ? null :
                Build.VERSION.SDK_INT >= 25 ? new ClientHolder(new InputContentInfoImpl(inputContentInfo)) :
                        null;

        // A true answer consumes the commit, and the wrapped connection is never called.
        if (this.callback.onCommitContent(holder, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
