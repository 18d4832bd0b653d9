/*
 * Captures the generic type ArrayList<RemoteInfo> for Gson; the activity argument is not stored.
 */
package screens;

import com.bravorix.lloydac.activities.RemoteListActivity;

import java.util.ArrayList;

import models.RemoteInfo;

public class RemoteListLoader extends com.google.gson.reflect.TypeToken<ArrayList<RemoteInfo>> {
    public RemoteListLoader(RemoteListActivity mContext) {
    }
}
