/*
 * Bundles what one scan needs: the URIs, the FileScanner, the FileRepository and a
 * ContentResolver, all fixed at construction.
 */
package app.scan;

import android.content.ContentResolver;

import java.util.ArrayList;

import repository.FileRepository;

/**
 * Parameters for a scan operation.
 */
public final class ScanParams {
    public final FileScanner scanner;
    public final FileRepository repository;
    public final ContentResolver contentResolver;
    /**
     * A raw ArrayList, so no element type is checked here. The caller's list is kept by reference,
     * not copied.
     */
    public final ArrayList uris;

    /**
     * Arguments come in the order uris, scanner, repository, resolver, which differs from the
     * field order.
     */
    public ScanParams(ArrayList uris, FileScanner scanner, FileRepository repository, ContentResolver contentResolver) {
        this.scanner = scanner;
        this.repository = repository;
        this.contentResolver = contentResolver;
        this.uris = uris;
    }
}
