// Stand-in for OpenIM's C2CReadReceiptInfo (not served): named by the project's message listener only; no server sends one.
package io.openim.android.sdk.models;

public class C2CReadReceiptInfo {
}
