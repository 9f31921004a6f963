// Stand-in for Realm's query (Realm's Android library is not to be had here): equality on long fields.
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final List<long[]> conditions = new ArrayList<long[]>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getTable(clazz);
    }

    public RealmQuery<E> equalTo(String fieldName, long value) {
        long columnIndex = table.getColumnIndex(fieldName);
        if (columnIndex == -1) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist.");
        }
        conditions.add(new long[] {columnIndex, value});
        return this;
    }

    /** The first row that meets every condition, or null. */
    public E findFirst() {
        for (long i = 0; i < table.size(); i++) {
            Row row = table.getRow(i);
            boolean matches = true;
            for (long[] condition : conditions) {
                matches &= row.getLong(condition[0]) == condition[1];
            }
            if (matches) {
                return realm.newObject(clazz, row);
            }
        }
        return null;
    }
}
