/*
 * Abstract base type that adds nothing to BaseModule beyond its own type.
 */
package app.base;

import core.BaseModule;

public abstract class ComponentBase extends BaseModule {
}
