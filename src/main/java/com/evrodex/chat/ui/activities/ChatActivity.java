/*
 * Shows one conversation with the receiver taken from the launching intent. onCreate sets the
 * toolbar title and places a ChatFragment. Receiver state arrives on the bus as
 * PresenceChangeEvent and FlagEvent, and these switch the toolbar subtitle between a status, a
 * typing label and a last-seen label. Each subtitle also asks for a single-use coachmark, shown
 * only in FirebaseClient chats. The presence subscription and the stored active chat id last from
 * onStart to onStop, and smart reply runs between onResume and onPause when remote config enables
 * it.
 */
package com.evrodex.chat.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.squareup.otto.Subscribe;
import com.evrodex.chat.AppStrings;
import com.evrodex.chat.ChatBackend;
import com.evrodex.chat.ChatRemoteConfig;
import com.evrodex.chat.FirebaseClient;
import com.evrodex.chat.FirebaseCsClient;
import com.evrodex.chat.StringIds;
import com.evrodex.chat.ViewIds;
import com.evrodex.chat.databinding.ActivityChatBinding;
import com.evrodex.chat.events.AuthSuccessEvent;
import com.evrodex.chat.events.FlagEvent;
import com.evrodex.chat.events.PresenceChangeEvent;
import com.evrodex.chat.models.User;
import com.evrodex.chat.models.UserType;
import com.evrodex.chat.models.presence.Presence;
import com.evrodex.chat.models.presence.Status;
import com.evrodex.chat.ui.fragments.ChatFragment;
import com.evrodex.chat.ui.widgets.tsnackbar.TSnackbar;
import com.evrodex.chat.utils.AppHelper;
import com.evrodex.chat.utils.AppPreferences;
import com.evrodex.chat.utils.TimeFormatUtils;
import com.evrodex.chat.utils.UiUtils;
import com.evrodex.chat.utils.UserUtils;

import timber.log.Timber;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import helpers.ChatStateHelper;
import constants.AppConstants;
import constants.PrefKeys;
import smartreply.SmartReplyManager;

/**
 * The receiver comes from the intent extra. A EVRODEX user is served by FirebaseCsClient, everyone
 * else by FirebaseClient.
 */
public class ChatActivity extends BaseActivity
        implements ChatFragment.OnFragmentListener {
    /**
     * Receiver read from the intent extras; when it is missing, onCreate closes the activity.
     */
    private User toUser;

    private Presence mReceiverPresence;
    private boolean mHasReceiverPresence;
    /**
     * Last non-null status object from a PresenceChangeEvent; updateTypingInfo uses it to rebuild
     * the last-seen label when typing stops.
     */
    public Status mReceiverPresenceObj;
    private ChatFragment mChatFragment;
    private ActivityChatBinding binding;
    private TSnackbar snackbar;
    private boolean isSmartReplyEnabled;
    /**
     * Set in onCreate, and left null only when onCreate returns early for a missing receiver.
     */
    private ChatBackend mClient = null;
    /**
     * Creates a new fragment on every call and replaces the container's content, so onCreate and
     * each AuthSuccessEvent swap in a fresh instance.
     */
    private void showChatFragment(final User toUser) {
        mChatFragment = ChatFragment.newInstance(toUser);
        setFragment(ViewIds.fragmentContainer, mChatFragment);
    }

    @SuppressLint("WrongViewCast")
    private void showCoachmark() {
        if (isFinishing())
            return;

        MaterialShowcaseView.Builder builder = new MaterialShowcaseView.Builder(this)
                .setTarget(binding.toolbar.titleContainer)
                .setMaskColour(Color.parseColor("#D9000000"))
                .setDismissText(AppStrings.coachmarkDismiss)
                .setDismissTextColor(Color.parseColor("#0089ff"))
                .setContentTextColor(Color.WHITE)
                .withRectangleShape()
                .renderOverNavigationBar()
                .setContentText(((AppHelper.isBusinessAppPackage()) ? AppStrings.businessContent : AppStrings.userContent))
                .setDelay(300)
                .singleUse(getClass().getSimpleName());

        if (AppHelper.isUserAppPackage()) {
            builder.setTitleText(((AppHelper.isBusinessAppPackage())
                    ? AppStrings.businessTitle
                    : AppStrings.userTitle));
        }

        if(mClient instanceof FirebaseClient)
            builder.show();
    }

    /**
     * Shown at most once per activity instance: once the snackbar exists, this method returns
     * early, and onDestroy dismisses it and clears the field. LENGTH_INDEFINITE keeps it on screen
     * until it is dismissed.
     */
    @SuppressLint("WrongViewCast")
    private void showTopSnackBar() {
        String name = toUser.getUserName();
        String msg = String.format(getString(AppStrings.receiverNameFormat), name);
        if (snackbar != null)
            return;
        snackbar = TSnackbar.make(binding.container, msg, TSnackbar.LENGTH_INDEFINITE)
                .setAction(AppStrings.snackbarAction, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
        snackbar.show();
    }

    /**
     * Runs the base setup, then installs the binding's toolbar as the action bar and hides the
     * built-in title, because setTitle writes to the custom title view. The navigation listener
     * goes on the base field, so the base lookup must find this same toolbar.
     */
    @Override
    public void initToolbar() {
        super.initToolbar();
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for request code 41 are handled here and never passed to super; all other codes
        // go to the base implementation.
        if (requestCode == 41) {
            // A cancel records the request time and clears the pending flag,
            // and any other result marks it pending.
            if (resultCode == RESULT_CANCELED) {
                AppPreferences.putLong(PrefKeys.srDownloadReqAtKey, TimeFormatUtils.currentTimeMillisBoxed());
                ChatStateHelper.setRequestPending(false);
            } else {
                ChatStateHelper.setRequestPending(true);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onMessageSent() {
    }

    /**
     * FirebaseAuthService posts this after each client signs in, so it can arrive twice in one
     * auth round, and each arrival replaces the fragment and subscribes presence again. It is
     * delivered only while the activity is resumed, since the bus registration happens in
     * onResume.
     */
    @Subscribe
    public void onAuthSuccess(final AuthSuccessEvent event) {
        showChatFragment(toUser);
        mClient.getPresenceRepo().subscribe(toUser);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        // The theme has to be set before super.onCreate and before inflation to apply to this
        // activity's views.
        setTheme(StringIds.chatTheme);

        super.onCreate(savedInstanceState);
        binding = ActivityChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Read only once, so later remote config changes do not affect this activity instance.
        isSmartReplyEnabled = ChatRemoteConfig.isSmartReplyEnabled();


        if (getIntent().getExtras() != null) {
            toUser = getIntent().getExtras().getParcelable(AppConstants.extraCurrentUser);
        }

        // Calling finish() inside onCreate makes the system go straight to onDestroy, skipping
        // onStart, onResume and onStop, so none of them sees the null receiver or client.
        if (null == toUser) {
            UiUtils.showToast("ERROR! Chat Receiver data not available");
            Timber.e(new Exception("ERROR! Chat Receiver data not available"));
            finish();
            return;
        }

        mClient = toUser.getUserType() == UserType.EVRODEX  ?
                FirebaseCsClient.getInstance() :FirebaseClient.getInstance() ;

        initToolbar();
        setTitle(toUser.getUserName());
        showChatFragment(toUser);
        // Stores the open chat's UUID; onStart writes it again after each restart and onStop
        // removes it, so it is present only while the chat is visible.
        AppPreferences.putString(PrefKeys.activeChatIdKey, toUser.getUUID());
    }

    /**
     * Dismisses the indefinite snackbar and drops the fragment reference.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != snackbar) {
            snackbar.dismiss();
            snackbar = null;
        }
        mChatFragment = null;

    }

    /**
     * Stops smart reply so that it runs only while the activity is resumed, matching the start in
     * onResume; both use the flag read in onCreate.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (isSmartReplyEnabled)
            SmartReplyManager.getInstance().stop();
    }

    /**
     * An empty or null status shows the "Offline" subtitle and the receiver-name snackbar;
     * otherwise the event's status text is shown as it is. A null status object keeps the previous
     * one.
     */
    @Subscribe
    public void onReceiverPresenceChanged(final PresenceChangeEvent event) {
        mReceiverPresence = event.getPresence();
        String status = "Offline";
        if (TextUtils.isEmpty(event.getStatus())) {
            mHasReceiverPresence = false;
            showTopSnackBar();

        } else {
            status = event.getStatus();
            mHasReceiverPresence = true;
        }
        if (event.getStatusObj() != null) {
            mReceiverPresenceObj = event.getStatusObj();
        }
        setSubTitle(status);

    }

    @Override
    protected void onResume() {
        super.onResume();

        if (isSmartReplyEnabled)
            SmartReplyManager.getInstance().start(this);
    }

    /**
     * Subscribes to the receiver's presence each time the activity becomes visible, balanced by
     * the unsubscribe in onStop; this assumes getPresenceRepo() returns non-null.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mClient.getPresenceRepo().subscribe(toUser);

        if (null != toUser)
            AppPreferences.putString(PrefKeys.activeChatIdKey, toUser.getUUID());

    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != mClient && null != mClient.getPresenceRepo())
            mClient.getPresenceRepo().unsubscribe(toUser);

        // With the id removed, no chat counts as open while this one is in the background.
        AppPreferences.remove(PrefKeys.activeChatIdKey);
    }


    /**
     * Writes to the custom toolbar subtitle view instead of the action bar. Empty text is ignored,
     * so the previous subtitle stays, and each shown subtitle also calls showCoachmark.
     */
    @Override
    public void setSubTitle(final String subTitle) {

        if (TextUtils.isEmpty(subTitle)) return;
        binding.toolbar.subtitle.setText(subTitle);
        binding.toolbar.subtitle.setVisibility(View.VISIBLE);
        showCoachmark();
    }

    /**
     * Unlike the base version, an empty title is ignored rather than replaced by "Chat", and the
     * text goes to the custom title view.
     */
    @Override
    public void setTitle(final String title) {

        if (TextUtils.isEmpty(title)) return;
        binding.toolbar.title.setText(title);
    }


    /**
     * Forwards the tap to the chat fragment; the toast appears only when no fragment exists yet.
     */
    @Override
    protected void toolbarOnClick() {

        if (null != mChatFragment)
            mChatFragment.onToolbarClick();
        else
            Toast.makeText(this, "Toolbar title clicked", Toast.LENGTH_SHORT).show();
    }

    /**
     * While the receiver is typing, the subtitle shows the typing label. When typing stops, the
     * last-seen label is rebuilt from the stored status object, and if no status object has
     * arrived yet, the typing label stays.
     */
    @Subscribe
    public void updateTypingInfo(final FlagEvent event) {

        if (event.isEnabled()) setSubTitle(getString(AppStrings.typingText));
        else {
            if (mReceiverPresenceObj != null) {
                String status = UserUtils.getLastSeenLabel(mReceiverPresenceObj);
                setSubTitle(status);
            }

        }
    }
}
