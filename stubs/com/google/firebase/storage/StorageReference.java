// Stand-in for a Cloud Storage for Firebase object (Firebase's file server): a file under the
// bucket's folder in the app's files folder.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {

    //Variables
    private final FirebaseStorage mStorage;
    private final String mPath;

    //Constructors
    StorageReference(FirebaseStorage storage, String path) {
        mStorage = storage;
        mPath = path;
    }

    //Methods
    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(mStorage, mPath.isEmpty() ? child : mPath + "/" + child);
    }

    /**
     * Copies the bytes behind the Uri (read through the ContentResolver) into this object's file.
     */
    public Task<UploadTask.TaskSnapshot> putFile(Uri uri) {
        File file = getFile();
        try (InputStream inputStream = FirebaseApp.getInstance().getApplicationContext()
                .getContentResolver().openInputStream(uri)) {
            if (inputStream == null)
                throw new FileNotFoundException("Nothing to read at " + uri);
            file.getParentFile().mkdirs();
            try (OutputStream outputStream = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = inputStream.read(buffer)) != -1)
                    outputStream.write(buffer, 0, count);
            }
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(new UploadTask.TaskSnapshot(this));
    }

    /**
     * @return a file:// Uri of the stored copy; fails when nothing was uploaded here
     */
    public Task<Uri> getDownloadUrl() {
        File file = getFile();
        if (!file.isFile())
            return Tasks.forException(new FileNotFoundException("Object does not exist at location " + mPath));
        return Tasks.forResult(Uri.fromFile(file));
    }

    private File getFile() {
        return new File(mStorage.getFolder(), mPath);
    }
}
