package fragment;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialog fragments (the image compressor's LoadingDialog).
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
