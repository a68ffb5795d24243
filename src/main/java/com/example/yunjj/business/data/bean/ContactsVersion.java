package com.example.yunjj.business.data.bean;

/**
 * Up to when (server time, millis) the contacts of a user are synced.
 */
public class ContactsVersion {

    public String myUid;
    public long versionTime;
}
