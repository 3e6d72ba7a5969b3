// Stand-in for App Inventor's FirebaseDB component and the Firebase Realtime Database server: the
// data is the properties file that the system property firebase.db names, one key
// <ProjectBucket>/<tag> a value.
package com.google.appinventor.components.runtime;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

public class FirebaseDB implements Component {
    private final Form form;
    private String bucket = "";

    public FirebaseDB(ComponentContainer container) {
        form = container.$form();
    }

    public void ProjectBucket(String bucket) {
        this.bucket = bucket;
    }

    // Fires GotValue with the stored value, or with valueIfTagNotThere where the file or the key
    // is missing.
    public void GetValue(String tag, Object valueIfTagNotThere) {
        Object value = valueIfTagNotThere;
        String path = System.getProperty("firebase.db");
        if (path != null) {
            Properties data = new Properties();
            try (Reader in = Files.newBufferedReader(Paths.get(path))) {
                data.load(in);
                String stored = data.getProperty(bucket + "/" + tag);
                if (stored != null) {
                    value = stored;
                }
            } catch (IOException e) {
                // No database file: the default stands.
            }
        }
        // GotValue fires before GetValue returns here; App Inventor's FirebaseDB fires it later,
        // once the database answers.
        EventDispatcher.dispatchEvent(this, "GotValue", tag, value);
    }

    @Override
    public Form getDispatchDelegate() {
        return form;
    }
}
