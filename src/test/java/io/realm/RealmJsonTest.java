/*
 * Imports AppAd rows into the Realm file JSON through the generated JSON importer, from
 * JSONObjects and from a byte stream, inside one write transaction. The update on id 1 replaces
 * name with "b" but keeps timeInterval 5 from the first import, because its JSON has no
 * timeInterval. Id 2 is created through the update path. The streamed object gets its icon, and
 * its unknown key causes no failure.
 */
package io.realm;

import static org.junit.Assert.assertEquals;

import fm.jiecao.adlibrary.pb.AppAd;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RealmJsonTest {
    @Test
    public void importsAppAdsFromJsonObjectsAndStreams() throws Exception {
        Realm realm = Realm.getInstance(RuntimeEnvironment.getApplication(), "JSON");
        realm.beginTransaction();
        realm.createObjectFromJson(AppAd.class, new JSONObject("{id: 1, name: 'a', timeInterval: 5}"));
        realm.createOrUpdateObjectFromJson(AppAd.class, new JSONObject("{id: 1, name: 'b', icon: null}"));
        realm.createOrUpdateObjectFromJson(AppAd.class, new JSONObject("{id: 2, name: 'c'}"));
        realm.createObjectFromJson(AppAd.class,
                new ByteArrayInputStream("{\"id\": 3, \"icon\": \"i\", \"unknown\": 4}".getBytes(StandardCharsets.UTF_8)));
        realm.commitTransaction();

        AppAd updated = realm.where(AppAd.class).equalTo("id", 1).findFirst();
        assertEquals("b", updated.getName());
        assertEquals(5, updated.getTimeInterval());
        assertEquals("c", realm.where(AppAd.class).equalTo("id", 2).findFirst().getName());
        assertEquals("i", realm.where(AppAd.class).equalTo("id", 3).findFirst().getIcon());
    }
}
