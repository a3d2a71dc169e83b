/*
 * Receives the Feature a user picks from a feature list.
 */
package app.adapter;

import app.features.Feature;

public interface ItemSelectListener {
    void onItemSelected(Feature feature);
}
