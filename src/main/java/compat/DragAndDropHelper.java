/*
 * Turns a drop event into a content payload and hands it to the view's content receiver. The
 * platform builder is used on API 31 and up, and a legacy builder with its fields filled directly
 * is used below that. Both methods first request drag-and-drop permissions from the activity, tag
 * the payload as drag-and-drop sourced, and return true to report the drop as handled. The
 * TextView variant first moves the cursor to the drop point inside a batch edit.
 */
package compat;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ContentInfoCompat;

import contentinfo.ContentPayloadBuilder;
import contentinfo.LegacyPayloadBuilder;
import contentinfo.PlatformPayloadBuilder;
import contentinfo.ViewContentHelper;

public abstract class DragAndDropHelper {
    public static boolean handleDrop(DragEvent dragEvent, View view, Activity activity) {
        // Permissions are requested before reading the clip so content URIs carried by the drop
        // can be opened when the payload is received.
        activity.requestDragAndDropPermissions(dragEvent);
        ClipData clipData = dragEvent.getClipData();
        ContentPayloadBuilder builder;
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new PlatformPayloadBuilder(clipData, ContentInfoCompat.SOURCE_DRAG_AND_DROP);
        } else {
            LegacyPayloadBuilder legacyBuilder = new LegacyPayloadBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = ContentInfoCompat.SOURCE_DRAG_AND_DROP;
        }
        ViewContentHelper.receiveContent(view, builder.build());
        return true;
    }

    public static boolean handleDropWithSelection(DragEvent dragEvent, TextView textView, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        // The drop coordinates become a character offset, and the selection collapses there so a
        // receiver that inserts at the selection puts the content where it was dropped.
        int offsetForPosition = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
        // The batch edit groups the selection change with the received content, and the finally
        // block closes it even if receiving throws.
        textView.beginBatchEdit();
        try {
            Selection.setSelection((Spannable) textView.getText(), offsetForPosition);
            ClipData clipData = dragEvent.getClipData();
            ContentPayloadBuilder builder;
            if (Build.VERSION.SDK_INT >= 31) {
                builder = new PlatformPayloadBuilder(clipData, ContentInfoCompat.SOURCE_DRAG_AND_DROP);
            } else {
                LegacyPayloadBuilder legacyBuilder = new LegacyPayloadBuilder();
                builder = legacyBuilder;
                legacyBuilder.clip = clipData;
                legacyBuilder.source = ContentInfoCompat.SOURCE_DRAG_AND_DROP;
            }
            ViewContentHelper.receiveContent(textView, builder.build());
            return true;
        } finally {
            textView.endBatchEdit();
        }
    }
}
