// Stand-in for OpenIM's RevokedInfo (not served): named by the project's message listener only; no server sends one.
package io.openim.android.sdk.models;

public class RevokedInfo {
}
