package app.listener;

/**
 * Receives the title of the category picked in a category grid.
 */
public interface CategoryListener {
    void onCategorySelected(String title);
}
