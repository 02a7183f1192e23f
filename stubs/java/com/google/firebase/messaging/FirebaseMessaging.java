// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): the served SDK needs a
// Firebase project's settings, which the app doesn't ship, and Google's push servers, which can't be had.
// This install's token is made once per process; only what the app calls.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final String token = UUID.randomUUID().toString();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
