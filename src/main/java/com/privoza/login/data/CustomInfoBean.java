/*
 * Reads the legacy guest account record from its own cache file and converts it into a
 * GuestAccount, whose password is hashed from the lowercased name and the stored password. load
 * returns the raw record and loadGuest converts it. save stores the converted account through
 * GuestAccount rather than writing this class back to its file.
 */
package com.privoza.login.data;

import com.sq.sdk.tool.util.SqLogUtil;
import com.cyrelia.common.user.GuestAccount;
import com.cyrelia.common.util.PwdHashUtil;
import com.cyrelia.common.util.SQContextWrapper;
import com.cyrelia.common.util.SqFileUtil;

import java.io.File;
import java.io.Serializable;

/**
 * 旧版游客账号信息, 已弃用, 保存时转换为新游客账号
 */
@Deprecated
public class CustomInfoBean implements Serializable {
    public String token;
    private String name;
    private String pwd;
    /**
     * Built when the class is first loaded, so the application context must already be available
     * at that point.
     */
    private static final String FILE = SqFileUtil.getDiskCacheDir(SQContextWrapper.getApplicationContext())
            + File.separator + "37_custom_info";
    private static final long serialVersionUID = 5287992556624271395L;

    public CustomInfoBean(String name, String pwd) {
        this.name = name;
        this.pwd = pwd;
    }

    public CustomInfoBean() {
    }

    public static CustomInfoBean load() {
        // A missing file returns null without attempting a read; read errors are printed and also
        // lead to null.
        if (!new File(FILE).exists()) {
            return null;
        }
        Object obj = null;
        try {
            obj = SqFileUtil.readObject(SQContextWrapper.getApplicationContext(), FILE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (obj instanceof CustomInfoBean) {
            return (CustomInfoBean) obj;
        }
        return null;
    }

    public static void save(CustomInfoBean customInfoBean) {
        // Name and pwd must be non-null, since toLowerCase is called on the name; for example, a
        // name "Guest01" is hashed as "guest01".
        String hashPwd = PwdHashUtil.getHashPwd(customInfoBean.name.toLowerCase(),
                customInfoBean.pwd);
        new GuestAccount(customInfoBean.name, hashPwd)
                .save();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }


    /**
     * 读取旧游客账号，转换为新游客账号
     */
    public static GuestAccount loadGuest() {
        // Any exception during loading or hashing is caught and logged, so callers get null both
        // when no legacy record exists and when conversion fails.
        GuestAccount guestAccount = null;
        try {
            CustomInfoBean customInfoBean = CustomInfoBean.load();
            if (customInfoBean != null) {
                String hashPwd = PwdHashUtil.getHashPwd(customInfoBean.name.toLowerCase(),
                        customInfoBean.pwd);
                guestAccount = new GuestAccount(customInfoBean.name, hashPwd);
                SqLogUtil.i("[CustomInfoBean]转换游客账号成功, " + guestAccount);

            } else {
                SqLogUtil.w("[CustomInfoBean]无游客账号");
            }
        } catch (Exception e) {
            SqLogUtil.w("[CustomInfoBean]同步游客账号异常, " + e.getMessage());
        }
        return guestAccount;
    }
}
