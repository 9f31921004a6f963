// Stand-in for Realm's row accessor (Realm's Android library is not to be had here).
package io.realm.internal;

public class Row {
    private final Table table;
    private final Object[] values;

    Row(Table table, Object[] values) {
        this.table = table;
        this.values = values;
    }

    public Table getTable() {
        return table;
    }

    /** The row's place in its table, -1 once the row is removed. */
    public long getIndex() {
        return table.rows.indexOf(values);
    }

    public long getLong(long columnIndex) {
        return (Long) values[(int) columnIndex];
    }

    public String getString(long columnIndex) {
        return (String) values[(int) columnIndex];
    }

    public void setLong(long columnIndex, long value) {
        values[(int) columnIndex] = value;
    }

    public void setString(long columnIndex, String value) {
        values[(int) columnIndex] = value;
    }
}
