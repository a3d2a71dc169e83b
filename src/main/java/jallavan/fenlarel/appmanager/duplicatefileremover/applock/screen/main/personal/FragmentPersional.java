/*
 * Shows the personal tab. The header reports how many whole days have passed since the install
 * time kept in shared preferences. Five rows lead to feedback email, a store page, rating, sharing
 * and the privacy page. Clicks arrive through the binding class's listeners, and all of them end
 * in click, which chooses an action by view id.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.main.personal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.features.FeatureUtils;
import app.ui.BaseFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import helper.ViewHelper;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;


import util.IntentUtils;

public class FragmentPersional extends BaseFragment {
	@BindView(R.id.tv_header_persional)
	public TextView tvPersionalHeader;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_persional_new, container, false);
		ButterKnife.bind(this, view);
		// Integer division truncates: an install 36 hours ago gives 129,600,000 / 86,400,000 = 1.
		// With no stored time, the default 0 makes the count run from the epoch.
		int daysSinceInstall = (int) ((System.currentTimeMillis() - FeatureUtils.preferences.getLong("time install app", 0L)) / DateUtils.DAY_IN_MILLIS);
		// The install day itself counts as one day.
		if (daysSinceInstall == 0) {
			daysSinceInstall++;
		}
		tvPersionalHeader.setText(getResources().getString(R.string.has_protected_your_phone, getString(R.string.app_name), String.valueOf(daysSinceInstall)));
		return view;
	}

	@OnClick
	public void click(View view) {
		FragmentActivity context;
		switch (view.getId()) {
			case R.id.ll_feedback:
				IntentUtils.sendEmail(getActivity(), getString(R.string.email_feedback), getString(R.string.Title_email));
				return;
			case R.id.ll_our_store:
				context = getActivity();
				FeatureUtils.openUrl(context, getResources().getString(R.string.link_store_more_app));
				return;
			case R.id.ll_rate:
				context = getActivity();
				// Starting the rate intent can fail when no app handles it; the error is printed
				// and the click does nothing more.
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + "jallavan.fenlarel.appmanager.duplicatefileremover.applock"));
					context.startActivity(intent);
					return;
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
			case R.id.ll_share:
				context = getActivity();
				// Unlike the rate case, the share text uses the running package name, read at
				// click time.
				String packageName = context.getPackageName();
				Intent shareIntent = new Intent();
				shareIntent.setAction(Intent.ACTION_SEND);
				shareIntent.putExtra(Intent.EXTRA_TEXT, "Check out the App at: https://play.google.com/store/apps/details?id=" + packageName);
				shareIntent.setType("text/plain");
				context.startActivity(shareIntent);
				return;
			case R.id.privacy:
				context = getActivity();
				FeatureUtils.openUrl(context, getResources().getString(R.string.privacy));
				return;
			default:
				return;
		}
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		ViewHelper.getInstance().setUpView(getActivity(), view);
	}
}
