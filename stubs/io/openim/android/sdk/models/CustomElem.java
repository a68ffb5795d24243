// Stand-in for OpenIM's CustomElem (not served), written from the project's calls: the JSON of a custom
// message.
package io.openim.android.sdk.models;

public class CustomElem {
    private final String data;

    public CustomElem(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
