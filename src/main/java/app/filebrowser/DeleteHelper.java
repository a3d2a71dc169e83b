package app.filebrowser;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The storage browser's multi-select screen (also AppSettings): its picked files and the executor
 * that deletes them.
 */
public class DeleteHelper extends AppSettings {
    public static ArrayList selectedFiles = new ArrayList();
    public final Executor executor = Executors.newSingleThreadExecutor();
}
