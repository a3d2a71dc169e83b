/*
 * Abstract base type that adds nothing to AbstractItemModel beyond its own type.
 */
package app.model;

import basemodel.AbstractItemModel;

public abstract class BaseItemModel extends AbstractItemModel {
}
