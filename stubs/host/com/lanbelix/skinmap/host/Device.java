// Stands in for the parts of a phone that Robolectric lacks, set up by one call: a connected Wi-Fi network,
// a primary storage volume on the external storage directory, the media store (MediaStoreProvider), the
// external-storage documents provider with the game's data folder (ExternalStorageDocumentsProvider), the
// folder picker's answer, and an installed app that accepts shared files.
package com.lanbelix.skinmap.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPackageManager;

public final class Device {
    public static final String GAME_PACKAGE = "com.and.games505.TerrariaPaid";
    public static final String DOCUMENTS_AUTHORITY = "com.android.externalstorage.documents";
    public static final String GAME_DOCUMENT_ID = "primary:Android/data/" + GAME_PACKAGE;
    public static final ComponentName SHARE_TARGET =
            new ComponentName("com.example.files", "com.example.files.ShareActivity");
    /** External storage root, kept the same for the whole run (under target/ of the working directory). */
    public static final File STORAGE = new File("target/device/storage").getAbsoluteFile();

    private Device() {}

    public static void setUp(Application app) {
        clearFileProviderCache();
        ExternalStorageDocumentsProvider.delete(STORAGE);
        new File(STORAGE, Environment.DIRECTORY_DOWNLOADS).mkdirs();
        new File(gameFolder(), "Worlds").mkdirs();
        new File(gameFolder(), "Players").mkdirs();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStorageDirectory(STORAGE.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(STORAGE.toPath());

        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);

        StorageManager sm = app.getSystemService(StorageManager.class);
        shadowOf(sm).resetStorageVolumeList();
        shadowOf(sm).addStorageVolume(new StorageVolume.Builder("primary", STORAGE, "Internal shared storage",
                Process.myUserHandle(), Environment.MEDIA_MOUNTED).setPrimary(true).setEmulated(true).build());

        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        Robolectric.setupContentProvider(ExternalStorageDocumentsProvider.class, DOCUMENTS_AUTHORITY);

        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addActivityIfNotPresent(SHARE_TARGET);
        IntentFilter share = new IntentFilter(Intent.ACTION_SEND);
        share.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            share.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
        pm.addIntentFilterForActivity(SHARE_TARGET, share);
    }

    /**
     * A phone keeps the app's files folder for good; Robolectric gives each test a new one. FileProvider
     * keeps the folders it resolved in a static cache, so it is cleared for the new folder.
     */
    private static void clearFileProviderCache() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The game's data folder: <external storage>/Android/data/<game package>. */
    public static File gameFolder() {
        return new File(STORAGE, "Android/data/" + GAME_PACKAGE);
    }

    /** The tree URI of the game's data folder, as the folder picker returns it. */
    public static Uri gameTreeUri() {
        return DocumentsContract.buildTreeDocumentUri(DOCUMENTS_AUTHORITY, GAME_DOCUMENT_ID);
    }

    /**
     * Answers the folder pick (ACTION_OPEN_DOCUMENT_TREE) that the activity started, as a user picking the
     * game's data folder would. Returns false if no such pick was started.
     */
    public static boolean answerFolderPick(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult started;
        while ((started = shadow.getNextStartedActivityForResult()) != null) {
            if (Intent.ACTION_OPEN_DOCUMENT_TREE.equals(started.intent.getAction())) {
                Intent result = new Intent().setData(gameTreeUri()).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                shadow.receiveResult(started.intent, Activity.RESULT_OK, result);
                return true;
            }
        }
        return false;
    }
}
