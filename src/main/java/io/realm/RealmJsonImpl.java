/*
 * Routes Realm's JSON import calls to the AppAd proxy. AppAd is the only class handled; any other
 * class raises RealmException.
 */
package io.realm;

import android.util.JsonReader;

import fm.jiecao.adlibrary.pb.AppAd;

import io.realm.exceptions.RealmException;
import io.realm.internal.RealmJson;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class RealmJsonImpl implements RealmJson {

    @Override
    public RealmObject createOrUpdateUsingJsonObject(Class clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        // Classes are matched with equals, so a subclass of AppAd is rejected.
        if (clazz.equals(AppAd.class)) {
            return AppAdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update);
        } else {
            throw new RealmException("Could not find the generated proxy class for " + clazz);
        }
    }

    @Override
    public RealmObject createUsingJsonStream(Class clazz, Realm realm, JsonReader jsonReader) throws IOException {
        // The stream path takes no update flag and always creates a new row.
        if (clazz.equals(AppAd.class)) {
            return AppAdRealmProxy.createUsingJsonStream(realm, jsonReader);
        } else {
            throw new RealmException("Could not find the generated proxy class for " + clazz);
        }
    }
}
