package compat;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class DropDownScrollListener implements AbsListView.OnScrollListener {
    public final DropDownPopup popup;

    public DropDownScrollListener(DropDownPopup dropDownPopup) {
        this.popup = dropDownPopup;
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public final void onScrollStateChanged(AbsListView absListView, int i) {
        DropDownPopup dropDownPopup = this.popup;
        PopupResizeTask resizeTask = dropDownPopup.resizeRunnable;
        PopupWindow popupWindow = dropDownPopup.popup;
        // State 1 is SCROLL_STATE_TOUCH_SCROLL. Unless input mode is 2 (INPUT_METHOD_NOT_NEEDED)
        // or there is no content view, the pending resize is cancelled and run at once.
        if (i == 1) {
            if (popupWindow.getInputMethodMode() == 2 || popupWindow.getContentView() == null) {
                return;
            }
            dropDownPopup.handler.removeCallbacks(resizeTask);
            resizeTask.run();
        }
    }
}
