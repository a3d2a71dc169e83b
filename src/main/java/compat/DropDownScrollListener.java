package compat;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class DropDownScrollListener implements AbsListView.OnScrollListener {
    public final DropDownPopup popup;

    public DropDownScrollListener(DropDownPopup dropDownPopup) {
        this.popup = dropDownPopup;
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        DropDownPopup dropDownPopup = this.popup;
        PopupResizeTask resizeTask = dropDownPopup.resizeRunnable;
        PopupWindow popupWindow = dropDownPopup.popup;
        // Unless the input method is not needed or there is no content view, the pending resize
        // is cancelled and run at once.
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
            if (popupWindow.getInputMethodMode() == PopupWindow.INPUT_METHOD_NOT_NEEDED || popupWindow.getContentView() == null) {
                return;
            }
            dropDownPopup.handler.removeCallbacks(resizeTask);
            resizeTask.run();
        }
    }
}
