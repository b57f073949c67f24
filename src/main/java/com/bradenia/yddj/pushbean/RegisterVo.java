/*
 * Adds no fields or methods to BaseVo, so an instance holds only the five inherited Strings.
 */
package com.bradenia.yddj.pushbean;

public class RegisterVo extends BaseVo {

}
