package app.util;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.io.File;

/**
 * File name and row inflation helpers of the file lists.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * Whether the file's name ends with the extension, in any case.
     */
    public static boolean hasExtension(File file, String extension) {
        return file.getName().toLowerCase().endsWith(extension);
    }

    /**
     * Inflates a data-bound layout with the parent's LayoutInflater.
     */
    public static ViewDataBinding inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attach) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, root, attach);
    }
}
