package dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/** A message with one positive button, as the Builder gives them. */
public class MessageDialogFragment extends DialogFragment {
    public static class Builder {
        public String message;
        public String positiveText;
        public DialogInterface.OnClickListener positiveListener;
    }

    private final Builder builder;

    public MessageDialogFragment(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(builder.message)
                .setPositiveButton(builder.positiveText, builder.positiveListener)
                .create();
    }
}
