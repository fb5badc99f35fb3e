/*
 * Static helpers that each send one real-name verification analytics event through the shared
 * EventReporter singleton, using the names from AuthEvent. Page show, cancel and fail, the four
 * age-card events and the email minor warning take a caller-built map of extra fields, which is
 * handed to EventReporter with the event name; the rest send the name alone. No method keeps
 * state, so they can be called in any order. None of them calls flush, so when the events are sent
 * is left to EventReporter.
 */
package com.cyrelia.login.report;

import com.cyrelia.common.report.EventReporter;

import java.util.Map;

/**
 * Adding an event means adding its constant to AuthEvent first and a matching static method here.
 */
public class AuthReporter {

    /**
     * 综合实名认证页面展示
     */
    public static void reportAuthPageShow(Map<String, Object> customAuthParams) {
        // The caller's map is forwarded to the two-argument report overload without being read or
        // changed here, so its keys are set entirely by the caller.
        EventReporter.getInstance().report(AuthEvent.EVENT_AUTH_PAGE_SHOW, customAuthParams);
    }

    /**
     * 实名验证成功
     */
    public static void reportAuthPageSuccess() {
        // Success uses the one-argument overload, so unlike show, cancel and fail it carries no
        // caller fields.
        EventReporter.getInstance().report(AuthEvent.EVENT_AUTH_PAGE_SUCCESS);
    }

    /**
     * 点击跳过认证的弹框展示
     */
    public static void reportAuthMessageCollectPop() {
        // Marks the skip dialog showing; the two button presses inside it are reported separately
        // by the continue and close methods below.
        EventReporter.getInstance().report(AuthEvent.EVENT_AUTH_MESSAGE_COLLECT_POP);
    }

    /**
     * 电话认证弹框
     */
    public static void reportPhonePop() {
        // Declared among the skip dialog methods but belongs to the phone flow, whose other
        // reports sit at the end of the class.
        EventReporter.getInstance().report(AuthEvent.EVENT_AUTH_PHONE_POP);
    }

    /**
     * 点击跳过认证弹框中继续认证按钮
     */
    public static void reportAuthMessageCollectPopContinue() {
        EventReporter.getInstance().report(AuthEvent.EVENT_AUTH_MESSAGE_COLLECT_POP_CONTINUE);
    }

    /**
     * 点击跳过认证弹框中跳过认证按钮
     */
    public static void reportAuthMessageCollectPopClose() {
        // Reports the skip-verification choice in the dialog, sent under the "sdk_vi_pop_quit"
        // name.
        EventReporter.getInstance().report(AuthEvent.EVENT_AUTH_MESSAGE_COLLECT_POP_CLOSE);
    }

//    取消实名验证
    public static void reportAuthPageCancel(Map<String, Object> customAuthParams) {
        // Cancel takes the same kind of caller map as show and fail, so the three page-level
        // outcomes can carry matching fields.
        EventReporter.getInstance().report(AuthEvent.EVENT_AUTH_PAGE_CANCEL, customAuthParams);
    }

    /**
     * 验证实名失败
     */
    public static void reportAuthPageFail(Map<String, Object> customAuthParams) {
        EventReporter.getInstance().report(AuthEvent.EVENT_AUTH_PAGE_FAIL, customAuthParams);
    }

    /**
     * 进入评论区理由收集页面(选中评论区式认证时上报)
     */
    public static void reportAuthAgeVerificationComment() {
        EventReporter.getInstance().report(AuthEvent.EVENT_AUTH_AGE_VERIFICATION_COMMENT);
    }

    /**
     * 进入地区选择页面(选中信息卡式认证时上报)
     */
    public static void reportAuthAgeVerificationAreaSwitch(Map<String, Object> customAuthParams) {
        // The four age-card reports from here to reportAuthAgeVerificationPopOne all take a caller
        // map, while the comment-section age report above sends the name only.
        EventReporter.getInstance().report(AuthEvent.EVENT_AUTH_AGE_VERIFICATION_AREA_SWITCH, customAuthParams);
    }
    /**
     * 进入生日选择页面(选中信息卡式认证时上报)
     */
    public static void reportAuthAgeVerificationBirthdayChoose(Map<String, Object> customAuthParams) {
        EventReporter.getInstance().report(AuthEvent.EVENT_AUTH_AGE_VERIFICATION_BIRTHDAY_CHOOSE, customAuthParams);
    }

    /**
     * 点击下一步按钮，发送验证请求(选中信息卡式认证时上报)
     */
    public static void reportAuthAgeVerificationNextButtonOne(Map<String, Object> customAuthParams) {
        EventReporter.getInstance().report(AuthEvent.EVENT_AUTH_AGE_VERIFICATION_NEXT_BUTTON_ONE, customAuthParams);
    }

    /**
     * 进入未成年警告弹窗(选中信息卡式认证时上报)
     */
    public static void reportAuthAgeVerificationPopOne(Map<String, Object> customAuthParams) {
        EventReporter.getInstance().report(AuthEvent.EVENT_AUTH_AGE_VERIFICATION_POP_ONE, customAuthParams);
    }

    /**
     * 进入邮箱输入页面
     */
    public static void reportAuthEmailVerificationEmailInput() {
        // From here the email reports send the name only, except
        // reportAuthEmailVerificationPopTwo, which takes a caller map for the minor warning.
        EventReporter.getInstance().report(AuthEvent.EVENT_AUTH_EMAIL_VERIFICATION_EMAIL_INPUT);
    }

    /**
     * 点击发送验证码按钮前，同意情況
     */
    public static void reportAuthEmailVerificationAgreeLaw() {
        EventReporter.getInstance().report(AuthEvent.EVENT_AUTH_EMAIL_VERIFICATION_AGREE_LAW);
    }

    /**
     * 点击无法收到邮件的帮助按钮
     */
    public static void reportAuthEmailVerificationCodeHelp() {
        EventReporter.getInstance().report(AuthEvent.EVENT_AUTH_EMAIL_VERIFICATION_CODE_HELP);
    }

    /**
     * 进入邮箱支持说明
     */
    public static void reportAuthEmailVerificationEmailPop() {
        EventReporter.getInstance().report(AuthEvent.EVENT_AUTH_EMAIL_VERIFICATION_EMAIL_POP);
    }

    /**
     * 进入邮箱验证码输入页面
     */
    public static void reportAuthEmailVerificationCode() {
        EventReporter.getInstance().report(AuthEvent.EVENT_AUTH_EMAIL_VERIFICATION_CODE);
    }

    /**
     * 点击已发送验证码按钮重新发送验证码
     */
    public static void reportAuthEmailVerificationSendCode() {
        EventReporter.getInstance().report(AuthEvent.EVENT_AUTH_EMAIL_VERIFICATION_SEND_CODE);
    }

    /**
     * 点击验证时，展示未成年人警告
     */
    public static void reportAuthEmailVerificationPopTwo(Map<String, Object> customAuthParams) {
        EventReporter.getInstance().report(AuthEvent.EVENT_AUTH_EMAIL_VERIFICATION_POP_TWO, customAuthParams);
    }

    /**
     * 邮件验证成功
     */
    public static void reportAuthEmailVerificationCompleteButton() {
        EventReporter.getInstance().report(AuthEvent.EVENT_AUTH_EMAIL_VERIFICATION_COMPLETE_BUTTON);
    }

    /**
     * 进入电话验证码输入页面
     */
    public static void reportAuthPhoneVerificationPhoneCodeCheck() {
        // The phone code and under-14 screen reports below all send the bare event name with no
        // caller map.
        EventReporter.getInstance().report(AuthEvent.EVENT_AUTH_PHONE_VERIFICATION_PHONE_CODE_CHECK);
    }

    /**
     * 点击已发送验证码按钮重新发送验证码
     */
    public static void reportAuthPhoneVerificationPhoneCodeSend() {
        EventReporter.getInstance().report(AuthEvent.EVENT_AUTH_PHONE_VERIFICATION_PHONE_CODE_SEND);
    }

    /**
     * 进入未满14岁结论页面
     */
    public static void reportAuthPhoneVerificationPhonePopClose() {
        EventReporter.getInstance().report(AuthEvent.EVENT_AUTH_PHONE_VERIFICATION_PHONE_POP_CLOSE);
    }

    /**
     * 点击未满14岁结论页面的继续尝试按钮
     */
    public static void reportAuthPhoneVerificationPhoneConfirmPopContinue() {
        EventReporter.getInstance().report(AuthEvent.EVENT_AUTH_PHONE_VERIFICATION_PHONE_CONFIRM_POP_CONTINUE);
    }

    /**
     * 点击未满14岁结论页面的我还是小孩呀！按钮
     */
    public static void reportAuthPhoneVerificationPhoneConfirmPopQuit() {
        EventReporter.getInstance().report(AuthEvent.EVENT_AUTH_PHONE_VERIFICATION_PHONE_CONFIRM_POP_QUIT);
    }

}
