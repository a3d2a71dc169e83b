package dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A message with one positive button, as the Builder gives them. The texts are kept as arguments,
 * so the dialog survives being recreated (its button then just closes it).
 */
public class MessageDialogFragment extends DialogFragment {
    public static class Builder {
        public String message;
        public String positiveText;
        public DialogInterface.OnClickListener positiveListener;
    }

    private DialogInterface.OnClickListener positiveListener;

    public MessageDialogFragment() {
    }

    public MessageDialogFragment(Builder builder) {
        Bundle args = new Bundle();
        args.putString("message", builder.message);
        args.putString("positive text", builder.positiveText);
        setArguments(args);
        positiveListener = builder.positiveListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(requireArguments().getString("message"))
                .setPositiveButton(requireArguments().getString("positive text"), positiveListener)
                .create();
    }
}
