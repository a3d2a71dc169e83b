/*
 * Item contract exposing a type string and amount, plus a shared constant.
 */
package app.model;

import common.IndexedDelegate;

public interface ItemInfo {
    IndexedDelegate DEFAULT_INSTANCE = new IndexedDelegate(13);

    String getType();

    int getAmount();
}
