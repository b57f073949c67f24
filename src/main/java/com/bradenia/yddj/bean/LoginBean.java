package com.bradenia.yddj.bean;

/**
 * Answer of a login: data.member is the member row, or null when the phone has no member yet.
 * Has the same shape as ISNeedPhoneBean. An empty instance is also posted on the EventBus to say
 * that someone logged in.
 */
public class LoginBean extends ISNeedPhoneBean {
}
