/*
 * Binds FragmentPersional: it sets the header text view field and attaches one debounced listener
 * to each of the five clickable rows, and each listener calls the fragment's click. The row views
 * are kept in fields only so that unbind can remove those listeners and drop the references.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.main.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public class FragmentPersional_ViewBinding implements Unbinder {
  public View viewFeedback;
  public View viewPrivacy;
  public View viewOurStore;
  public View viewShare;
  public View viewRate;

  public FragmentPersional_ViewBinding(final FragmentPersional fragmentPersional, View view) {
    fragmentPersional.tvPersionalHeader = Utils
        .castView(Utils.findRequiredView(view, R.id.tv_header_persional, "field 'tvPersionalHeader'"), R.id.tv_header_persional, "field 'tvPersionalHeader'", TextView.class);
    // Rows are looked up as required views, so a layout lacking any of these ids throws
    // IllegalStateException and stops binding before the later listeners are set.
    View feedback = Utils.findRequiredView(view, R.id.ll_feedback, "method 'click'");
    this.viewFeedback = feedback;
    feedback.setOnClickListener(new FeedbackClickListener(fragmentPersional));
    View privacy = Utils.findRequiredView(view, R.id.privacy, "method 'click'");
    this.viewPrivacy = privacy;
    privacy.setOnClickListener(new PrivacyClickListener(fragmentPersional));
    View ourStore = Utils.findRequiredView(view, R.id.ll_our_store, "method 'click'");
    this.viewOurStore = ourStore;
    ourStore.setOnClickListener(new StoreClickListener(fragmentPersional));
    View share = Utils.findRequiredView(view, R.id.ll_share, "method 'click'");
    this.viewShare = share;
    share.setOnClickListener(new ShareClickListener(fragmentPersional));
    View rate = Utils.findRequiredView(view, R.id.ll_rate, "method 'click'");
    this.viewRate = rate;
    rate.setOnClickListener(new RateClickListener(fragmentPersional));
  }

  @Override
  public void unbind() {
    // Call this once, after construction; each field is nulled after its listener is cleared, so a
    // second call would throw NullPointerException.
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewOurStore.setOnClickListener(null);
    viewOurStore = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewRate.setOnClickListener(null);
    viewRate = null;
  }
}
