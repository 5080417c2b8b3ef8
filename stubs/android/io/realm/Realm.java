// Stand-in for Realm's Android runtime (io.realm, an AAR with native code that runs on a device, not
// on Maven Central): an in-memory Realm. Each file (by path) keeps its rows, schema and version for the
// life of the process; a file opened with a higher schema version runs the configuration's migration.
// Async transactions run at once on another instance of the same file; their callbacks are posted to
// the calling thread's looper.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Files live only in a static map for the life of the process and nothing is written to disk.
 */
public class Realm {
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final RealmFile file;

    private Realm(RealmConfiguration configuration, RealmFile file) {
        this.configuration = configuration;
        this.file = file;
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext();
        defaultConfiguration = new RealmConfiguration.Builder(applicationContext).build();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        return getInstance(defaultConfiguration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        RealmFile file = RealmFile.open(configuration.getPath());
        synchronized (file) {
            long wanted = configuration.getSchemaVersion();
            if (file.version < 0) {
                file.version = wanted;
            } else if (file.version > wanted) {
                throw new IllegalArgumentException("Provided schema version " + wanted + " is less than last set version " + file.version + ".");
            } else if (file.version < wanted) {
                if (configuration.getMigration() == null) {
                    // Realm throws RealmMigrationNeededException here; this stub throws
                    // IllegalStateException.
                    throw new IllegalStateException("Migration is required due to the schema version change from " + file.version + " to " + wanted + ".");
                }
                configuration.getMigration().migrate(new DynamicRealm(file), file.version, wanted);
                file.version = wanted;
            }
        }
        return new Realm(configuration, file);
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmFile.delete(configuration.getPath());
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public long getVersion() {
        return file.version;
    }

    public RealmSchema getSchema() {
        return file.schema;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(file, clazz, new java.util.ArrayList<>(), null);
    }

    public void beginTransaction() {
        file.begin();
    }

    public void commitTransaction() {
        file.commit();
    }

    public void cancelTransaction() {
        file.cancel();
    }

    public boolean isInTransaction() {
        return file.isInTransaction();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        Throwable failure = null;
        try {
            // Runs at once on the calling thread and blocks it, where Realm runs the transaction
            // on a background thread.
            new Realm(configuration, file).executeTransaction(transaction);
        } catch (RuntimeException e) {
            failure = e;
        }
        final Throwable error = failure;
        Runnable callback = () -> {
            if (error == null && onSuccess != null) onSuccess.onSuccess();
            if (error != null && onError != null) onError.onError(error);
        };
        // Without a looper the callback runs inline, where Realm refuses async transactions with
        // callbacks on such threads.
        if (Looper.myLooper() != null) new Handler(Looper.myLooper()).post(callback); else callback.run();
    }

    public void insert(RealmModel object) {
        file.store(object, false);
    }

    public void insertOrUpdate(RealmModel object) {
        file.store(object, true);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return file.store(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return file.store(object, true);
    }

    public void deleteAll() {
        file.clear();
    }

    /**
     * Does nothing, so the instance stays usable after close, unlike Realm.
     */
    public void close() {
    }
}
