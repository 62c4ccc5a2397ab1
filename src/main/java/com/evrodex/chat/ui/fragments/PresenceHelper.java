/*
 * Watches one user's or one business's presence in Firebase Realtime Database and passes a display
 * label to its host activity, which must implement PresenceCallback. The target comes from the
 * arguments: user_pid wins over business_id, and with neither present nothing subscribes. The
 * listener is added once in onCreate and removed in onDestroy. Because the instance is retained,
 * the listener lives across configuration changes while callback is cleared on detach and set
 * again on attach. Updates that arrive in between are dropped.
 */
package com.evrodex.chat.ui.fragments;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.firebase.database.DataSnapshot;
import com.evrodex.chat.FirebaseClient;
import com.evrodex.chat.models.User;
import com.evrodex.chat.models.UserType;
import com.evrodex.chat.models.presence.Status;
import com.evrodex.chat.utils.UserUtils;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

public class PresenceHelper extends BaseFragment {
    /**
     * Argument keys that callers must use when building this fragment's arguments.
     */
    private static String userPidKey = "user_pid";
    private static String businessIdKey = "business_id";
    PresenceCallback callback;
    private User user = null;
    private Query presenceRef = null;
    private ValueEventListener presenceListener = null;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails fast on attach when the host cannot receive presence labels.
        if (!(activity instanceof PresenceCallback))
            throw new IllegalArgumentException("activity must implement PresenceHelper.PresenceCallback");

        callback = (PresenceCallback) activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the instance retained, onCreate runs only once across configuration changes, so the
        // subscription is not duplicated.
        setRetainInstance(true);

        // registered listener for selected person
        if (getArguments().containsKey(userPidKey)) {
            long userPid = getArguments().getLong(userPidKey, 0);
            user = new User(userPid, "", UserType.USER);

        } else if (getArguments().containsKey(businessIdKey)) {
            long businessId = getArguments().getLong(businessIdKey, 0);
            user = new User(businessId, "", UserType.BUSINESS);
        }

        if (user != null)
            subscribeToPresence(user);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenceRef != null && presenceListener != null)
            presenceRef.removeEventListener(presenceListener);
    }

    private void subscribeToPresence(User user) {
        presenceRef = FirebaseClient.getInstance().getPresenceRepo().getPresenceRef(user);
        // The listener is stored during registration so that onDestroy can remove that same
        // instance.
        presenceRef.addValueEventListener(presenceListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (callback == null) return;
                // A missing presence node is shown as the literal "Offline" rather than being
                // passed through UserUtils.
                if (dataSnapshot.getValue() == null) {
                    callback.onPresenceChanged("Offline");
                } else {
                    Status presenceStatus = dataSnapshot.getValue(Status.class);
                    // translate Status value so that it can be displayed directly in user interface
                    callback.onPresenceChanged(UserUtils.getPresenceLabel(presenceStatus));
                }
            }

            // Errors are ignored, and the last label shown stays as it was.
            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    public interface PresenceCallback {
        void onPresenceChanged(String label);
    }
}
