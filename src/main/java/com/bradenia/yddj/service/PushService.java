/*
 * Adds no members of its own, so every behavior comes unchanged from JPush's JCommonService.
 */
package com.bradenia.yddj.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
