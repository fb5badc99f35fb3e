/*
 * Static helpers for text files: readProperties loads a key/value file from the app's assets,
 * while saveFile and readFile write and read a whole file at a given path using the platform
 * default charset. Errors are swallowed, printing a stack trace and yielding null for reads or
 * returning silently for writes. The Context argument is used only by readProperties.
 */
package com.sq.sdk.tool.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class SqFileUtil {
    public static Properties readProperties(Context context, String file) {
        Properties properties = null;
        InputStream inputStream = null;
        try {
            // A missing asset raises IOException, which makes the method return null instead of an
            // empty Properties.
            inputStream = context.getResources().getAssets().open(file);
            properties = new Properties();
            properties.load(inputStream);
        } catch (IOException e) {
            properties = null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return properties;
    }

    public static void saveFile(Context context, String fileName, String content) {
        FileOutputStream fileOutputStream = null;
        // fileName is taken as a path as is, and FileOutputStream truncates any existing file
        // before writing.
        File file = new File(fileName);
        try {
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(content.getBytes());
            fileOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String readFile(Context context, String fileName) {
        FileInputStream fileInputStream = null;
        File file = new File(fileName);
        try {
            fileInputStream = new FileInputStream(file);
            // The buffer is sized from available() and filled by one read; for an empty file the
            // buffer has length 0, read returns 0 rather than -1, and the result is an empty
            // string.
            byte[] b = new byte[fileInputStream.available()];
            if (fileInputStream.read(b) == -1) {
                return null;
            }
            return new String(b);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
            }
        }
        // Reached only after an IOException, such as a missing file.
        return null;
    }
}
