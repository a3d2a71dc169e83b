/*
 * Holds the shared state of an AnimatedDrawable built from a list of child drawables. Each child
 * has its own state set, and the state also keeps cached size, padding, alpha and tint values.
 * AnimatedDrawable creates its instances through newDrawable. When a state is built from another
 * state, children that expose a ConstantState are kept only as deferred states. getChild and
 * inflateDeferredDrawables later turn them into real drawables, each mutated and given
 * callbackOwner as its callback. The arrays drawables and stateSets grow in step by addDrawable,
 * and drawableCount marks how much of them is used.
 */
package app.animation;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.util.StateSet;

import app.collection.IntTable;
import app.collection.KeyTable;
import app.collection.TableMarkers;
import app.drawable.DrawableDirection;
import app.drawable.DrawableThemes;
import app.search.IntSearch;

public final class AnimatedStateListState extends Drawable.ConstantState {
  public int changingConfigurations;
  public int childChangingConfigurations;
  public KeyTable lookupKeys;
  public IntTable lookupValues;
  public int drawableCount;
  public Drawable[] drawables;
  public int[][] stateSets;
  public boolean hasLayout;
  public Rect padding;
  public boolean hasPadding;
  public int maxWidth;
  public int maxHeight;
  public int maxMinWidth;
  public int maxMinHeight;
  public boolean hasIntrinsicSizes;
  public int alpha;
  public boolean hasAlpha;
  public Resources resources;
  public final AnimatedDrawable callbackOwner;
  public int density;
  public boolean mutated;
  public boolean hasOpacity;
  public SparseArray deferredStates;
  public ColorFilter colorFilter;
  public boolean hasTintFilter;
  public ColorStateList tintList;
  public PorterDuff.Mode tintMode;
  public boolean tintable;
  public boolean autoMirrored;
  public int layoutDirection;
  public int minAlpha;
  public int maxAlpha;
  public boolean dither;
  public boolean hasCachedOpacity;
  public boolean cachesValid;
  public boolean constantsDirty;


  /**
   * The source may be null for a fresh empty state, and res may be null to reuse the source's
   * Resources. The density comes from res if given, otherwise from the source, and falls back to
   * 160 when neither yields a non-zero value.
   */
  public AnimatedStateListState(
      AnimatedStateListState source,
      AnimatedDrawable owner,
      Resources res) {
    int index = 0;
    this.mutated = false;
    this.hasOpacity = false;
    this.autoMirrored = true;
    this.minAlpha = 0;
    this.maxAlpha = 0;
    this.callbackOwner = owner;
    this.resources = res != null ? res : source != null ? source.resources : null;
    int newDensity;
    if (source != null) {
      newDensity = source.density;
    } else {
      newDensity = 0;
    }

    int defaultDensity = AnimatedDrawable.defaultDensity;
    if (res != null) {
      newDensity = res.getDisplayMetrics().densityDpi;
    }

    // A density of 0 means no value was found. For example, with source null and res null,
    // newDensity stays 0 and becomes 160.
    if (newDensity == 0) {
      newDensity = 160;
    }

    this.density = newDensity;
    if (source != null) {
      this.changingConfigurations = source.changingConfigurations;
      this.childChangingConfigurations = source.childChangingConfigurations;
      this.constantsDirty = true;
      this.cachesValid = true;
      this.mutated = source.mutated;
      this.hasOpacity = source.hasOpacity;
      this.autoMirrored = source.autoMirrored;
      this.layoutDirection = source.layoutDirection;
      this.minAlpha = source.minAlpha;
      this.maxAlpha = source.maxAlpha;
      this.dither = source.dither;
      this.colorFilter = source.colorFilter;
      this.hasTintFilter = source.hasTintFilter;
      this.tintList = source.tintList;
      this.tintMode = source.tintMode;
      this.tintable = source.tintable;
      this.hasLayout = source.hasLayout;
      // Size-dependent values are only reused when the density matches.
      if (source.density == newDensity) {
        if (source.hasPadding) {
          // The Rect is copied so that changes to this state's padding do not reach the source.
          this.padding = source.padding != null ? new Rect(source.padding) : null;
          this.hasPadding = true;
        }

        if (source.hasIntrinsicSizes) {
          this.maxWidth = source.maxWidth;
          this.maxHeight = source.maxHeight;
          this.maxMinWidth = source.maxMinWidth;
          this.maxMinHeight = source.maxMinHeight;
          this.hasIntrinsicSizes = true;
        }
      }

      if (source.hasAlpha) {
        this.alpha = source.alpha;
        this.hasAlpha = true;
      }

      if (source.hasCachedOpacity) {
        this.hasCachedOpacity = true;
      }

      // The new array has the source's full length but starts empty. Each child with a
      // ConstantState is only recorded in deferredStates by index and is created later. A child
      // without one is shared with the source as the same instance.
      Drawable[] sourceDrawables = source.drawables;
      this.drawables = new Drawable[sourceDrawables.length];
      this.drawableCount = source.drawableCount;
      SparseArray sourceStates = source.deferredStates;
      if (sourceStates != null) {
        // The cloned map may already hold deferred entries the source never inflated; the loop
        // adds this state's entries to them.
        this.deferredStates = sourceStates.clone();
      } else {
        this.deferredStates = new SparseArray<>(this.drawableCount);
      }

      int count = this.drawableCount;

      for (; index < count; ++index) {
        Drawable drawable = sourceDrawables[index];
        if (drawable != null) {
          Drawable.ConstantState state = drawable.getConstantState();
          if (state != null) {
            this.deferredStates.put(index, state);
          } else {
            this.drawables[index] = sourceDrawables[index];
          }
        }
      }
    } else {
      // A fresh state starts with room for 10 children; addDrawable grows it by 10 at a time.
      this.drawables = new Drawable[10];
      this.drawableCount = 0;
    }

    if (source != null) {
      // The state-set array and both lookup tables are shared by reference with the source, so
      // changes made through one state are seen by the other.
      this.stateSets = source.stateSets;
    } else {
      this.stateSets = new int[this.drawables.length][];
    }

    if (source != null) {
      this.lookupKeys = source.lookupKeys;
      this.lookupValues = source.lookupValues;
      return;
    }

    this.lookupKeys = new KeyTable();
    this.lookupValues = new IntTable();
  }

  /**
   * Appends a child and returns its index. When the arrays are full they grow by 10. For example,
   * with 10 children in a length-10 array, position 10 triggers growth to length 20, and the child
   * goes at index 10. stateSets is grown together with drawables so that both arrays keep the same
   * length.
   */
  public final int addDrawable(Drawable drawable) {
    int position = this.drawableCount;
    if (position >= this.drawables.length) {
      int newLength = position + 10;
      Drawable[] grown = new Drawable[newLength];
      Drawable[] current = this.drawables;
      if (current != null) {
        System.arraycopy(current, 0, grown, 0, position);
      }

      this.drawables = grown;
      int[][] grownStateSets = new int[newLength][];
      System.arraycopy(this.stateSets, 0, grownStateSets, 0, position);
      this.stateSets = grownStateSets;
    }

    // The child is mutated so it does not share state with other users of the same resource. It
    // starts hidden, and its callbacks go to the owning drawable.
    drawable.mutate();
    drawable.setVisible(false, true);
    drawable.setCallback(this.callbackOwner);
    this.drawables[position] = drawable;
    this.drawableCount++;
    int childConfigurations = this.childChangingConfigurations;
    this.childChangingConfigurations = drawable.getChangingConfigurations() | childConfigurations;
    // A new child can change alpha, opacity, padding and sizes, so those cached values are marked
    // as not computed.
    this.hasAlpha = false;
    this.hasCachedOpacity = false;
    this.padding = null;
    this.hasPadding = false;
    this.hasIntrinsicSizes = false;
    this.constantsDirty = false;
    return position;
  }

  /**
   * Computes the largest intrinsic and minimum width and height over all children. Deferred
   * children are inflated first, because each slot up to drawableCount is read directly. Intrinsic
   * maxima start at -1, so with no children, or with children that report -1, the result stays -1.
   * Minimum maxima start at 0. For example, intrinsic widths of -1 and 24 give maxWidth 24.
   */
  public final void updateIntrinsicSizes() {
    this.hasIntrinsicSizes = true;
    inflateDeferredDrawables();
    int count = this.drawableCount;
    Drawable[] children = this.drawables;
    this.maxHeight = -1;
    this.maxWidth = -1;
    int index = 0;
    this.maxMinHeight = 0;
    this.maxMinWidth = 0;

    for (; index < count; ++index) {
      Drawable child = children[index];
      int intrinsicWidth = child.getIntrinsicWidth();
      if (intrinsicWidth > this.maxWidth) {
        this.maxWidth = intrinsicWidth;
      }

      int intrinsicHeight = child.getIntrinsicHeight();
      if (intrinsicHeight > this.maxHeight) {
        this.maxHeight = intrinsicHeight;
      }

      int minimumWidth = child.getMinimumWidth();
      if (minimumWidth > this.maxMinWidth) {
        this.maxMinWidth = minimumWidth;
      }

      int minimumHeight = child.getMinimumHeight();
      if (minimumHeight > this.maxMinHeight) {
        this.maxMinHeight = minimumHeight;
      }
    }
  }

  /**
   * Creates every deferred child at once, using the same steps as getChild, then drops the whole
   * map. Later reads then find every child in drawables.
   */
  public final void inflateDeferredDrawables() {
    SparseArray states = this.deferredStates;
    if (states != null) {
      int size = states.size();

      for (int index = 0; index < size; ++index) {
        int key = this.deferredStates.keyAt(index);
        Drawable.ConstantState state = (Drawable.ConstantState) this.deferredStates.valueAt(index);
        Drawable[] children = this.drawables;
        Drawable created = state.newDrawable(this.resources);
        // The layout direction is set before mutate, so the mutated child keeps the direction the
        // state currently uses.
        DrawableDirection.setLayoutDirection(created, this.layoutDirection);
        Drawable mutated = created.mutate();
        mutated.setCallback(this.callbackOwner);
        children[key] = mutated;
      }

      this.deferredStates = null;
    }
  }

  /**
   * Returns true if any child can take a theme. A live child is asked directly; a child not yet
   * created is judged by its deferred ConstantState, so nothing is inflated just to answer.
   */
  @Override
  public final boolean canApplyTheme() {
    int count = this.drawableCount;
    Drawable[] children = this.drawables;

    for (int index = 0; index < count; ++index) {
      Drawable child = children[index];
      if (child != null) {
        if (DrawableThemes.canApplyTheme(child)) {
          return true;
        }
      } else {
        Drawable.ConstantState state = (Drawable.ConstantState) this.deferredStates.get(index);
        if (state != null && state.canApplyTheme()) {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Returns the child at index, creating it on first access if it is still deferred. The created
   * child is stored and its entry removed, so each deferred state is inflated at most once. The
   * map is set to null once it is empty. Returns null if the slot is empty and no deferred state
   * exists for it.
   */
  public final Drawable getChild(int index) {
    Drawable child = this.drawables[index];
    if (child != null) {
      return child;
    }

    SparseArray states = this.deferredStates;
    if (states != null) {
      int stateIndex = states.indexOfKey(index);
      if (stateIndex >= 0) {
        Drawable created = ((Drawable.ConstantState) this.deferredStates.valueAt(stateIndex))
            .newDrawable(this.resources);
        DrawableDirection.setLayoutDirection(created, this.layoutDirection);
        Drawable mutated = created.mutate();
        mutated.setCallback(this.callbackOwner);
        this.drawables[index] = mutated;
        this.deferredStates.removeAt(stateIndex);
        if (this.deferredStates.size() == 0) {
          this.deferredStates = null;
        }

        return mutated;
      }
    }

    return null;
  }

  /**
   * Looks up key in the shared int table by binary search over its sorted keys. A negative key, a
   * missing key, or a key whose slot holds the DELETED marker all give 0. Otherwise the stored
   * Integer is unboxed.
   */
  public final int getCachedValue(int key) {
    if (key < 0) {
      return 0;
    }

    IntTable table = this.lookupValues;
    Object result = 0;
    int found = IntSearch.binarySearch(table.keys, table.size, key);
    if (found >= 0) {
      Object value = table.values[found];
      // Removed entries hold a marker object instead of a value.
      if (value != TableMarkers.DELETED) {
        result = value;
      }
    }

    return (Integer) result;
  }

  /**
   * Returns the first child, in insertion order, whose state set matches the given one, or -1 if
   * none matches. Earlier entries therefore win over later ones that would also match.
   */
  public final int indexOfStateSet(int[] stateSet) {
    int[][] sets = this.stateSets;
    int count = this.drawableCount;

    for (int index = 0; index < count; ++index) {
      if (StateSet.stateSetMatches(sets[index], stateSet)) {
        return index;
      }
    }

    return -1;
  }

  @Override
  public final int getChangingConfigurations() {
    // Reports both the state's own configuration changes and the union of those of its children,
    // as added by addDrawable.
    return this.changingConfigurations | this.childChangingConfigurations;
  }

  @Override
  public final Drawable newDrawable() {
    // Each new AnimatedDrawable is built on this state; passing null Resources makes the new state
    // keep this state's Resources.
    return new AnimatedDrawable(this, null);
  }

  @Override
  public final Drawable newDrawable(Resources res) {
    return new AnimatedDrawable(this, res);
  }
}
