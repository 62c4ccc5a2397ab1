/*
 * Gives fragments shared helpers to replace, find and remove child fragments, all keyed by each
 * fragment's simple class name, plus a list header builder and lifecycle logging. Each fragment is
 * registered on the shared event bus only between onStart and onStop.
 */
package com.evrodex.chat.ui.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evrodex.chat.BusProvider;
import com.evrodex.chat.FirebaseClient;
import com.evrodex.chat.LayoutIds2;

import timber.log.Timber;

public class BaseFragment extends Fragment {

  /**
   * The tag set here is what isFragmentActive and removeChildFragment look up later.
   * commitAllowingStateLoss lets the swap run even after state was saved, but the change can then
   * be lost when the fragment is restored.
   */
  protected void addChildFragment(int containerId, Fragment fragment) {
    getChildFragmentManager()
        .beginTransaction()
        .replace(containerId, fragment, fragment.getClass().getSimpleName())
        .commitAllowingStateLoss();
  }

  /**
   * Inflates with the application context rather than the fragment's. listView is passed only as
   * the parent for layout params, with attach false, so the caller must add the header itself. The
   * cast throws ClassCastException unless the layout's root is a TextView.
   */
  public View getHeaderLayout(String title, ListView listView) {
    LayoutInflater inflater =
        (LayoutInflater) FirebaseClient.getAppContext()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View convertView =
        inflater.inflate(LayoutIds2.list_header, listView, false);
    TextView headerTitle = (TextView) convertView;
    headerTitle.setText(title);

    return convertView;
  }

  /**
   * Finds only children tagged with this simple name; two classes with the same simple name in
   * different packages would match each other.
   */
  protected boolean isFragmentActive(Class fragmentToLoad) {
    return getChildFragmentManager().findFragmentByTag(fragmentToLoad.getSimpleName()) != null;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    Timber.d("onAttach() : %s", getClass().getSimpleName());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    Timber.d("onDestroy() : %s", getClass().getSimpleName());
  }

  @Override
  public void onDetach() {
    super.onDetach();
    Timber.d("onDetach() : %s", getClass().getSimpleName());
  }

  @Override
  public void onPause() {
    super.onPause();
    Timber.d("onPause() : %s", getClass().getSimpleName());
  }

  @Override
  public void onResume() {
    super.onResume();
    Timber.d("onResume() : %s", getClass().getSimpleName());
  }

  @Override
  public void onStart() {
    super.onStart();
    // Registering here and unregistering in onStop ties bus delivery to the started state, so a
    // stopped fragment gets no events.
    BusProvider.getBus().register(this);
    Timber.d("onStart() : %s", getClass().getSimpleName());
  }

  @Override
  public void onStop() {
    super.onStop();
    BusProvider.getBus().unregister(this);
    Timber.d("onStop() : %s", getClass().getSimpleName());
  }

  protected void removeChildFragment(Class fragmentToUnload) {
    if (getChildFragmentManager().getFragments() == null) {
      return;
    }

    Fragment fragment =
        getChildFragmentManager().findFragmentByTag(fragmentToUnload.getSimpleName());
    if (fragment == null) {
      // A missing child is only logged at debug level; nothing is thrown.
      Timber.d("Error: removeChildFragment(%s)", fragmentToUnload.getSimpleName());
      return;
    }

    getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
  }

  /**
   * Uses the activity's fragment manager, not the child one. getActivity() is null when the
   * fragment is detached, and this line then throws.
   */
  protected void removeFragment(Class fragmentToUnload) {
    Fragment fragment =
        getActivity()
            .getSupportFragmentManager()
            .findFragmentByTag(fragmentToUnload.getSimpleName());
    if (fragment == null) {
      Timber.e("Error: removeFragment(%s)", fragmentToUnload.getSimpleName());
      return;
    }

    getActivity()
        .getSupportFragmentManager()
        .beginTransaction()
        .remove(fragment)
        .commitAllowingStateLoss();
  }
}
