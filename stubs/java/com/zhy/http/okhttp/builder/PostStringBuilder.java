// Stand-in for okhttputils 2.6.x PostStringBuilder (not served here): collects url, media type,
// body and tag of a String POST and builds the RequestCall.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder {

    private static final MediaType MEDIA_TYPE_PLAIN = MediaType.parse("text/plain;charset=utf-8");

    private String url;
    private Object tag;
    private String content;
    private MediaType mediaType;

    public PostStringBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * This stub posts a null content as an empty body, whereas okhttputils throws
     * IllegalArgumentException when the content is null.
     */
    public RequestCall build() {
        MediaType type = mediaType != null ? mediaType : MEDIA_TYPE_PLAIN;
        Request request = new Request.Builder()
                .url(url)
                .tag(tag)
                .post(RequestBody.create(type, content != null ? content : ""))
                .build();
        return new RequestCall(request, 0);
    }
}
