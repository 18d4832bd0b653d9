/*
 * Home screen. Its remotes button opens the remote list, and every creation requests a review flow
 * whose outcome goes to a ReviewFlowListener.
 */
package com.bravorix.lloydac.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bravorix.lloydac.R;

import review.ReviewLauncher;

import screens.ReviewFlowListener;

import tasks.ListenerExecutors;

/** The main screen: asks for an in-app review and leads on to the remote list. */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        findViewById(R.id.remotesButton).setOnClickListener(v -> startActivity(new Intent(this, RemoteListActivity.class)));
        ReviewLauncher reviewLauncher = new ReviewLauncher(this);
        // DEFAULT posts the listener to the main looper, so the listener may touch the activity.
        // If the task is already complete, addListener flushes it at once.
        reviewLauncher.requestReviewFlow().addListener(ListenerExecutors.DEFAULT, new ReviewFlowListener(this, reviewLauncher));
    }
}
