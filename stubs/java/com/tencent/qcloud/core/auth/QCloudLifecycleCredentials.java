// Stand-in for Tencent Cloud foundation's QCloudLifecycleCredentials (not served here):
// credentials valid for a time span.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {
}
