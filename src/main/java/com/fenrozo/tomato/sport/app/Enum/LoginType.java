package com.fenrozo.tomato.sport.app.Enum;

/**
 * QQ登陆, 新浪微博登陆, 微信登陆, Facebook登陆, Twitter登陆
 */
public enum LoginType {
    /**
     * Third-party login channels; the order follows the class comment above.
     */
    QQ, SINA, WEIXIN, FACEBOOK, TWITTER,
}
