// Stand-in for Realm's column types (Realm's Android library is not to be had here).
package io.realm.internal;

public enum ColumnType {
    INTEGER, STRING
}
