/*
 * Logs, on a background thread, the resources of a generated R class. check() loads the R class by
 * name and hands it to checkR, which loads each listed nested resource class and passes it to
 * check(Class). check(Class) reads every static int field as a resource id. For string, dimen and
 * color it resolves the value through the application Context's Resources, and it looks id entries
 * up again by name. Failures are logged and skipped field by field, so one bad entry does not stop
 * the scan.
 */
package com.cyrelia.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.sq.sdk.tool.util.SqLogUtil;
import com.sq.sdk.tool.util.ThreadHelper;

import java.lang.reflect.Field;

public class SqResCheckUtil {

    public static void check(){
        // The work runs as a task posted to ThreadHelper, and any exception, such as a missing R
        // class, is logged rather than thrown to the caller.
        ThreadHelper.getInstance().postThread(()->{
            try {
                Class<?> rClass = Class.forName("com.privoza.official.R");
                checkR(rClass);
            } catch (Exception e) {
                Log.e("sq_sdk", "【Res】", e);
            }
        });
    }

    public static void checkR(Class<?> rClass){
        String[] checks = {
                "anim",
                "animator",
                "attr",
                "bool",
                "color",
                "dimen",
                "drawable",
                "id",
                "integer",
                "interpolator",
                "layout",
                "string",
                "style",
                "styleable",
                "xml",
        };
        for (String check : checks) {
            // A nested class's binary name uses '$', so an R class named a.R gives a.R$string.
            String classPath = rClass.getName() + "$" + check;
            try {
                Class<?> clazz = Class.forName(classPath);
                check(clazz);
            } catch (ClassNotFoundException e) {
                Log.e("sq_sdk", "【Res】", e);
            }
        }
    }

    public static void check(Class<?> resClass){
        SqLogUtil.v("【Res】" + resClass.getName());
        String simpleName = resClass.getSimpleName();
        // styleable is skipped before any field is read, so none of its fields reach getInt or the
        // Resources lookups.
        if ("styleable".equals(simpleName)) {
            SqLogUtil.v("【Res】忽略" + resClass.getSimpleName());
            return;
        }

        Context context = SQContextWrapper.getApplicationContext();

        Field[] fields = resClass.getDeclaredFields();
        for (Field f : fields) {
            String fieldName = f.getName();

            int id = 0;
            try {
                // Fields are static, so they are read with a null receiver; a field that is not an
                // int throws, is logged and is skipped.
                id = f.getInt(null);
            } catch (Exception e) {
                String message = "【Res】无法获取" + resClass.getSimpleName()+" "+ fieldName +"的资源id";
                Log.e("sq_sdk", message);
                continue;
            }
            Resources res = context.getResources();
            try {
                switch (resClass.getSimpleName()){
                    case "string":
                        SqLogUtil.v("【Res string】" + f.getName() + " = " + res.getString(id));
                        break;
                    case "dimen":
                        SqLogUtil.v("【Res dimen】" + f.getName() + " = " + res.getDimension(id));
                        break;
                    case "color":
                        SqLogUtil.v("【Res color】" + f.getName() + " = " + res.getColor(id));
                        break;
                    // Id entries are not printed from the field but looked up again by name in the
                    // app's own package, so the log shows the id the runtime resolves for that
                    // name, or 0 when it finds none.
                    case "id":
                        String packageName = context.getPackageName();
                        int identifier = res.getIdentifier(fieldName, "id", packageName);
                        SqLogUtil.v("【Res id】" + f.getName() + " = " + identifier);
                        break;
                    default:
                        SqLogUtil.v("【Res " + resClass.getSimpleName() + "】" + f.getName());
                        break;
                }
            }catch (Exception e){
                String message = "【Res】无法解析" + resClass.getSimpleName() +" "+ f.getName() + "=" +id;
                Log.e("sq_sdk", message, e);
            }
        }
    }

}
