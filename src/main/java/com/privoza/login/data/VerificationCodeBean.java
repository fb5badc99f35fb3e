/*
 * Carries a verification code request's scene, type and target, which are set only through the
 * constructor and read through getters. It is Serializable, so it can be stored with Java
 * serialization.
 */
package com.privoza.login.data;

import java.io.Serializable;

public class VerificationCodeBean implements Serializable {
    //验证码场景
    private String scene;
    //可选，邮箱 or 手机号
    private String type;
    //邮箱 or 手机号
    private String target;

    public VerificationCodeBean(String scene, String type, String target) {
        this.scene = scene;
        this.type = type;
        this.target = target;
    }

    public String getScene() {
        return scene;
    }

    public String getTarget() {
        return target;
    }

    public String getType() {
        return type;
    }
}
