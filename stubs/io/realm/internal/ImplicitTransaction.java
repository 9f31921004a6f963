// Stand-in for Realm's shared group (Realm's Android library is not to be had here): the tables of one Realm file.
package io.realm.internal;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ImplicitTransaction implements Serializable {
    private final Map<String, Table> tables = new HashMap<String, Table>();

    public boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    public Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            table = new Table(name);
            tables.put(name, table);
        }
        return table;
    }

    /** Puts back the rows of the saved tables; tables that were not saved are emptied. */
    public void rollback(ImplicitTransaction saved) {
        for (Map.Entry<String, Table> entry : tables.entrySet()) {
            entry.getValue().rows.clear();
            if (saved.hasTable(entry.getKey())) {
                entry.getValue().rows.addAll(saved.getTable(entry.getKey()).rows);
            }
        }
    }
}
