/*
 * Event-name constants for the real-name verification flow; AuthReporter passes each string to
 * EventReporter as the reported event name.
 */
package com.cyrelia.login.report;

/**
 * Field names and reported strings do not always match, so search analytics data by the string
 * value: EVENT_AUTH_MESSAGE_COLLECT_POP sends "sdk_vi_pop_close" and
 * EVENT_AUTH_MESSAGE_COLLECT_POP_CLOSE sends "sdk_vi_pop_quit".
 */
public interface AuthEvent {
//    综合实名认证-通用埋点
    String EVENT_AUTH_PAGE_SHOW = "auth_page_show";//综合实名认证页面展示
    String EVENT_AUTH_PAGE_SUCCESS = "auth_page_success";//实名验证成功
    String EVENT_AUTH_PAGE_CANCEL = "auth_page_cancel";//取消实名验证
    String EVENT_AUTH_PAGE_FAIL = "auth_page_fail";//验证实名失败
//    综合实名认证-开始消息收集策略埋点
    String EVENT_AUTH_MESSAGE_COLLECT_POP = "sdk_vi_pop_close";//点击跳过认证的弹框展示
    String EVENT_AUTH_MESSAGE_COLLECT_POP_CONTINUE = "sdk_vi_pop_continue";//点击跳过认证弹框中继续认证按钮
    String EVENT_AUTH_MESSAGE_COLLECT_POP_CLOSE = "sdk_vi_pop_quit";//点击跳过认证弹框中跳过认证按钮
    //    综合实名认证-年龄认证专用埋点
    String EVENT_AUTH_AGE_VERIFICATION_COMMENT = "comment";//进入评论区理由收集页面(选中评论区式认证时上报)
    String EVENT_AUTH_AGE_VERIFICATION_AREA_SWITCH = "area_switch";//进入地区选择页面(选中信息卡式认证时上报)
    String EVENT_AUTH_AGE_VERIFICATION_BIRTHDAY_CHOOSE = "birthday_choose";//进入生日选择页面(选中信息卡式认证时上报)
    String EVENT_AUTH_AGE_VERIFICATION_NEXT_BUTTON_ONE = "next_button_one";//点击下一步按钮，发送验证请求(选中信息卡式认证时上报)
    String EVENT_AUTH_AGE_VERIFICATION_POP_ONE = "pop_one";//进入未成年警告弹窗(选中信息卡式认证时上报)
    //    综合实名认证-邮箱验证专用埋点
    String EVENT_AUTH_EMAIL_VERIFICATION_EMAIL_INPUT = "email_input";//进入邮箱输入页面
    String EVENT_AUTH_EMAIL_VERIFICATION_AGREE_LAW = "agree_law";//点击发送验证码按钮前，同意情況
    String EVENT_AUTH_EMAIL_VERIFICATION_CODE_HELP = "code_help";//点击没有收到邮件按钮
    String EVENT_AUTH_EMAIL_VERIFICATION_EMAIL_POP = "email_pop";//进入邮箱支持说明
    String EVENT_AUTH_EMAIL_VERIFICATION_CODE = "code";//进入邮箱验证码输入页面
    String EVENT_AUTH_EMAIL_VERIFICATION_SEND_CODE = "send_code";//点击已发送验证码按钮重新发送验证码
    String EVENT_AUTH_EMAIL_VERIFICATION_POP_TWO = "pop_two";//点击验证时，展示未成年人警告
    String EVENT_AUTH_EMAIL_VERIFICATION_COMPLETE_BUTTON = "complete_button";//邮件验证成功
    //    综合实名认证-手机验证专用埋点
    String EVENT_AUTH_PHONE_VERIFICATION_PHONE_CODE_CHECK = "phone_code_check";//进入电话验证码输入页面
    String EVENT_AUTH_PHONE_VERIFICATION_PHONE_CODE_SEND = "phone_code_send";//点击已发送验证码按钮重新发送验证码
    String EVENT_AUTH_PHONE_VERIFICATION_PHONE_POP_CLOSE = "phone_pop_close";//进入未满14岁结论页面
    String EVENT_AUTH_PHONE_VERIFICATION_PHONE_CONFIRM_POP_CONTINUE = "phone_confirm_pop_continue";//点击未满14岁结论页面的继续尝试按钮
    String EVENT_AUTH_PHONE_VERIFICATION_PHONE_CONFIRM_POP_QUIT = "phone_confirm_pop_quit";//点击未满14岁结论页面的我还是小孩呀！按钮

    //    综合实名认证-手机验证专用埋点
    String EVENT_AUTH_PHONE_POP = "phone_pop";//进入电话验证页面
}
