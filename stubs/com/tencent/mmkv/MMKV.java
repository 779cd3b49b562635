/*
 * Stand-in for com.tencent.mmkv.MMKV (Tencent MMKV; the served package ships Android native code
 * only): one key-value store per id, each kept in a properties file under the root directory, so
 * the values outlive a restart of the app within the same run. The root is <filesDir>/mmkv after
 * initialize(Context), else a directory made for this run.
 */
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {

    private static String rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("MMKV: cannot read " + file, e);
            }
        }
    }

    public static synchronized String initialize(Context context) {
        String dir = new File(context.getFilesDir(), "mmkv").getAbsolutePath();
        if (!dir.equals(rootDir)) {
            rootDir = dir;
            instances.clear();
        }
        new File(rootDir).mkdirs();
        return rootDir;
    }

    public static synchronized String getRootDir() {
        // Without initialize this stub falls back to a temporary directory, whereas MMKV throws
        // IllegalStateException when used before initialize.
        if (rootDir == null) {
            try {
                File dir = Files.createTempDirectory("mmkv").toFile();
                dir.deleteOnExit();
                rootDir = dir.getAbsolutePath();
            } catch (IOException e) {
                throw new IllegalStateException("MMKV: no root directory", e);
            }
        }
        return rootDir;
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        String root = getRootDir();
        MMKV kv = instances.get(mmapID);
        if (kv == null) {
            kv = new MMKV(new File(root, mmapID + ".properties"));
            instances.put(mmapID, kv);
        }
        return kv;
    }

    private synchronized boolean put(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.setProperty(key, value);
        }
        // Every encode rewrites the whole properties file, while MMKV appends to a memory-mapped
        // file.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private synchronized String get(String key) {
        return values.getProperty(key);
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, int value) {
        return put(key, String.valueOf(value));
    }

    public boolean encode(String key, long value) {
        return put(key, String.valueOf(value));
    }

    public String decodeString(String key) {
        return get(key);
    }

    public String decodeString(String key, String defaultValue) {
        String value = get(key);
        return value == null ? defaultValue : value;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String value = get(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public int decodeInt(String key, int defaultValue) {
        String value = get(key);
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    public long decodeLong(String key, long defaultValue) {
        String value = get(key);
        return value == null ? defaultValue : Long.parseLong(value);
    }
}
