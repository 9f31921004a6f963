// Stand-in for Realm's interface to the generated JSON importer (Realm's Android library is not to be had here).
package io.realm.internal;

import android.util.JsonReader;

import io.realm.Realm;
import io.realm.RealmObject;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public interface RealmJson {
    RealmObject createOrUpdateUsingJsonObject(Class clazz, Realm realm, JSONObject json, boolean update) throws JSONException;

    RealmObject createUsingJsonStream(Class clazz, Realm realm, JsonReader jsonReader) throws IOException;
}
