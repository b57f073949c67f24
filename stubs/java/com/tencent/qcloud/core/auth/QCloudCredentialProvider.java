// Stand-in for Tencent Cloud foundation's QCloudCredentialProvider (not served here): supplies the
// credentials each COS request is made with.
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public interface QCloudCredentialProvider {
    QCloudLifecycleCredentials getCredentials() throws QCloudClientException;
}
