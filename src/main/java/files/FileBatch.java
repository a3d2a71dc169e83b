package files;

import java.util.List;

/**
 * A list of files that a row opens by position.
 */
public final class FileBatch {
    public List files;
}
