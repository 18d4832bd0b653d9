/*
 * Lists by title the remotes described in assets/remotes.json. onCreate parses the file once with
 * Gson, using the Type that RemoteListLoader supplies. A tap shows the application's interstitial,
 * then opens MainRemoteActivity with the chosen RemoteInfo as the Serializable extra "AC".
 */
package com.bravorix.lloydac.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravorix.lloydac.R;
import com.bravorix.lloydac.ads.CarrierApplication;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;

import models.RemoteInfo;

import screens.RemoteListLoader;

/** The remotes of assets/remotes.json; a tap shows the interstitial and opens that remote. */
public class RemoteListActivity extends AppCompatActivity {
    /**
     * Set in onCreate. Titles are added in the same order, so a list position indexes this list
     * directly: the third row tapped is remotes.get(2).
     */
    ArrayList<RemoteInfo> remotes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remote_list_activity);
        try (Reader reader = new InputStreamReader(getAssets().open("remotes.json"))) {
            // An empty file makes Gson return null, and the loop below then throws
            // NullPointerException.
            remotes = new Gson().fromJson(reader, new RemoteListLoader(this).getType());
        } catch (IOException e) {
            // A missing or unreadable asset aborts activity creation instead of showing an empty
            // list.
            throw new IllegalStateException("remotes.json cannot be read", e);
        }
        ArrayList<String> titles = new ArrayList<>();
        for (RemoteInfo remote : remotes) {
            titles.add(remote.title);
        }
        ListView list = findViewById(R.id.remoteList);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener((parent, view, position, id) -> {
            ((CarrierApplication) getApplication()).showInterstitial(this);
            startActivity(new Intent(this, MainRemoteActivity.class).putExtra("AC", remotes.get(position)));
        });
    }
}
