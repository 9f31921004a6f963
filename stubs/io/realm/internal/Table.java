// Stand-in for Realm's table (Realm's Android library is not to be had here): typed columns, rows in memory.
package io.realm.internal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Table implements Serializable {
    private final String name;
    private final List<String> columnNames = new ArrayList<String>();
    private final List<ColumnType> columnTypes = new ArrayList<ColumnType>();
    /**
     * Rows live only in a Java list in this stub, so nothing is saved, unlike Realm, whose tables
     * are stored in a Realm file.
     */
    final List<Object[]> rows = new ArrayList<Object[]>();
    private long primaryKey = -1;

    Table(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public long addColumn(ColumnType type, String name) {
        columnNames.add(name);
        columnTypes.add(type);
        return columnNames.size() - 1;
    }

    public void setPrimaryKey(String columnName) {
        primaryKey = getColumnIndex(columnName);
    }

    public long getPrimaryKey() {
        return primaryKey;
    }

    public long getColumnCount() {
        return columnNames.size();
    }

    public String getColumnName(long columnIndex) {
        return columnNames.get((int) columnIndex);
    }

    public ColumnType getColumnType(long columnIndex) {
        return columnTypes.get((int) columnIndex);
    }

    public long getColumnIndex(String columnName) {
        return columnNames.indexOf(columnName);
    }

    public long size() {
        return rows.size();
    }

    /** Adds a row that holds 0 and "" until set, and returns its index. */
    public long addEmptyRow() {
        Object[] values = new Object[columnTypes.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = columnTypes.get(i) == ColumnType.INTEGER ? (Object) 0L : "";
        }
        rows.add(values);
        return rows.size() - 1;
    }

    public void clear() {
        rows.clear();
    }

    public long findFirstLong(long columnIndex, long value) {
        for (int i = 0; i < rows.size(); i++) {
            if (getRow(i).getLong(columnIndex) == value) {
                return i;
            }
        }
        return -1;
    }

    public Row getRow(long index) {
        return new Row(this, rows.get((int) index));
    }
}
