/*
 * Builds folder paths under a fixed parent folder on external storage, one for downloads and one
 * for config files. Both public getters go through getPathByDir, which checks that external
 * storage is mounted, tries to create the folder, logs the result and returns the absolute path
 * with a trailing separator. Callers get null when storage is not mounted.
 */
package com.cyrelia.common.data.external;

import android.os.Environment;

import com.sq.sdk.tool.util.SqLogUtil;

import java.io.File;

/**
 * <p><b>Package</b> com.cyrelia.common.data.external
 * <p><b>Description</b> 外置文件管理，外置文件指下载和控制文件
 * <p>
 */
public class SqExternalFileManager {

    private static SqExternalFileManager sInstance;

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static SqExternalFileManager getInstance() {
        if (sInstance == null) {
            sInstance = new SqExternalFileManager();
        }
        return sInstance;
    }

    private SqExternalFileManager() {

    }

    private final String ParentDir = "37_game_sdk";

    /**
     * 获取下载路径
     *
     * @return 路径
     */
    public String getDownloadPath() {
        return getPathByDir("download");
    }

    /**
     * 获取控制文件路径
     *
     * @return 路径
     */
    public String getConfigPath() {
        return getPathByDir("config");
    }

    /**
     * 获取子文件夹路径
     *
     * @param dirName 文件夹名称
     * @return null：外置存储不可用；路径：文件夹路径
     */
    private String getPathByDir(String dirName) {
        String baseSdPath;
        //判断有无sd卡
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            baseSdPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            return null;
        }

        // For example, dirName "download" gives <external root>/<ParentDir>/download.
        File fPath = new File(baseSdPath + File.separator + ParentDir + File.separator + dirName);

        try {
            //文件夹不存在或已是文件夹时调用mkdirs()（一次创建多级文件夹）
            if (!fPath.exists() || fPath.isDirectory()) {
                fPath.mkdirs();
            }
            SqLogUtil.i("[sq_sd_dir] = " + fPath.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
            SqLogUtil.e("[sq_sd_dir] err = " + e.getMessage());
        }
        // The path is returned whether or not the creation step succeeded or threw. It ends in a
        // separator so callers can append a file name directly.
        return fPath.getAbsolutePath() + File.separator;
    }

}
