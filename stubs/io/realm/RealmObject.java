// Stand-in for Realm's model base class (Realm's Android library is not to be had here).
package io.realm;

import io.realm.internal.Row;

public abstract class RealmObject {
    protected Realm realm;
    protected Row row;

    public boolean isValid() {
        return row != null && row.getIndex() >= 0;
    }
}
