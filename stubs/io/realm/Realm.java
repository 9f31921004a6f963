// Stand-in for Realm (Realm's Android library is not to be had here, and its native core does not load on the JVM).
// A Realm file's tables live in memory, shared by every instance of that file in the process; commitTransaction
// saves them to the file, and the first getInstance of a file in a process reads them back. One thread at a time
// writes to a file: beginTransaction waits for the file's write lock, commitTransaction and cancelTransaction free it.
package io.realm;

import android.content.Context;
import android.util.JsonReader;

import io.realm.exceptions.RealmException;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmJson;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

public final class Realm {
    private static final Map<String, ImplicitTransaction> FILES = new HashMap<String, ImplicitTransaction>();
    private static final Map<String, ReentrantLock> WRITE_LOCKS = new HashMap<String, ReentrantLock>();

    private final String path;
    private final ImplicitTransaction transaction;
    private final ReentrantLock writeLock;
    private final Thread thread = Thread.currentThread();
    private final Set<Class<?>> classesMet = new HashSet<Class<?>>();

    private Realm(String path, ImplicitTransaction transaction, ReentrantLock writeLock) {
        this.path = path;
        this.transaction = transaction;
        this.writeLock = writeLock;
    }

    public static Realm getInstance(Context context, String fileName) {
        String path = new File(context.getFilesDir(), fileName).getPath();
        synchronized (FILES) {
            ImplicitTransaction transaction = FILES.get(path);
            if (transaction == null) {
                transaction = read(path);
                FILES.put(path, transaction);
                WRITE_LOCKS.put(path, new ReentrantLock());
            }
            return new Realm(path, transaction, WRITE_LOCKS.get(path));
        }
    }

    /** The tables last saved to the file; none before its first commit. */
    private static ImplicitTransaction read(String path) {
        if (!new File(path).exists()) {
            return new ImplicitTransaction();
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(path))) {
            return (ImplicitTransaction) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new RealmException("Could not read " + path, e);
        }
    }

    public String getPath() {
        return path;
    }

    public long getId() {
        return path.hashCode();
    }

    public void checkIfValid() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Realm access from incorrect thread.");
        }
    }

    /** Writes go straight to the shared tables; commitTransaction saves them, cancelTransaction drops them. */
    public void beginTransaction() {
        checkIfValid();
        try {
            // Only a lock is taken here, with no snapshot. Instances of this file on other threads
            // therefore read rows written here before the commit, whereas Realm shows other
            // threads only committed data.
            writeLock.lockInterruptibly();
        } catch (InterruptedException e) {
            throw new RealmException("Interrupted while waiting to write " + path, e);
        }
    }

    public void commitTransaction() {
        checkIfValid();
        try {
            synchronized (transaction) {
                // Saves the whole table map with Java serialization, not in Realm's file format.
                // read() therefore cannot open a file written by the Realm library.
                try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(path))) {
                    out.writeObject(transaction);
                } catch (IOException e) {
                    throw new RealmException("Could not write " + path, e);
                }
            }
        } finally {
            writeLock.unlock();
        }
    }

    public void cancelTransaction() {
        checkIfValid();
        try {
            synchronized (transaction) {
                transaction.rollback(read(path));
            }
        } finally {
            writeLock.unlock();
        }
    }

    public boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    /** The tables stay shared with the file's other instances; the caller ends its write transaction first. */
    public void close() {
    }

    /** The model's generated companion; the first time this Realm meets the model, it sets up its table. */
    private Class<?> proxyClass(Class<?> clazz) {
        Class<?> proxy;
        try {
            proxy = Class.forName("io.realm." + clazz.getSimpleName() + "RealmProxy");
        } catch (ClassNotFoundException e) {
            throw new RealmException("Could not find the generated proxy class for " + clazz, e);
        }
        if (classesMet.add(clazz)) {
            call(proxy, "initTable", new Class<?>[] {ImplicitTransaction.class}, transaction);
            call(proxy, "validateTable", new Class<?>[] {ImplicitTransaction.class}, transaction);
        }
        return proxy;
    }

    private static Object call(Class<?> proxy, String method, Class<?>[] types, Object... args) {
        try {
            return proxy.getMethod(method, types).invoke(null, args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RealmException(method, e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not call " + method + " of " + proxy, e);
        }
    }

    public Table getTable(Class<? extends RealmObject> clazz) {
        proxyClass(clazz);
        return transaction.getTable("class_" + clazz.getSimpleName());
    }

    <E extends RealmObject> E newObject(Class<E> clazz, Row row) {
        try {
            E object = clazz.cast(proxyClass(clazz).newInstance());
            object.realm = this;
            object.row = row;
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create the proxy of " + clazz, e);
        }
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        Table table = getTable(clazz);
        return newObject(clazz, table.getRow(table.addEmptyRow()));
    }

    /**
     * Realm rejects a primary key value already in the table. This stub adds a new row with the
     * key whatever rows already exist.
     */
    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        E object = createObject(clazz);
        object.row.setLong(object.row.getTable().getPrimaryKey(), ((Number) primaryKeyValue).longValue());
        return object;
    }

    public void clear(Class<? extends RealmObject> clazz) {
        getTable(clazz).clear();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<E>(this, clazz);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        Class<?> clazz = object.getClass().getName().endsWith("RealmProxy") ? object.getClass().getSuperclass() : object.getClass();
        return (E) call(proxyClass(clazz), "copyOrUpdate", new Class<?>[] {Realm.class, clazz, boolean.class, Map.class},
                this, object, true, new HashMap());
    }

    private RealmJson json() {
        try {
            return (RealmJson) Class.forName("io.realm.RealmJsonImpl").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not find the generated JSON importer", e);
        }
    }

    public <E extends RealmObject> E createObjectFromJson(Class<E> clazz, JSONObject json) {
        return fromJson(clazz, json, false);
    }

    public <E extends RealmObject> E createOrUpdateObjectFromJson(Class<E> clazz, JSONObject json) {
        return fromJson(clazz, json, true);
    }

    private <E extends RealmObject> E fromJson(Class<E> clazz, JSONObject json, boolean update) {
        try {
            return clazz.cast(json().createOrUpdateUsingJsonObject(clazz, this, json, update));
        } catch (JSONException e) {
            throw new RealmException("Could not map Json", e);
        }
    }

    public <E extends RealmObject> E createObjectFromJson(Class<E> clazz, InputStream inputStream) throws IOException {
        try (JsonReader reader = new JsonReader(new InputStreamReader(inputStream, "UTF-8"))) {
            return clazz.cast(json().createUsingJsonStream(clazz, this, reader));
        }
    }
}
