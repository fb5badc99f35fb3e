/*
 * Writes a Serializable object to a file path with Java object streams and reads it back, deleting
 * the file when the stored class no longer matches the loaded one. It also picks a storage
 * directory on the device and logs Android storage paths for inspection. readObject can only read
 * what saveObject wrote, since both use Java object serialization. Failures are reported through
 * return values rather than exceptions: false for a failed save, null for a failed or missing
 * read. No state is shared between the methods.
 */
package com.cyrelia.common.util;

import android.content.Context;
import android.os.Environment;

import com.sq.sdk.tool.util.SqLogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * <p>
 * 保存和读取实现了Serializable的对象
 */
public class SqFileUtil {
    /**
     * 保存实现了Serializable接口的对象
     *
     * @param setting 需要保存的对象
     * @param path    保存的路径
     * @return 是否保存成功
     */
    public static boolean saveObject(Serializable setting, String path) {
        SqLogUtil.i("saveObject = " + path);
        long startTime = System.currentTimeMillis();
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            File file = new File(path);
            // FileOutputStream creates the file or truncates an existing one. It does not create
            // missing parent directories; in that case the exception is caught and false is
            // returned.
            fos = new FileOutputStream(file);
            oos = new ObjectOutputStream(fos);
            oos.writeObject(setting);
            // Flushing pushes buffered object data to the file stream before true is chosen. The
            // finally block still closes both streams after that return value is set.
            oos.flush();

            long endTime = System.currentTimeMillis();
            SqLogUtil.e("saveObject time : " + (endTime - startTime));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The object stream is closed before the file stream beneath it. Each close has its
            // own try, so a failure closing one still lets the other close.
            if (oos != null) {
                try {
                    oos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only when an exception was caught in the try block.
        return false;
    }

    /**
     * 读取保存的对象
     *
     * @param file 文件路径
     * @return 读取到的对象
     */
    public static Serializable readObject(Context context, String file) {
        SqLogUtil.i("readObject = " + file);
        long startTime = System.currentTimeMillis();
        ObjectInputStream ois = null;
        FileInputStream fis = null;
        // Stays null unless deserialization completes, so every failure path returns null.
        Serializable setting = null;
        try {
            fis = new FileInputStream(file);
            ois = new ObjectInputStream(fis);
            setting = (Serializable) ois.readObject();
            long endTime = System.currentTimeMillis();
            SqLogUtil.i("readObject time : " + (endTime - startTime));
        } catch (FileNotFoundException e) {
            // A missing file is logged without a stack trace and leads to a null result. The file
            // system is left untouched.
            SqLogUtil.e("文件不存在: " + file);
        } catch (Exception e) {
            e.printStackTrace();
            // 反序列化失败, 说明文件有问题, 删除掉
            if (e instanceof InvalidClassException) {
                File storeFile = new File(file);
                // After deletion, the next readObject on this path reaches the
                // FileNotFoundException branch and returns null, unless saveObject has written the
                // file again.
                storeFile.delete();
            }
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return setting;
    }

    /**
     * <pre>
     * 获取 sd卡 或 手机内存 内可用的目录路径
     * 如果外部存储可用且有外部缓存目录, 返回 Context.getExternalFilesDir(null) 的路径
     * 否则返回Context提供的应用缓存的路径
     * </pre>
     */
    public static String getDiskCacheDir(Context context) {
        String cachePath = null;
        // External storage is tried when it is mounted or when it is built in (not removable).
        // Otherwise the internal cache directory is used directly.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {

            // getExternalCacheDir only decides the branch. The path actually returned comes from
            // getExternalFilesDir(null), so files land in the app's external files directory
            // rather than its external cache.
            if (context.getExternalCacheDir() != null) {
                File externalFilesDir = context.getExternalFilesDir(null);
                // If the external cache exists but getExternalFilesDir returns null, cachePath
                // stays null and the method returns null, so callers must handle a null result.
                if (externalFilesDir != null) {
                    cachePath = externalFilesDir.getPath();
                    SqLogUtil.i("[getDiskCacheDir] has sd, so getExternalFilesDir : " + cachePath);
                }
            } else {
                cachePath = context.getCacheDir().getPath();
                SqLogUtil.i("[getDiskCacheDir] no sd, so getCacheDir : " + cachePath);
            }
        } else {
            cachePath = context.getCacheDir().getPath();
            SqLogUtil.i("[getDiskCacheDir] no sd, so getCacheDir : " + cachePath);
        }

        return cachePath;
    }

    /**
     * Logs the chosen storage directory, then device-wide Environment paths and storage state,
     * then the per-app directories. It returns nothing; its only output is the log.
     */
    public static void test(Context context) {
        SqLogUtil.i("getDiskCacheDir = " + getDiskCacheDir(context));

        SqLogUtil.i("Environment.getRootDirectory()=:" + Environment.getRootDirectory().toString());

        SqLogUtil.i("Environment.getDataDirectory()=:" + Environment.getDataDirectory().toString());

        SqLogUtil.i("Environment.getDownloadCacheDirectory()=:" + Environment.getDownloadCacheDirectory().toString());

        SqLogUtil.i("Environment.getExternalStorageDirectory()=:" + Environment.getExternalStorageDirectory().toString());

        SqLogUtil.i("Environment.getExternalStoragePublicDirectory()=:" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString());

        SqLogUtil.i("Environment.getExternalStorageState()=:" + Environment.getExternalStorageState().toLowerCase());

        SqLogUtil.i("Environment.isExternalStorageEmulated()=:" + Environment.isExternalStorageEmulated());

        SqLogUtil.i("Environment.isExternalStorageRemovable()=:" + Environment.isExternalStorageRemovable());

        applicationDirectories(context);
    }

    private static void applicationDirectories(Context context) {
        SqLogUtil.i("context.getFilesDir()=:" + context.getFilesDir().toString());

        SqLogUtil.i("context.getCacheDir()=:" + context.getCacheDir().toString());

        SqLogUtil.i("context.getExternalFilesDir()=:" + context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).toString());

        SqLogUtil.i("context.getExternalCacheDir()=:" + context.getExternalCacheDir().toString());

        SqLogUtil.i("context.getPackageResourcePath()=:" + context.getPackageResourcePath());

        SqLogUtil.i("context.getDatabasePath(\"sample\")=:" + context.getDatabasePath("sample").toString());
    }
}
