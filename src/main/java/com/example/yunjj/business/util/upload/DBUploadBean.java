package com.example.yunjj.business.util.upload;

/**
 * One file of an upload: where it came from (localPath, extraObj as the caller gave it), its
 * kind (expandInt1), its state (a TransferState name) and, once done, its url (netPath).
 */
public class DBUploadBean {

    public String localPath;
    public String netPath;
    public Object extraObj;
    public int expandInt1;
    public String state;
}
