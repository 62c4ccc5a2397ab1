/*
 * Provides the shared lifecycle and toolbar behaviour for chat activities. onStart tracks the
 * activity, starts both Firebase clients' listeners when FirebaseClient reports them
 * uninitialized, and applies the saved night mode. onResume registers on the event bus, asks
 * FirebaseClient to check authentication while the session is inactive, and checks Play Services;
 * onPause unregisters from the bus. Subclasses call initToolbar after setting their content and
 * implement toolbarOnClick for taps on the toolbar.
 */
package com.evrodex.chat.ui.activities;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.evrodex.chat.BusProvider;
import com.evrodex.chat.FirebaseClient;
import com.evrodex.chat.FirebaseCsClient;
import com.evrodex.chat.AppStrings;
import com.evrodex.chat.ChatRemoteConfig;
import com.evrodex.chat.ViewIds;
import com.evrodex.chat.utils.AppPreferences;
import com.evrodex.chat.utils.AuthSession;
import com.evrodex.chat.utils.NotificationHelper;
import com.evrodex.chat.utils.PlayServicesChecker;
import com.evrodex.chat.utils.UiUtils;

import timber.log.Timber;
import helpers.ActivityTracker;
import constants.PrefKeys;

public abstract class BaseActivity extends AppCompatActivity {


    /**
     * Null until initToolbar runs, and it stays null if the layout has no view with
     * ViewIds.toolbar.
     */
    protected Toolbar toolbar;

    /**
     * Must run after setContentView, because findViewById searches the current layout; without a
     * toolbar view nothing is set up.
     */
    protected void initToolbar() {
        //noinspection ConstantConditions
        toolbar = findViewById(ViewIds.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // setSupportActionBar has just run, so getSupportActionBar is non-null here.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeActionContentDescription(AppStrings.navigationDescription);

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            // Taps on the toolbar body go to the subclass hook, while the navigation icon keeps
            // its own back listener above.
            toolbar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toolbarOnClick();
                }
            });

        }
    }

    protected abstract void toolbarOnClick();


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the register call in onResume, so only the resumed activity receives bus
        // events and the two calls stay balanced.
        BusProvider.getBus().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getBus().register(this);


        // The authentication check runs on every resume while the session is not active.
        if(!AuthSession.isSessionActive()){
            FirebaseClient.getInstance().checkUserAuthentication();
        }

        PlayServicesChecker.checkPlayServices(this);

        // Opening a chat screen clears the chat notification.
        if (this instanceof ChatActivity) {
            NotificationHelper.cancelNotification();
        }


        Timber.d("is SP-User ChatEnabled: %s",
                ChatRemoteConfig.isFirebaseChatEnabled());
        Timber.d("is SP-Cs ChatEnabled: %s",
                ChatRemoteConfig.isFirebaseCsChatEnabled());
    }

    @Override
    protected void onStart() {
        super.onStart();
        ActivityTracker.trackActivity(this);


        // Only FirebaseClient's state is checked, yet FirebaseCsClient's listeners are started in
        // the same branch.
        if (!FirebaseClient.getInstance().isListenersInitialized()) {
            FirebaseClient.getInstance().initListeners();

            FirebaseCsClient.getInstance().initListeners();

        }

        // A missing preference reads as 0, which settingThemes treats as following the system
        // setting.
        int theme = AppPreferences.getInt(PrefKeys.darkThemeKey,0);
        settingThemes(theme);
    }


    @Override
    protected void onStop() {
        super.onStop();
        ActivityTracker.untrackActivity(this);
    }

    /**
     * Expanding adds top padding equal to the status bar height and collapsing removes it; if
     * there is no app bar, nothing happens.
     */
    public void setExpanded(boolean expanded, boolean animate) {
        // Allowing toolbar to collapse.
        final AppBarLayout mainAppBarLayout = findViewById(ViewIds.appBarLayout);
        if (mainAppBarLayout != null) {
            mainAppBarLayout.setExpanded(expanded, animate);
            mainAppBarLayout.setPadding(0, ((expanded) ? UiUtils.getStatusBarHeight() : 0), 0, 0);
        }
    }

    /**
     * Skipped while the activity is finishing. A commit after the state has been saved throws
     * IllegalStateException, which the catch logs instead of crashing.
     */
    protected void setFragment(int viewId, Fragment fragment) {
        if (fragment != null && !isFinishing()) {
            try {
                getSupportFragmentManager().beginTransaction()
                        .replace(viewId, fragment).commit();
            } catch (Exception e) {
                Timber.e(e, "Error occurred while setFragment()");
            }
        }
    }

    /**
     * Wrapping the text in a small tag makes Html.fromHtml render the subtitle in a smaller font.
     */
    protected void setSubTitle(String subTitle) {
        if (getSupportActionBar() != null) {
            subTitle = "<small>" + subTitle + "</small>";
            getSupportActionBar().setSubtitle(Html.fromHtml(subTitle));
        }
    }

    /**
     * A null or empty title falls back to "Chat"; without an action bar, nothing changes.
     */
    protected void setTitle(String title) {
        if (getSupportActionBar() != null && !TextUtils.isEmpty(title))
            getSupportActionBar().setTitle(title);
        else if (getSupportActionBar() != null && TextUtils.isEmpty(title))
            getSupportActionBar().setTitle("Chat");
    }



        /**
         * 0 or -1 follow the system, 1 forces light and 2 forces dark; any other value leaves the
         * mode unchanged. setDefaultNightMode applies to the whole app and can recreate running
         * activities when the mode changes.
         */
        public void settingThemes(int value){

        switch (value){
            case 0:
            case -1:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
            case 1:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case 2:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
        }
        }



    /**
     * Sets or clears only FLAG_FULLSCREEN and leaves the other window flags intact, then reapplies
     * the attributes so the change takes effect.
     */
    protected void toggleFullscreen(boolean fullscreen) {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (fullscreen) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } else {
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        getWindow().setAttributes(attrs);
    }

}
