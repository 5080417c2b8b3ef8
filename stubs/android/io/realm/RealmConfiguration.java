// Stand-in for Realm's Android runtime (io.realm, an AAR with native code, not on Maven Central):
// names the Realm file (default.realm in the app's files folder), its schema version and migration.
package io.realm;

import android.content.Context;
import java.io.File;

/**
 * The file name is fixed to default.realm. Encryption, in-memory and the other builder options of
 * the real class do not exist here.
 */
public class RealmConfiguration {
    private final String path;
    private final long schemaVersion;
    private final RealmMigration migration;

    RealmConfiguration(String path, long schemaVersion, RealmMigration migration) {
        this.path = path;
        this.schemaVersion = schemaVersion;
        this.migration = migration;
    }

    public String getPath() {
        return path;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    public static class Builder {
        private final File directory;
        private long schemaVersion;
        private RealmMigration migration;

        public Builder(Context context) {
            if (context == null) throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            this.directory = context.getFilesDir();
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(directory, "default.realm").getAbsolutePath(), schemaVersion, migration);
        }
    }
}
