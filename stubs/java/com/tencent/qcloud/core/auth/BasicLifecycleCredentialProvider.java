// Stand-in for Tencent Cloud foundation's BasicLifecycleCredentialProvider (not served here):
// asks the subclass for fresh credentials whenever a request needs them.
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public abstract class BasicLifecycleCredentialProvider implements QCloudCredentialProvider {

    protected abstract QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException;

    /**
     * Fetches on every call, unlike the SDK, which keeps credentials until they expire.
     */
    @Override
    public QCloudLifecycleCredentials getCredentials() throws QCloudClientException {
        return fetchNewCredentials();
    }
}
