package com.google.firebase.database;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** The realtime-database stand-in tells a query's listener of a write, in the query's order and window. */
@RunWith(RobolectricTestRunner.class)
public class RealtimeDatabaseTest {
    @Test
    public void queryListenerHearsOfNewestChildren() {
        FirebaseApp app = FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(),
                new FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("chat").build(), "realtime-database-test");
        DatabaseReference messages = FirebaseDatabase.getInstance(app).getReference("messages/U1");
        List<String> heard = new ArrayList<>();
        messages.orderByChild("sentAt").limitToLast(2).addChildEventListener(new ChildEventListener() {
            public void onChildAdded(@NonNull DataSnapshot snapshot, String previous) { heard.add("added " + snapshot.child("text").getValue()); }
            public void onChildChanged(@NonNull DataSnapshot snapshot, String previous) { heard.add("changed " + snapshot.child("text").getValue()); }
            public void onChildRemoved(@NonNull DataSnapshot snapshot) { heard.add("removed " + snapshot.child("text").getValue()); }
            public void onChildMoved(@NonNull DataSnapshot snapshot, String previous) {}
            public void onCancelled(@NonNull DatabaseError error) {}
        });
        messages.child("b").setValue(Collections.singletonMap("sentAt", 20L));
        messages.child("b/text").setValue("second");
        messages.child("a").updateChildren(new HashMap<String, Object>() {{ put("sentAt", 10); put("text", "first"); }});
        messages.child("c").setValue(new HashMap<String, Object>() {{ put("sentAt", 30); put("text", "third"); }});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("added null", "changed second", "added first", "removed first", "added third"), heard);
    }
}
