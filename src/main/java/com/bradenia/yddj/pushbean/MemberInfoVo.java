/*
 * Adds nothing to BaseVo, so an instance carries only the five inherited String fields.
 */
package com.bradenia.yddj.pushbean;

public class MemberInfoVo extends BaseVo {
}
