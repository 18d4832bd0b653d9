/*
 * Welcome screen whose start button opens MainActivity. This activity is never finished, so it
 * stays on the back stack.
 */
package com.bravorix.lloydac.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bravorix.lloydac.R;

public class WelcomeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome_activity);
        findViewById(R.id.startButton).setOnClickListener(v -> startActivity(new Intent(this, MainActivity.class)));
    }
}
