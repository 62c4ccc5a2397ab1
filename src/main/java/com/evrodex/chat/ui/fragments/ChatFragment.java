/*
 * Runs a one-to-one chat screen: it reads and writes messages through a ChatMessages repository,
 * shows them in a list capped to the latest 15 by sentAt, and sends text, picture, document,
 * location and voice messages. Each outgoing message goes through pushMessage, which attaches the
 * need context when present and updates the chat history for both users once the send completes.
 * The chat context is shared state: it comes from the launching intent, the server or a lead
 * lookup, and it drives the need banner, the call menu item and the history entries. Otto bus
 * events deliver attachments, scroll hints, fetch signals and smart-reply suggestions. Runtime
 * permissions for calling, storage and audio go through the generated
 * ChatFragmentPermissionsDispatcher.
 */
package com.evrodex.chat.ui.fragments;

import widgets.QuickReplyAdapter;
import widgets.ScrollHelper;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.adapter.MessageListAdapter;
import app.chat.adapter.SmartReplyAdapter;
import app.chat.adapter.VoiceMessageViewHolder;

import chat.data.ChatMessages;
import chat.data.QuickReplyStore;

import com.google.android.material.chip.Chip;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.squareup.otto.Subscribe;
import com.evrodex.chat.AppStrings;
import com.evrodex.chat.BusProvider;
import com.evrodex.chat.ChatBackend;
import com.evrodex.chat.ChatRemoteConfig;
import com.evrodex.chat.FirebaseClient;
import com.evrodex.chat.FirebaseCsClient;
import com.evrodex.chat.LayoutIds;
import com.evrodex.chat.RawIds;
import com.evrodex.chat.ViewIds;
import com.evrodex.chat.databinding.FragmentChatBinding;
import com.evrodex.chat.db.EvrodexChatDatabase;
import com.evrodex.chat.events.FileAttachment;
import com.evrodex.chat.events.FlagEvent;
import com.evrodex.chat.events.ImageSelectedEvent;
import com.evrodex.chat.events.LocationSelectedEvent;
import com.evrodex.chat.events.MessageFetchStartedEvent;
import com.evrodex.chat.events.NotifyListviewScrollEvent;
import com.evrodex.chat.events.SmartReplySuggestionsEvent;
import com.evrodex.chat.events.TextPayloadEvent;
import com.evrodex.chat.events.VoiceMessageEvent;
import com.evrodex.chat.models.User;
import com.evrodex.chat.models.UserType;
import com.evrodex.chat.models.context.ChatContext;
import com.evrodex.chat.models.lead.Lead;
import com.evrodex.chat.models.message.Message;
import com.evrodex.chat.models.message.MessageStatus;
import com.evrodex.chat.models.message.MessageType;
import com.evrodex.chat.models.need.AdditionalAttributes;
import com.evrodex.chat.models.need.NeedInfo;
import com.evrodex.chat.models.presence.Status;
import com.evrodex.chat.models.quickreply.QuickReplyEntity;
import com.evrodex.chat.models.smartreply.SmartReply;
import com.evrodex.chat.ui.activities.ChatActivity;
import com.evrodex.chat.ui.quickreply.QuickReplyViewModel;
import com.evrodex.chat.ui.quickreply.QuickReplyViewModelFactory;
import com.evrodex.chat.ui.quickreply.EvrodexAutoCompleteTextView;
import com.evrodex.chat.utils.AppHelper;
import com.evrodex.chat.utils.AppPreferences;
import com.evrodex.chat.utils.ChatTargetNavigator;
import com.evrodex.chat.utils.JsonUtils;
import com.evrodex.chat.utils.MediaPlayerHolder;
import com.evrodex.chat.utils.MessageFactory;
import com.evrodex.chat.utils.PermissionUtils;
import com.evrodex.chat.utils.TimeFormatUtils;
import com.evrodex.chat.utils.UiUtils;
import com.evrodex.chat.utils.UnreadMessageManager;
import com.evrodex.chat.utils.UserUtils;

import constants.AppConstants;

import app.util.SplitModuleInstaller;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import api.LeadApiClient;

import timber.log.Timber;

import analytics.AnalyticsTracker;

import dao.QuickReplyDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RuntimePermissions
public class ChatFragment extends BaseFragment implements
        View.OnClickListener,
        ValueEventListener, SmartReplyAdapter.OnChipClickListener, VoiceMessageViewHolder.MediaPlayerProvider {
    private OnFragmentListener mListener;
    private ChatMessages mMessagesRepo;
    private LinearLayoutManager mLayoutManager;
    /**
     * Last read status parsed in onDataChange; null until a snapshot with both "active" and
     * "lastReadTime" arrives, and isMessageRead returns false while it is null.
     */
    private MessageStatus messageStatus;
    private User fromUser, toUser;
    private SmartReplyAdapter mChipAdapter;
    private FragmentChatBinding binding;
    private ChatContext chatContext;
    /**
     * Starts false, so the call item stays hidden until bindNeedInfoToView has seen a contact
     * number; onCreateOptionsMenu applies it when the menu is built and bindNeedInfoToView applies
     * it again if the menu already exists.
     */
    public Boolean callVisibility = false;
    public MenuItem callItem;
    private ChatBackend mClient = null;
    /**
     * Time of the latest text change in milliseconds, written by afterTextChanged and read by
     * editTextInputFinishChecker.
     */
    private long lastTextEdit = 0;
    private MessageListAdapter mChatListAdapter;
    /**
     * The player of the voice row that is playing now, set through getMediaPlayer and released in
     * onDestroyView.
     */
    public MediaPlayerHolder mediaPlayerUtils = null;
    /**
     * Adapter position of the voice row that last received a player; -1 means none.
     */
    private int prevPosition = -1;
    /**
     * Posted AppConstants.timeoutMillis after each edit and cancelled on the next change, so it
     * runs only after typing pauses. The 500 ms slack accepts a check that fires slightly early:
     * with an edit at time t and a timeout T, a run near t + T passes because t + T > t + T - 500.
     */
    private Runnable editTextInputFinishChecker = new Runnable() {
        @Override
        public void run() {
            if (System.currentTimeMillis() > (lastTextEdit + AppConstants.timeoutMillis - 500)) {
                if (mMessagesRepo != null) {
                    mMessagesRepo.setTyping(false);
                }
            }
        }
    };

    /**
     * Replaced on every ACTION_DOWN and ACTION_UP of the voice button; a DOWN starts it and its 50
     * ms finish opens recording.
     */
    private CountDownTimer mCountDownTimer;


    /**
     * The user is stored under AppConstants.extraCurrentUser, and onCreate reads it back from
     * there; without these arguments no client or repository is created, and later setup that uses
     * the repository fails.
     */
    public static ChatFragment newInstance(User toUser) {
        ChatFragment fragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putParcelable(AppConstants.extraCurrentUser, toUser);
        fragment.setArguments(args);
        return fragment;
    }

    public ChatFragment() {
        // Required empty public constructor
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Timber.d("Active chat conv bw: %s", getPairId());
    }

    /**
     * updateChatInTime does nothing on the first start before onCreateView has built the adapter.
     * The listener added here is removed again in onStop, so it is attached only while the
     * fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        updateChatInTime();
        if (mMessagesRepo != null) {
            mMessagesRepo.addListener(this);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            mListener = (OnFragmentListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * EVRODEX users go through FirebaseCsClient and everyone else through FirebaseClient. That
     * choice also picks the empty-chat text in showNoChatLabel. When the intent has no
     * "chat.message.context", readOrSetChatContextInfo later fetches the context from the server.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            toUser = getArguments().getParcelable(AppConstants.extraCurrentUser);
            // Calls getUserType on toUser directly, so the argument must be present as well as the
            // bundle.
            mClient = toUser.getUserType() == UserType.EVRODEX ?
                    FirebaseCsClient.getInstance() : FirebaseClient.getInstance();
            fromUser = UserUtils.getCurrentUser();

            mMessagesRepo = new ChatMessages(mClient, fromUser,
                    toUser);
            // Reads the context from the host activity's intent rather than the fragment
            // arguments; when absent, chatContext stays null.
            if (getActivity().getIntent().hasExtra(
                    "chat.message.context")) {
                chatContext = getActivity().getIntent().getParcelableExtra(
                        "chat.message.context");
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initUI(FragmentChatBinding viewBinding) {
        // Threshold 1 lets the quick-reply drop-down open after a single character; the tokenizer
        // set in initQuickReply splits on '/'.
        viewBinding.messageInputBar.messageInput.setSuppressFilter(true);
        viewBinding.messageInputBar.messageInput.setThreshold(1);
        viewBinding.messageInputBar.messageInput.setOnClickListener(this);
        viewBinding.messageInputBar.sendButton.setOnClickListener(this);
        // Hidden at start; afterTextChanged and the end of this method decide when it shows,
        // depending on voice support.
        viewBinding.messageInputBar.sendButton.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mChipAdapter = new SmartReplyAdapter(this);
        viewBinding.smartReplyList.setLayoutManager(layoutManager);
        viewBinding.smartReplyList.setAdapter(mChipAdapter);
        viewBinding.messageInputBar.messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancels the pending finish check on every change so only the one posted after
                // the last edit can run.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (viewBinding.getRoot().getHandler() != null) {
                        viewBinding.getRoot().getHandler().removeCallbacks(editTextInputFinishChecker);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With voice support, an empty field shows the voice button and a non-empty one
                // the send button; without it the send button always shows and the voice button
                // never does.
                boolean voiceSupported = ChatRemoteConfig.isVoiceSupported();
                boolean isInputFieldActive = s.length() > 0;
                viewBinding.messageInputBar.voiceButton.setVisibility((voiceSupported && !isInputFieldActive) ?
                        View.VISIBLE : View.GONE);
                viewBinding.messageInputBar.sendButton.setVisibility((voiceSupported && !isInputFieldActive) ?
                        View.GONE : View.VISIBLE);

                // Marks typing true while the field has text and false once it is cleared, then
                // schedules editTextInputFinishChecker to clear the flag after the timeout.
                lastTextEdit = System.currentTimeMillis();
                if (mMessagesRepo != null && viewBinding.getRoot().getHandler() != null) {
                    mMessagesRepo.setTyping(isInputFieldActive);
                    viewBinding.getRoot().getHandler().postDelayed(
                            editTextInputFinishChecker,
                            AppConstants.timeoutMillis);
                }
            }
        });

        // IME_NULL with ACTION_DOWN is the hardware Enter key; every action returns true, so the
        // editor consumes it either way.
        viewBinding.messageInputBar.messageInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_NULL
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                sendTextMessage();
            }
            return true;
        });
        // Any focus change on the input closes the attachment panel.
        viewBinding.messageInputBar.messageInput.setOnFocusChangeListener((v, hasFocus) ->
                removeChildFragment(MediaAttachFragment.class));

        // Passes this twice so the adapter can reach the fragment and use it as the media player
        // provider. The query keeps only the newest 15 messages ordered by sentAt.
        mChatListAdapter = new MessageListAdapter(this, mMessagesRepo
                .dataRef()
                .orderByChild("sentAt")
                .limitToLast(15), Message.class, this);

        mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Stacking from the end keeps the newest message at the bottom of the list.
        mLayoutManager.setStackFromEnd(true);
        mLayoutManager.generateLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        viewBinding.chatList.setLayoutManager(mLayoutManager);
        viewBinding.chatList.setAdapter(mChatListAdapter);
        // Returning false from onInterceptTouchEvent lets list scrolling work normally; a touch
        // down only closes the attachment panel and the keyboard.
        viewBinding.chatList.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                int action = e.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    removeChildFragment(MediaAttachFragment.class);
                    UiUtils.hideKeyboard(getContext());
                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });

        viewBinding.messageInputBar.voiceButton.setVisibility(ChatRemoteConfig.isVoiceSupported() ?
                View.VISIBLE : View.GONE);
        // Any touch on the voice button first resets a voice row that is playing. DOWN builds and
        // starts a 50 ms timer whose finish requests recording. UP cancels the running timer,
        // falls through to build a new one, cancels that unstarted timer too, and then passes the
        // UP event on so an open recording can stop.
        viewBinding.messageInputBar.voiceButton.setOnTouchListener((v, event) -> {
            stopPlayingAudio(prevPosition);
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    mCountDownTimer.cancel();
                    // falls through: the cancelled timer is replaced by a fresh one
                case MotionEvent.ACTION_DOWN:
                    mCountDownTimer = new CountDownTimer(50, 1) {
                        public void onTick(long millisUntilFinished) {

                        }

                        public void onFinish() {
                            // When audio and storage are both granted, the event goes straight to
                            // the dispatcher. Otherwise only a DOWN event is passed, which lets
                            // the dispatcher show its rationale or request.
                            if (PermissionUtils.hasRecordAudioPermission() && PermissionUtils.hasStoragePermission()) {
                                ChatFragmentPermissionsDispatcher.getAudioRecordPermissionWithPermissionCheck(ChatFragment.this, event);
                            } else {
                                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                    ChatFragmentPermissionsDispatcher.getAudioRecordPermissionWithPermissionCheck(ChatFragment.this, event);
                                }
                            }
                        }
                    };
            }

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mCountDownTimer.start();
            }

            if (event.getAction() == MotionEvent.ACTION_UP) {
                mCountDownTimer.cancel();
                // UP reaches getAudioRecordPermission, which dismisses the recording dialog tagged
                // "voice".
                ChatFragmentPermissionsDispatcher.getAudioRecordPermissionWithPermissionCheck(ChatFragment.this, event);
            }

            return true;
        });

        ImageView attachIcon = viewBinding.messageInputBar.attachButton;
        if (ChatRemoteConfig.isMediaAttachSupported()) {
            attachIcon.setVisibility(View.VISIBLE);
        } else {
            attachIcon.setVisibility(View.GONE);
        }

        // Opens the quick-reply drop-down on demand, even when the field is empty.
        viewBinding.messageInputBar.quickReplyButton.setOnClickListener(v -> {
            viewBinding.messageInputBar.messageInput.showDropDown();
            AnalyticsTracker.trackQuickReplyOpened();
        });

        attachIcon.setOnClickListener(view -> toggleAttachmentMenu());

        if (!ChatRemoteConfig.isVoiceSupported()) {
            viewBinding.messageInputBar.sendButton.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Loads saved quick replies through a view model backed by the Room dao and feeds them to the
     * input's drop-down. It registers two observers on the same LiveData: one builds the adapter,
     * the other seeds defaults. It needs binding, so it must run after inflation.
     */
    private void initQuickReply() {
        QuickReplyDao dao = EvrodexChatDatabase.getInstance().getQuickReplyDao();
        QuickReplyViewModel replyVm = new ViewModelProvider(this,
                new QuickReplyViewModelFactory(new QuickReplyStore(dao)))
                .get(QuickReplyViewModel.class);

        // A new adapter is built on each emission, so edits to the stored list reach the
        // drop-down.
        replyVm.getReplies().observe(this,
                replies -> {
                    QuickReplyAdapter adapter = new QuickReplyAdapter(getActivity(),
                            LayoutIds.quickReplyItem,
                            ViewIds.quickReplyText,
                            replies);
                    binding.messageInputBar.messageInput.setAdapter(adapter);
                    binding.messageInputBar.messageInput.setTokenizer(new EvrodexAutoCompleteTextView.CharTokenizer('/'));

                });

        binding.messageInputBar.messageInput.setOnItemClickListener((parent, view, position, id) -> {
            // Reads the item from the adapter set by the observer; the null check skips tracking
            // for items without an entity.
            QuickReplyEntity item = (QuickReplyEntity) binding.messageInputBar.messageInput.getAdapter().getItem(position);
            if (item != null) {
                AnalyticsTracker.trackQuickReplySelected(item.getTitle());
            }
        });

        // The second default reply embeds the user's saved mobile number through a format string.
        String specialNumberMsg = String.format(getString(AppStrings.quickReplyMobileFormat), AppPreferences.getMobileNumber());
        List<QuickReplyEntity> staticReplies = new ArrayList<>();
        staticReplies.add(new QuickReplyEntity(getString(AppStrings.quickReplyFirstTitle),
                getString(AppStrings.quickReplyFirstText)));
        staticReplies.add(new QuickReplyEntity(getString(AppStrings.quickReplyMobileTitle),
                specialNumberMsg));
        staticReplies.add(new QuickReplyEntity(getString(AppStrings.quickReplyThirdTitle),
                getString(AppStrings.quickReplyThirdText)));
        staticReplies.add(new QuickReplyEntity(getString(AppStrings.quickReplyFourthTitle),
                getString(AppStrings.quickReplyFourthText)));
        staticReplies.add(new QuickReplyEntity(getString(AppStrings.quickReplyFifthTitle),
                getString(AppStrings.quickReplyFifthText)));

        // When the store is empty or null, the five defaults are handed to the view model in place
        // of the stored list.
        replyVm.getReplies().observe(this, replies -> {
            if (replies == null || replies.size() == 0) {
                replyVm.replaceAllReplies(staticReplies);
            }
        });
    }

    /**
     * Order matters: initUI creates mChatListAdapter and mLayoutManager, which the availability
     * check, the context binding and the change listener use afterwards.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentChatBinding.inflate(inflater, container, false);
        initUI(binding);
        initQuickReply();
        checkForMessageAvailability();
        updateChatInTime();
        readOrSetChatContextInfo();
        initAdapterChangeListener();
        setHasOptionsMenu(true);
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The call item's visibility comes from callVisibility at build time, so a menu rebuilt
        // later still reflects what bindNeedInfoToView last computed.
        inflater.inflate(RawIds.chatMenu, menu);
        callItem = menu.findItem(ViewIds.actionCall);
        callItem.setVisible(callVisibility);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        UiUtils.hideKeyboard(getContext());
        // Matches the item by its lowercased title, so the menu title text must read "call". The
        // item is visible only after bindNeedInfoToView, which needs chatContext and its contact
        // details; this branch relies on both.
        switch (item.getTitle().toString().toLowerCase()) {
            case "call":
                //Code for call button
                AnalyticsTracker.trackCallClicked();
                ChatFragmentPermissionsDispatcher.makeCallWithPermissionCheck(this,
                        chatContext.getContactDetails().getCustomerContactNumber());
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @NeedsPermission(Manifest.permission.CALL_PHONE)
    void makeCall(String phoneNo) {
        if (phoneNo != null && phoneNo.length() > 0) {
            try {
                UnreadMessageManager
                        .dialPhone(requireContext(), phoneNo);
            } catch (Exception e) {
                Timber.d("Unable to make call$phoneNo");
            }
        } else {
            Timber.e(new Exception("Unable to make call;" +
                    " Invalid phone number"));
        }
    }


    /**
     * A single read of the first child tells whether the chat has any message; an empty chat shows
     * the no-chat label. Both success and cancellation call onMessageFetchStarted(null), which
     * hides the loader and, because the event is null, may ask for storage access.
     */
    private void checkForMessageAvailability() {
        mMessagesRepo.dataRef().limitToFirst(1).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                boolean noChat = !snapshot.exists();
                showNoChatLabel(noChat);
                onMessageFetchStarted(null);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                onMessageFetchStarted(null);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume; when offline, the loader is hidden so it does not spin
        // without a connection.
        checkNetwork();
    }

    private void checkNetwork() {
        if (!UiUtils.isNetworkAvailable()) {
            Toast.makeText(getContext(), "No Internet Connection!",
                    Toast.LENGTH_LONG).show();
            onMessageFetchStarted(null);
        }
    }

    /**
     * Resets the unread count for toUser in the client's history repository.
     */
    private void resetUnreadCountAtSender() {
        mClient.getHistoryRepo()
                .resetUnreadCount(toUser);
    }

    /**
     * The adapter check makes this a no-op before onCreateView; after that, each call marks the
     * current user online in the repository.
     */
    private void updateChatInTime() {
        if (mChatListAdapter == null) {
            return;
        }
        if (mMessagesRepo != null) {
            mMessagesRepo.setOnlineStatus();
        }
    }

    @Override
    public void onStop() {
        // The unread reset happens only when more than one item is loaded.
        if (mMessagesRepo != null) {
            mMessagesRepo.setStatusOffline();

        }
        if (mChatListAdapter != null &&
                mChatListAdapter.getItemCount() > 1) {
            resetUnreadCountAtSender();
        }

        if (mMessagesRepo != null) {
            mMessagesRepo.removeListener(this);
        }

        super.onStop();
    }

    /**
     * Exposes the repository for callers outside this class; it is null after onDestroyView.
     */
    public ChatMessages getMessagesRepo() {
        return mMessagesRepo;
    }

    @Subscribe
    public void sendPictureMessage(ImageSelectedEvent event) {
        Timber.d("ImageSelectedEvent received at ChatFragment");
        if (event.hasImage()) {
            for (String url : event.getImageUrlList()) {
                Message outboundMessage = MessageFactory
                        .createPictureMessage(fromUser, toUser, url);
                pushMessage(outboundMessage, "image");
            }
        }
        AnalyticsTracker.trackMessageSent("PICTURE_MESSAGE");
        removeChildFragment(MediaAttachFragment.class);
    }

    @Subscribe
    public void sendDocumentMessage(FileAttachment event) {
        Timber.d("FileSelectedEvent received at ChatFragment");
        if (event.hasName() && event.isUnderSizeLimit()) {
            Message outboundMessage = MessageFactory
                    .createDocumentMessage(fromUser, toUser, event);
            pushMessage(outboundMessage, "file");
            AnalyticsTracker.trackMessageSent("DOCUMENT_MESSAGE");
        } else if (!event.isUnderSizeLimit()) {
            UiUtils.showToast("File size should be < 20MB ");
        }
        removeChildFragment(MediaAttachFragment.class);
    }

    @Subscribe
    public void sendLocationMessage(LocationSelectedEvent event) {
        Timber.d("LocationSelectedEvent received");

        if (event.hasLocation()) {
            Message outboundMessage = MessageFactory
                    .createLocationMessage(fromUser,
                            toUser,
                            event.getLocationMessage());
            pushMessage(outboundMessage, "Location");
            AnalyticsTracker.trackMessageSent("LOCATION_MESSAGE");
        }
        removeChildFragment(MediaAttachFragment.class);
    }

    @Subscribe
    public void sendVoiceMessage(VoiceMessageEvent event) {
        Timber.d("VoiceMessageEvent received");

        if (event.hasVoiceMessage()) {
            Message outboundMessage = MessageFactory
                    .createVoiceMessage(fromUser, toUser, event.getFilePath());
            pushMessage(outboundMessage, "voice note");
            AnalyticsTracker.trackMessageSent("VOICE_MESSAGE");
        }
    }

    /**
     * Reads the trimmed input. Text that is empty after trimming only clears the field, hides the
     * keyboard and shows a toast. Otherwise it clears the field, sends, hides the no-chat label
     * and forgets the last voice position.
     */
    private void sendTextMessage() {
        String message = binding.messageInputBar.messageInput.getText().toString().trim();
        if (!TextUtils.isEmpty(message)) {
            binding.messageInputBar.messageInput.setText("");

            Message outboundMessage = MessageFactory
                    .createTextMessage(fromUser, toUser, message);
            // For text messages the history snippet is the message text itself; the other senders
            // pass fixed labels.
            pushMessage(outboundMessage, message);
            AnalyticsTracker.trackMessageSent("TEXT_MESSAGE");
            showNoChatLabel(false);
            prevPosition = -1;
        } else {
            binding.messageInputBar.messageInput.setText("");
            UiUtils.hideKeyboard(getActivity());
            UiUtils.showToast("Please enter valid message.");
        }
    }

    /**
     * The argument gates the reset and must be above -1, but the row looked up is the one at the
     * field prevPosition. getMediaPlayer calls this before it stores the new position, so the row
     * reset is the one that was playing before.
     */
    private void stopPlayingAudio(int prevPosition) {
        boolean isPlayingAudio = mediaPlayerUtils != null &&
                mediaPlayerUtils.getPlayer() != null
                && mediaPlayerUtils.getPlayer().isPlaying();
        if (isPlayingAudio && prevPosition > -1) {
            VoiceMessageViewHolder voiceMessageViewHolder =
                    (VoiceMessageViewHolder)
                            binding.chatList
                                    .findViewHolderForAdapterPosition(this.prevPosition);
            if (voiceMessageViewHolder != null) {
                voiceMessageViewHolder.resetPlayback();
            }
        }
    }

    /**
     * Adds MediaAttachFragment into attachmentContainer when it is not active and removes it
     * otherwise, so the attach icon works as a toggle.
     */
    private void toggleAttachmentMenu() {
        if (!isFragmentActive(MediaAttachFragment.class)) {
            addChildFragment(
                    ViewIds.attachmentContainer,
                    MediaAttachFragment.newInstance()
            );
        } else {
            removeChildFragment(MediaAttachFragment.class);
        }
    }

    /**
     * A context with need id above zero is attached to the message; otherwise the message goes out
     * without one. The adapter count is bumped before the send. The history entries for both users
     * are written only in the send's completion callback. onMessageSent is called right away,
     * without waiting for completion.
     */
    private void pushMessage(Message message, String msgSnippetForHistory) {
        if (chatContext != null && chatContext.getNeedId() > 0) {
            message.setContext(new com.evrodex.chat.models.message.Context(
                    chatContext.getNeedId()));
        } else {
            Timber.d("Pushing message without context!");
        }

        if (mChatListAdapter != null) {
            mChatListAdapter.updateCount();
        }

        mMessagesRepo.sendMessage(message, task -> {
            updateHistoryAtReceiver(msgSnippetForHistory);
            updateHistoryAtSender(msgSnippetForHistory);
        });
        Timber.d("Last Msg: %s", message.toString());
        mListener.onMessageSent();
    }

    /**
     * Writes the history entry stored under fromUser with toUser as peer, carrying the business
     * contact number. The need key is "unr_" plus the need id, so need 42 gives "unr_42"; only
     * that need's name is copied into a new NeedInfo. Without a context, the map is empty and the
     * number is null.
     */
    private void updateHistoryAtReceiver(String msgSnippetForHistory) {
        if (chatContext != null && chatContext.getNeedId() > 0) {
            String needKey = "unr_" + chatContext.getNeedId();

            Map<String, NeedInfo> needInfoMap = new HashMap<>();
            if (chatContext.getNeedInfo().containsKey(needKey)
                    && chatContext.getNeedInfo().get(needKey) != null) {
                needInfoMap.put(needKey,
                        new NeedInfo(chatContext.getNeedInfo().get(needKey).getNeedName()));
            }
            mClient.getHistoryRepo().updateHistory(fromUser,
                    toUser, msgSnippetForHistory,
                    needInfoMap,
                    chatContext.getContactDetails().getBusinessContactNumber());
        } else {
            mClient.getHistoryRepo().updateHistory(fromUser,
                    toUser, msgSnippetForHistory,
                    new HashMap<>(), null);
        }
    }

    /**
     * Mirror of updateHistoryAtReceiver with the users swapped: the entry is stored under toUser
     * and carries the customer contact number instead of the business one.
     */
    private void updateHistoryAtSender(String msgSnippetForHistory) {

        if (chatContext != null && chatContext.getNeedId() > 0) {
            String needKey = "unr_" + chatContext.getNeedId();

            Map<String, NeedInfo> needInfoMap = new HashMap<>();
            if (chatContext.getNeedInfo().containsKey(needKey)
                    && chatContext.getNeedInfo().get(needKey) != null) {
                needInfoMap.put(needKey,
                        new NeedInfo(chatContext.getNeedInfo()
                                .get(needKey).getNeedName()));
            }

            mClient.getHistoryRepo()
                    .updateHistory(toUser, fromUser,
                            msgSnippetForHistory,
                            needInfoMap,
                            chatContext.getContactDetails().getCustomerContactNumber());
        } else {
            mClient.getHistoryRepo()
                    .updateHistory(toUser, fromUser,
                            msgSnippetForHistory,
                            new HashMap<>(), null);
        }
    }

    /**
     * Scrolls to the last item on every full data change; this fires for the notifyDataSetChanged
     * in onDataChange as well as for any reload of the adapter.
     */
    private void initAdapterChangeListener() {
        mChatListAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                mLayoutManager.scrollToPosition(mChatListAdapter.getItemCount() - 1);
            }
        });
    }
    /**
     * A context from the intent is used only if its need id is positive; it is then saved to the
     * repository and bound. A missing context, or one with need id zero or below, falls back to
     * the latest context stored on the server.
     */
    private void readOrSetChatContextInfo() {
        if (chatContext == null) {
            readChatContextInfo();
        } else {
            if (mMessagesRepo != null && chatContext != null
                    && chatContext.getNeedId() > 0) {
                mMessagesRepo.saveContext(chatContext);
                bindNeedInfoToView();
                Timber.d("Have context: %s", chatContext.getNeedId());
            } else {
                Timber.d("Looking like invalid context");
                readChatContextInfo();
            }
        }
    }

    private void readChatContextInfo() {
        Timber.d("Context not available; checking recent context at server");
        // Guards against a call after onDestroyView has cleared the repository.
        if (mMessagesRepo == null) return;
        mMessagesRepo.fetchLatestContext(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.getValue() != null) {
                    chatContext = dataSnapshot.getValue(ChatContext.class);
                    if (chatContext != null) {
                        Timber.d("Received context: %s",
                                chatContext.getNeedId());
                        // A server context without need info triggers a lead lookup to fill it;
                        // otherwise the banner is bound straight away.
                        if (chatContext.getNeedInfo() == null) {
                            getLeadDetails();
                        } else {
                            bindNeedInfoToView();
                        }
                    }
                } else {
                    Timber.d("Context not available at server too..!");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        Timber.e(databaseError.getMessage());
    }

    /**
     * Casts the host to ChatActivity, so this fragment only works inside that activity. An empty
     * presence gives false, and "online" or "available" in any case gives true. Otherwise a
     * message counts as delivered when the receiver was last seen after it was sent: with sentAt
     * 1000, a lastSeenTime of 1500 gives true and 900 gives false.
     */
    public boolean isMessageDelivered(long sentAt) {
        if (((ChatActivity) getActivity()).mReceiverPresenceObj != null) {
            Status status = ((ChatActivity) getActivity()).mReceiverPresenceObj;
            if (TextUtils.isEmpty(status.getPresence())) return false;

            if (status.getPresence().equalsIgnoreCase("online")
                    || status.getPresence().equalsIgnoreCase("available")) {
                return true;
            }

            return status.getLastSeenTime() > sentAt;
        }
        return false;
    }

    /**
     * True when the peer is active, or when TimeFormatUtils.isBeforeTime holds for lastReadTime
     * against sentAt; false while no status has arrived.
     */
    public boolean isMessageRead(long sentAt) {
        return messageStatus != null && (
                messageStatus.getActive() ||
                        TimeFormatUtils
                                .isBeforeTime(
                                        messageStatus
                                                .getLastReadTime(),
                                        sentAt));
    }

    @Override
    public void onDataChange(@NonNull DataSnapshot snapshot) {
        if (snapshot != null && snapshot.hasChild("active")
                && snapshot.hasChild("lastReadTime")) {
            messageStatus = snapshot.getValue(MessageStatus.class);

            if (messageStatus != null && messageStatus.getActive()) {
                BusProvider.getBus().post(new FlagEvent(messageStatus.getTyping()));
            }

            if (mChatListAdapter != null) {
                mChatListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (mChatListAdapter != null) {
            mChatListAdapter.release();
        }
        mMessagesRepo = null;
        editTextInputFinishChecker = null;
        if (mediaPlayerUtils != null) {
            mediaPlayerUtils.releasePlayer();
            mediaPlayerUtils = null;
        }
        super.onDestroyView();
    }

    /**
     * Works through getView, so before the view exists or after it is gone the call does nothing.
     * The text depends on the client type chosen in onCreate.
     */
    void showNoChatLabel(boolean visible) {
        if (getView() != null) {
            getView().findViewById(ViewIds.noChatLayout)
                    .setVisibility(visible ?
                            View.VISIBLE : View.GONE);

            TextView noChatText = getView().findViewById(ViewIds.noChatText);
            if (mClient instanceof FirebaseClient) {
                noChatText.setText(getResources().getString(AppStrings.noChatMessage));
            } else {
                noChatText.setText(getResources().getString(AppStrings.noChatCsMessage));
            }
        }
    }

    @Subscribe
    public void onListviewDataChange(NotifyListviewScrollEvent event) {
        int diff = event.getCurrentListSize() - event.getPreviousListSize();
        mLayoutManager.scrollToPositionWithOffset(
                diff,
                ScrollHelper.of(binding.chatList).getOffset());
    }

    @Subscribe
    public void onMessageFetchStarted(MessageFetchStartedEvent event) {
        if (getView() != null) {
            getView().findViewById(ViewIds.messageLoader)
                    .setVisibility(View.GONE);
        }

        if (!PermissionUtils.hasStoragePermission()
                && mChatListAdapter.hasMediaMessages()
                && event == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ChatFragmentPermissionsDispatcher.getStorageAccessWithPermissionCheck(this);
            } else {
                ChatFragmentPermissionsDispatcher.getStorageAccessBelowTiramisuWithPermissionCheck(this);
            }
        }

        Timber.d("hasStorageAccess(): %s, hasPictureOrVoiceMessage(): %s",
                PermissionUtils.hasStoragePermission(),
                mChatListAdapter.hasMediaMessages());
    }

    @Subscribe
    public void onSmartReplyLoadStarted(TextPayloadEvent event) {
        Timber.d("TriggerSmartReplyEvent received at ChatFragment");
        Timber.d("Is last msg from remote: %s",
                mChatListAdapter.isLastMessageIncomingText());

        // Runs only when the smart-reply module is installed or on a test build. When
        // isLastMessageIncomingText is false the suggestion row is hidden.
        if (SplitModuleInstaller.Companion.getInstance()
                .isModuleInstalled("smartreplyLib", getActivity()) ||
                AppHelper.isTestBuild()) {
            Timber.d("smart reply module installed");
            if (mChatListAdapter.isLastMessageIncomingText()) {
                Query query = mMessagesRepo.dataRef()
                        .orderByKey()
                        .limitToLast(1);
                // keepSynced keeps this query's data cached and current locally, so the single
                // read below reflects the latest key.
                query.keepSynced(true);
                query.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot serverDataSnapshot) {
                        for (DataSnapshot child : serverDataSnapshot.getChildren()) {
                            Timber.d("Message event key: " + event.getText() +
                                    " query value key: " + child.getKey());
                            // Only a key match clears the old chips, shows the row and sends the
                            // request; a mismatch leaves the row as it is.
                            if (event.getText().equals(child.getKey())) {
                                mChipAdapter.clearSuggestions();
                                if (binding != null) {
                                    binding.smartReplyList.setVisibility(View.VISIBLE);
                                    // Up to the last 10 adapter items, reduced to text messages,
                                    // form the history sent with the request.
                                    ArrayList<SmartReply> conversationHistory =
                                            extractTextTypeFromList(mChatListAdapter.getRecentItems(10));
                                    Intent replyIntent = new Intent();
                                    // Setting the package limits the broadcast to receivers inside
                                    // this app's own package.
                                    replyIntent.setPackage(FirebaseClient.getAppContext().getPackageName());
                                    replyIntent.putExtra("CONVERSATION_HISTORY", JsonUtils.toJson(conversationHistory));
                                    replyIntent.putExtra("USER_ID", UserUtils.getCurrentUser().getUserId().toString());
                                    replyIntent.setAction("com.evrodex.smartreply.ReceiverEventSmartReply");
                                    try {
                                        if (getActivity() != null) {
                                            getActivity().sendBroadcast(replyIntent);
                                        } else {
                                            Timber.e(new Exception("Activity ref is null"));
                                        }
                                    } catch (Exception e) {
                                        Timber.e(e);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                    }
                });
            } else {
                Timber.d("Last msg received from remote user. Disabling smart reply.");
                // Reached when isLastMessageIncomingText is false; it hides the chip row.
                binding.smartReplyList.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Keeps only TEXT messages with non-null text, in the order given. The flag is true when the
     * message's recipient is not the current user. Any exception stops the loop and returns the
     * entries collected so far, so the result is never null.
     */
    private ArrayList<SmartReply> extractTextTypeFromList(List<Message> messageEvents) {
        ArrayList<SmartReply> textEvents = new ArrayList<>();

        if (messageEvents != null && !messageEvents.isEmpty()) {
            try {
                for (Message message : messageEvents) {
                    if (message != null) {
                        boolean isRemoteUser = !UserUtils.isCurrentUser(message.getTo());
                        if (message.getTypeEnum() == MessageType.TEXT
                                && message.getTextMessage() != null
                                && message.getTextMessage().getText() != null) {
                            textEvents.add(new SmartReply(message.getTextMessage().getText(),
                                    isRemoteUser, message.getSentAt()));
                        }
                    }
                }
            } catch (Exception err) {
                Timber.w("Cannot pass list to smart reply");
            }
        }
        return textEvents;
    }

    @Subscribe
    public void updateSuggestionData(SmartReplySuggestionsEvent event) {
        Timber.tag("TAG_SMART_REPLY")
                .i(JsonUtils.toJson(event.getSuggestions()));
        // Replaces the chips shown in the suggestion row with the event's list.
        mChipAdapter.setSuggestions(event.getSuggestions());
    }

    @Override
    public void onChipClick(String text) {
        binding.messageInputBar.messageInput.setText(text);
        binding.messageInputBar.messageInput.setSelection(text.length());
        sendTextMessage();
        AnalyticsTracker.trackSmartReplyClicked();
        AnalyticsTracker.trackSmartReplyText(text);
    }

    /**
     * Fetches the lead asynchronously with Retrofit for the saved customer and business ids and
     * the context's need id, so chatContext must be non-null. It merges the result into
     * chatContext and saves it.
     */
    private void getLeadDetails() {
        Call<Lead> call = LeadApiClient.getInstance().getService()
                .fetchLead(AppPreferences.getCustomerId(), chatContext.getNeedId(), AppPreferences.getBusinessId());
        call.enqueue(new Callback<Lead>() {
            @Override
            public void onResponse(Call<Lead> call, Response<Lead> response) {
                if (response.body() != null) {
                    Timber.d("On Success");
                    Lead details = response.body();
                    chatContext = UnreadMessageManager.buildChatContext(details, chatContext);
                    if (mMessagesRepo != null && chatContext != null) {
                        mMessagesRepo.saveContext(chatContext);
                        String needKey = "unr_" + chatContext.getNeedId();
                        // Binds only when the merged context has the "unr_" key for its need.
                        // bindNeedInfoToView calls this method again when that key is missing, so
                        // the check prevents a lookup loop.
                        if (chatContext.getNeedInfo() != null
                                && chatContext.getNeedInfo().get(needKey) != null) {
                            bindNeedInfoToView();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Lead> call, Throwable t) {
                Timber.w("On failure");
            }
        });
    }

    @Override
    public void onClick(View v) {
        String tag = (String) v.getTag();
        switch (tag) {
            case "msg_input":
                removeChildFragment(MediaAttachFragment.class);
                break;
            case "send_button":
                sendTextMessage();
                break;
            default:
                Timber.d("No action defined");
                break;
        }
    }

    public String getPairId() {
        // Id of the conversation between the two users; the recording dialog gets it too.
        return UnreadMessageManager.buildChatId(fromUser, toUser);
    }

    @Override
    public void getMediaPlayer(MediaPlayerHolder mediaPlayer, int position) {
        stopPlayingAudio(position);
        prevPosition = position;
        mediaPlayerUtils = mediaPlayer;
    }

    /**
     * Binds only when need info is non-empty and holds the "unr_" entry for the current need; any
     * other state triggers a lead lookup instead. The card and divider are set to GONE here.
     */
    private void bindNeedInfoToView() {
        String needKey = "unr_" + chatContext.getNeedId();
        if (chatContext.getNeedInfo() != null && chatContext.getNeedInfo().size() != 0
                && chatContext.getNeedInfo().get(needKey) != null) {
            if (binding != null) {
                binding.needInfoCard.getRoot().setVisibility(View.GONE);
                binding.needInfoDivider.setVisibility(View.GONE);
                StringBuilder bannerText = new StringBuilder();
                // Every need in the map adds its name to the banner and one chip per attribute.
                // Chips are inflated only while the fragment is attached, because
                // getLayoutInflater needs a host.
                for (NeedInfo info : chatContext.getNeedInfo().values()) {
                    bannerText.append(info.getNeedName()).append(",");
                    for (AdditionalAttributes attributes : info.getAdditionalAttributesList()) {
                        if (isAdded() && getActivity() != null) {
                            Chip chip = (Chip) getLayoutInflater()
                                    .inflate(LayoutIds.chipItem, null, false);
                            chip.setText(attributes.getAttributeValue());
                            binding.needInfoCard.attributeChips.addView(chip);
                        }
                    }
                }

                // Drops the trailing comma, so needs "A" and "B" give "A,B".
                if (bannerText.toString().length() > 0) {
                    binding.needInfoCard.needNameText.setText(bannerText.toString()
                            .substring(0, bannerText.toString().length() - 1));
                }

                // A non-null number shorter than 10 characters hides the call item. Numbers of 10
                // or more characters, and a null number, make it visible.
                if (chatContext.getContactDetails().getCustomerContactNumber() != null &&
                        chatContext.getContactDetails().getCustomerContactNumber().length() < 10) {
                    callVisibility = false;
                } else {
                    callVisibility = true;
                }
                if (callItem != null) {
                    callItem.setVisible(callVisibility);
                }
            }
        } else {
            getLeadDetails();
        }
    }

    /**
     * Opens the context's target only when a context is loaded; otherwise it logs an error.
     */
    public void onToolbarClick() {
        if (chatContext != null) {
            ChatTargetNavigator.openChatTarget(chatContext);
            AnalyticsTracker.trackToolbarClicked();
        } else {
            Timber.e(new Exception("Chat context data is null"));
        }
    }

    /**
     * Host callback enforced in onAttach; pushMessage calls it once per message, right after the
     * send starts.
     */
    public interface OnFragmentListener {
        void onMessageSent();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ChatFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    void getStorageAccessBelowTiramisu() {
        mChatListAdapter.updateCount();
    }

    @OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
    @SuppressLint("NoCorrespondingNeedsPermission")
    void showRationaleDialogBelowTiramisu(PermissionRequest request) {
        PermissionUtils.showRationaleDialog(getContext(),
                AppStrings.storageRationale, request);
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE})
    void onNeverAskAgainBelowTiramisu() {
        Toast.makeText(getContext(), AppStrings.storageNeverAskAgain,
                Toast.LENGTH_SHORT).show();
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE})
    void onStorageDeniedBelowTiramisu() {
        Toast.makeText(getContext(), AppStrings.storageDenied,
                Toast.LENGTH_SHORT).show();
    }

    @NeedsPermission(Manifest.permission.READ_MEDIA_IMAGES)
    void getStorageAccess() {
        mChatListAdapter.updateCount();
    }

    @OnShowRationale(Manifest.permission.READ_MEDIA_IMAGES)
    @SuppressLint("NoCorrespondingNeedsPermission")
    void showRationaleDialog(PermissionRequest request) {
        PermissionUtils.showRationaleDialog(getContext(),
                AppStrings.storageRationale, request);
    }

    @OnNeverAskAgain({Manifest.permission.READ_MEDIA_IMAGES})
    void onNeverAskAgain() {
        Toast.makeText(getContext(), AppStrings.storageNeverAskAgain,
                Toast.LENGTH_SHORT).show();
    }

    @OnPermissionDenied({Manifest.permission.READ_MEDIA_IMAGES})
    void onStorageDenied() {
        Toast.makeText(getContext(), AppStrings.storageDenied,
                Toast.LENGTH_SHORT).show();
    }

    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    void getAudioRecordPermission(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                openVoiceRecordingDialog();
                break;
            case MotionEvent.ACTION_UP:
                dismissVoiceRecordingDialog();
                break;
        }
    }

    /**
     * Shows the dialog under the tag "voice", which dismissVoiceRecordingDialog uses to find it
     * again.
     */
    private void openVoiceRecordingDialog() {
        VoiceRecordDialogFragment voiceRecordDialogFragment
                = VoiceRecordDialogFragment
                .newInstance(getPairId());
        voiceRecordDialogFragment
                .show(getActivity()
                                .getSupportFragmentManager(),
                        "voice");
    }

    private void dismissVoiceRecordingDialog() {
        Fragment voiceFragment = getActivity()
                .getSupportFragmentManager()
                .findFragmentByTag("voice");
        // Does nothing if no dialog with that tag is showing, for example when UP arrives before
        // the 50 ms timer has opened one.
        if (voiceFragment instanceof VoiceRecordDialogFragment) {
            ((VoiceRecordDialogFragment)
                    voiceFragment).stopRecording(true);
        }
    }

    @OnShowRationale(Manifest.permission.RECORD_AUDIO)
    @SuppressLint("NoCorrespondingNeedsPermission")
    void showAudioRationaleDialog(PermissionRequest request) {
        PermissionUtils.showRationaleDialog(getContext(),
                AppStrings.audioRationale, request);
    }

    @OnNeverAskAgain({Manifest.permission.RECORD_AUDIO})
    void recordAudioOnNeverAskAgain() {
        Toast.makeText(getContext(), AppStrings.audioNeverAskAgain, Toast.LENGTH_SHORT).show();
    }

    @OnPermissionDenied({Manifest.permission.RECORD_AUDIO})
    void onAudioRecordDenied() {
        Toast.makeText(getContext(), AppStrings.audioRecordDenied, Toast.LENGTH_SHORT).show();
    }

    @OnShowRationale(Manifest.permission.CALL_PHONE)
    void onShowRationale(PermissionRequest request) {
        PermissionUtils.showRationaleDialog(getContext(),
                AppStrings.callRationale, request);
    }

    @OnNeverAskAgain({Manifest.permission.CALL_PHONE})
    void onCallPermissionNeverAskAgain() {
        Toast.makeText(getContext(), "Please allow permission to make call",
                Toast.LENGTH_LONG).show();
    }

    @OnPermissionDenied({Manifest.permission.CALL_PHONE})
    void onPermissionDenied() {
        Toast.makeText(getContext(), "Please allow permission to make call",
                Toast.LENGTH_LONG).show();
    }
}
