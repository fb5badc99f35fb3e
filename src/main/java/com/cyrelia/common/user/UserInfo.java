/*
 * Defines the logged-in user model and its JSON round trip. Each subclass writes uid, token and
 * the numeric login type code through the base toJson() and then adds its own fields. fromJson()
 * reads the type code first and passes the same string to the matching subclass parser. Standard
 * and guest users carry a name and a hashed password, third-party users carry an optional nickname
 * and avatar, and PGS users carry a bound login type plus optional name fields; a parse failure
 * yields null rather than an exception.
 */
package com.cyrelia.common.user;

import com.cyrelia.common.base.LoginType;

import org.json.JSONObject;

public abstract class UserInfo implements IUserInfo {
    private static final String KEY_NICKNAME = "nickname";
    private static final String KEY_UID = "uid";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_TYPE = "type";
    private static final String KEY_UNAME = "uname";
    private static final String KEY_HASHED_PWD = "hashedPwd";
    private static final String KEY_AVATAR = "avatar";


    /**
     * Used two ways: getType() exposes its name, while the JSON stores its code.
     */
    public final LoginType type;
    public final String uid;
    public final String token;

    public UserInfo(LoginType type, String uid, String token) {
        this.type = type;
        this.uid = uid;
        this.token = token;
    }

    /**
     * Display name; each subclass chooses its own source for it.
     */
    public abstract String name();

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public String getType() {
        return type.name;
    }

    /**
     * Subclasses call this first and add their keys to the same object. Android's JSONObject.put
     * removes a key whose value is null, so null fields are simply absent from the output.
     */
    JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put(KEY_UID, uid);
            object.put(KEY_TOKEN, token);
            object.put(KEY_TYPE, type.code);
        } catch (Exception ignore) { }
        return object;
    }
    String toJsonString() {
        return toJson().toString();
    }

    @Override
    public String toString() {
        return "User(" + type.name + "): uid=" + uid + ", name=" + name();
    }

    /**
     * Reads only the type code here; the chosen subclass parser re-parses the whole string. A type
     * not listed in the switch leaves user null. A null type makes the switch throw, and the catch
     * also turns that into null.
     */
    static UserInfo fromJson(String json) {
        if (null == json || json.isEmpty()) return null;

        UserInfo user = null;

        try {
            JSONObject obj = new JSONObject(json);
            LoginType type = LoginType.get(obj.getInt(KEY_TYPE));
            switch (type) {
                case STANDARD: user = SelfUserInfo.fromJson_(json); break;
                case GUEST: user = GuestUserInfo.fromJson_(json); break;
                // These four providers share one parser, and ThirdUserInfo.fromJson_ re-reads the
                // type code so the concrete provider is kept.
                case GOOGLE:
                case HUAWEI:
                case FACEBOOK:
                case LINE: user = ThirdUserInfo.fromJson_(json); break;
                case PGS: user = PgsUserInfo.fromJson_(json); break;
            }
        } catch (Exception ignore) { }

        return user;
    }

    /**
     * Account with a user name and hashed password; name() returns the user name.
     */
    public static class SelfUserInfo extends UserInfo {

        public final String uname;
        public final String hashedPwd;

        public SelfUserInfo(String uid, String token, String uname, String hashedPwd) {
            super(LoginType.STANDARD, uid, token);
            this.uname = uname;
            this.hashedPwd = hashedPwd;
        }

        @Override
        public String name() {
            return uname;
        }
        @Override
        JSONObject toJson() {
            JSONObject object = super.toJson();
            try {
                object.put(KEY_UNAME, uname);
                object.put(KEY_HASHED_PWD, hashedPwd);
            } catch (Exception ignore) { }
            return object;
        }
        /**
         * All four keys are required. Because toJson() omits null fields, a user saved with a null
         * uname or hashedPwd reads back as null rather than as a user with null fields.
         */
        private static UserInfo fromJson_(String json) {
            if (null == json || json.isEmpty()) return null;

            try {
                JSONObject obj = new JSONObject(json);
                String uid = obj.getString(KEY_UID);
                String token = obj.getString(KEY_TOKEN);
                String uname = obj.getString(KEY_UNAME);
                String hashedPwd = obj.getString(KEY_HASHED_PWD);
                return new SelfUserInfo(uid, token, uname, hashedPwd);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public String toString() {
            return "User(" + type.name + "): uid=" + uid + ", uname=" + uname;
        }
    }

    /**
     * Same fields and parsing rules as SelfUserInfo, but tagged GUEST.
     */
    public static class GuestUserInfo extends UserInfo {

        public final String uname;
        public final String hashedPwd;

        public GuestUserInfo(String uid, String token, String uname, String hashedPwd) {
            super(LoginType.GUEST, uid, token);
            this.uname = uname;
            this.hashedPwd = hashedPwd;
        }

        @Override
        public String name() {
            return uname;
        }
        @Override
        JSONObject toJson() {
            JSONObject object = super.toJson();
            try {
                object.put(KEY_UNAME, uname);
                object.put(KEY_HASHED_PWD, hashedPwd);
            } catch (Exception ignore) { }
            return object;
        }
        private static UserInfo fromJson_(String json) {
            if (null == json || json.isEmpty()) return null;

            try {
                JSONObject obj = new JSONObject(json);
                String uid = obj.getString(KEY_UID);
                String token = obj.getString(KEY_TOKEN);
                String uname = obj.getString(KEY_UNAME);
                String hashedPwd = obj.getString(KEY_HASHED_PWD);
                return new GuestUserInfo(uid, token, uname, hashedPwd);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public String toString() {
            return "User(" + type.name + "): uid=" + uid + ", uname=" + uname;
        }
    }

    /**
     * The login type is passed in, so one class covers every third-party provider. nickname and
     * avatar are mutable and are filled after construction.
     */
    public static class ThirdUserInfo extends UserInfo {

        public String nickname;
        public String avatar;

        public ThirdUserInfo(LoginType type, String uid, String token) {
            super(type, uid, token);
        }

        @Override
        public String name() {
            if (null == this.nickname) return "";
            else return nickname;
        }
        @Override
        JSONObject toJson() {
            JSONObject object = super.toJson();
            try {
                object.put(KEY_NICKNAME, nickname);
                object.put(KEY_AVATAR, avatar);
            } catch (Exception ignore) { }
            return object;
        }
        /**
         * Only uid, token and type are required. optString returns "" for a missing key, so a
         * nickname that was null when saved comes back as "" rather than null.
         */
        private static UserInfo fromJson_(String json) {
            if (null == json || json.isEmpty()) return null;

            try {
                JSONObject obj = new JSONObject(json);
                String uid = obj.getString(KEY_UID);
                String token = obj.getString(KEY_TOKEN);
                LoginType type = LoginType.get(obj.getInt(KEY_TYPE));
                ThirdUserInfo user = new ThirdUserInfo(type, uid, token);
                try {
                    user.nickname = obj.optString(KEY_NICKNAME);
                    user.avatar = obj.optString(KEY_AVATAR);
                } catch (Exception ignore) {
                }
                return user;
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public String toString() {
            return "User(" + type.name + "): uid=" + uid + ", nickname=" + nickname;
        }
    }

    /**
     * type is always PGS. bindType records a second login type and is serialized under its own
     * key.
     */
    public static class PgsUserInfo extends UserInfo {
        private static final String KEY_BING_TYPE = "bindType";
        public final LoginType bindType;

        public String uname;
        public String nickname;

        public PgsUserInfo(String uid, String token, LoginType bindType) {
            super(LoginType.PGS, uid, token);
            this.bindType = bindType;
        }

        /**
         * Prefers a non-empty nickname, then a non-empty uname, else "". For example, nickname ""
         * and uname "p1" give "p1".
         */
        @Override
        public String name() {
            if (null != nickname && !nickname.isEmpty()) {
                return nickname;
            }
            return (null != uname && !uname.isEmpty()) ? uname: "";
        }

        @Override
        JSONObject toJson() {
            JSONObject obj = super.toJson();
            try {
                obj.put(KEY_BING_TYPE, bindType.code);
                obj.put(KEY_UNAME, uname);
                obj.put(KEY_NICKNAME, nickname);
            } catch (Exception ignore) {}
            return obj;
        }

        /**
         * The constructor takes bindType rather than type, because the stored type code only
         * served fromJson() for dispatch. uname and nickname are optional and come back as "" when
         * absent.
         */
        private static UserInfo fromJson_(String json) {
            if (null == json || json.isEmpty()) return null;

            try {
                JSONObject obj = new JSONObject(json);
                String uid = obj.getString(KEY_UID);
                String token = obj.getString(KEY_TOKEN);
                LoginType bindType = LoginType.get(obj.getInt(KEY_BING_TYPE));
                PgsUserInfo user = new PgsUserInfo(uid, token, bindType);
                try {
                    user.uname = obj.optString(KEY_UNAME);
                    user.nickname = obj.optString(KEY_NICKNAME);
                } catch (Exception ignore) {}
                return user;
            } catch (Exception ignore) {
                return null;
            }
        }

        @Override
        public String toString() {
            return "User(" + type.name + "): uid=" + uid + ", name=" + name() + ", " +
                    "bindType=" + bindType.name;
        }

    }


    /// ---------------------------- 业务扩展 ----------------------------
    public static String getUname(UserInfo user) {
        // instanceof is false for null, so a null user falls through to the final null. So do
        // ThirdUserInfo and any other subclass without a user name.
        if (user instanceof SelfUserInfo) {
            return ((SelfUserInfo) user).uname;
        }
        if (user instanceof GuestUserInfo) {
            return ((GuestUserInfo) user).uname;
        }
        if (user instanceof PgsUserInfo) {
            return ((PgsUserInfo) user).uname;
        }
        return null;
    }

    /**
     * Only ThirdUserInfo and PgsUserInfo have a nickname; any other user, or null, yields null. A
     * nickname parsed from JSON is "" rather than null when the key was missing.
     */
    public static String getNickName(UserInfo user) {
        if (user instanceof ThirdUserInfo) {
            return ((ThirdUserInfo) user).nickname;
        }
        if (user instanceof PgsUserInfo) {
            return ((PgsUserInfo) user).nickname;
        }
        return null;
    }
}
